/*
 * Robolectric tests, with native graphics, of giving gold coins. Each test resets through
 * Screens.fresh, starts a StandInServer and signs in. The give helper works on the dialog
 * Robolectric showed last: it taps add once per coin, optionally writes a message, confirms, and
 * returns the toast text. The tests then read balances through ForumWriteState and gift counts
 * through ForumState, two views over the same server state, so each assertion checks what the app
 * actually sent.
 */
package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.GiftGoldHistoryActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ForumState;
import standin.ForumWriteState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftGoldTest {

    private StandInServer server;
    /**
     * Coin balance per account id, read after each gift.
     */
    private ForumWriteState gold;
    /**
     * Post and reply records whose giftGoldsCount fields the tests compare.
     */
    private ForumState forum;

    @Before
    public void startServer() throws Exception {
        Screens.fresh();
        server = new StandInServer();
        server.start();
        gold = ForumWriteState.of(server.state);
        forum = ForumState.of(server.state);
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The gift dialog the tap opened: the coins added one by one, sent; the toast it leaves. */
    private static String give(int coins, String message) throws Exception {
        // Waits for a dialog that is showing, not just any latest dialog, since the latest one
        // could be an earlier dialog already closed.
        assertTrue("the gift dialog opens", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The hint 1~50 is the range the amount field offers; coins are added with the plus
        // button, not typed.
        assertEquals("1~50", ((TextView) dialog.findViewById(R.id.gift_gold_amount_text_view)).getHint().toString());
        // Each tap adds one coin, so three taps from the empty field send 3, matching the toast
        // 已赠送3个金币.
        for (int i = 0; i < coins; i++) {
            Screens.tap(dialog.findViewById(R.id.add_button));
        }
        if (message != null) {
            Screens.tap(dialog.findViewById(R.id.write_message_view));
            EditText edit = dialog.findViewById(R.id.message_edit_text);
            edit.setText(message);
            Screens.shown(dialog.getWindow().getDecorView());
            // The edit must be at least as tall as its text layout plus its top and bottom
            // padding, so a long message is not clipped.
            assertTrue("the typed message shows whole", edit.getHeight()
                    >= edit.getLayout().getHeight() + edit.getTotalPaddingTop() + edit.getTotalPaddingBottom());
        }
        Screens.tap(dialog.findViewById(R.id.confirm_button));
        // The toast text is the failure message here, so a rejected gift that leaves the dialog
        // open reports why.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> !dialog.isShowing(), 10));
        return ShadowToast.getTextOfLatestToast();
    }

    /** FORUM-7: gold to a post the Forum tab lists, its count on the post, then who gifted from the dialog's recent givers. */
    @Test
    public void goldToAPostAndWhoGifted() throws Exception {
        Activity post = Screens.open(Screens.forumTab("今天金价又涨了"), "今天金价又涨了", "国际金价突破新高");
        Screens.tap(post, R.id.top_gold_view);
        assertEquals("已赠送3个金币", give(3, "楼主辛苦了，分析得很透彻，谢谢分享"));
        // Sender 100 − 3 = 97 and receiver 100 + 3 = 103. minusAtTheStartStaysAtTheMinimum sees
        // the untouched 100 for u-1001.
        assertEquals(97, gold.goldOf("u-1001"));
        assertEquals(103, gold.goldOf("u-1002"));
        assertEquals(3, forum.posts.get("p-1").giftGoldsCount);
        assertTrue(waitFor(() -> "3".equals(((TextView) post.findViewById(R.id.top_gold_value_text_view)).getText().toString()), 10));

        Screens.tap(post, R.id.top_gold_view);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().isShowing(), 10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The recent-givers view only gets its click listener once loaded, so tapping it earlier
        // would do nothing.
        assertTrue(waitFor(() -> dialog.findViewById(R.id.recent_gift_gold_view).hasOnClickListeners(), 10));
        Screens.tap(dialog.findViewById(R.id.recent_gift_gold_view));
        Activity records = AppStart.follow(post);
        assertTrue(records instanceof GiftGoldHistoryActivity);
        assertTrue(waitFor(() -> Screens.find(records.getWindow().getDecorView(), "goldfan") != null, 10));
        assertTrue(Screens.shown(records).contains("silverleaf"));
        Screens.touch(records.findViewById(R.id.top_back_view));
        assertTrue(records.isFinishing());
    }

    /** The minus button at the dialog's start stops at the minimum: no negative amount is shown or sent. */
    @Test
    public void minusAtTheStartStaysAtTheMinimum() throws Exception {
        Activity post = Screens.open(Screens.forumTab("今天金价又涨了"), "今天金价又涨了", "国际金价突破新高");
        Screens.tap(post, R.id.top_gold_view);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> "1~50".equals(String.valueOf(((TextView) dialog.findViewById(R.id.gift_gold_amount_text_view)).getHint())), 10));
        // Minus on an empty amount, then confirm. The dialog must refuse with 金币数不能为零, stay open,
        // and leave the balance at 100.
        Screens.tap(dialog.findViewById(R.id.sub_button));
        Screens.tap(dialog.findViewById(R.id.confirm_button));
        assertEquals("金币数不能为零", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(100, gold.goldOf("u-1001"));
    }

    /** FORUM-7: gold to a reply from its row's sheet, then to the post's author from their page. */
    @Test
    public void goldToAReplyAndAUser() throws Exception {
        Activity post = Screens.open(Screens.forumTab("今天金价又涨了"), "今天金价又涨了", "国际金价突破新高");
        Screens.tapInRow(post, R.id.post_replys_recycler_view, "短期涨多了", R.id.reply_more_area);
        Screens.tapText(post.getWindow().getDecorView(), "赠金币");
        assertEquals("已赠送2个金币", give(2, null));
        // The second reply of p-1 is expected to be the one whose row was tapped; it must carry
        // the 2 coins.
        ForumState.Reply reply = forum.repliesOf("p-1").get(1);
        assertEquals(2, reply.giftGoldsCount);
        assertEquals(102, gold.goldOf("u-1003"));

        // Scrolls the replies back to the top so the author's avatar at the head of the post can
        // be tapped.
        Screens.top(post, R.id.post_replys_recycler_view);
        Screens.tap(post, R.id.user_avatar_image_view);
        Activity page = AppStart.follow(post);
        assertTrue(page instanceof AccountShowActivity);
        Screens.tap(page, R.id.top_gold_view);
        assertEquals("已赠送1个金币", give(1, null));
        // Both gifts come from u-1001: 100 − 2 − 1 = 97. The author u-1002 gains only the 1 given
        // from this page.
        assertEquals(97, gold.goldOf("u-1001"));
        assertEquals(101, gold.goldOf("u-1002"));
    }
}
