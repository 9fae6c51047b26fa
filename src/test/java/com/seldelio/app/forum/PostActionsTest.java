package com.seldelio.app.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;


import com.seldelio.app.AppStart;
import com.seldelio.app.R;
import com.seldelio.app.TestSession;
import com.seldelio.app.mvp.view.forum.activity.PostShowEasyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ForumState;

/** FORUM-3: acting on a post from its "more" sheet and its reply bar. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PostActionsTest extends ForumCase {

    /**
     * Opens PostShowEasyActivity for the uuid in the "postUuid" extra and fails the test unless
     * the content shows.
     */
    private static Activity open(String postUuid, String content) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostShowEasyActivity.class).putExtra("postUuid", postUuid);
        Activity screen = Robolectric.buildActivity(PostShowEasyActivity.class, intent).setup().get();
        assertTrue(shows(screen.getWindow().getDecorView(), content));
        return screen;
    }

    /** Share to WeChat through the share SDK, copy the post's link. */
    @Test
    public void sharesAndCopiesTheLink() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity screen = open("p-1", "国际金价突破新高");
        tap(screen, R.id.top_more_view);
        touch(screen.findViewById(R.id.share_to_wechat_image_view));
        assertTrue(toasted("分享成功"));
        tap(screen, R.id.top_more_view);
        touch(screen.findViewById(R.id.copy_link_image_view));
        assertTrue(toasted("复制成功"));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must end with the post's uuid.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("p-1"));
    }

    /**
     * The owner, signed in inside the app after the feed listed the post to a guest, makes the post private, then
     * anonymous, then deletes it; the server holds each change.
     */
    @Test
    public void ownerSetsVisibilityAnonymityAndDeletes() throws Exception {
        // The main screen is built before anyone signs in. Waiting until the server has served
        // get_details ensures the feed's request went out as a guest before the sign-in through
        // UserManager.
        Activity main = Robolectric.buildActivity(com.seldelio.app.mvp.view.main.MainActivity.class).setup().get();
        assertTrue(shows(main, "今天金价又涨了"));
        assertTrue(AppStart.waitFor(() -> server.served.contains("POST /forum/post/records/get_details"), 15));
        com.seldelio.app.base.manager.UserManager.shareManager().login("goldfan", "secret1", null);
        assertTrue(AppStart.waitFor(() -> com.seldelio.app.base.manager.UserManager.shareManager().isLoginIn(), 15));
        Activity screen = open("p-3", "银行金条回购");
        // The server's own record of p-3, so each change is checked where the server holds it.
        ForumState.Post post = forum.posts.get("p-3");
        tap(screen, R.id.top_more_view);
        touch(screen.findViewById(R.id.post_private_visible_image_view));
        assertTrue(AppStart.waitFor(() -> "private".equals(post.permissionKey), 15));
        tap(screen, R.id.post_anonymity_image_view);
        assertTrue(AppStart.waitFor(() -> "anonymity".equals(post.permissionKey), 15));
        tap(screen, R.id.top_more_view);
        tap(screen, R.id.post_delete_image_view);
        // In the confirm dialog, the negative button is the one labelled 删除. Pressing it must
        // finish the screen and remove p-3 from the server.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(AppStart.waitFor(screen::isFinishing, 15));
        assertNull(forum.posts.get("p-3"));
    }

    /** Another's post: no delete, it stays on the server. */
    @Test
    public void anotherUsersPostCannotBeDeleted() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        Activity screen = open("p-1", "国际金价突破新高");
        tap(screen, R.id.top_more_view);
        // p-1 is not goldfan's post, so delete must give the toast suggesting 私密 instead, leaving
        // both the screen and the post in place.
        tap(screen, R.id.post_delete_image_view);
        assertTrue(toasted("无法删除，建议设为\"私密\""));
        assertFalse(screen.isFinishing());
        assertTrue(forum.posts.containsKey("p-1"));
    }
}
