/*
 * Drives the deal form end to end against a StandInServer started fresh for each test. It fills
 * the title and price, picks a category on the category screen, then attaches a random file as a
 * video through the gallery result. It waits until the server's ForumWriteState holds exactly one
 * upload in Normal status and the send button shows its enabled colour, and only then sends. The
 * new deal is looked up in MarketHandler by title and must carry that video's uuid and no images;
 * the page the form leads to must show the video, and its play button must start a player whose
 * address serves the same bytes.
 */
package com.seldelio.app.trade;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.trade.activity.DealCategorySelectActivity;
import com.seldelio.app.mvp.view.trade.activity.DealCreateActivity;
import com.seldelio.app.mvp.view.trade.activity.DealShowActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ForumWriteState;
import standin.MarketHandler;
import standin.StandInServer;

/** A deal with a video, in its own JVM: the video upload manager is an app-wide singleton (see forumw.PostVideoTest). */
@RunWith(RobolectricTestRunner.class)
public class DealVideoTest {

    /**
     * JUnit creates the folder before each test and deletes it afterwards, so the clip file does
     * not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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
     * TRADE-4 with a video: one short video from the gallery goes up through the upload token (GraphQL) to the
     * OSS address it names and is refreshed until Normal; the deal is created with it and its page shows it.
     */
    @Test
    public void publishADealWithAVideo() throws Exception {
        DealCreateTest.signIn("goldfan", "secret1");
        Activity screen = DealCreateTest.waitForForm(
                Robolectric.buildActivity(DealCreateActivity.class, new Intent()).setup().get());
        ((EditText) screen.findViewById(R.id.post_title_edit_text)).setText("金镶玉手镯");
        ((EditText) screen.findViewById(R.id.deal_price_edit_text)).setText("5200");
        DealCreateTest.tap(screen.findViewById(R.id.fire_new_text_view));
        DealCreateTest.tap(screen.findViewById(R.id.category_select_text_view));
        Activity categories = DealCreateTest.opened(screen, DealCategorySelectActivity.class);
        assertTrue(waitFor(() -> DealCreateTest.shown(categories).contains("翡翠"), 10));
        DealCreateTest.tapRow(categories, R.id.recycler_view, 0);
        // The result code and intent are read from the category screen's shadow and handed to
        // DealCreateTest.answer to deliver the picked category to the form.
        DealCreateTest.answer(screen, Shadows.shadowOf(categories).getResultCode(), Shadows.shadowOf(categories).getResultIntent());

        // Tapping the first row of the selected-photos list brings up a choice, and the 选择图片 entry
        // is tapped to reach the gallery.
        DealCreateTest.tapRow(screen, R.id.selected_photos_recycler_view, 0);
        DealCreateTest.tap(DealCreateTest.find(screen.getWindow().getDecorView(), "选择图片"));
        File clip = folder.newFile("bangle.mp4");
        // 200 KB from a Random seeded with 44 gives the same content on every run, so the
        // byte-for-byte download check at the end would catch a truncated or altered upload.
        byte[] file = new byte[200 * 1024];
        new java.util.Random(44).nextBytes(file);
        Files.write(clip.toPath(), file);
        LocalMedia media = LocalMedia.generateLocalMedia(clip.getAbsolutePath(), "video/mp4");
        media.setRealPath(clip.getAbsolutePath());
        // Marks the media as a 10-second clip.
        media.setDuration(10_000);
        DealCreateTest.answer(screen, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        ForumWriteState uploads = ForumWriteState.of(server.state);
        TextView send = screen.findViewById(R.id.send_post_text_view);
        int enabled = ContextCompat.getColor(screen, R.color.button_white_title);
        // All three conditions must hold together: one upload, its status Normal, and the send
        // text in the button_white_title colour. The wait is 30 seconds, not 10, and the served
        // requests are printed on failure.
        assertTrue(server.served.toString(), waitFor(() -> uploads.uploads.size() == 1
                && "Normal".equals(uploads.uploads.values().iterator().next().status)
                && send.getCurrentTextColor() == enabled, 30));
        // With exactly one entry, the first key is the uploaded video's uuid.
        String videoUuid = uploads.uploads.keySet().iterator().next();

        // Earlier starts (category screen, gallery) are cleared so the next started activity read
        // later is the one the send leads to.
        Shadows.shadowOf(screen).clearNextStartedActivities();
        DealCreateTest.tapRow(screen, R.id.appreciation_period_select_recycler_view, 0);
        DealCreateTest.tap(send);
        MarketHandler market = MarketHandler.of(server.state);
        assertTrue(server.served + " " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> market.deals.stream().anyMatch(d -> d.title.equals("金镶玉手镯")), 10));
        // The wait above proved a match exists, so get() finds it.
        MarketHandler.Deal deal = market.deals.stream().filter(d -> d.title.equals("金镶玉手镯")).findFirst().get();
        // Each video is a map, and the first one's "uuid" must be the upload's key.
        assertEquals(videoUuid, deal.videos.get(0).get("uuid"));
        assertTrue(deal.imageUrls.isEmpty());

        Activity page = AppStart.follow(screen);
        assertEquals(DealShowActivity.class, page.getClass());
        assertTrue(waitFor(() -> DealCreateTest.shown(page).contains("金镶玉手镯")
                && page.findViewById(R.id.post_video_layout).getVisibility() == View.VISIBLE, 10));
        // its play button plays the uploaded file from the OSS address, whole
        DealCreateTest.tap(page.findViewById(R.id.video_play_icon_view));
        Intent player = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String address = player.getStringExtra("video_url");
        // The expected address joins the seldelio.server system property with
        // /seldelio-video/videos/<uuid>.mp4.
        assertEquals(System.getProperty("seldelio.server") + "/seldelio-video/videos/" + videoUuid + ".mp4", address);
        org.junit.Assert.assertArrayEquals(file, new okhttp3.OkHttpClient()
                .newCall(new okhttp3.Request.Builder().url(address).build()).execute().body().bytes());
    }
}
