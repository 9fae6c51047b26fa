// Stand-in for the Aliyun short-video SDK's BitmapUtil (com.aliyun.common.utils): the SDK is in no
// registry. Decodes an image file, answering null instead of failing when memory runs out.
package com.aliyun.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {
    public static Bitmap safeDecodeFile(String path, BitmapFactory.Options options) {
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
