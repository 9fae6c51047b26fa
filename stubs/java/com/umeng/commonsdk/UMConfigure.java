// Stand-in for Umeng common (com.umeng.umsdk:common): left off the build because it reports to
// Umeng's servers. Holds only what the app calls; nothing is collected or sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
