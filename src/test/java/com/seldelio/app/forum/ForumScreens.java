package com.seldelio.app.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Small lookups for the forum tests: views by the text they show, by type, laid out like a phone screen. */
final class ForumScreens {

    private ForumScreens() {
    }

    /** The first visible TextView (in drawing order) that shows exactly the text, or null. */
    static TextView withText(View root, String text) {
        return find(root, text, false);
    }

    /** The first visible TextView that shows the text among others, or null. */
    static TextView containing(View root, String text) {
        return find(root, text, true);
    }

    private static TextView find(View root, String text, boolean part) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (part ? shown.contains(text) : shown.equals(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every view of the type under root, visible or not. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static android.graphics.Bitmap screen;

    /** Measures, lays out and draws the view tree on a 1080x1920 screen, so lists bind their rows and pagers scroll. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        if (screen == null) {
            screen = android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888);
        }
        root.draw(new android.graphics.Canvas(screen));
    }

    /** A finger drags up 600 px across the middle of the phone's screen, in 20 moves. */
    static void dragUp(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 10, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == 20 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, 540, 800 - i * 30, 0));
        }
    }

    /** The RecyclerView on screen (not on a pager's page aside) that shows the text in one of its rows (among other text). */
    static RecyclerView listShowing(View root, String text) {
        for (RecyclerView list : all(root, RecyclerView.class)) {
            int[] at = new int[2];
            list.getLocationOnScreen(at);
            if (list.isShown() && at[0] >= 0 && at[0] < 1080 && containing(list, text) != null) {
                return list;
            }
        }
        return null;
    }
}
