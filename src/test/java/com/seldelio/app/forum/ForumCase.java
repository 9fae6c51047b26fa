package com.seldelio.app.forum;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.seldelio.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import standin.ForumState;
import standin.StandInServer;

/** The stand-in server per test and the steps the forum tests take on a screen. */
abstract class ForumCase {

    StandInServer server;
    ForumState forum;

    @Before
    public void startServer() throws Exception {
        // ARouter keeps the first test's Application as its context; ButterKnife's click debounce waits
        // for a main-looper turn that a finished test may not have had
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = new StandInServer();
        server.start();
        forum = ForumState.of(server.state);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Waits until the laid-out screen shows a text view that contains the text. */
    static boolean shows(View root, String text) throws Exception {
        return AppStart.waitFor(() -> {
            ForumScreens.layOut(root);
            return ForumScreens.containing(root, text) != null;
        }, 15);
    }

    static boolean shows(Activity screen, String text) throws Exception {
        return shows(screen.getWindow().getDecorView(), text);
    }

    static boolean toasted(String text) throws Exception {
        return AppStart.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15);
    }

    /** Clicks the view after the main looper ran what is queued (ButterKnife lets one click through per turn). */
    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** A finger's tap at the middle of the view on the laid-out phone screen: it reaches whatever lies there. */
    static void touch(View view) {
        View root = view.getRootView();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ForumScreens.layOut(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("shows with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row that shows the text, the list brought to it on the laid-out phone screen. */
    static View rowShowing(androidx.recyclerview.widget.RecyclerView list, String text) throws Exception {
        assertTrue(text, AppStart.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ForumScreens.layOut(list.getRootView());
                if (ForumScreens.containing(list, text) != null) {
                    return true;
                }
            }
            return false;
        }, 15));
        View view = ForumScreens.containing(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the view, or the nearest of its parents that takes clicks (a row, a tab). */
    static void tap(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ForumScreens.layOut(view.getRootView());
        assertTrue(view.performClick());
    }
}
