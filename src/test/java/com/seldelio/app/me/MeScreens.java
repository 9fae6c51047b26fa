package com.seldelio.app.me;

import static com.seldelio.app.AppStart.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.seldelio.app.TestSession;
import com.seldelio.app.base.manager.UserManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInServer;
import standin.State;

/** What the tests of the "Me" part share: the stand-in server, a signed-in goldfan, and stepping through screens. */
abstract class MeScreens {

    StandInServer server;

    @Before
    public void startServer() throws Exception {
        SCREENS.clear();
        // ARouter initialises once per class loader and keeps the first test's Application as the
        // context of navigation() without one; point it at this test's Application
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife's click debounce waits for a main-looper turn that a finished test may not have had
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // EventBus keeps its main-thread poster across tests: one that was busy when a test ended waits for a
        // main-looper message that the reset looper dropped, and would deliver no event to this test's screens
        java.lang.reflect.Field poster = org.greenrobot.eventbus.EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        java.lang.reflect.Field active = Class.forName("org.greenrobot.eventbus.HandlerPoster").getDeclaredField("handlerActive");
        active.setAccessible(true);
        active.set(poster.get(org.greenrobot.eventbus.EventBus.getDefault()), false);
        server = new StandInServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    State.Account goldfan() {
        return server.state.accounts.get("u-1001");
    }

    /** Signs goldfan in as the login screen leaves it, with the profile infos and settings cached as after a login. */
    void signIn() throws Exception {
        TestSession.signIn("goldfan", "secret1");
        // each answer is a new object: wait for these reloads' own answers, not an earlier test's that may land later
        Object user = UserManager.shareManager().getUser();
        Object settings = UserManager.shareManager().getSetting();
        UserManager.shareManager().updateUserInfo();
        UserManager.shareManager().updateUserSettings();
        assertTrue(waitFor(() -> UserManager.shareManager().getUser() != user
                && UserManager.shareManager().getSetting() != settings
                && "u-1001".equals(UserManager.shareManager().getUser().getInfos().getUuid()), 10));
    }

    static java.util.Map<String, Object> map(Object... pairs) {
        java.util.Map<String, Object> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    static java.util.List<String> shows(Activity screen) {
        return com.seldelio.app.AppStart.texts(screen.getWindow().getDecorView());
    }

    /** Taps the view as a user would, one tap after the other (ButterKnife lets one click through per main-looper turn). */
    static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's right-hand (save) button, where its word shows. */
    static void save(Activity screen) {
        tapShown(screen, com.seldelio.app.R.id.right_area_layout, "保存");
    }

    /** Taps the view once it shows on the phone's screen with the word beside it (in it or in its parent). */
    static void tapShown(Activity screen, int id, String word) {
        View view = screen.findViewById(id);
        assertTrue(word + " does not show", com.seldelio.app.AppStart.onScreen(screen, view)
                && com.seldelio.app.AppStart.texts((View) view.getParent()).contains(word));
        tap(view);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return track(Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup());
    }

    /** Taps the view, then lets the screen answer; the screen it opens, created, or null. */
    static Activity tapAndFollow(Activity screen, View view) throws Exception {
        assertNotNull(view);
        view.performClick();
        Intent started = waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10)
                ? Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        if (started == null || started.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return track(Robolectric.buildActivity(type, started).setup());
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> SCREENS =
            new java.util.IdentityHashMap<>();

    private static <T extends Activity> T track(org.robolectric.android.controller.ActivityController<T> controller) {
        SCREENS.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves the screen with the back key, as far as the screen goes (destroyed once it finishes). */
    static void back(Activity screen) {
        screen.onBackPressed();
        if (screen.isFinishing()) {
            SCREENS.remove(screen).pause().stop().destroy();
        }
    }
}
