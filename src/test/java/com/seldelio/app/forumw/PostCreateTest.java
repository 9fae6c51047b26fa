package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.NewPostEditActivity;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.VoteEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PostCreateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        Screens.fresh();
        server = new StandInServer();
        server.start();
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * FORUM-10: from the main screen's publish button, a post with a title, text, a photo, a topic the tab
     * offers, private visibility and a poll; the post-created screen, then the Forum tab lists it and it opens.
     */
    @Test
    public void createAPostAndSeeItInTheForumTab() throws Exception {
        Activity main = Screens.forumTab("今天金价又涨了");
        Activity editor = Screens.newPost(main);
        assertTrue(editor instanceof PostCreateActivity);
        assertTrue("the send control has its word", Screens.shown(editor).contains("发布"));
        Screens.type(editor, R.id.post_title_edit_text, "今天的金价");
        Screens.type(editor, R.id.post_content_edit_text, "大家觉得还会涨吗？");

        Screens.tap(editor, R.id.photo_select_image_view);
        Screens.answer(editor, Activity.RESULT_OK, Screens.picked(Screens.photo(folder.getRoot(), "bar.jpg")));
        assertTrue("the photo is uploaded", waitFor(() -> standin.ForumWriteState.of(server.state).uploads.size() == 1
                && editor.findViewById(R.id.send_post_text_view).isClickable(), 10));

        Screens.tap(editor, R.id.topic_label_select_image_view);
        Activity select = AppStart.follow(editor);
        assertTrue(waitFor(() -> Screens.find(select.getWindow().getDecorView(), "金条") != null, 10));
        Screens.tapOn(select.getWindow().getDecorView(), "金条");
        Screens.tap(select, R.id.right_area_layout);
        Screens.back(editor, select);

        Screens.tap(editor, R.id.set_permission_layout);
        Activity permission = AppStart.follow(editor);
        Screens.tap(permission, R.id.private_privacy_layout);
        Screens.tap(permission, R.id.left_area_layout);
        Screens.back(editor, permission);

        Screens.tap(editor, R.id.vote_edit_entry_layout);
        Activity vote = AppStart.follow(editor);
        assertTrue(vote instanceof VoteEditActivity);
        RecyclerView options = vote.findViewById(R.id.vote_edit_option_recycler_view);
        ((EditText) vote.findViewById(R.id.vote_title_edit_text)).setText("还会涨吗");
        Screens.shown(vote);
        ((EditText) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_text)).setText("会");
        ((EditText) options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.edit_text)).setText("不会");
        Screens.tap(vote, R.id.right_area_layout);
        Screens.back(editor, vote);
        List<String> filled = Screens.shown(editor);
        assertTrue(filled.toString(), filled.containsAll(Arrays.asList("还会涨吗", "金条 ", "私密")));

        Screens.tap(editor, R.id.send_post_text_view);
        Activity created = AppStart.follow(editor);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), created instanceof NewPostEditActivity);
        assertTrue(Screens.shown(created).containsAll(Arrays.asList("今天的金价", "大家觉得还会涨吗？", "goldfan")));

        ForumState.Post post = null;
        for (ForumState.Post each : ForumState.of(server.state).posts.values()) {
            post = "今天的金价".equals(each.title) ? each : post;
        }
        assertEquals(Arrays.asList("t-goldbar"), post.topicUuids);
        assertEquals("private", post.permissionKey);
        assertEquals(1, post.imageUrls.size());
        assertEquals(Arrays.asList("会", "不会"), Arrays.asList(ForumState.of(server.state).votes.get(post.voteIds.get(0))
                .options.stream().map(option -> option.get("text")).toArray()));
        Activity shown = Screens.refreshAndOpen(main, "今天的金价", "大家觉得还会涨吗？");
        assertTrue(waitFor(() -> Screens.find(shown.getWindow().getDecorView(), "还会涨吗") != null, 10));
    }
}
