/*
 * Robolectric tests, with native graphics, of writing forum posts. Each test resets through
 * Screens.fresh, decodes a photo once, starts a StandInServer and signs in. The tests drive
 * PostCreateActivity and its child screens (topic picker, permission, poll) through Screens
 * helpers, going back to the editor with Screens.back after each one. They then compare what
 * ForumState and ForumWriteState recorded on the server, and what the feed later shows, down to
 * one pixel of the uploaded photo. Photo files are made in a TemporaryFolder.
 */
package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.NewPostEditActivity;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.activity.VoteEditActivity;
import com.seldelio.app.view.widget.PostShowImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the post page's photo is checked by its pixels
public class PostCreateTest {

    /**
     * Holds the generated photos; JUnit removes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        Screens.fresh();
        // native graphics start on the test's thread before the app's threads use them (begun on both at once, the two lock each other)
        android.graphics.BitmapFactory.decodeFile(Screens.photo(folder.getRoot(), "first.jpg").getPath());
        server = new StandInServer();
        server.start();
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** FORUM-10: a picked photo that can no longer be read (gone from the phone since the pick) shows as failed with a retry, not as uploading for ever. */
    @Test
    public void aPhotoThatCannotBeReadShowsAsFailed() throws Exception {
        Activity editor = Screens.newPost(Screens.forumTab("今天金价又涨了"));
        // The photo is created, turned into a pick result, and only then deleted, so the result
        // names a path that no longer exists.
        java.io.File gone = Screens.photo(folder.getRoot(), "gone.jpg");
        android.content.Intent pick = Screens.picked(gone);
        assertTrue(gone.delete());
        Screens.tap(editor, R.id.photo_select_image_view);
        Screens.answer(editor, Activity.RESULT_OK, pick);
        // The shown texts become the failure message, so a wait that ends without 点击重试 prints what
        // the editor did display.
        assertTrue(Screens.shown(editor).toString(), waitFor(() -> Screens.showsPart(editor, "点击重试"), 10));
    }

