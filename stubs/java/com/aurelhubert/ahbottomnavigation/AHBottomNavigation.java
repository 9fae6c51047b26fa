// Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): served, but the served 2.2.0 is
// pre-AndroidX and cannot link with androidx. Holds only what the app calls. A plain bottom bar: one
// cell per item (icon above title); tapping a cell or setCurrentItem marks it selected. The app
// registers no OnTabSelectedListener, so none is called.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        for (AHBottomNavigationItem item : newItems) {
            final int position = items.size();
            items.add(item);
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(item.title);
            cell.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
            cell.setOnClickListener(v -> setCurrentItem(position));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Titles are always shown here. */
    public void setTitleState(TitleState titleState) {
    }

    /** The bar does not hide on scroll here. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) return;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
    }
}
