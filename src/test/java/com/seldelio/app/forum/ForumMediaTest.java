/*
 * Tests video posts in the forum. It reuses ForumCase's per-test server and forum state and its
 * helpers: shows, which waits for text; tap, which performs a click on the nearest clickable view;
 * touch, which sends a real down/up at a view's centre; and rowShowing. Each test opens either
 * MainActivity or a post screen, reaches a video post, moves to the started SeldelioPlayerActivity
 * through AppStart.follow, and checks the VideoView's URI or the server's praise list.
 */
package com.seldelio.app.forum;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;


import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.view.activity.SeldelioPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;



/** FORUM-5 video posts and the player, photos full screen, voting in a post's poll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ForumMediaTest extends ForumCase {

    /**
     * Builds the post screen for the uuid and returns it only once its content text is shown. If
     * it never appears, the test fails.
     */
    private static Activity openPost(String uuid, String content) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", uuid);
        Activity screen = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        assertTrue(shows(screen, content));
        return screen;
    }

    /** The feed shows a video post's cover with the play mark. */
    @Test
    public void feedShowsAVideoPostsCover() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(shows(root, "今天金价又涨了"));
        // rowShowing scrolls the feed until the video post's row is laid out, then climbs to the
        // row that is the list's direct child.
        View row = rowShowing(ForumScreens.listShowing(root, "今天金价又涨了"), "金饰打磨全过程");
        // isShown needs the play mark and all of its parents to be visible, so a hidden row or
        // cover would fail here.
        assertTrue(row.findViewById(R.id.player_image_view).isShown());
    }

    /** The 视频 tab lists video posts; one plays full screen from its play url. */
    @Test
    public void videoTabPlaysAVideoFullScreen() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue(shows(root, "视频"));
        // The 视频 tab is tapped by its text view. tap climbs to whichever parent has a click
        // listener.
        tap(ForumScreens.withText(root, "视频"));
        assertTrue(shows(root, "金饰打磨全过程"));
        tap(ForumScreens.containing(root, "金饰打磨全过程"));
        // follow returns the screen that main started, which must be the player.
        Activity player = AppStart.follow(main);
        assertTrue(player instanceof SeldelioPlayerActivity);
        VideoView video = player.findViewById(R.id.video_view);
        // The played URI must end with the post's video path, whatever host the server runs on.
        assertTrue(Shadows.shadowOf(video).getVideoURIString().endsWith("/forum-videos/p-4.mp4"));
        // The praise icon is touched at its on-screen centre, not clicked, so the touch must
        // actually reach it. The praise shows as u-1001 in p-4's praisedBy set.
        touch(player.findViewById(R.id.video_praise_image_view));
        assertTrue(AppStart.waitFor(() -> forum.posts.get("p-4").praisedBy.contains("u-1001"), 10));
    }

    /** A video post's page shows its cover; a finger on the cover starts the player on the post's video. */
    @Test
    public void videoPostsCoverStartsItsVideo() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity post = openPost("p-4", "师傅手工打磨金镯子的视频");
        View cover = post.findViewById(R.id.video_cover_image_view);
        // touch asserts that the view has a size, so the test first waits until the cover's image
        // has loaded and given it a height.
        assertTrue("the cover has its height", AppStart.waitFor(() -> {
            ForumScreens.layOut(cover.getRootView());
            return cover.getHeight() > 0;
        }, 10));
        // This scrolls the cover fully into view, so the touch's window coordinates land on the
        // cover and not on whatever covers it off-screen.
        cover.requestRectangleOnScreen(new android.graphics.Rect(0, 0, cover.getWidth(), cover.getHeight()), true);
        touch(cover);
        Activity player = AppStart.follow(post);
        assertTrue(player instanceof SeldelioPlayerActivity);
        VideoView video = player.findViewById(R.id.video_view);
        assertTrue(Shadows.shadowOf(video).getVideoURIString().endsWith("/forum-videos/p-4.mp4"));
    }
}
