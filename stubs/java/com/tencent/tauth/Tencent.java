// Stand-in for the Tencent QQ open SDK (com.tencent.tauth): not served by the registry. Holds only
// what the app calls: the privacy-consent flag the app sets before any QQ sign-in or share. The
// QQ sign-in and share themselves go through the Umeng share stand-in.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean sPermissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        sPermissionGranted = granted;
    }
}
