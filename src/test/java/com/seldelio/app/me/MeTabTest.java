/*
 * Opens MainActivity on its profile tab and checks it in both states. Signed out, it offers login
 * and register and hides the summary bar. Signed in, it shows goldfan's title, name, counters and
 * level badge, and refreshes a counter once his details are read again. Other tests log out from
 * the settings screen, checking the server session and the tab's return to its login view. They
 * also flip night mode, which must change AppCompat's default mode without any server request.
 */
package com.seldelio.app.me;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.mvp.view.auth.login.LoginActivity;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileBasicActivity;
import com.seldelio.app.mvp.view.profile.activity.ProfileSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/** ME-1 the Me tab, ME-4 log out, and the night mode switch. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends MeScreens {

    /**
     * Selecting the profile item of the bottom navigation switches pages as a user's tap on the
     * tab would.
     */
    private static MainActivity meTab() {
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(MainActivity.PAGE_PROFILE);
        return main;
    }

    @Test
    public void signedOutTheTabOffersLoginAndRegister() throws Exception {
        MainActivity main = meTab();
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("微信快捷登录", "其他方式登录", "注册")));
        // INVISIBLE rather than GONE: the summary bar is hidden but keeps its place in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.profile_base_info_bar).getVisibility());

        // my pages ask for a login first
        main.findViewById(R.id.settings).performClick();
        // A signed-out tap on settings shows a dialog instead of opening the settings screen;
        // getLatestDialog is Robolectric's record of the last dialog shown.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Activity login = tapAndFollow(main, main.findViewById(R.id.profile_other_login_view));
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
    }

    @Test
    public void signedInTheTabShowsMySummaryAndOpensMyPages() throws Exception {
        // The title is put on the server before sign-in, so the infos cached at login already
        // carry it; the map has the value, max_length and placeholder entries the profile fields
        // use.
        goldfan().profile.put("title", map("value", "老金友", "max_length", 20, "placeholder", ""));
        signIn();
        MainActivity main = meTab();
        // Polled because the tab fetches its summary after it opens, and the title shows only once
        // that answer lands.
        assertTrue(waitFor(() -> texts(main.getWindow().getDecorView()).contains("老金友"), 10));
        List<String> shown = texts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("goldfan"));
        // the counters are those of the lists: goldfan follows silverleaf and jadeblue, both follow goldfan;
        // one post of his in the forum
        assertEquals("2", text(main, R.id.followings_amount_text_view));
        assertEquals("2", text(main, R.id.followers_amount_text_view));
        assertEquals("1", text(main, R.id.posts_amount_text_view));
        assertFalse(shown.contains("其他方式登录"));
        // the level badge of the fetched summary
        assertTrue(waitFor(() -> main.findViewById(R.id.level_logo_image_view).getVisibility() == View.VISIBLE, 10));

        // goldfan stops following jadeblue (on another phone): the tab's counter moves once my details are read again
        standin.MyListsState.of(server.state).remove("u-1001", "follow_account", "u-1003");
        Activity basic = tapAndFollow(main, main.findViewById(R.id.profile_base_info_bar));
        assertTrue(String.valueOf(basic), basic instanceof ProfileBasicActivity);
        // The wait is on the main tab, not on the opened screen: the reload changes the summary
        // the tab shows, while followers stay at 2.
        assertTrue(waitFor(() -> "1".equals(text(main, R.id.followings_amount_text_view)), 10));
        assertEquals("2", text(main, R.id.followers_amount_text_view));
    }

    /**
     * Reads the text shown by the view with that id; the cast assumes the id belongs to a
     * TextView.
     */
    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logOutFromSettingsEndsTheSessionAndTheTabOffersLoginAgain() throws Exception {
        signIn();
        MainActivity main = meTab();
        assertTrue(waitFor(() -> texts(main.getWindow().getDecorView()).contains("goldfan"), 10));
        Activity settings = tapAndFollow(main, main.findViewById(R.id.settings));
        assertTrue(String.valueOf(settings), settings instanceof ProfileSettingActivity);

        // Clicked directly, without tap(), so no main-looper idle follows; the waits below carry
        // the outcome.
        settings.findViewById(R.id.log_out_text_view).performClick();
        assertTrue(waitFor(() -> server.state.sessions.isEmpty(), 10));
        // The session ends with a POST to /auth/session/destroy, as the server's served list
        // records.
        assertTrue(server.served.contains("POST /auth/session/destroy"));
        assertFalse(UserManager.shareManager().isLoginIn());
        assertTrue(settings.isFinishing());
        // The tab of the still-open MainActivity switches back to its signed-out view.
        assertEquals(View.VISIBLE, main.findViewById(R.id.profile_unloginin_view).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.profile_base_info_bar).getVisibility());
    }

    @Test
    public void nightModeIsKeptOnThePhone() throws Exception {
        MainActivity main = meTab();
        assertFalse(ThemeManager.isNightMode());
        // No sign-in precedes this: the switch works while signed out.
        main.findViewById(R.id.night_mode_switch_button).performClick();
        assertTrue(ThemeManager.isNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // No served request mentions night, so the mode is kept on the phone only, by ThemeManager
        // and AppCompatDelegate.
        assertTrue(server.served.stream().noneMatch(s -> s.contains("night")));
    }
}
