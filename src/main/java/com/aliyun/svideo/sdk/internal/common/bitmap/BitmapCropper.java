/*
 * Produces output bitmaps of a fixed size from an image file, either by cutting out a rectangle
 * and stretching it to the target size, or by scaling the whole picture to fit and centering it on
 * a black background. The two methods share no state and each decodes the file anew on every call.
 * Cropping prefers a region decoder and falls back to decoding the full image and cutting it in
 * memory. Intermediate bitmaps are recycled before returning, so only the returned bitmap stays
 * live.
 */
package com.aliyun.svideo.sdk.internal.common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;

import com.aliyun.common.utils.BitmapUtil;

import java.io.IOException;

public class BitmapCropper {
    private static final String TAG = "com.aliyun.svideo.sdk.internal.common.a.a";

    public BitmapCropper() {
    }

    /**
     * 对bitmap进行切割并按照指定的宽度和高度进行缩放
     *
     * @param path 指定进行切割缩放的bitmap路径
     * @param displayArea 底图切割的区域(宽度或高度不大于0时使用整张底图)
     * @param outputW 生成的bitmap需要的宽度
     * @param outputH 生成的bitmap需要的高度
     * @param config bitmap的显示的样式
     * @return 将图片切割后并且缩放为outputW*outputH大小的图片，失败时为null
     */
    public Bitmap decodeRegionScaled(String path, Rect displayArea, int outputW, int outputH,
                                     Bitmap.Config config) {
        BitmapRegionDecoder decoder = null;
        Bitmap cropped;
        if (outputW * 1.0f / outputH != displayArea.width() * 1.0f / displayArea.height()) {
            Log.w("AliYunLog",
                    "Cutting area and the output ratio is inconsistent， pictures will be tensile deformation.");
        }
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        option.inPreferredConfig = config;

        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and allocates
        // no pixels, so the source size is known before any real decode.
        BitmapFactory.decodeFile(path, option);

        int srcWidth = option.outWidth;
        int srcHeight = option.outHeight;

        // This rewrites the caller's Rect in place, so after the call an empty area holds the full
        // image bounds.
        if (displayArea.width() <= 0 || displayArea.height() <= 0) {
            displayArea.left = 0;
            displayArea.right = srcWidth;
            displayArea.top = 0;
            displayArea.bottom = srcHeight;
        }

        // The same options are reused for the real decode, so the preferred config still applies.
        option.inJustDecodeBounds = false;
        try {
            // If the decoder cannot be created, the error is only logged and the in-memory crop
            // path below is used instead.
            decoder = BitmapRegionDecoder.newInstance(path, true);
        } catch (IOException ex) {
            Log.e(TAG, "generate crop image file failed", ex);
        }

        if (decoder != null) {
            cropped = decoder.decodeRegion(displayArea, option);
            if (cropped == null) {
                Log.e(TAG, "invalid input path");
                decoder.recycle();
                return null;
            }
            Bitmap scaledCrop = Bitmap.createScaledBitmap(cropped, outputW, outputH, false);
            // createScaledBitmap can hand back its source when the size already matches, so the
            // crop is recycled only when a new bitmap was made.
            if (scaledCrop != cropped) {
                cropped.recycle();
            }
            decoder.recycle();
            return scaledCrop;
        } else {
            // Fallback: the whole file is decoded, then the area is cut out, so the area must lie
            // inside the image bounds for createBitmap to succeed.
            Bitmap bitmap = BitmapUtil.safeDecodeFile(path, option);
            if (bitmap == null) {
                return null;
            }
            cropped = Bitmap.createBitmap(bitmap, displayArea.left, displayArea.top,
                    displayArea.width(), displayArea.height());
            Bitmap scaledCrop = null;
            if (null != cropped) {
                scaledCrop = Bitmap.createScaledBitmap(cropped, outputW, outputH, false);
                if (scaledCrop != cropped) {
                    cropped.recycle();
                }
            }
            // Cropping the full area and scaling to the same size can return the decoded bitmap
            // itself, which must not be recycled then.
            if (scaledCrop != bitmap) {
                bitmap.recycle();
            }
            return scaledCrop;
        }

    }

    /**
     * 图片放缩至合适的大小后，居中放在黑色背景板上
     *
     * @param path path of the image to be displayed
     * @param toW final width of output bitmap
     * @param toH final height of output bitmap
     * @param originalW original bitmap width
     * @param originalH original bitmap height
     * @param config config of the output bitmap
     * @return output BitMap, or null on failure
     */
    public Bitmap decodeFitted(String path, int toW, int toH,
                               int originalW, int originalH,
                               Bitmap.Config config) {

        Bitmap displayed;
        BitmapFactory.Options option = new BitmapFactory.Options();
        Canvas canvas = new Canvas();

        // The smaller ratio decides the fit. For example, 1280x720 into 640x640 gives ratioX 0.5
        // and ratioY about 0.89, so the image is scaled by 0.5 to 640x360.
        float ratioX = toW * 1.0f / originalW;
        float ratioY = toH * 1.0f / originalH;
        int srcWidth, srcHeight;
        if (ratioX > ratioY) {
            srcWidth = (int) (originalW * ratioY);
            srcHeight = (int) (originalH * ratioY);
        } else {
            srcWidth = (int) (originalW * ratioX);
            srcHeight = (int) (originalH * ratioX);
        }
        // The sample size is the inverse of the smaller ratio, truncated: 2 in the example. When
        // upscaling, this gives 0, which BitmapFactory treats as 1.
        option.inSampleSize = (int) (1 / Math.min(ratioX, ratioY));

        Bitmap bitmap = BitmapFactory.decodeFile(path, option);
        if (bitmap == null) {
            Log.e(TAG, "invalid input path");
            return null;
        }
        // A target small enough to truncate either side to zero yields null.
        if (srcWidth > 0 && srcHeight > 0) {
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, srcWidth, srcHeight, false);
            displayed = Bitmap.createBitmap(toW, toH, config);

            displayed.eraseColor(Color.BLACK);
            canvas.setBitmap(displayed);
            // The integer offsets center the image; in the example it is drawn at (0, 140),
            // leaving black bands above and below.
            canvas.drawBitmap(bitmapScaled, (toW - srcWidth) / 2, (toH - srcHeight) / 2, null);

            bitmap.recycle();
            bitmapScaled.recycle();

            return displayed;
        }
        return null;
    }
}
