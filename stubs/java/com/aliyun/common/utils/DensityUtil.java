// Stand-in for the Aliyun short-video SDK's DensityUtil (com.aliyun.common.utils): the SDK is in no
// registry. Converts dp to pixels for the screen's density.
package com.aliyun.common.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
