package com.seldelio.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The load-more footer of the reply lists. Besides showing its state it reports the state text to
 * the Callback, so the screen can show it in the list's own footer row: onLoading while pulling up
 * or loading, onLoadFinish when loading ends.
 */
public class PostReplyFooter extends ClassicsFooter {

    private Callback mCallback;

    public PostReplyFooter(Context context) {
        super(context);
    }

    public PostReplyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        if (mCallback != null && (newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToLoad
                || newState == RefreshState.Loading)) {
            mCallback.onLoading(mTitleText.getText().toString());
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        int delay = super.onFinish(layout, success);
        if (mCallback != null) {
            mCallback.onLoadFinish(mTitleText.getText().toString());
        }
        return delay;
    }

    public interface Callback {
        void onLoading(String message);

        void onLoadFinish(String message);
    }
}
