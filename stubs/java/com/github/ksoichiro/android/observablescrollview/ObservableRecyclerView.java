// Stand-in for ObservableScrollView (com.github.ksoichiro:android-observablescrollview): served, but built
// on the pre-AndroidX support RecyclerView, so it cannot link with androidx. Holds only what the app
// calls. An androidx RecyclerView that reports its vertical scroll offset and the touch gestures to the
// callbacks: UP when a gesture scrolled the content up, DOWN when down.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {
    private ObservableScrollViewCallbacks callbacks;
    private int scrollY;
    private int gestureStartY;
    private boolean firstScroll;
    private boolean dragging;

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrollY = computeVerticalScrollOffset();
        if (callbacks != null) callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        firstScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = dragging = true;
            gestureStartY = scrollY;
            if (callbacks != null) callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            ScrollState state = scrollY > gestureStartY ? ScrollState.UP : scrollY < gestureStartY ? ScrollState.DOWN : ScrollState.STOP;
            if (callbacks != null) callbacks.onUpOrCancelMotionEvent(state);
        }
        return super.onTouchEvent(e);
    }
}
