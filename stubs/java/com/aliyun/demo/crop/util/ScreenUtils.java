// Stand-in for the Aliyun short-video demo's ScreenUtils (com.aliyun.demo.crop.util): a demo-module
// class, in no registry. The screen's width and height in pixels.
package com.aliyun.demo.crop.util;

import android.content.Context;

public class ScreenUtils {
    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
