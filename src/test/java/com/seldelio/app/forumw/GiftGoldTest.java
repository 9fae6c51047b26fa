package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.GiftGoldHistoryActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ForumState;
import standin.ForumWriteState;
import standin.MyListsState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GiftGoldTest {

    private StandInServer server;
    private ForumWriteState forum;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        forum = ForumWriteState.of(server.state);
        TestSession.signIn("goldfan", "secret1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** FORUM-7: three gold coins with a message to a user from the gold icon on their page, then the gift history. */
    @Test
    public void giftGoldToAUserAndSeeTheHistory() throws Exception {
        Activity page = Robolectric.buildActivity(AccountShowActivity.class,
                new Intent().putExtra("accountUuid", "u-1002")).setup().get();
        Screens.tap(page, R.id.top_gold_view);
        assertTrue("the gift dialog opens", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                ((android.widget.TextView) dialog.findViewById(R.id.gift_gold_amount_text_view)).getHint().toString().equals("1~50"));
        for (int i = 0; i < 3; i++) {
            Screens.tap(dialog.findViewById(R.id.add_button));
        }
        Screens.tap(dialog.findViewById(R.id.write_message_view));
        ((EditText) dialog.findViewById(R.id.message_edit_text)).setText("楼主辛苦了");
        Screens.tap(dialog.findViewById(R.id.confirm_button));
        assertTrue(ShadowToast.getTextOfLatestToast() + " " + server.served, waitFor(() -> !dialog.isShowing(), 10));
        assertEquals("已赠送3个金币", ShadowToast.getTextOfLatestToast());
        assertEquals(97, forum.goldOf("u-1001"));
        assertEquals(103, forum.goldOf("u-1002"));

        Intent history = new Intent().putExtra("target_type", "account").putExtra("target_uuid", "u-1002")
                .putExtra("accountUuid", "u-1002").putExtra("account_nick_name", "silverleaf");
        Activity records = Robolectric.buildActivity(GiftGoldHistoryActivity.class, history).setup().get();
        assertTrue(waitFor(() -> Screens.shown(records).contains("goldfan"), 10));
        List<String> shown = Screens.shown(records);
        assertTrue(shown.toString(), shown.contains("silverleaf") && shown.contains("3"));
    }

    /** FORUM-7: gold to a reply from the reply's page; the page and the reply's record show the gift. */
    @Test
    public void giftGoldToAReply() throws Exception {
        ForumState shown = ForumState.of(server.state);
        ForumState.Reply reply = shown.reply(shown.newPost("u-1003", "金店推荐", "哪家工费低"),
                "u-1002", "水贝那边便宜", System.currentTimeMillis());
        Activity page = Robolectric.buildActivity(PostReplyDetailActivity.class,
                new Intent().putExtra("replyUuid", reply.uuid)).setup().get();
        assertTrue(waitFor(() -> Screens.showsPart(page, "silverleaf"), 10));
        Screens.tap(page, R.id.top_gold_view);
        assertTrue("the gift dialog opens", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 10));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.tap(dialog.findViewById(R.id.add_button));
        Screens.tap(dialog.findViewById(R.id.add_button));
        Screens.tap(dialog.findViewById(R.id.confirm_button));
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(() -> !dialog.isShowing(), 10));
        assertEquals("已赠送2个金币", ShadowToast.getTextOfLatestToast());
        assertEquals(98, forum.goldOf("u-1001"));
        assertEquals(102, forum.goldOf("u-1002"));
        List<MyListsState.Gift> gifts = MyListsState.of(server.state).gifts;
        MyListsState.Gift gift = gifts.get(gifts.size() - 1);
        assertEquals("post_reply", gift.targetType);
        assertEquals(reply.uuid, gift.targetUuid);
        assertEquals(2, reply.giftGoldsCount);
    }
}