    /**
     * FORUM-10: from the main screen's publish button, a post with a title, text, two photos, a topic the tab
     * offers, anonymity chosen on its permission rows (after private) and a poll; the post-created screen, where a finger
     * on a photo opens the viewer on it, then the Forum tab lists it and it opens, showing the uploaded photo's own pixels.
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
        Screens.answer(editor, Activity.RESULT_OK, Screens.picked(Screens.photo(folder.getRoot(), "bar.jpg"),
                Screens.photo(folder.getRoot(), "coin.jpg")));
        // Two uploads on the server and a clickable send control must hold together; the count
        // alone could pass before the editor has updated.
        assertTrue("the photos are uploaded", waitFor(() -> standin.ForumWriteState.of(server.state).uploads.size() == 2
                && editor.findViewById(R.id.send_post_text_view).isClickable(), 10));

        Screens.tap(editor, R.id.topic_label_select_image_view);
        Activity select = AppStart.follow(editor);
        assertTrue(waitFor(() -> Screens.find(select.getWindow().getDecorView(), "金条") != null, 10));
        Screens.tapOn(select.getWindow().getDecorView(), "金条");
        assertTrue("a pick closes the picker of a post not yet sent", select.isFinishing());
        Screens.back(editor, select);

        // the account may post anonymously: the permission screen lists the row
        server.state.accounts.get("u-1001").profile.put("rights", java.util.Map.of("forum_anonymity_post", true));
        Screens.signIn();
        Screens.tap(editor, R.id.set_permission_layout);
        Activity permission = AppStart.follow(editor);
        Screens.tapOn(permission.getWindow().getDecorView(), "私密");
        assertTrue(AppStart.onScreen(permission, permission.findViewById(R.id.private_image_view)));
        Screens.tapOn(permission.getWindow().getDecorView(), "匿名发布");
        assertTrue(AppStart.onScreen(permission, permission.findViewById(R.id.anonymity_post_image_view)));
        // Picking 匿名发布 moves the check mark off 私密: the private mark must no longer be shown.
        assertTrue(!permission.findViewById(R.id.private_image_view).isShown());
        Screens.tap(permission, R.id.left_area_layout); // the toolbar's back area
        Screens.back(editor, permission);

        Screens.tap(editor, R.id.vote_edit_entry_layout);
        Activity vote = AppStart.follow(editor);
        assertTrue(vote instanceof VoteEditActivity);
        RecyclerView options = vote.findViewById(R.id.vote_edit_option_recycler_view);
        ((EditText) vote.findViewById(R.id.vote_title_edit_text)).setText("还会涨吗");
        // Layout through Screens.shown binds the option rows. findViewHolderForAdapterPosition
        // gives null for rows not yet laid out, and the options are filled at positions 1 and 2.
        Screens.shown(vote);
        ((EditText) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_text)).setText("会");
        ((EditText) options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.edit_text)).setText("不会");
        Screens.tapOn(vote.getWindow().getDecorView(), "完成");
        Screens.back(editor, vote);
        List<String> filled = Screens.shown(editor);
        // 金条 keeps its trailing space, as the editor renders the chosen topic label.
        assertTrue(filled.toString(), filled.containsAll(Arrays.asList("还会涨吗", "金条 ", "匿名发布")));

        Screens.tap(editor, R.id.send_post_text_view);
        Activity created = AppStart.follow(editor);
        // The latest toast is the message, so a refused send reports the app's reason instead of a
        // bare false.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), created instanceof NewPostEditActivity);
        assertTrue(Screens.shown(created).toString(), Screens.shown(created).containsAll(Arrays.asList("发布成功", "今天的金价", "大家觉得还会涨吗？")));
        PostShowImageView posted = created.findViewById(R.id.post_image_container);
        // Each pass waits for the photo to have height before touching it. photo_index and the
        // pager item use the zero-based index, and the label adds one, giving 2/2 for index 1.
        for (int index : new int[] {1, 0}) { // photo 2 opens the viewer on it at 2/2, photo 1 at 1/2
            assertTrue(waitFor(() -> Screens.shown(created) != null && posted.getChildAt(index).getHeight() > 0, 10));
            Screens.touch(posted.getChildAt(index));
            Activity viewer = AppStart.follow(created);
            assertEquals(index, viewer.getIntent().getIntExtra("photo_index", -1));
            assertEquals(index, ((ViewPager) viewer.findViewById(R.id.photo_view_pager)).getCurrentItem());
            assertEquals((index + 1) + "/2", ((TextView) viewer.findViewById(R.id.photo_index_text_view)).getText().toString());
        }
        Screens.tapOn(created.getWindow().getDecorView(), "查看帖子");
        assertTrue(created.isFinishing());

        ForumState.Post post = null;
        // Finds the new post by its title. If several posts match, the last one wins; if none
        // does, post stays null.
        for (ForumState.Post each : ForumState.of(server.state).posts.values()) {
            post = "今天的金价".equals(each.title) ? each : post;
        }
        // The 金条 pick is stored as t-goldbar, anonymity as the permission key, both photos as
        // URLs, and the poll options in the order they were typed.
        assertEquals(Arrays.asList("t-goldbar"), post.topicUuids);
        assertEquals("anonymity", post.permissionKey);
        assertEquals(2, post.imageUrls.size());
        assertEquals(Arrays.asList("会", "不会"), Arrays.asList(ForumState.of(server.state).votes.get(post.voteIds.get(0))
                .options.stream().map(option -> option.get("text")).toArray()));
        Activity shown = Screens.refreshAndOpen(main, "今天的金价", "大家觉得还会涨吗？");
        assertTrue(waitFor(() -> Screens.find(shown.getWindow().getDecorView(), "还会涨吗") != null, 10));
        // the page shows the photo's own yellow, as the stand-in served what was uploaded
        PostShowImageView photos = shown.findViewById(R.id.post_image_container);
        // 1080×1920 is the w360dp-h640dp screen at xxhdpi (×3), room enough to draw the photo at
        // its own coordinates.
        Bitmap drawn = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        assertTrue("the uploaded photo's pixels", waitFor(() -> {
            View photo = photos.getChildAt(0);
            AppStart.layOut(shown.getWindow().getDecorView());
            photo.draw(new Canvas(drawn));
            int pixel = drawn.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
            // The centre pixel must be yellow: red and green above 200, blue below 80. Height is
            // checked as well, since a zero-sized view draws nothing.
            return photo.getHeight() > 0 && Color.red(pixel) > 200 && Color.green(pixel) > 200 && Color.blue(pixel) < 80;
        }, 10));
    }
    /** FORUM-10: a poll's options typed in, the third deleted and one more added; the poll keeps each option's own words. */
    @Test
    public void pollOptionsKeepTheirWordsAfterADeleteAndAnAdd() throws Exception {
        // Built on its own rather than from the editor, so the poll it returns can be read from
        // the shadow's result intent.
        Activity vote = org.robolectric.Robolectric.buildActivity(VoteEditActivity.class).setup().get();
        RecyclerView options = vote.findViewById(R.id.vote_edit_option_recycler_view);
        // Two taps add rows, giving four options at adapter positions 1 to 4.
        Screens.tap(vote, R.id.add_vote_edit_option_button);
        Screens.tap(vote, R.id.add_vote_edit_option_button);
        Screens.shown(vote);
        String[] words = {"会", "不会", "说不好", "看央行"};
        for (int row = 1; row <= 4; row++) {
            ((EditText) options.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.edit_text)).setText(words[row - 1]);
        }
        // Position 3 holds the third option, 说不好; after the delete, 看央行 must move up with its own
        // words.
        Screens.tap(options.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.delete_button));
        Screens.shown(vote);
        // The row added after the delete is left blank, so it reaches the result with a null text.
        Screens.tap(vote, R.id.add_vote_edit_option_button);
        Screens.shown(vote);
        Screens.tapOn(vote.getWindow().getDecorView(), "完成");
        // The result intent carries the poll as a serialized map under vote_params, read through
        // Robolectric's shadow of the activity.
        java.util.Map<String, Object> poll = (java.util.Map<String, Object>) org.robolectric.Shadows.shadowOf(vote).getResultIntent().getSerializableExtra("vote_params");
        // The expected list is the three kept words in order, followed by null for the blank row
        // added last.
        assertEquals(Arrays.asList("会", "不会", "看央行", null), Arrays.asList(((List<java.util.Map<String, String>>) poll.get("options"))
                .stream().map(option -> option.get("text")).toArray()));
    }
}

