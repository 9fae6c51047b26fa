package com.seldelio.app.forumw;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.mvp.view.forum.activity.NewPostEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.util.Arrays;

import standin.ForumWriteState;
import standin.StandInServer;

/** A video post in its own JVM: the upload manager is a singleton that polls on its own timer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PostVideoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StandInServer server;
    private ForumWriteState forum;

    @Before
    public void startServer() throws Exception {
        Screens.fresh();
        server = new StandInServer();
        server.start();
        forum = ForumWriteState.of(server.state);
        Screens.signIn();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * FORUM-10: one video from the gallery, too long so cropped first: the upload token (GraphQL), the
     * file to the OSS address it names, the refresh until the video is Normal; then the post with it and
     * the post-created screen; the Forum tab lists the post with its cover and play mark, and it opens with its video, whose cover
     * a finger taps to start the player on it, at a whole address that serves the file uploaded.
     */
    @Test
    public void createAPostWithAVideo() throws Exception {
        Activity main = Screens.forumTab("今天金价又涨了");
        Activity editor = Screens.newPost(main);
        Screens.type(editor, R.id.post_title_edit_text, "金条开箱");
        Screens.type(editor, R.id.post_content_edit_text, "新到的一根");
        java.io.File clip = folder.newFile("clip.mp4");
        byte[] file = new byte[300 * 1024]; // two parts of the OSS client's 256 KB
        new java.util.Random(44).nextBytes(file);
        java.nio.file.Files.write(clip.toPath(), file);
        com.luck.picture.lib.entity.LocalMedia media =
                com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(clip.getAbsolutePath(), "video/mp4");
        media.setRealPath(clip.getAbsolutePath());
        media.setDuration(400_000); // longer than the 300 s the account may post: the cropper opens
        Screens.tap(editor, R.id.photo_select_image_view);
        Screens.answer(editor, Activity.RESULT_OK, com.luck.picture.lib.basic.PictureSelector.putIntentResult(
                new java.util.ArrayList<>(Arrays.asList(media))));
        assertTrue(waitFor(() -> Shadows.shadowOf(editor).peekNextStartedActivityForResult() != null, 5));
        Activity cropper = Robolectric.buildActivity(com.aliyun.demo.crop.AliyunVideoCropActivity.class,
                Shadows.shadowOf(editor).peekNextStartedActivityForResult().intent).setup().get();
        Screens.answer(editor, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        assertTrue(server.served.toString(), waitFor(() -> forum.uploads.size() == 1
                && "Normal".equals(forum.uploads.values().iterator().next().status)
                && editor.findViewById(R.id.send_post_text_view).isClickable(), 30));

        assertTrue("the video's play mark", AppStart.onScreen(editor, editor.findViewById(R.id.player_image_view)));
        Screens.tap(editor, R.id.send_post_text_view);
        Activity created = AppStart.follow(editor);
        org.junit.Assert.assertNotNull(server.served + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), created);
        assertEquals(NewPostEditActivity.class, created.getClass());
        assertTrue(Screens.shown(created).contains("金条开箱"));
        Screens.tapOn(created.getWindow().getDecorView(), "添加版块"); // the post has no topic yet
        assertTrue(AppStart.follow(created) instanceof com.seldelio.app.mvp.view.forum.activity.TopicSelectActivity);
        Activity post = Screens.refreshAndOpen(main, "金条开箱", "新到的一根");
        assertTrue("its cover with the play mark in the feed",
                Screens.feedRow(main, "金条开箱").findViewById(R.id.player_image_view).isShown());
        assertTrue(post.findViewById(R.id.post_video_layout).isShown());
        android.view.View cover = post.findViewById(R.id.video_cover_image_view);
        assertTrue("the cover has its height", waitFor(() -> {
            AppStart.layOut(post.getWindow().getDecorView());
            return cover.getHeight() > 0;
        }, 10));
        Screens.touch(cover);
        Activity player = AppStart.follow(post);
        assertTrue(player instanceof com.seldelio.app.view.activity.SeldelioPlayerActivity);
        String address = Shadows.shadowOf((android.widget.VideoView) player.findViewById(R.id.video_view)).getVideoURIString();
        assertEquals("a whole address", System.getProperty("seldelio.server") + "/seldelio-video/"
                + forum.uploads.values().iterator().next().fileName, address);
        org.junit.Assert.assertArrayEquals("it plays the file the app uploaded", file, new okhttp3.OkHttpClient()
                .newCall(new okhttp3.Request.Builder().url(address).build()).execute().body().bytes());
    }
}
