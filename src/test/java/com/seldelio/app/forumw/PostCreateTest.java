package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.view.forum.activity.NewPostEditActivity;
import com.seldelio.app.mvp.view.forum.activity.NewPostPermissionActivity;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.VoteEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

import standin.ForumWriteState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PostCreateTest {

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

    /** The sub-screen the last tap opened for a result, created from the intent it was given. */
    private static <T extends Activity> T opened(Activity screen, Class<T> type) throws Exception {
        assertTrue(waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivityForResult() != null, 5));
        Intent intent = Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** FORUM-10: a post in a topic with a title, text, a photo, private visibility, watermark and a poll; then the post-created screen. */
    @Test
    public void createAPostWithAPhotoAndAPoll() throws Exception {
        TopicRecord topic = new TopicRecord();
        topic.setUuid("t-gold");
        topic.setName("黄金");
        topic.setCatelog("category");
        Activity editor = Robolectric.buildActivity(PostCreateActivity.class,
                new Intent().putExtra("default_topic", topic)).setup().get();
        Screens.type(editor, R.id.post_title_edit_text, "今天的金价");
        Screens.type(editor, R.id.post_content_edit_text, "大家觉得还会涨吗？");
        ((com.kyleduo.switchbutton.SwitchButton) editor.findViewById(R.id.watermark_button)).toggle();

        Screens.tap(editor, R.id.photo_select_image_view);
        Screens.answer(editor, Activity.RESULT_OK, Screens.picked(Screens.photo(folder.getRoot(), "bar.jpg")));
        assertTrue("the photo is uploaded", waitFor(() -> forum.uploads.size() == 1
                && editor.findViewById(R.id.send_post_text_view).isClickable(), 10));

        Screens.tap(editor, R.id.set_permission_layout);
        Activity permission = opened(editor, NewPostPermissionActivity.class);
        Screens.tap(permission, R.id.private_privacy_layout);
        Screens.tap(permission, R.id.left_area_layout);
        Screens.answer(editor, Shadows.shadowOf(permission).getResultCode(), Shadows.shadowOf(permission).getResultIntent());

        Screens.tap(editor, R.id.vote_edit_entry_layout);
        VoteEditActivity vote = opened(editor, VoteEditActivity.class);
        RecyclerView options = vote.findViewById(R.id.vote_edit_option_recycler_view);
        ((EditText) vote.findViewById(R.id.vote_title_edit_text)).setText("还会涨吗");
        Screens.shown(vote);
        ((EditText) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_text)).setText("会");
        ((EditText) options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.edit_text)).setText("不会");
        Screens.tap(vote, R.id.right_area_layout);
        Screens.answer(editor, Shadows.shadowOf(vote).getResultCode(), Shadows.shadowOf(vote).getResultIntent());
        assertTrue(Screens.shown(editor).contains("还会涨吗"));

        Shadows.shadowOf(editor).clearNextStartedActivities();
        Screens.tap(editor, R.id.send_post_text_view);
        Activity created = AppStart.follow(editor);
        org.junit.Assert.assertNotNull(server.served + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), created);
        assertEquals(NewPostEditActivity.class, created.getClass());
        List<String> shown = Screens.shown(created);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("今天的金价", "大家觉得还会涨吗？", "goldfan")));

        ForumWriteState.Post post = forum.posts.values().iterator().next();
        assertEquals("今天的金价", post.title);
        assertEquals(forum.uploads.keySet().iterator().next(), post.imageUuids.get(0));
        assertEquals(Arrays.asList("t-gold"), post.topicUuids);
        assertEquals("private", post.permissionKey);
        assertEquals("center", post.watermarkType);
        ForumWriteState.Vote poll = forum.votes.get(post.voteIds.get(0));
        assertEquals(Arrays.asList("会", "不会"), poll.options);
    }
}
