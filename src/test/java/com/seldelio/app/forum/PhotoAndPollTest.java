package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.PostShowImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import standin.ForumState;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoAndPollTest {

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * The screen fills in from the server after setup, so each poll redoes the layout before
     * searching. The test fails here if the text never shows within the limit passed to
     * AppStart.waitFor.
     */
    private static Activity openPost(String uuid, String text) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", uuid);
        Activity post = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        View root = post.getWindow().getDecorView();
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.containing(root, text) != null;
        }, 15));
        return post;
    }

    /**
     * The down and the up are 10 ms apart by event time. Two calls 100 ms apart make a double tap,
     * because gesture detection reads these event times rather than the clock.
     */
    private static void tap(View view, long at) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A ViewPager sets its pages side by side and scrolls to the current one, so the shown page is
     * the child whose left edge equals scrollX. For example, a 1080 px pager on item 1 shows the
     * child at left 1080, whatever that child's index is.
     */
    private static View pageShown(ViewPager pager) {
        for (int i = 0; ; i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
    }

    /** Once drawn, the photo stands in its page's middle, with no spinner, ring or words. */
    private static void assertPhotoInTheMiddle(View page, View root) throws Exception {
        PhotoView photo = page.findViewById(R.id.photo_view);
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return photo.getDrawable() != null;
        }, 15));
        // Maps the drawable's own bounds through the image matrix to find where the photo is drawn
        // in the view. Its centre must be within 1 px of the view's centre, so a view 1920 px tall
        // needs a centreY between 959 and 961.
        RectF drawn = new RectF(0, 0, photo.getDrawable().getIntrinsicWidth(), photo.getDrawable().getIntrinsicHeight());
        photo.getImageMatrix().mapRect(drawn);
        // The photo view must fill the page's height, so that its middle is the page's middle.
        assertEquals(page.getHeight(), photo.getHeight());
        assertEquals(photo.getHeight() / 2f, drawn.centerY(), 1);
        assertEquals(photo.getWidth() / 2f, drawn.centerX(), 1);
        assertFalse(page.findViewById(R.id.progressBar).isShown());
        assertFalse(page.findViewById(R.id.circle_progress).isShown());
        assertFalse(page.findViewById(R.id.progress_text_view).isShown());
    }

    /** Photos: a post's second image opens full screen on "2/2", a swipe goes to "1/2", each photo in its page's middle, a double tap zooms in. */
    @Test
    public void postImageOpensFullScreenToSwipeAndZoom() throws Exception {
        Activity post = openPost("p-1", "国际金价突破新高");
        // Child 1 is the post's second image, and it must have its drawable before it is clicked.
        PostShowImageView images = ForumScreens.all(post.getWindow().getDecorView(), PostShowImageView.class).get(0);
        assertTrue(AppStart.waitFor(() -> ((ImageView) images.getChildAt(1)).getDrawable() != null, 15));
        // Glide's clearDiskCache may not run on the main thread, so it gets its own thread, and
        // join holds the click until the cache is cleared.
        Thread clear = new Thread(() -> Glide.get(post).clearDiskCache()); // the viewer fetches the photo afresh
        clear.start();
        clear.join();
        Activity photos;
        ViewPager pager;
        synchronized (server.served) { // the stand-in answers nothing until the spinner is seen
            images.getChildAt(1).performClick();
            photos = AppStart.follow(post);
            assertTrue(photos instanceof PhotoActivity);
            pager = photos.findViewById(R.id.photo_view_pager);
            // This layout happens while the lock is still held, so the page shows its spinner,
            // which must sit at the pager's vertical middle within 1 px.
            ForumScreens.layOut(photos.getWindow().getDecorView());
            View spinner = pageShown(pager).findViewById(R.id.progressBar);
            assertTrue(spinner.isShown());
            assertEquals(pager.getHeight() / 2f, spinner.getTop() + spinner.getHeight() / 2f, 1);
        }
        TextView index = photos.findViewById(R.id.photo_index_text_view);
        assertEquals("2/2", index.getText().toString());
        View root = photos.getWindow().getDecorView();
        assertPhotoInTheMiddle(pageShown(pager), root);

        // The index must read 1/2 straight after the unsmoothed jump; the layout that follows
        // places the pages before pageShown looks.
        pager.setCurrentItem(0, false);
        assertEquals("1/2", index.getText().toString());
        ForumScreens.layOut(root);
        View first = pageShown(pager);
        assertPhotoInTheMiddle(first, root);
        PhotoView shown = first.findViewById(R.id.photo_view);
        long now = SystemClock.uptimeMillis();
        // The two taps 100 ms apart must zoom the photo to scale 2, within 0.01, and the viewer
        // must still be open afterwards.
        tap(shown, now);
        tap(shown, now + 100);
        assertEquals(2f, shown.getScale(), 0.01);
        assertFalse(photos.isFinishing());
    }

    /** A long press on a post's png photo, 保存图片: the gallery gets it as a .png. */
    @Test
    public void aSavedPhotoKeepsItsFormat() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity post = openPost("p-1", "国际金价突破新高");
        ForumScreens.all(post.getWindow().getDecorView(), PostShowImageView.class).get(0).getChildAt(0).performClick();
        Activity photos = AppStart.follow(post);
        View root = photos.getWindow().getDecorView();
        PhotoView shown = pageShown(photos.findViewById(R.id.photo_view_pager)).findViewById(R.id.photo_view);
        // Waits for the photo's drawable before the long press that offers 保存图片.
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return shown.getDrawable() != null;
        }, 15));
        shown.performLongClick();
        ForumScreens.withText(root, "保存图片").performClick();
        // The wait holds until exactly one file is in Pictures/Seldelio, and the file's name is
        // the assertion message, so a failure shows what was written.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Seldelio");
        assertTrue(AppStart.waitFor(() -> folder.list() != null && folder.list().length == 1, 15));
        assertTrue(folder.list()[0], folder.list()[0].endsWith(".png"));
    }

    /** A photo the server doesn't have: 图片加载失败, and the spinner goes. */
    @Test
    public void aPhotoThatCannotBeHadSaysSo() throws Exception {
        // Points p-2's first image at a path the server lacks before the post opens, so the
        // viewer's load fails.
        ForumState.of(server.state).posts.get("p-2").imageUrls.set(0, "/no-such-photo.png");
        Activity post = openPost("p-2", "晒一下新买的钻戒");
        ForumScreens.all(post.getWindow().getDecorView(), PostShowImageView.class).get(0).getChildAt(0).performClick();
        Activity photos = AppStart.follow(post);
        assertTrue(AppStart.waitFor(() -> "图片加载失败".equals(ShadowToast.getTextOfLatestToast()), 15));
        ForumScreens.layOut(photos.getWindow().getDecorView());
        assertFalse(photos.findViewById(R.id.progressBar).isShown());
    }

    /** Poll: a vote shows the counts; reopened, the post shows the poll voted and its button off. */
    @Test
    public void voteShowsCountsAndIsTakenOnce() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity post = openPost("p-5", "投票说说你的看法");
        View root = post.getWindow().getDecorView();
        ForumScreens.withText(root, "下跌").performClick();
        Button button = post.findViewById(R.id.create_vote_record_button);
        button.performClick();
        assertTrue(AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.withText(root, "1票") != null && "已投票".equals(button.getText().toString());
        }, 15));
        // This single vote is the only one, so 下跌 holds all of it: 100%.
        assertNotNull(ForumScreens.containing(root, "下跌 (100%)"));

        // The option id is read from the server's vote, and u-1001's record must hold exactly that
        // one id.
        ForumState.Vote vote = ForumState.of(server.state).votes.values().iterator().next();
        int down = (Integer) vote.options.get(1).get("id");
        assertEquals(Arrays.asList(down), vote.records.get("u-1001"));

        // The reopened screen is only returned once it shows 下跌 (100%), so the disabled 已投票 button
        // is checked against poll data reloaded from the server.
        Activity again = openPost("p-5", "下跌 (100%)");
        Button voted = again.findViewById(R.id.create_vote_record_button);
        assertFalse(voted.isEnabled());
        assertEquals("已投票", voted.getText().toString());
    }

    /** Poll of two choices: one picked, the post refreshed, another picked: the vote takes only the one shown picked. */
    @Test
    public void aRefreshedPollSendsOnlyWhatItShowsPicked() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        ForumState.Vote vote = ForumState.of(server.state).votes.values().iterator().next();
        // With two choices allowed, a pick left over from before the refresh would not be replaced
        // by the next pick, so the recorded vote shows whether the refresh cleared it.
        vote.maxOptions = 2;
        PostShowEasyActivity post = (PostShowEasyActivity) openPost("p-5", "投票说说你的看法");
        View root = post.getWindow().getDecorView();
        Button button = post.findViewById(R.id.create_vote_record_button);
        ForumScreens.withText(root, "上涨").performClick();
        assertTrue(button.isEnabled());
        // onRefresh(null) reloads the post, and the button turning off shows that the reloaded
        // poll has nothing picked.
        post.onRefresh(null);
        assertTrue(AppStart.waitFor(() -> !button.isEnabled(), 15));
        ForumScreens.layOut(root);
        ForumScreens.withText(root, "下跌").performClick();
        button.performClick();
        assertTrue(AppStart.waitFor(() -> "已投票".equals(button.getText().toString()), 15));
        // Only option 1 (下跌) may be recorded, not 上涨's id.
        assertEquals(Arrays.asList(vote.options.get(1).get("id")), vote.records.get("u-1001"));
    }
}
