package com.seldelio.app.mesec;

import static com.seldelio.app.AppStart.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.AppStart;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** What a user does on a screen in these tests: open it, read it, type, tap, follow to the next one. */
final class Screens {

    private Screens() {
    }

    /**
     * ARouter keeps the first test's Application (it initialises once); routes opened without a
     * context start from it. Test-only: point it at this test's Application.
     */
    static void routeFromThisApp() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent)
                .setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    static String shows(Activity screen) {
        return String.join(" | ", AppStart.texts(screen.getWindow().getDecorView()));
    }

    /** Waits until the screen shows the text (in any visible TextView). */
    static boolean waitShows(Activity screen, String text, int seconds) throws InterruptedException {
        return waitFor(() -> shows(screen).contains(text), seconds);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The visible view under root whose text is exactly the text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text, scrolling the list to it as a user would. */
    static View rowWith(RecyclerView list, String text) {
        int count = rows(list);
        for (int position = -1; position < count; position++) {
            if (position >= 0) {
                list.scrollToPosition(position);
                Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The next screen the app starts (from this screen or through ARouter), created. */
    static Activity next(Activity screen) throws Exception {
        Activity next = AppStart.follow(screen);
        if (next == null) {
            throw new AssertionError("no screen started after " + screen.getClass().getSimpleName() + " showing " + shows(screen));
        }
        return next;
    }

    static boolean toastShown(String part, int seconds) throws InterruptedException {
        return waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(part), seconds);
    }

    /** Taps what a user sees: the view, drawn on the phone's screen with a size, reaches its clickable container. */
    static void tapShown(Activity screen, View view) {
        if (view == null || !AppStart.onScreen(screen, view)) {
            throw new AssertionError("not on the screen: " + view + " of " + shows(screen));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Drags the row's surface to the left, as a finger does to bring out its actions. */
    static void swipeLeft(View row) {
        for (int[] move : new int[][] {{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, move[0], move[1], row.getHeight() / 2f, 0);
            row.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Scrolls the list to its end, as a user pulling up for more does. */
    static void pullUp(RecyclerView list) {
        list.scrollBy(0, 100000);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
