/*
 * Tests the main screen against a StandInServer started fresh for each test. Users are signed in
 * through TestSession. A second client sends chat messages as another user, so the unread badge
 * rises first from the server's count and then from the websocket. Tabs are switched through the
 * bottom navigation, and each choice in the publish sheet is checked to start its screen. Every
 * activity opened through open is recorded and torn down after the test, together with the
 * websocket and the server.
 */
package com.seldelio.app;

import static com.seldelio.app.AppStart.texts;
import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.data.network.websocket.WebSocketManager;
import com.seldelio.app.mvp.view.forum.fragment.ForumFragment;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.mvp.view.main.SplashActivity;
import com.seldelio.app.mvp.view.notice.fragment.NoticeFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFragment;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.mvp.view.trade.fragment.TradeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.Social;
import standin.StandInServer;

/** APP-2: the main screen's tabs, its unread badge (from the server and the websocket) and the publish sheet. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private StandInServer server;
    /**
     * Controllers of the activities this test started, destroyed in order in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // ARouter keeps the first test's Application as its context; ButterKnife's click debounce outlives a test
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Both are static fields, so they survive from one test to the next in the same JVM. Here
        // they are pointed at this test's application and re-enabled.
        context.set(null, RuntimeEnvironment.getApplication());
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // If a click from an earlier test left the debounce off, this test's first tap would
        // otherwise be dropped.
        enabled.set(null, true);
        server = new StandInServer();
        server.start();
        // Closes any websocket left from an earlier test, so socketJoined reflects only this
        // test's connection.
        WebSocketManager.getInstance().closeSocket();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : opened) {
            // Runs each recorded activity through its remaining lifecycle, so its listeners and
            // subscriptions end with the test.
            controller.pause().stop().destroy();
        }
        WebSocketManager.getInstance().closeSocket();
        server.shutdown();
    }

    /** silverleaf, on another device, writes to goldfan through the stand-in. */
    private void silverleafWrites(String uniqueId, String text) throws Exception {
        // This client has its own cookie list, separate from the app's client. The sign-in of
        // silverleaf therefore never touches goldfan's session in the app.
        List<Cookie> jar = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) { jar.addAll(cookies); }
            public List<Cookie> loadForRequest(HttpUrl url) { return jar; }
        }).build();
        // The first body is the sign-in form and the second a chat mutation addressed to u-1001.
        // The text and uniqueId are joined into the JSON without escaping, so they must hold no
        // double quote or backslash.
        RequestBody[] bodies = {new FormBody.Builder().add("input_value", "silverleaf").add("password", "secret2").build(),
                RequestBody.create(MediaType.get("application/json"), "{\"operationName\":\"CreateChatMessageMutation\",\"query\":\"\","
                        + "\"variables\":{\"uniqueId\":\"" + uniqueId + "\",\"userUuid\":\"u-1001\",\"content\":\"" + text + "\"}}")};
        String[] urls = {"https://apiv2.forum.example/auth/session/create", "https://api.forum.example/graphql"};
        // The sign-in must run first, so its cookie reaches the jar before the mutation is sent. A
        // failed call fails the test and shows the response body.
        for (int i = 0; i < 2; i++) {
            try (Response response = client.newCall(new Request.Builder()
                    .url(com.seldelio.app.data.network.HostSetting.url(urls[i])).post(bodies[i]).build()).execute()) {
                assertTrue(response.body().string(), response.isSuccessful());
            }
        }
    }

    private boolean socketJoined() {
        // The user has joined when the server lists at least one channel entry for u-1001, the id
        // of goldfan. A missing key counts as an empty list.
        return !Social.of(server.state).channels.getOrDefault("u-1001", List.of()).isEmpty();
    }

    /** The count in white on the badge's own colour. */
    private static boolean badgeShows(Activity main, String amount) {
        MsgView badge = main.findViewById(R.id.notify_msg_view);
        // The badge counts as shown only when it is visible, holds exactly the given text and has
        // a fully opaque background colour.
        return badge.getVisibility() == View.VISIBLE && amount.equals(badge.getText().toString())
                && Color.alpha(badge.getBackgroundColor()) == 255;
    }

    private static Object shownTab(Activity main) {
        // The fragment now in the container is the tab on show.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so tearDown can destroy the activity even if
        // setup throws.
        opened.add(controller);
        return controller.setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, such as showing a sheet or
        // dialog, before the test checks the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenFromTheStart() throws Exception {
        // The sign-in comes first, so the main screen starts with an account. The message after it
        // leaves one unread before the app runs.
        TestSession.signIn("goldfan", "secret1");
        silverleafWrites("t-1", "see my ring");

        SplashActivity splash = open(SplashActivity.class, null);
        assertTrue(waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null, 15));
        Intent started = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The main activity is built from the very intent the splash started.
        MainActivity main = open(MainActivity.class, started);
        // the server's unread count, then the websocket's chat:sync raise the badge
        assertTrue(waitFor(() -> badgeShows(main, "1") && socketJoined(), 10));
        // This message arrives after the socket has joined, so only the websocket can take the
        // badge from 1 to 2.
        silverleafWrites("t-2", "still there?");
        assertTrue(waitFor(() -> badgeShows(main, "2"), 10));

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        // The forum tab is the one shown by default.
        assertTrue(shownTab(main) instanceof ForumFragment);
        tabs.setSelectedItemId(MainActivity.PAGE_TRADE);
        assertTrue(shownTab(main) instanceof TradeFragment);
        tabs.setSelectedItemId(MainActivity.PAGE_NOTICE);
        assertTrue(shownTab(main) instanceof NoticeFragment);
        // Checks the notice tab's visible texts for both of its section labels.
        assertTrue(texts(main.findViewById(R.id.container)).containsAll(List.of("聊天", "提醒")));
        tabs.setSelectedItemId(MainActivity.PAGE_PROFILE);
        assertTrue(shownTab(main) instanceof ProfileFragment);

        // the publish button's sheet: each choice opens its screen
        String[][] choices = {{"发帖", "com.seldelio.app.mvp.view.forum.activity.PostCreateActivity"},
                {"发布宝贝", "com.seldelio.app.mvp.view.trade.activity.DealCreateActivity"}};
        int[] ids = {R.id.publish_post_view, R.id.publish_deal_view};
        for (int i = 0; i < 2; i++) {
            // Tapping the publish button opens the sheet, so its label shows. Tapping the entry
            // closes the sheet, so the label is gone, and starts the matching screen.
            tap(main.findViewById(R.id.post_button));
            assertTrue(texts(main.getWindow().getDecorView()).contains(choices[i][0]));
            tap(main.findViewById(ids[i]));
            assertFalse(texts(main.getWindow().getDecorView()).contains(choices[i][0]));
            assertEquals(choices[i][1], Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Signing out clears the badge and leaves the Notice tab; signed out, Notice and publish ask for a sign-in; signing in again reopens the websocket. */
    @Test
    public void signOutAndBackIn() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        silverleafWrites("t-1", "see my ring");
        // This test opens the main screen directly, with no intent and without the splash.
        MainActivity main = open(MainActivity.class, null);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertTrue(waitFor(() -> badgeShows(main, "1") && socketJoined(), 10));
        // The notice tab is selected first, so the test can see logout move the selection away
        // from it.
        tabs.setSelectedItemId(MainActivity.PAGE_NOTICE);

        UserManager.shareManager().logout();
        // Logging out must also make the socket leave the server's channel. The badge and its dot
        // are then both gone.
        assertTrue(waitFor(() -> !socketJoined(), 10));
        assertEquals(View.GONE, main.findViewById(R.id.notify_msg_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.notify_msg_dot_view).getVisibility());
        assertEquals(MainActivity.PAGE_FORUM, tabs.getSelectedItemId());

        tabs.setSelectedItemId(MainActivity.PAGE_NOTICE);
        // While signed out, selecting the notice tab is refused: the selection stays on forum and
        // the login dialog shows instead.
        assertEquals(MainActivity.PAGE_FORUM, tabs.getSelectedItemId());
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof UserLoginDialog && login.isShowing());
        // The dialog is dismissed so that the one the publish button brings up can be told apart
        // from it.
        login.dismiss();
        tap(main.findViewById(R.id.post_button));
        // A new dialog must show and the sheet must not open, since its post label is missing.
        assertTrue(ShadowDialog.getLatestDialog() != login && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(texts(main.getWindow().getDecorView()).contains("发帖"));
        ShadowDialog.getLatestDialog().dismiss();

        // a sign-in, as the login screen announces it
        TestSession.signIn("goldfan", "secret1");
        // Posting this event string on the default bus is what makes the main screen reconnect.
        EventBus.getDefault().post("user_login_success_event");
        assertTrue(waitFor(this::socketJoined, 10));
        // The first message is still unread, so after the new sign-in the server's count alone
        // brings the badge back to 1.
        assertTrue(waitFor(() -> badgeShows(main, "1"), 10));
        silverleafWrites("t-2", "still there?");
        assertTrue(waitFor(() -> badgeShows(main, "2"), 10));
    }
}
