/*
 * Draws a pinned section header over a RecyclerView's items, and pushes it upward when the next
 * section header scrolls into it. On every draw pass it asks the listener which header belongs to
 * the top visible item. It then inflates and binds a new view for that header, measures it to the
 * list width, and draws it either at the top or shifted up. The measured height is also kept for a
 * touch listener, which takes touches in that top band away from the items beneath.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView sticky header
 */
public class HeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height in pixels of the last measured header; it is written on each draw and read by the
     * touch interceptor.
     */
    private int mStickyHeaderHeight;
    private StickyHeaderInterface mListener;

    public HeaderItemDecoration(RecyclerView recyclerView, @NonNull StickyHeaderInterface listener) {
        mListener = listener;
        // intercept touches that land on the sticky header
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Returning true claims the gesture for this listener, whose onTouchEvent does
                // nothing, so taps inside the top band of mStickyHeaderHeight pixels never reach
                // the items.
                return motionEvent.getY() <= mStickyHeaderHeight;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }
        });
    }

    private View getHeaderViewForItem(int itemPosition, RecyclerView parent) {
        int headerPosition = mListener.getHeaderPositionForItem(itemPosition);
        int layoutResId = mListener.getHeaderLayout(headerPosition);
        // Inflated with the list as parent but not attached, so the header gets the layout params
        // that fixLayoutSize reads; a new view is created on every draw.
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        mListener.bindHeaderData(header, headerPosition);
        return header;
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void moveHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Example: with a header 100 tall and the next header's top at 60, the shift is -40, so
        // the pinned header's bottom edge meets the incoming header.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    private View getChildInContact(RecyclerView parent, int contactPoint) {
        View childInContact = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Picks the first child that spans the contact line, with its top at or above the line
            // and its bottom below it; for a line at 100, a child from 80 to 160 matches.
            if (child.getBottom() > contactPoint) {
                if (child.getTop() <= contactPoint) {
                    // 這個孩子在同一條線上
                    childInContact = child;
                    break;
                }
            }
        }
        return childInContact;
    }

    /**
     * 固定Header的布局大小
     * This method lays out the given header View at the top of the passed in
     * ViewGroup.
     */
    private void fixLayoutSize(ViewGroup parent, View header) {
        // 指定固定的寬度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // 高度指定為未指定，Header將能夠展開所需的高度。
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // getChildMeasureSpec subtracts the list padding and applies the header's own width and
        // height params against the exact width and the unbounded height.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);

        // Laid out at the origin, so getBottom afterwards equals the measured height, which
        // onDrawOver uses as the contact line.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        mStickyHeaderHeight = header.getMeasuredHeight();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // No header is drawn while the top child has no adapter position, for example during
        // pending adapter updates.
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        View currentHeader = getHeaderViewForItem(topChildPosition, parent);
        fixLayoutSize(parent, currentHeader);
        int contactPoint = currentHeader.getBottom();
        View childInContact = getChildInContact(parent, contactPoint);

        if (childInContact == null) {
            return;
        }

        // If the item touching the header's bottom edge is itself a header, the pinned header is
        // shifted up instead of drawn over it.
        if (mListener.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact);
            return;
        }

        drawHeader(c, currentHeader);
    }

    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        /**
         * @return layout resource id of the header
         */
        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }
}
