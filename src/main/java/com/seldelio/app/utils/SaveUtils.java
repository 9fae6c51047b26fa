package com.seldelio.app.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class SaveUtils {

    /**
     * Copies imageFile into the public Pictures/Seldelio folder as a new file with the extension
     * format (jpg, png, gif...), lets the media scanner add it to the gallery and tells the user.
     * A failed copy is logged and nothing is shown.
     */
    public static void saveFileNew(Context context, File imageFile, String format) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Seldelio");
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.d("SaveUtils", "cannot create " + dir);
            return;
        }
        File target = new File(dir, "seldelio_" + System.currentTimeMillis() + "." + format);
        try {
            FileUtils.copyFile(imageFile, target);
        } catch (IOException e) {
            LogUtils.d("SaveUtils", e);
            return;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{target.getAbsolutePath()}, null, null);
        ToastUtils.showShortSafe("图片已保存到相册");
    }
}
