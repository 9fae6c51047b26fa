/*
 * Static helpers for files: resolving a content URI to a path, measuring and deleting directory
 * trees, picking a cache directory, copying a file, and reading an asset as text. The size and
 * delete helpers walk directories recursively, depth first. Most helpers catch their own
 * exceptions and report failure through a default result (0, false or null). copyFile and
 * getFileSize let exceptions reach the caller.
 */
package com.seldelio.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.seldelio.app.application.SeldelioApplication;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class FileUtils {

    /**
     * 查询 URI 对应的本地文件路径，查不到时返回 URI 自身的 path
     */
    public static String getRealPathFromURI(Uri contentUri) {
        // Reads the image DATA column of the first row. When the query gives no cursor or the
        // column is missing, the URI's own path is returned instead.
        ContentResolver resolver = SeldelioApplication.getInstance().getContentResolver();
        Cursor cursor = resolver.query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            if (!cursor.moveToFirst()) {
                cursor.close();
                return contentUri.getPath();
            }
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String path;
            if (index == -1) {
                path = contentUri.getPath();
            } else {
                path = cursor.getString(index);

            }
            cursor.close();
            return path;
        }

    }

    public static long getDirSize(File dir) {
            long size = 0;
        // Any exception during the walk leaves size at 0, because size is only assigned after the
        // size call returns.
        try {
            if (dir.isDirectory()) {
                size = getFileSizes(dir);
            } else {
                size = getFileSize(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
    // 取得文件夹大小
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        if (flist == null) {
            return size;
        }
        // Sums the files at every depth; directories count only through their contents.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    // 取得文件大小
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        // A missing file counts as 0. The size is taken from the stream's available() count.
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return size;
            }
            size = fis.available();
            fis.close();
        }
        return size;
    }

    /**
     * 删除所有缓存
     */
    public static void deleteCache(Context context) {
        // Clears the context's internal cache directory, not the directory that getCacheDir below
        // chooses.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children are deleted before the directory itself, since a non-empty directory cannot be
     * deleted. The walk stops at the first failure and returns false, and anything already deleted
     * stays deleted. Null, or a path that is neither a file nor a directory, also gives false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Get the app cache directory, external when mounted, otherwise internal.
     *
     * @return The cache dir
     */
    public static File getCacheDir() {
        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            LogUtils.e(e);
        }

        // A null state, which comes from a failed query, is treated like mounted. startsWith also
        // accepts the read-only mounted state. If no external cache dir is available, the internal
        // cache dir is tried next.
        if (null == state || state.startsWith(Environment.MEDIA_MOUNTED)) {
            try {
                File file = SeldelioApplication.getInstance().getExternalCacheDir();
                if (null != file) {
                    return file;
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        try {
            File file = SeldelioApplication.getInstance().getCacheDir();
            if (null != file) {
                return file;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return new File("");
    }

    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            // FileOutputStream truncates dst, and transferFrom writes from position 0, so an
            // existing file is fully replaced by src.
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            // Both channels are closed even when the transfer throws, and the exception still
            // reaches the caller.
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    public static String loadJsonFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read. The bytes are
            // decoded as UTF-8, and any IOException yields null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
