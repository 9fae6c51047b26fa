/*
 * Robolectric tests of replying to a forum post: an empty quick reply, a quick reply, a comment on
 * a reply, a quick reply that fails, and the full editor with photos and anonymity. Each test
 * resets the app's static routing and click-debounce state, starts a fresh StandInServer and signs
 * in, in that order, because signing in fetches the account's infos from that server. The tests
 * drive the screens through the Screens helpers, then read the server's own records through
 * ForumState to check what reached it.
 */
package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.PostReplyCreateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReplyTest {

    /**
     * Holds the JPEG photos that Screens.photo writes for the editor test; JUnit removes the
     * folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    /**
     * A view over server.state, so the assertions read what the server stored rather than what the
     * screen shows.
     */
    private ForumState forum;

    @Before
    public void startServer() throws Exception {
        // Must run before any activity is built, so the router holds this test's Application and a
        // click left over from a previous test is not debounced.
        Screens.fresh();
        server = new StandInServer();
        server.start();
        forum = ForumState.of(server.state);
        // Needs the server already running, since it waits for the account's infos to load from
        // it.
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** FORUM-6: on a post the Forum tab lists: an empty quick reply is refused, a quick reply lands on the next floor, a comment on a reply. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quickReplyAndACommentFromTheForumTab() throws Exception {
        Activity post = Screens.open(Screens.forumTab("今天金价又涨了"), "今天金价又涨了", "国际金价突破新高");
        Screens.tap(post, R.id.reply_poster_layout);
        // Two spaces count as empty, so the app should refuse the reply with a toast and send
        // nothing.
        Screens.type(post, R.id.reply_edit_text, "  ");
        Screens.tap(post, R.id.send_reply_button);
        // The failure message joins the latest toast with server.served, so a failing run shows
        // what the server was asked for.
        assertTrue(ShadowToast.getTextOfLatestToast() + server.served, waitFor(() -> "回复内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 10));
        // Post p-1 starts with two replies; still two here proves the blank reply never reached
        // the server.
        assertEquals(2, forum.repliesOf("p-1").size());

        Screens.tap(post, R.id.reply_poster_layout);
        Screens.type(post, R.id.reply_edit_text, "我也买了一点");
        Screens.tap(post, R.id.send_reply_button);
        // Polls for up to 10 seconds until the server holds a third reply.
        assertTrue(server.served.toString(), waitFor(() -> forum.repliesOf("p-1").size() == 3, 10));
        assertTrue(Screens.showsReply(post, "我也买了一点"));
        // Index 2 is the new reply: after the two existing floors it takes floor 3, under the
        // signed-in account u-1001.
        ForumState.Reply reply = forum.repliesOf("p-1").get(2);
        assertEquals("u-1001", reply.accountUuid);
        assertEquals(3, reply.floorNumber);

        // a tap on a reply's text answers it with a comment
        Screens.tapOn(post.getWindow().getDecorView(), "短期涨多了");
        Screens.type(post, R.id.reply_edit_text, "回调了再买");
        Screens.tap(post, R.id.send_reply_button);
        // Comments of the second reply (index 1), read before the send so the wait below can tell
        // when a new one arrives.
        List<ForumState.Comment> comments = forum.commentsOf(forum.repliesOf("p-1").get(1).uuid);
        // Waits until a fresh read of that reply's comments differs in size from the earlier read.
        assertTrue(waitFor(() -> comments.size() != forum.commentsOf(forum.repliesOf("p-1").get(1).uuid).size(), 10));
        List<ForumState.Comment> now = forum.commentsOf(forum.repliesOf("p-1").get(1).uuid);
        // The newest comment is the last in the list.
        assertEquals("回调了再买", now.get(now.size() - 1).content);
        // The row shows the comment as the author's name, " : ", then the text.
        assertTrue("the row shows the comment with its author's name", Screens.showsReply(post, "goldfan : 回调了再买"));
    }

    /** FORUM-6: with the server out of reach a quick reply does not take: its row goes, the floors count back, and a swipe of the list brings it not back. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aQuickReplyThatFailsLeavesNoRow() throws Exception {
        Activity post = Screens.open(Screens.forumTab("今天金价又涨了"), "今天金价又涨了", "国际金价突破新高");
        Screens.tap(post, R.id.reply_poster_layout);
        Screens.type(post, R.id.reply_edit_text, "我也买了一点");
        // The server stops after the text is typed but before the send, so the send can only time
        // out.
        server.shutdown();
        Screens.tap(post, R.id.send_reply_button);
        assertTrue(waitFor(() -> "连接超时，请检查您的网络状态".equals(ShadowToast.getTextOfLatestToast()), 10));
        RecyclerView list = post.findViewById(R.id.post_replys_recycler_view);
        // The scroll, then the one-second pause, lets the list settle and rebind before the test
        // looks for the failed row.
        list.smoothScrollBy(0, 50); // the list comes to rest after a swipe
        Screens.pause();
        assertNull(Screens.rowShowing(list, "我也买了一点"));
        // The floor count the post shows is back at two, the floors it had before the send.
        assertTrue(Screens.shown(post).contains("已有2层楼"));
    }

    /** FORUM-6: the full editor with two photos, anonymous, from the photo button of a listed post's reply bar; the post shows the reply. */
    @Test
    public void fullEditorWithPhotosAndAnonymity() throws Exception {
        // Grants the anonymous-reply right in the server's profile; the app only learns of it
        // after the reload on the next line.
        server.state.accounts.get("u-1001").profile.put("rights", java.util.Map.of("forum_anonymity_reply", true));
        com.seldelio.app.base.manager.UserManager.shareManager().updateUserInfo(); // a user who may reply anonymously
        // Waits until the reloaded user carries the right, so the editor offers anonymity.
        assertTrue(waitFor(() -> com.seldelio.app.base.manager.UserManager.shareManager().getUser().getInfos().getRights().isForumAnonymityReply(), 10));
        Activity post = Screens.open(Screens.forumTab("晒一下新买的钻戒"), "晒一下新买的钻戒", "一克拉");
        Screens.tap(post, R.id.reply_poster_layout);
        Screens.tap(post, R.id.reply_visibility_select_text_view);
        Screens.type(post, R.id.reply_edit_text, "我也想买");
        Screens.tap(post, R.id.image_select_image_view);
        // Answers the gallery the image button opened with two 64x48 JPEGs, as the picker returns
        // them.
        Screens.answer(post, Activity.RESULT_OK,
                Screens.picked(Screens.photo(folder.getRoot(), "a.jpg"), Screens.photo(folder.getRoot(), "b.jpg")));
        // The post screen then starts the full editor for a result; Robolectric only records that
        // start, so the test builds the editor from the recorded intent.
        assertTrue(waitFor(() -> Shadows.shadowOf(post).peekNextStartedActivityForResult() != null, 5));
        Intent started = Shadows.shadowOf(post).peekNextStartedActivityForResult().intent;
        Activity editor = Robolectric.buildActivity(PostReplyCreateActivity.class, started).setup().get();
        assertTrue(Screens.shown(editor).stream().anyMatch(text -> text.startsWith("回复主题：晒一下新买的钻戒")));
        assertTrue("the switches have their labels", Screens.shown(editor).containsAll(java.util.Arrays.asList("匿名", "水印")));
        // The anonymity choice made on the post screen carries into the editor's switch.
        assertTrue(((com.kyleduo.switchbutton.SwitchButton) editor.findViewById(R.id.post_reply_anonymity_switch_button)).isChecked());
        // Sending only becomes possible once both photos are uploaded, so the wait checks the
        // server's upload count and the send view together.
        assertTrue("both photos uploaded", waitFor(() -> standin.ForumWriteState.of(server.state).uploads.size() == 2
                && editor.findViewById(R.id.send_post_reply_text_view).isClickable(), 10));
        Screens.tap(editor, R.id.send_post_reply_text_view);
        assertTrue(waitFor(editor::isFinishing, 10));
        // Screens.answer takes the editor start that was only peeked at above and hands the
        // editor's result back to the post.
        Screens.answer(post, Activity.RESULT_OK, Shadows.shadowOf(editor).getResultIntent());

        // Post p-2 starts with one reply, so the new one is at index 1.
        ForumState.Reply reply = forum.repliesOf("p-2").get(1);
        assertEquals("我也想买", reply.content);
        assertEquals(2, reply.imageUrls.size());
        assertEquals("anonymity", reply.anonymityKey);
        assertTrue(Screens.showsReply(post, "我也想买"));
    }
}
