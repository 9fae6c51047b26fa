package com.seldelio.app.utils;

/**
 * Same conversion as the util package's ConvertUtils, which does the work.
 */
public class ConvertUtils {

    public static int dp2px(float dpValue) {
        return com.blankj.utilcode.util.ConvertUtils.dp2px(dpValue);
    }
}
