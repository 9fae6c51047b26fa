/*
 * Drives the gold ledger's home screen under Robolectric against a StandInServer seeded with two
 * gold records and one silver record. Each test starts the server and signs in first, and shuts
 * the server down after. The home view comes from GoldHost's fragment, and the GoldScreens helpers
 * click, type, read texts and open popups. Each check reads either the screen's texts or the
 * ledger the server keeps. Since saves and loads land later, a test first waits for the server's
 * state or the list's item count to change, then asserts.
 */
package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.clickText;
import static com.seldelio.app.gold.GoldScreens.popup;
import static com.seldelio.app.gold.GoldScreens.texts;
import static com.seldelio.app.gold.GoldScreens.typeInto;
import static com.seldelio.app.gold.GoldScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.GoldSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import standin.GoldState;
import standin.StandInServer;

/**
 * Pins the screen size and density that the screens are laid out with in every test of this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoldHoldingsTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
        // Each of the three records is seeded with a null book, and GOLD-2 later counts them as
        // 持仓(3) under 默认账本. Here 10 g for 5000 gives the 500.00元/克 shown as 千足金 | 500.00元/克.
        GoldScreens.record(server, null, "黄金", "AU999", "99.9", "10", "5000", "2024-01-10", "周大福");
        // 5 g for 4000 gives 800.00 per gram, shown as 18K | 800.00元/克. This record is also the
        // one at a loss.
        GoldScreens.record(server, null, "黄金", "AU750", "75", "5", "4000", "2024-03-05", "老凤祥");
        // This is the only silver record and the only seeded one whose last field is 银行, so
        // searching 银行 finds exactly it. 100 g for 700 gives the 7.00元/克 shown.
        GoldScreens.record(server, null, "白银", "AG999", "99.9", "100", "700", "2024-02-01", "银行");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** GOLD-1: the holdings of the book with the per-metal cards; sort saved, filter, search with history. */
    @Test
    public void holdingsWithCardsFilterSortAndSearch() throws Exception {
        // setup() takes the host through create, start and resume. GoldHost commits its fragment
        // with commitNow, so the fragment's view exists on the next line.
        GoldHost host = Robolectric.buildActivity(GoldHost.class).setup().get();
        View home = host.fragment.getView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 3, "three holdings");
        GoldScreens.idle();
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("默认账本"));
        assertTrue(shown.toString(), shown.contains("黄金总重量 (克)"));
        // 15 is the gold weight summed over the two gold records, 10 + 5. The silver record's 100
        // g is not part of it.
        assertTrue(shown.toString(), shown.contains("15"));
        // This is the gold profit: +994.00 on the 10 g record plus -1750.00 on the 5 g record, and
        // 994 - 1750 = -756.
        assertTrue(shown.toString(), shown.contains("-756.00"));
        assertTrue(shown.toString(), shown.contains("千足金 | 500.00元/克"));
        // The 10 g record is valued at 5994 against its 5000 cost, which gives the +994.00.
        assertTrue(shown.toString(), shown.contains("+994.00"));

        // sort by weight, ascending, saved as the preference
        click(home, R.id.tv_sort);
        // The same popup view serves all three choices and the confirm below, so it is read once.
        View sort = popup(host);
        clickText(sort, "重量");
        clickText(sort, "升序");
        clickText(sort, "保存为排序偏好");
        // Ticking 保存为排序偏好 writes the preference to the server before 确定 is pressed. The wait
        // therefore watches the ledger's sort list, which starts empty.
        waitUntil(() -> !GoldScreens.ledger(server).sort.isEmpty(), "the sort saved");
        assertEquals("weight", ((Map<?, ?>) GoldScreens.ledger(server).sort.get(0)).get("sortItem"));
        clickText(sort, "确定");
        // indexOf returns -1 for a missing text, so the first check stops a missing 18K row from
        // passing the order check. The 5 g record must come before the 10 g one.
        waitUntil(() -> texts(list).indexOf("18K | 800.00元/克") >= 0
                && texts(list).indexOf("18K | 800.00元/克") < texts(list).indexOf("千足金 | 500.00元/克"), "lightest first");

        // only what is at a loss
        click(home, R.id.tv_filter);
        View filter = popup(host);
        clickText(filter, "亏损");
        clickText(filter, "确定");
        // Of the three holdings only the 5 g gold record is at a loss, at -1750.00, so the
        // filtered list has one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1, "one holding at a loss");
        assertTrue(texts(list).contains("-1750.00"));

        // search, and the search is remembered
        click(home, R.id.tv_search);
        GoldSearchActivity search = GoldScreens.next(host, GoldSearchActivity.class);
        typeInto(search.getWindow().getDecorView(), "搜索渠道、备注", "银行");
        clickText(search.getWindow().getDecorView(), "搜索");
        RecyclerView found = search.findViewById(R.id.search_recyclerView);
        waitUntil(() -> found.getAdapter().getItemCount() == 1, "one found");
        GoldScreens.idle();
        assertTrue(texts(found).toString(), texts(found).contains("千足银 | 7.00元/克"));
        // A new search screen, built after the search ran, must list 银行 in its history. This shows
        // the history outlives the screen that recorded it.
        GoldSearchActivity again = Robolectric.buildActivity(GoldSearchActivity.class).setup().get();
        assertTrue(texts(again.findViewById(R.id.history_container)).contains("银行"));
    }

    /** GOLD-1: the search history comes back newest first. */
    @Test
    public void searchHistoryNewestFirst() throws Exception {
        GoldSearchActivity search = Robolectric.buildActivity(GoldSearchActivity.class).setup().get();
        // The keywords are searched in this order, so the later one must come first in the
        // history.
        for (String keyword : Arrays.asList("银行", "周大福")) {
            typeInto(search.getWindow().getDecorView(), "搜索渠道、备注", keyword);
            clickText(search.getWindow().getDecorView(), "搜索");
        }
        GoldSearchActivity again = Robolectric.buildActivity(GoldSearchActivity.class).setup().get();
        // Comparing the whole list checks the newest-first order and also rules out any other
        // history entry.
        assertEquals(Arrays.asList("周大福", "银行"), texts(again.findViewById(R.id.history_container)));
    }

    /** GOLD-2: account books: create, rename, move a holding into one, delete the emptied one. */
    @Test
    public void accountBooksCreateRenameMoveAndDelete() throws Exception {
        GoldHost host = Robolectric.buildActivity(GoldHost.class).setup().get();
        View home = host.fragment.getView();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 3, "three holdings");
        // This is the default book, first in the server's list while it is the only one.
        String firstBook = GoldScreens.ledger(server).books.get(0).id;
        // gold traded in earlier: its hidden trade-in transfer is not in the recycle bin
        GoldState.Record old = GoldScreens.record(server, firstBook, "黄金", "AU999", "99.9", "6", "3000", "2023-12-01", "金店");
        GoldState.Transfer tradeIn = new GoldState.Transfer();
        tradeIn.id = GoldState.of(server.state).newId();
        tradeIn.collectId = old.id;
        // sellType 3 with the record's full weight and price is the trade-in. In GoldRecyclingTest
        // a hidden sellType 1 sale does appear in the bin, but this hidden trade-in must not; the
        // book shows 回收站(0) below.
        tradeIn.sellType = 3;
        tradeIn.weight = old.weight;
        tradeIn.sellPrice = old.totalPrice;
        tradeIn.hidden = true;
        GoldScreens.ledger(server).transfers.add(tradeIn);

        click(home, R.id.tv_gold_account);
        waitUntil(() -> popup(host).findViewById(R.id.add_zhangben) != null, "the book list");
        clickText(popup(host), "新建");
        View add = popup(host);
        typeInto(add, "账本名称", "嫁妆");
        typeInto(add, "备注（选填）", "留给女儿");
        clickText(add, "保存");
        // The wait counts books on the server: the default one plus the new one.
        waitUntil(() -> GoldScreens.ledger(server).books.size() == 2, "the book made");
        // With two books the header shows 总账本 instead of one book's name.
        waitUntil(() -> GoldScreens.text(home, R.id.tv_gold_account).equals("总账本"), "all books shown");

        click(home, R.id.tv_gold_account);
        waitUntil(() -> popup(host).findViewById(R.id.zhangben_recyclerView) != null, "the book list");
        GoldScreens.idle();
        RecyclerView books = popup(host).findViewById(R.id.zhangben_recyclerView);
        // 持仓(3) counts only the three seeded holdings; the traded-in 6 g record is left out of it.
        assertTrue(texts(books).toString(), texts(GoldScreens.row(books, "默认账本")).containsAll(java.util.Arrays.asList("持仓(3)", "回收站(0)")));
        clickText(GoldScreens.row(books, "嫁妆"), "编辑");
        View edit = popup(host);
        assertEquals("嫁妆", GoldScreens.text(edit, R.id.name));
        GoldScreens.type(edit, R.id.name, "嫁妆金");
        clickText(edit, "保存");
        // The new book is second in the server's list, so its id is read from index 1.
        waitUntil(() -> GoldScreens.ledger(server).books.get(1).name.equals("嫁妆金"), "the book renamed");
        String newBook = GoldScreens.ledger(server).books.get(1).id;

        // move every holding into the new book, one by one from the list
        for (int moved = 0; moved < 3; moved++) {
            GoldScreens.idle();
            // RecyclerView only keeps view holders for rows that are laid out. Scrolling first
            // lets findViewHolderForAdapterPosition return the row instead of null.
            list.scrollToPosition(moved);
            GoldScreens.idle();
            clickText(list.findViewHolderForAdapterPosition(moved).itemView, "迁移");
            waitUntil(() -> popup(host).findViewById(R.id.qianyi) != null, "the move sheet");
            GoldScreens.idle();
            RecyclerView targets = popup(host).findViewById(R.id.zhangben_recyclerView);
            GoldScreens.row(targets, "嫁妆金").performClick();
            clickText(popup(host), "确认");
            // A lambda can only use effectively final locals, so the loop counter is copied before
            // the wait.
            int count = moved + 1;
            // The wait counts records whose accountId is the new book, so the number rises by one
            // each pass: 1, 2, then 3.
            waitUntil(() -> GoldScreens.ledger(server).records.stream().filter(r -> r.accountId.equals(newBook)).count() == count, "moved");
        }

        // the first book is empty now, so it can go
        click(home, R.id.tv_gold_account);
        waitUntil(() -> popup(host).findViewById(R.id.zhangben_recyclerView) != null, "the book list");
        GoldScreens.idle();
        books = popup(host).findViewById(R.id.zhangben_recyclerView);
        clickText(GoldScreens.row(books, "默认账本"), "删除");
        clickText(popup(host), "确认");
        waitUntil(() -> GoldScreens.ledger(server).books.size() == 1, "the book deleted");
        assertEquals(newBook, GoldScreens.ledger(server).books.get(0).id);
        // The deleted book is gone from the server's ledger, not just from the list on screen.
        assertTrue(GoldScreens.ledger(server).book(firstBook) == null);
        // With one book left, the header shows its name again and all three holdings are listed
        // under it.
        waitUntil(() -> GoldScreens.text(home, R.id.tv_gold_account).equals("嫁妆金") && list.getAdapter().getItemCount() == 3, "the remaining book shown");
    }
}
