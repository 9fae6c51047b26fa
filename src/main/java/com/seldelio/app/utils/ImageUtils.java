package com.seldelio.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seldelio.app.application.SeldelioApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Shrinks the image in file to fit maxWidth x maxHeight (keeping its aspect) and writes it back
     * into the same file as JPEG, quality 80. Returns the file. A file that does not decode as an
     * image is left as it is.
     */
    public static File compressBmp(File file, int maxWidth, int maxHeight) {
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return file;
        }
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            LogUtils.d("ImageUtils", e);
        } finally {
            bitmap.recycle();
        }
        return file;
    }

    /**
     * Decodes a drawable or mipmap bitmap resource of the app.
     */
    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(SeldelioApplication.getInstance().getResources(), resId);
    }
}
