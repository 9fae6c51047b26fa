package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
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
}
