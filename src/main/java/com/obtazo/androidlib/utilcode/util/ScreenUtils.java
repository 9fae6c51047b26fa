package com.obtazo.androidlib.utilcode.util;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the screen in px.
     */
    public static int getScreenWidth() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height of the screen in px.
     */
    public static int getScreenHeight() {
        return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
