// Stand-in for daimajia SwipeLayout (com.daimajia.swipe:library): not served by the registry. Holds only
// what the app calls. A plain swipe row: the last child is the surface, the children under it are the
// actions. Dragging the surface sideways reveals the actions; past half their width it stays open.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the library, which slides the surface with animation and reports to swipe listeners, this
 * stub only sets the surface's translation, snapping open or closed on release, with no listeners
 * or show modes.
 */
public class SwipeLayout extends FrameLayout {
    public enum Status {
        Middle, Open, Close
    }

    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    private boolean rightSwipeEnabled = true;
    private final int touchSlop;
    private float downX, downY, startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // Disabling also snaps the surface closed here, which the library's setSwipeEnabled does
        // not do.
        if (!enabled) settle(0);
    }

    /** Swiping the surface to the right (actions on the left). */
    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    /** Swiping the surface to the left (actions on the right). */
    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public Status getOpenStatus() {
        View surface = surface();
        if (surface == null || surface.getTranslationX() == 0) return Status.Close;
        return Math.abs(surface.getTranslationX()) >= actionWidth() ? Status.Open : Status.Middle;
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int actionWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount() - 1; i++) width = Math.max(width, getChildAt(i).getMeasuredWidth());
        return width > 0 ? width : getWidth() / 3;
    }

    private void settle(float translation) {
        View surface = surface();
        if (surface != null) surface.setTranslationX(translation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getChildCount() < 2) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = surface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        int width = actionWidth();
        float translation = startTranslation + ev.getX() - downX;
        translation = Math.max(rightSwipeEnabled ? -width : 0, Math.min(leftSwipeEnabled ? width : 0, translation));
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            settle(translation);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            settle(Math.abs(translation) > width / 2f ? Math.signum(translation) * width : 0);
        }
        return true;
    }
}
