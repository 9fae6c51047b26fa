/*
 * Lets a screen replace the pull-down prompt of the library's classic refresh header. The parent
 * sets its own texts first, then the custom text overwrites the title when the new state is
 * PullDownToRefresh.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The classic pull-to-refresh header with a text of the screen's own while pulling down
 * (e.g. "内容来自关注的人").
 */
public class CustomClassicHeader extends ClassicsHeader {

    /**
     * When null or empty, the library's default prompt stays.
     */
    private CharSequence mRefreshPullDownText;

    public CustomClassicHeader(Context context) {
        super(context);
    }

    public CustomClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshPullDownText(CharSequence refreshPullDownText) {
        mRefreshPullDownText = refreshPullDownText;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // super runs first so the custom text replaces the text it has just set; in the reverse
        // order the custom text would be overwritten.
        super.onStateChanged(refreshLayout, oldState, newState);
        if (newState == RefreshState.PullDownToRefresh && !TextUtils.isEmpty(mRefreshPullDownText)) {
            mTitleText.setText(mRefreshPullDownText);
        }
    }
}
