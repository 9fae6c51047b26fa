/*
 * Robolectric tests for the profile settings screen, built on the MeScreens helpers (signIn,
 * start, tapAndFollow, shows, back, goldfan). One test moves through the notification, chat and
 * privacy screens, taps one choice on each, and polls goldfan().settings on the server side until
 * that choice is stored. The other test writes a 3 MB file into the app cache, then checks that
 * the settings screen reports its size and that cleaning removes it. valueOf reads one entry from
 * a stored key/value setting list, and row waits for a list row with a given text.
 */
package com.seldelio.app.me;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.profile.activity.ProfileSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** ME-3 settings: message notification, chat and privacy settings; cache size and clean. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeScreens {

    /** The item of the stored setting list (notify.activity, privacy) with the key. */
    @SuppressWarnings("unchecked")
    private static Object valueOf(Object list, String key) {
        // A setting group not stored yet gives null, so a waitFor condition using this keeps
        // polling instead of throwing.
        if (list == null) {
            return null;
        }
        // Each item must be a map with "key" and "value" entries, or the cast throws; the first
        // match wins, and a missing key gives null, e.g. valueOf([{key=reply, value=refused}],
        // "followers") is null.
        for (Object item : (List<Object>) list) {
            if (key.equals(((Map<String, Object>) item).get("key"))) {
                return ((Map<String, Object>) item).get("value");
            }
        }
        return null;
    }

    private static View row(Activity screen, int listId, String text) {
        RecyclerView list = screen.findViewById(listId);
        // A one-element array lets the lambda store its match, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        try {
            waitFor(() -> {
            // Only children currently attached to the RecyclerView are scanned, so a row scrolled
            // out of view is not found; if several rows match, the last one is kept.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (com.seldelio.app.AppStart.texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
            }, 10);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so that callers need not declare
            // InterruptedException.
            throw new IllegalStateException(e);
        }
        // The result of waitFor is ignored above; this check turns a timeout into a failure that
        // lists every text the list did show.
        if (found[0] == null) {
            throw new AssertionError("no row " + text + " in " + com.seldelio.app.AppStart.texts(list));
        }
        return found[0];
    }

    @Test
    @SuppressWarnings("unchecked")
    public void notificationChatAndPrivacySettingsAreSavedOnTheServer() throws Exception {
        signIn();
        ProfileSettingActivity settings = start(ProfileSettingActivity.class);
        // The masked number shows that the signed-in account's profile has loaded before any row
        // is tapped.
        assertTrue(shows(settings).toString(), shows(settings).contains("138****0001"));

        Activity notify = tapAndFollow(settings, settings.findViewById(R.id.notify_setting_layout));
        Activity reply = tapAndFollow(notify, row(notify, R.id.notify_activity_recycler_view, "回复我的"));
        reply.findViewById(R.id.refuse_notify_layout).performClick();
        // The click is saved asynchronously, so this polls; notify.activity is stored as a list of
        // key/value items, and reply must become "refused".
        assertTrue(waitFor(() -> goldfan().settings.containsKey("notify") && "refused".equals(
                valueOf(((Map<String, Object>) goldfan().settings.get("notify")).get("activity"), "reply")), 10));
        // the list shows the new choice
        assertTrue(waitFor(() -> com.seldelio.app.AppStart.texts(row(notify, R.id.notify_activity_recycler_view, "回复我的")).contains("不接收"), 5));

        assertTrue(shows(notify).toString(), shows(notify).contains("所有人"));
        Activity chat = tapAndFollow(notify, notify.findViewById(R.id.chat_notify_setting_layout));
        chat.findViewById(R.id.followed_notify_layout).performClick();
        // The chat group is compared through its toString form, so the map's entry order and
        // formatting must stay as written here.
        assertTrue(waitFor(() -> String.valueOf(goldfan().settings.get("chat")).contains("receive={name=接收私信, value=followed"), 10));
        // Both screens are closed so that the settings screen is in front again before the privacy
        // row is tapped.
        back(chat);
        back(notify);

        Activity privacyList = tapAndFollow(settings, settings.findViewById(R.id.privacy_setting_layout));
        Activity posts = tapAndFollow(privacyList, row(privacyList, R.id.recycler_view, "我的帖子"));
        posts.findViewById(R.id.private_privacy_layout).performClick();
        assertTrue(waitFor(() -> "private".equals(valueOf(goldfan().settings.get("privacy"), "forum_posts")), 10));
        // Changing forum_posts must leave the other privacy entries, such as followers, at
        // "default".
        assertEquals("default", valueOf(goldfan().settings.get("privacy"), "followers"));
    }

    @Test
    public void cacheSizeIsShownAndCleaned() throws Exception {
        signIn();
        // The file is written before the screen starts, so the cache size worked out when the
        // screen opens includes it.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.bin");
        // 3 * 1024 * 1024 = 3,145,728 zero bytes, which the test expects to be shown as "3 M".
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        ProfileSettingActivity settings = start(ProfileSettingActivity.class);
        assertTrue(waitFor(() -> shows(settings).contains("3 M"), 5));

        settings.findViewById(R.id.clean_cache_layout).performClick();
        // There is no waitFor here, so the test expects the file to be deleted and the label
        // updated within the click itself.
        assertTrue(shows(settings).contains("0 M"));
        assertFalse(cached.exists());
    }
}
