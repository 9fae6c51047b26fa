package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.mvp.view.forum.activity.PostReplyCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.PostReplyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.ForumState;
import standin.ForumWriteState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReplyTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private ForumWriteState forum;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
        forum = ForumWriteState.of(server.state);
        TestSession.signIn("goldfan", "secret1");
        Screens.freshGallery();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** FORUM-6: the full reply editor: text and two photos, uploaded to the upload host, then sent. */
    @Test
    public void replyWithTextAndPhotos() throws Exception {
        ForumWriteState.Post post = forum.addPost("u-1002", "金价走势", "今天金价又涨了");
        Intent intent = new Intent().putExtra("post_uuid", post.uuid).putExtra("post_title", post.title);
        Activity editor = Robolectric.buildActivity(PostReplyCreateActivity.class, intent).setup().get();
        assertTrue(texts(editor.getWindow().getDecorView()).contains("回复主题：金价走势"));

        Screens.type(editor, R.id.post_reply_content_edit_text, "我也买了一点");
        Screens.tapRow(editor.findViewById(R.id.selected_photos_recycler_view), 0, 0);
        Screens.answer(editor, Activity.RESULT_OK,
                Screens.picked(Screens.photo(folder.getRoot(), "a.jpg"), Screens.photo(folder.getRoot(), "b.jpg")));
        assertTrue("both photos uploaded", waitFor(() -> forum.uploads.size() == 2
                && editor.findViewById(R.id.send_post_reply_text_view).isClickable(), 10));

        Screens.tap(editor, R.id.send_post_reply_text_view);
        assertTrue(waitFor(editor::isFinishing, 10));

        ForumWriteState.Reply reply = forum.replies.values().iterator().next();
        assertEquals("我也买了一点", reply.content);
        assertEquals(forum.uploads.keySet(), new java.util.HashSet<>(reply.imageUuids));
        assertEquals("u-1001", reply.accountUuid);
        PostReplyRecord back = (PostReplyRecord) Shadows.shadowOf(editor).getResultIntent().getSerializableExtra("post_new_reply");
        assertEquals(reply.uuid, back.getUuid());
        assertEquals(1, back.getFloor_number());
    }

    /** FORUM-6: a comment on one's own reply from its page, then the comment and the reply are deleted. */
    @Test
    public void commentOnAReplyThenDeleteBoth() throws Exception {
        ForumState shown = ForumState.of(server.state);
        ForumState.Post post = shown.newPost("u-1002", "金条怎么存", "放银行保险箱？");
        ForumState.Reply mine = shown.reply(post, "u-1001", "放家里也行", System.currentTimeMillis());
        Activity detail = Robolectric.buildActivity(PostReplyDetailActivity.class,
                new Intent().putExtra("replyUuid", mine.uuid)).setup().get();
        Screens.type(detail, R.id.comment_edit_text, new String(new char[129]).replace('\0', '金'));
        Screens.tap(detail, R.id.send_post_detail_reply_button);
        assertEquals("评论不能超过128字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.type(detail, R.id.comment_edit_text, "记得买保险");
        Screens.tap(detail, R.id.send_post_detail_reply_button);
        assertTrue(waitFor(() -> Screens.showsPart(detail, "记得买保险"), 10));
        ForumState.Comment comment = shown.commentsOf(mine.uuid).get(0);
        assertEquals("u-1001", comment.accountUuid);

        Screens.tapRow(detail.findViewById(R.id.reply_comment_recycler_view), 0, R.id.post_reply_detail_comment_more_image_view);
        Screens.tapText(detail.getWindow().getDecorView(), "删除");
        assertTrue(waitFor(() -> shown.commentsOf(mine.uuid).isEmpty() && !Screens.showsPart(detail, "记得买保险"), 10));

        Screens.tap(detail, R.id.top_more_view); // the reply's "more" sheet
        Screens.tap(detail, R.id.more_reply_delete_image_view);
        assertTrue(waitFor(detail::isFinishing, 10));
        assertFalse(shown.replies.containsKey(mine.uuid));
    }
}
