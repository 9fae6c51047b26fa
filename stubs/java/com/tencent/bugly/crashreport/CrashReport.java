// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport): left off the build because it reports
// to Tencent's servers. Holds only what the app calls; caught exceptions go to the device log, with
// the user id set at sign-in, and nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile String sUserId;

    public static void initCrashReport(Context context) {
        Log.i(TAG, "crash reports stay on the device");
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }

    public static void postCatchedException(Throwable t) {
        Log.w(TAG, "caught exception (user " + sUserId + ")", t);
    }
}
