// Stand-in for the Aliyun short-video demo's FastClickUtil (com.aliyun.svideo.base.utils): a
// demo-module class, in no registry. Tells whether a click follows the previous one within 500 ms,
// so that a double tap opens a screen once.
package com.aliyun.svideo.base.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClick = -MIN_INTERVAL_MS;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - sLastClick < MIN_INTERVAL_MS;
        sLastClick = now;
        return fast;
    }
}
