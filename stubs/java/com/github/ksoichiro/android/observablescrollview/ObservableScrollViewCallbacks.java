// Stand-in for ObservableScrollView (com.github.ksoichiro:android-observablescrollview): served, but built
// on the pre-AndroidX support RecyclerView, so it cannot link with androidx. Holds only what the app calls.
package com.github.ksoichiro.android.observablescrollview;

public interface ObservableScrollViewCallbacks {
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
