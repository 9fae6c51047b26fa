// Stand-in for Umeng analytics (com.umeng.umsdk:common): left off the build because it reports to
// Umeng's servers. Holds only what the app calls; nothing is collected or sent.
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }

    public static void enableEncrypt(boolean enable) {
    }
}
