// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout): not served by the
// registry. A plain header: one line of text that SmartRefreshLayout switches with the refresh state.
// Holds only what the app and its subclasses use.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ClassicsHeader extends LinearLayout {
    public static final int STATE_PULLING = 0;
    public static final int STATE_REFRESHING = 1;
    public static final int STATE_FINISHED = 2;

    protected final TextView mTitleText;
    protected CharSequence mTextPulling = "下拉刷新";
    protected CharSequence mTextRefreshing = "正在刷新...";
    protected CharSequence mTextFinish = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mTitleText = new TextView(context);
        mTitleText.setText(mTextPulling);
        addView(mTitleText);
    }

    /** Called by SmartRefreshLayout with one of the STATE_ constants. */
    public void onStateChanged(int state) {
        mTitleText.setText(state == STATE_REFRESHING ? mTextRefreshing : state == STATE_FINISHED ? mTextFinish : mTextPulling);
    }
}
