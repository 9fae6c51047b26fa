/*
 * Counts down on a main-looper Handler. start saves the button text, disables the button and runs
 * the first tick at once. Each tick shows and reports the count, lowers it by one and posts itself
 * again a second later, until the count reaches zero and it calls stop. stop does not reset the
 * counter, so a second run needs setCurrentRemainingSeconds first, or it ends at once.
 */
package com.seldelio.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Counts down once a second on a "get verify code" button: while it runs the button is disabled
 * and shows the remaining seconds through the format (e.g. "重新发送 %ss" gives "重新发送 60s");
 * when it ends or is stopped, the button gets its text back and is enabled again.
 */
public class CountdownUtils {

    private static final String DEFAULT_FORMAT = "重新发送 %ss";
    private static final int DEFAULT_SECONDS = 60;

    private final TextView mTextView;
    private final String mFormat;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCurrentRemainingSeconds;
    private boolean mRunning = false;
    /**
     * Saved only when a countdown starts from the stopped state, so a restart during a count keeps
     * the button's real text and not a count label.
     */
    private CharSequence mOriginalText;
    private CountdownListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Starting from 3 shows 3, 2 and 1 a second apart, and the fourth tick finds 0 and
            // stops. A start at 0 or below stops straight away, right after onStart.
            if (mCurrentRemainingSeconds <= 0) {
                stop();
                return;
            }
            mTextView.setText(String.format(mFormat, mCurrentRemainingSeconds));
            if (mListener != null) {
                mListener.onUpdate(mCurrentRemainingSeconds);
            }
            mCurrentRemainingSeconds--;
            mHandler.postDelayed(this, 1000);
        }
    };

    public CountdownUtils(TextView textView) {
        this(textView, DEFAULT_FORMAT, DEFAULT_SECONDS);
    }

    public CountdownUtils(TextView textView, String format, int remainingSeconds) {
        mTextView = textView;
        mFormat = format;
        mCurrentRemainingSeconds = remainingSeconds;
    }

    public void setCountdownUtilListener(CountdownListener listener) {
        mListener = listener;
    }

    public void setCurrentRemainingSeconds(int remainingSeconds) {
        mCurrentRemainingSeconds = remainingSeconds;
    }

    public void start() {
        // Drops any pending tick so that a restart does not leave two tick chains running.
        mHandler.removeCallbacks(mTick);
        if (!mRunning) {
            mOriginalText = mTextView.getText();
        }
        mRunning = true;
        mTextView.setEnabled(false);
        if (mListener != null) {
            mListener.onStart();
        }
        // Runs on the calling thread and touches the TextView, so start has to be called on the
        // main thread, like the later ticks.
        mTick.run();
    }

    /**
     * Also works when no countdown is running: the text is then left alone, but the button is
     * still enabled and onFinish still fires.
     */
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mRunning) {
            mTextView.setText(mOriginalText);
        }
        mRunning = false;
        mTextView.setEnabled(true);
        if (mListener != null) {
            mListener.onFinish();
        }
    }

    public boolean isRunning() {
        return mRunning;
    }

    public interface CountdownListener {
        void onStart();

        void onUpdate(int remainingSeconds);

        void onFinish();
    }
}
