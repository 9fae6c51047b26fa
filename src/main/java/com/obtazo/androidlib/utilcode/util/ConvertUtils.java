package com.obtazo.androidlib.utilcode.util;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp to px with the screen density, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
