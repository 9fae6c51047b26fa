package com.seldelio.app.utils;

/**
 * Same check as the util package's StringUtils, which does the work.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }
}
