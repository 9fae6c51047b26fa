/*
 * Robolectric tests that check the gold statistics screen's profit figures against sales put
 * straight into the ledger, dated relative to today. Before each test the ledger gets a 10 g ring
 * that cost 5000 with 4 g sold today for 2600, and a 5 g bangle that cost 4000, all sold a year
 * ago for 3000. It also gets a held silver record. Today's profit is then 2600 − 5000×4/10 = 600,
 * last year's is 3000 − 4000 = −1000, and all time gives sales of 5600 and a profit of −400. One
 * test walks the day, month, year and all views, and the other checks that the month panel
 * remembers the year it last showed.
 */
package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldBatchTest.tapWord;
import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.texts;
import static com.seldelio.app.gold.GoldScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.GoldStatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.time.LocalDate;

import standin.GoldState;
import standin.StandInServer;

/**
 * The phone-sized screen keeps card rows laid out the way `card` and `after` read them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoldStatisticsTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
        // Sales are dated from today so the day, month and year views hold them whatever day the
        // tests run.
        LocalDate today = LocalDate.now();
        // 4 g of a 10 g ring (cost 2000) sold today for 2600; a bangle (cost 4000) sold a year ago for 3000
        sell(GoldScreens.record(server, null, "黄金", "AU999", "99.9", "10", "5000", "2024-01-10", "周大福"), "4", "2600", today);
        // Dated a year back, this sale counts in neither this month nor the span of years that
        // starts with this year, but it does count in all time.
        sell(GoldScreens.record(server, null, "黄金", "AU750", "75", "5", "4000", "2023-02-01", "老凤祥"), "5", "3000", today.minusYears(1));
        // held silver: a sixth card on the all tab, so paging away reuses the 总赠送统计 card for another
        GoldScreens.record(server, null, "白银", "AG999", "99.9", "100", "600", "2023-03-01", "银行");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a transfer tied to the record through `collectId`, with `sellType` 1 and the given
     * weight, price and ISO date, and adds it to the ledger without going through any screen.
     */
    private void sell(GoldState.Record record, String weight, String price, LocalDate day) {
        GoldState.Transfer sale = new GoldState.Transfer();
        sale.id = GoldState.of(server.state).newId();
        sale.collectId = record.id;
        sale.sellType = 1;
        sale.weight = new BigDecimal(weight);
        sale.sellPrice = new BigDecimal(price);
        sale.sellDate = day.toString();
        GoldScreens.ledger(server).transfers.add(sale);
    }

    /** GOLD-6: the profit of the sales by day (calendar), by month, over a span of years, and of all time. */
    @Test
    public void profitByDayMonthYearSpanAndAll() throws Exception {
        GoldHost host = Robolectric.buildActivity(GoldHost.class).setup().get();
        View home = host.fragment.getView();
        // Waits for the book name, then idles once before tapping, so the home fragment has
        // finished loading.
        waitUntil(() -> "默认账本".equals(GoldScreens.text(home, R.id.tv_gold_account)), "the book");
        GoldScreens.idle();
        click(home, R.id.tongjirili);
        GoldStatisticsActivity stats = GoldScreens.next(host, GoldStatisticsActivity.class);
        View cards = stats.findViewById(R.id.recycler_cards);
        View screen = stats.getWindow().getDecorView();
        // Takes the texts under the `index` view's parent and requires the last of them to be 返回.
        java.util.List<String> bar = texts((View) stats.findViewById(R.id.index).getParent());
        assertEquals("the back's 返回 is drawn over it", "返回", bar.get(bar.size() - 1));

        // today: the day's sale in the cards and in today's calendar cell
        waitUntil(() -> texts(cards).contains("总卖出统计") && texts(cards).contains("2600.00"), "today's sale");
        // `after` returns the value beside the first 累计收益（元） label: 2600 − 2000 = 600.00.
        assertEquals("each value beside its label", "600.00", after(texts(cards), "累计收益（元）"));
        assertTrue(texts(stats.findViewById(R.id.day_calendarView)).contains("600.00"));
        assertEquals("grams sold", "4", after(card(cards, "黄金卖出统计"), "累计卖出（克）"));
        // the calendar's month arrows show and page
        tapWord(stats, screen, "上月");
        // `minusMonths` handles January by stepping to the previous year's December. The title
        // shows the year, then the month as two digits.
        LocalDate last = LocalDate.now().minusMonths(1);
        assertEquals(String.format("%d年%02d月", last.getYear(), last.getMonthValue()), GoldScreens.text(stats.findViewById(R.id.day_calendarView), R.id.tvTitle));
        tapWord(stats, screen, "下月");
        assertEquals(String.format("%d年%02d月", LocalDate.now().getYear(), LocalDate.now().getMonthValue()), GoldScreens.text(stats.findViewById(R.id.day_calendarView), R.id.tvTitle));
        GoldScreens.idle();

        // this year's months
        tapWord(stats, screen, "月");
        View months = stats.findViewById(R.id.month_recyclerView);
        // The first seven characters of the ISO date with '-' replaced by '.', giving year.month,
        // which is how the month list labels a row. The text right after that label is the month's
        // profit.
        String month = LocalDate.now().toString().substring(0, 7).replace('-', '.');
        waitUntil(() -> texts(months).indexOf(month) >= 0 && "600.00".equals(texts(months).get(texts(months).indexOf(month) + 1)), "this month's profit");
        assertEquals("600.00", after(texts(cards), "累计收益（元）"));
        // The second text of a card is its period, which here is just the year.
        assertEquals("each card's period: the year asked for", month.substring(0, 4), card(cards, "总卖出统计").get(1));

        // twelve years from this one: last year's sale is outside
        tapWord(stats, screen, "年");
        View years = stats.findViewById(R.id.year_recyclerView);
        String year = String.valueOf(LocalDate.now().getYear());
        waitUntil(() -> texts(years).indexOf(year) >= 0 && "600.00".equals(texts(years).get(texts(years).indexOf(year) + 1)), "this year's profit");
        // −1000.00 is last year's loss, which is outside a span that starts with this year.
        assertFalse(texts(years).contains("-1000.00"));
        assertEquals("600.00", after(texts(cards), "累计收益（元）"));
        // Twelve years from this one, so the span ends at this year + 11.
        assertEquals(year + " ~ " + (LocalDate.now().getYear() + 11), card(cards, "总持有统计").get(1));

        // all time: both sales
        tapWord(stats, screen, "全部");
        // All sales: 2600 + 3000 = 5600.00.
        waitUntil(() -> "5600.00".equals(after(texts(cards), "累计卖出（元）")), "all sales");
        assertEquals("-400.00", after(texts(cards), "累计收益（元）"));
        // Grams sold: 4 + 5 = 9.
        assertEquals("grams sold", "9", after(card(cards, "黄金卖出统计"), "累计卖出（克）"));
        // The span starts at the earliest purchase date, the bangle's 2023-02-01, which is before
        // the silver's 2023-03-01 and the ring's 2024-01-10.
        assertEquals("from the first record", "2023.02.01 ~ " + LocalDate.now().toString().replace('-', '.'), card(cards, "总持有统计").get(1));

        // back to the month: each card shows every row it fills, whichever card its view showed before
        tapWord(stats, screen, "月");
        waitUntil(() -> "2600.00".equals(after(card(cards, "总卖出统计"), "累计卖出（元）")), "this month's sales again");
        assertEquals("600.00", after(card(cards, "总卖出统计"), "累计收益（元）"));
        // The held silver's expected gain shows as 0.00.
        assertEquals("0.00", after(card(cards, "总持有统计"), "预期浮盈（元）"));
        // The average sale price: 2600 / 4 g = 650.00.
        assertEquals("650.00", after(card(cards, "黄金卖出统计"), "卖出均价（元）"));
    }

    /** GOLD-6: the month panel opened again asks for the year its arrows last showed. */
    @Test
    public void monthPanelKeepsItsYear() throws Exception {
        // Built directly, without the home screen, and reading the same seeded ledger.
        GoldStatisticsActivity stats = Robolectric.buildActivity(GoldStatisticsActivity.class).setup().get();
        View cards = stats.findViewById(R.id.recycler_cards);
        View screen = stats.getWindow().getDecorView();
        tapWord(stats, screen, "月");
        // One step back from this year lands on last year, whose only sale is the bangle's 3000.
        click(screen, R.id.ivLast);
        waitUntil(() -> "3000.00".equals(after(texts(cards), "累计卖出（元）")), "last year's sale");
        tapWord(stats, screen, "全部");
        waitUntil(() -> "5600.00".equals(after(texts(cards), "累计卖出（元）")), "all sales");
        tapWord(stats, screen, "月");
        waitUntil(() -> "3000.00".equals(after(texts(cards), "累计卖出（元）")), "last year's sale again");
        // Reopening the month panel after 全部 still shows last year, not the current one.
        assertEquals((LocalDate.now().getYear() - 1) + "年", GoldScreens.text(screen, R.id.tvMonth));
    }

    /** What the card of that title shows. */
    private static java.util.List<String> card(View cards, String title) {
        RecyclerView list = (RecyclerView) cards;
        // Lays out first, so the attached card views show the current data before they are read.
        AppStart.layOut(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            // A card is matched on its first text, its title. Only attached cards are checked.
            if (title.equals(texts(list.getChildAt(i)).get(0))) {
                return texts(list.getChildAt(i));
            }
        }
        throw new AssertionError("no card " + title + " in " + texts(list));
    }

    /** What shows right after the first label (on the selling card): its value. */
    private static String after(java.util.List<String> texts, String label) {
        int at = texts.indexOf(label);
        // Returns null when the label is missing or is the last text, so a caller's `equals` check
        // just keeps waiting.
        return at < 0 || at + 1 >= texts.size() ? null : texts.get(at + 1);
    }
}
