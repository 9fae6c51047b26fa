/*
 * Robolectric test of batch actions on gold records. Setup builds a ledger on a fresh
 * StandInServer: five records, an earlier 2 g sale from the ring and a second book. The single
 * test opens the batch screen from the gold home fragment and keeps its ActivityController. After
 * each action it pauses and resumes that screen so the list is read again, then checks the
 * server's ledger. pick, tapWord and tap press real touches at view positions, so a control that
 * is hidden or covered fails the test instead of being clicked directly.
 */
package com.seldelio.app.gold;

import static com.seldelio.app.gold.GoldScreens.click;
import static com.seldelio.app.gold.GoldScreens.popup;
import static com.seldelio.app.gold.GoldScreens.texts;
import static com.seldelio.app.gold.GoldScreens.type;
import static com.seldelio.app.gold.GoldScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.gold.activity.BatchProcessGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.ExchangeGoldActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldBatchSellActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldGiftActivity;
import com.seldelio.app.mvp.view.gold.activity.GoldReplacePreviewActivity;
import com.seldelio.app.mvp.view.gold.activity.MergeDataActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import standin.GoldState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GoldBatchTest {

    private StandInServer server;
    /**
     * Held so the assertions can compare the server's ledger records by identity.
     */
    private GoldState.Record ring;
    private GoldState.Record bar;
    private GoldState.Record bangle;
    private GoldState.Record silver;
    private GoldState.Record coin;
    private GoldState.Book dowry;

    @Before
    public void start() throws Exception {
        GoldScreens.resetRouter();
        server = new StandInServer();
        server.start();
        TestSession.signIn("goldfan", "secret1");
        // The ring holds 10 g; together with the earlier 2 g sale below, 8 g of it is left to
        // select.
        ring = GoldScreens.record(server, null, "黄金", "AU999", "99.9", "10", "5000", "2024-01-10", "周大福");
        bangle = GoldScreens.record(server, null, "黄金", "AU750", "75", "5", "4000", "2024-03-05", "老凤祥");
        silver = GoldScreens.record(server, null, "白银", "AG999", "99.9", "100", "700", "2024-02-01", "银行");
        bar = GoldScreens.record(server, null, "黄金", "AU9999", "99.99", "20", "9000", "2024-04-01", "银行");
        coin = GoldScreens.record(server, null, "黄金", "AU9999", "99.99", "8", "4000", "2024-05-01", "银行");
        GoldState.Transfer earlier = new GoldState.Transfer();
        earlier.id = GoldState.of(server.state).newId();
        earlier.collectId = ring.id;
        earlier.sellType = 1;
        earlier.weight = new BigDecimal("2");
        earlier.sellPrice = new BigDecimal("1200");
        earlier.sellDate = "2024-06-01";
        // The earlier sale (sellType 1) of 2 g from the ring is the first transfer in the ledger,
        // so later transfers start at index 1.
        GoldScreens.ledger(server).transfers.add(earlier);
        dowry = new GoldState.Book();
        dowry.id = GoldState.of(server.state).newId();
        dowry.name = "嫁妆";
        dowry.remark = "";
        // A second book, the target of the move at the end.
        GoldScreens.ledger(server).books.add(dowry);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** GOLD-5: select many, then sell, gift, merge, trade in (preview, then commit), move and delete them. */
    @Test
    public void selectManyThenSellGiftMergeTradeInMoveDelete() throws Exception {
        GoldHost host = Robolectric.buildActivity(GoldHost.class).setup().get();
        View home = host.fragment.getView();
        // Waits until the home fragment has loaded and names the all-books view.
        waitUntil(() -> "总账本".equals(GoldScreens.text(home, R.id.tv_gold_account)), "all books");
        click(home, R.id.btn_batch_process_gold);
        waitUntil(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null, "the batch screen");
        ActivityController<BatchProcessGoldActivity> opened = Robolectric.buildActivity(BatchProcessGoldActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        BatchProcessGoldActivity batch = opened.get();
        View screen = batch.getWindow().getDecorView();
        RecyclerView rows = batch.findViewById(R.id.rcv_gold_account);
        waitUntil(() -> rows.getAdapter().getItemCount() == 5, "five holdings");
        GoldScreens.idle();

        // gold and silver together: only gift, delete and move are offered
        pick(batch, rows, "周大福");
        // The first pick ticks the ring, this one the silver: 8 g left of the ring plus 100 g of
        // silver makes the 108.0 g below.
        pick(batch, rows, "100克  纯度99.9%");
        assertEquals("2条记录", GoldScreens.text(screen, R.id.tv_select_record_value));
        assertEquals("108.0克", GoldScreens.text(screen, R.id.tv_select_weight_value));
        // With gold and silver mixed, selling is disabled while gifting stays enabled.
        assertFalse(batch.findViewById(R.id.btn_process_sell).isEnabled());
        assertTrue(batch.findViewById(R.id.btn_process_gift).isEnabled());

        // sell what is left of the ring (2 g of its 10 g were sold before) and the bangle as one sale
        pick(batch, rows, "100克  纯度99.9%");
        pick(batch, rows, "老凤祥");
        tapWord(batch, screen, "销售");
        tapWord(batch, popup(batch), "合并卖出");
        GoldBatchSellActivity sell = GoldScreens.next(batch, GoldBatchSellActivity.class);
        View form = sell.getWindow().getDecorView();
        // The sale form is prefilled with 13 g: the ring's 8 g left plus the bangle's 5 g.
        assertEquals("13", GoldScreens.text(form, R.id.weight));
        type(form, R.id.amount, "9500");
        type(form, R.id.maifang, "金店");
        tapWord(sell, form, "保存");
        GoldState.Ledger ledger = GoldScreens.ledger(server);
        // The earlier sale plus this batch sale make two transfers.
        waitUntil(() -> ledger.transfers.size() == 2, "the batch sale");
        GoldState.Transfer sale = ledger.transfers.get(1);
        assertEquals(0, sale.sellPrice.compareTo(new BigDecimal("9500")));
        assertEquals(0, sale.weight.compareTo(new BigDecimal("13")));
        assertTrue(ledger.holdings().stream().noneMatch(r -> r == ring || r == bangle));

        // back on the batch screen: gift the silver
        opened.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 3, "three holdings left");
        GoldScreens.idle();
        pick(batch, rows, "100克  纯度99.9%");
        tapWord(batch, screen, "赠送");
        tapWord(batch, popup(batch), "不合并赠送");
        GoldGiftActivity gift = GoldScreens.next(batch, GoldGiftActivity.class);
        assertEquals("100", GoldScreens.text(gift.getWindow().getDecorView(), R.id.weight));
        type(gift.getWindow().getDecorView(), R.id.gift_to, "朋友");
        click(gift.getWindow().getDecorView(), R.id.save);
        waitUntil(() -> ledger.transfers.size() == 3, "the gift");
        // sellType 2 marks a gift, against 1 for the earlier sale.
        assertEquals(2, ledger.transfers.get(2).sellType);
        assertEquals("朋友", ledger.transfers.get(2).sellTo);
        assertEquals(0, ledger.remaining(silver).signum());

        // merge the bar and the coin into one record
        opened.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 2, "two holdings left");
        GoldScreens.idle();
        // Only the bar and the coin are left, so "select all" picks both for the merge.
        tapWord(batch, screen, "全选");
        tapWord(batch, screen, "合并");
        MergeDataActivity merge = GoldScreens.next(batch, MergeDataActivity.class);
        View mergeForm = merge.getWindow().getDecorView();
        // Merged weight 20 + 8 = 28 g, and cost 9000 + 4000 = 13000.
        assertEquals("28", GoldScreens.text(mergeForm, R.id.weight));
        assertEquals("13000", GoldScreens.text(mergeForm, R.id.cost));
        tapWord(merge, mergeForm, "保存");
        // The save asks for confirmation in a popup before it writes.
        tapWord(merge, popup(merge), "确定");
        waitUntil(merge::isFinishing, "the merge saved");
        GoldState.Record merged = ledger.holdings().get(0);
        assertEquals(1, ledger.holdings().size());
        assertEquals(0, merged.weight.compareTo(new BigDecimal("28")));
        assertEquals(0, merged.totalPrice.compareTo(new BigDecimal("13000")));

        // trade the merged gold in for a 30 g piece, paying 1500 on top: preview first, then commit
        opened.pause().resume();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1, "the merged record");
        GoldScreens.idle();
        assertEquals("99.99", merged.pure);
        // The row lists the merged record at 99.99 purity along with a derived gain figure.
        assertTrue("valued at 99.99: " + texts(rows), texts(rows).containsAll(java.util.Arrays.asList("28克  纯度99.99%", "+3798.32")));
        pick(batch, rows, "28克  纯度99.99%");
        tapWord(batch, screen, "以旧换新");
        ExchangeGoldActivity swap = GoldScreens.next(batch, ExchangeGoldActivity.class);
        View swapForm = swap.getWindow().getDecorView();
        type(swapForm, R.id.weight, "30");
        type(swapForm, R.id.cost, "1500");
        tapWord(swap, swapForm, "置换");
        GoldReplacePreviewActivity preview = GoldScreens.next(swap, GoldReplacePreviewActivity.class);
        // The swap form opens a preview that lists the records before and after the trade-in.
        waitUntil(() -> texts(preview).contains("置换后 (1条记录)"), "the preview");
        assertTrue(texts(preview).toString(), texts(preview).contains("置换前 (1条记录)"));
        // The preview alone leaves the ledger's single holding untouched.
        assertEquals("the preview changes nothing", 1, ledger.holdings().size());
        tapWord(preview, preview.getWindow().getDecorView(), "确认置换");
        tapWord(preview, popup(preview), "确定");
        waitUntil(preview::isFinishing, "the trade-in committed");
        GoldState.Record fresh = ledger.holdings().get(0);
        assertEquals(0, fresh.weight.compareTo(new BigDecimal("30")));
        // The new piece's cost is the merged 13000 plus the 1500 paid on top.
        assertEquals(0, fresh.totalPrice.compareTo(new BigDecimal("14500")));

        // move the new piece to the other book, then delete it
        opened.pause().resume();
        // The traded-in piece is listed at 99.9% purity, not the merged record's 99.99%.
        waitUntil(() -> texts(rows).contains("30克  纯度99.9%"), "the new piece");
        GoldScreens.idle();
        pick(batch, rows, "30克  纯度99.9%");
        tapWord(batch, screen, "迁移");
        View books = popup(batch);
        GoldScreens.idle();
        // In the move popup, the book row is chosen first, then the move button confirms.
        GoldScreens.row(books.findViewById(R.id.zhangben_recyclerView), "嫁妆").performClick();
        click(books, R.id.qianyi);
        waitUntil(() -> fresh.accountId.equals(dowry.id), "the piece moved");
        // The list is read again after the move and now shows the book name on the row.
        waitUntil(() -> texts(rows).contains("嫁妆"), "the list read again");
        assertEquals("the moved piece stays selected", "1条记录", GoldScreens.text(screen, R.id.tv_select_record_value));
        tapWord(batch, screen, "删除");
        tapWord(batch, popup(batch), "确定");
        // The server marks the record deleted, and the list then has no rows.
        waitUntil(() -> fresh.deleted, "the piece deleted");
        waitUntil(() -> rows.getAdapter().getItemCount() == 0, "nothing left to list");
    }

    /** Scrolls the list to the row that shows the text and ticks the row's box with a finger, as a user would: its mark flips. */
    private static void pick(Activity screen, RecyclerView list, String text) {
        // Brings each position on screen in turn, since a RecyclerView only binds rows near the
        // visible area.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStart.onScreen(screen, list);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(text)) {
                ImageView check = row.findViewById(R.id.iv_check);
                // The tick box must have a drawable and be on screen, or a touch could not reach
                // it.
                assertTrue(text, check.getDrawable() != null && AppStart.onScreen(screen, check));
                Object mark = check.getDrawable().getConstantState();
                tap(screen, check);
                // Comparing the drawable's constant state before and after proves the touch
                // flipped the mark.
                assertNotEquals("the tick changes", mark, check.getDrawable().getConstantState());
                return;
            }
        }
        // Reached only when no row's texts include the given text.
        throw new AssertionError("no row shows " + text);
    }

    /** Touches the phone's screen (1080x1920) where the word shows, so the tap goes to whatever takes it there. */
    static void tapWord(Activity screen, View within, String word) {
        View shown = shows(within, word);
        // Fails if the word is hidden or off the 1080x1920 screen; the touch then goes to whatever
        // view handles that point, which may be a parent.
        assertTrue(word + " shows", shown != null && AppStart.onScreen(screen, shown));
        tap(screen, shown);
    }

    /** Touches the phone's screen at the middle of the view. */
    private static void tap(Activity screen, View shown) {
        int[] at = new int[2];
        // Window coordinates, since the touch is sent to the decor view, which spans the window.
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // DOWN and UP share one down time, with the UP 50 ms later, so the pair reads as a single
        // short tap.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper so the click handlers, and anything they post, finish before the
        // test goes on.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shows(View view, String word) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match only, so a label that merely contains the word is skipped.
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are checked last to first, so among overlapping matches the one drawn on top,
        // such as a popup's button, is found first.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shows(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
