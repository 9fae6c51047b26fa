/*
 * A centred footer row holds a small spinner, a status text and a result text. Every public setter
 * goes through show, which records the state and sets the visibility of the three children. The
 * click listener set in the constructor reads that recorded state, so a tap does something only
 * while the footer is in the failed state. Custom no-more and not-found texts show at once only
 * when the footer is already in the matching state; otherwise they are used on the next
 * setLoadingEnd or setLoadingEmpty.
 */
package com.seldelio.app.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * The load-more footer of the lists. Load states: 0 idle (nothing shown), 1 loading (spinner), 2
 * failed ("点击重试": a tap calls Callback.onClickLoadMore and shows loading), 3 no more data
 * (noMoreResultTextView with the no-more text), 4 empty list (the not-found text).
 */
public class ListFooterView extends LinearLayout {

    /**
     * getLoadState returns these raw numbers, 0 to 4, because the constants are private to this
     * class.
     */
    private static final int STATE_COMPLETE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_FAILED = 2;
    private static final int STATE_END = 3;
    private static final int STATE_EMPTY = 4;

    private final ProgressBar progressBar;
    private final TextView loadingTextView;
    /**
     * Public, so the view can be reached from outside; show rewrites its visibility on every state
     * change and its text on the end and empty states.
     */
    public TextView noMoreResultTextView;

    private int loadState = STATE_COMPLETE;
    private CharSequence noMoreText = "没有更多内容了";
    private CharSequence notFoundText = "暂无内容";
    private Callback callback;

    public ListFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = ConvertUtils.dp2px(15);
        setPadding(0, padding, 0, padding);

        // The spinner is fixed at 18dp square and is visible only in the loading state.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(ConvertUtils.dp2px(18), ConvertUtils.dp2px(18)));

        loadingTextView = createTextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = ConvertUtils.dp2px(8);
        addView(loadingTextView, params);

        noMoreResultTextView = createTextView(context);
        addView(noMoreResultTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The state moves to loading before the callback runs, so a second tap during the retry
        // does nothing. A callback that reports failure synchronously can still set the failed
        // state again afterwards.
        setOnClickListener(v -> {
            if (loadState == STATE_FAILED) {
                setLoading();
                if (callback != null) {
                    callback.onClickLoadMore();
                }
            }
        });
        // Starts idle with every child hidden; without this the spinner would spin and the empty
        // text views would take space until the first setter call.
        setLoadingComplete();
    }

    private static TextView createTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#9B9B9B"));
        return textView;
    }

    /**
     * A null text hides its view. The loading text is always set, even to null, but the result
     * text is left unchanged while hidden, so setNoMoreText and setNotFoundText can write into it
     * directly. Example: setLoadingEnd records state 3, hides the spinner and loading text, and
     * shows the result view with noMoreText.
     */
    private void show(int state, boolean showProgress, CharSequence loadingText, CharSequence resultText) {
        loadState = state;
        progressBar.setVisibility(showProgress ? VISIBLE : GONE);
        loadingTextView.setVisibility(loadingText == null ? GONE : VISIBLE);
        loadingTextView.setText(loadingText);
        noMoreResultTextView.setVisibility(resultText == null ? GONE : VISIBLE);
        if (resultText != null) {
            noMoreResultTextView.setText(resultText);
        }
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoading() {
        show(STATE_LOADING, true, "正在加载...", null);
    }

    public void setLoadingComplete() {
        show(STATE_COMPLETE, false, null, null);
    }

    public void setLoadingFailed() {
        show(STATE_FAILED, false, "加载失败，点击重试", null);
    }

    public void setLoadingEnd() {
        show(STATE_END, false, null, noMoreText);
    }

    public void setLoadingEmpty() {
        show(STATE_EMPTY, false, null, notFoundText);
    }

    /**
     * Stores the text for later setLoadingEnd calls, and also rewrites the visible view if the end
     * state is showing now.
     */
    public void setNoMoreText(CharSequence text) {
        noMoreText = text;
        if (loadState == STATE_END) {
            noMoreResultTextView.setText(text);
        }
    }

    /**
     * Same as setNoMoreText, but for the empty state and setLoadingEmpty.
     */
    public void setNotFoundText(CharSequence text) {
        notFoundText = text;
        if (loadState == STATE_EMPTY) {
            noMoreResultTextView.setText(text);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onClickLoadMore();
    }
}
