package com.seldelio.app.utils;

/**
 * Logs through the util package's LogUtils.
 */
public class LogUtils {

    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }
}
