package com.seldelio.app.view.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Screens drawn under a transparent status bar do not get adjustResize from the system when the
 * soft keyboard opens. assistActivity makes the given view follow the visible part of the window:
 * while the keyboard covers the bottom of the window, the view's height is cut to end where the
 * keyboard starts; once the keyboard is gone the view gets its original height back.
 */
public class AndroidWorkaround {

    private final View mChildOfContent;
    private final int mOriginalHeight;
    private int mUsableHeightPrevious;

    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWorkaround(content);
        }
    }

    private AndroidWorkaround(View content) {
        mChildOfContent = content;
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        mOriginalHeight = layoutParams != null ? layoutParams.height : ViewGroup.LayoutParams.MATCH_PARENT;
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        mUsableHeightPrevious = usableHeightNow;
        ViewGroup.LayoutParams layoutParams = mChildOfContent.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        View root = mChildOfContent.getRootView();
        int windowHeight = root.getHeight();
        int covered = windowHeight - usableHeightNow;
        // More than a quarter of the window hidden is taken as the keyboard, not a system bar.
        if (covered > windowHeight / 4) {
            int[] location = new int[2];
            mChildOfContent.getLocationInWindow(location);
            layoutParams.height = usableHeightNow - location[1];
        } else {
            layoutParams.height = mOriginalHeight;
        }
        mChildOfContent.requestLayout();
    }

    /**
     * Bottom of the visible window frame, in window coordinates.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
