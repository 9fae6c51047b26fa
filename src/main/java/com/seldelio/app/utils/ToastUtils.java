/*
 * Shows short and long toasts with the application context, so callers need no activity at hand.
 * showShortSafe posts to a Handler on the main looper, so it can be called from any thread.
 */
package com.seldelio.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.seldelio.app.application.SeldelioApplication;

public class ToastUtils {

    /**
     * Bound to the main looper once, at class load, so every posted toast runs on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        Toast.makeText(SeldelioApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(@StringRes int resId) {
        Toast.makeText(SeldelioApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(@StringRes int resId) {
        Toast.makeText(SeldelioApplication.getInstance(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Like showShort, from any thread: the toast is posted to the main thread.
     */
    public static void showShortSafe(CharSequence text) {
        sHandler.post(() -> showShort(text));
    }
}
