/*
 * Static helpers for a precious-metal listing and its photo uploads. Images go from a content Uri
 * into a temp file in the cache directory and then to Luban, either synchronously or through an
 * OnCompressListener, and every output lands in the cache directory. A fixed two-level map from
 * metal name to subcategory code to label backs getSubcategoryName, and isSameCategory groups
 * items by metal and by ETF, paper or ordinary type. The rest format today's date and check
 * numeric input.
 */
package com.seldelio.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GoldUtils
{
    /**
     * Uses the default time zone; Calendar.MONTH is zero-based, so January (0) becomes 1 and
     * prints as 01, giving a zero-padded yyyy-MM-dd string.
     */
    public static String getCurrentDay()
    {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 格式化为 YYYY-MM-DD
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /**
     * Reads the MediaStore DATA column from the first row of the query result; null comes back
     * when the resolver returns no cursor, the column is missing or there are no rows. Unlike the
     * rest of the class, this is an instance method.
     */
    public String getRealPathFromURI(Context context, Uri contentUri)
    {
        String[]
            proj = {MediaStore.Images.Media.DATA};
        Cursor
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            try {
                int
                    column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index < 0 || !cursor.moveToFirst()) {
                    return null;
                }
                return cursor.getString(column_index);
            }
            finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Copies the whole stream in 4 KB chunks into a new upload*.jpg file in the cache directory.
     * The .jpg suffix is fixed whatever the source type, and nothing in this class deletes the
     * finished file; a partial file from a failed copy is removed.
     */
    public static File getFileFromUri(Context context, Uri uri) throws IOException
    {
        InputStream
            inputStream = context.getContentResolver().openInputStream(uri);
        File
            tempFile = null;
        OutputStream
            outputStream = null;
        boolean done = false;
        try {
            tempFile = File.createTempFile("upload", ".jpg", context.getCacheDir());
            outputStream = new FileOutputStream(tempFile);

            byte[]
                buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.close();
            outputStream = null;
            done = true;
        }
        finally {
            if (outputStream != null) {
                try { outputStream.close(); } catch (IOException ignored) { }
            }
            if (inputStream != null) {
                try { inputStream.close(); } catch (IOException ignored) { }
            }
            if (!done && tempFile != null) {
                tempFile.delete();
            }
        }
        return tempFile;
    }

    /**
     * Maps a metal name, as stored in an item's category, to a map from subcategory code to label.
     * Both levels keep insertion order and are filled once in the static block.
     */
    private static final Map<String, Map<String, String>> categoryNames = new LinkedHashMap<>();

    static
    {
        // 黄金分类
        Map<String, String> gold = new LinkedHashMap<>();
        gold.put("AU999", "千足金");
        gold.put("AU9999", "万足金");
        gold.put("AU750", "18K");
        gold.put("AU916", "22K");
        gold.put("AUETF", "黄金ETF");
        gold.put("AUPaper", "纸黄金");
        gold.put("Other", "其他纯度");
        categoryNames.put("黄金", gold);

        // 白银分类
        Map<String, String> silver = new LinkedHashMap<>();
        silver.put("AG99", "足银");
        silver.put("AG999", "千足银");
        silver.put("AG9999", "万足银");
        silver.put("AG925", "925银");
        silver.put("AGETF", "白银ETF");
        silver.put("AGPaper", "纸白银");
        silver.put("Other", "其他纯度");
        categoryNames.put("白银", silver);

        // 铂金分类
        Map<String, String> platinum = new LinkedHashMap<>();
        platinum.put("PT950", "950铂");
        platinum.put("PT900", "900铂");
        platinum.put("PT99", "足铂");
        platinum.put("PT9995", "万足铂");
        platinum.put("PTETF", "铂金ETF");
        platinum.put("PTPaper", "纸铂金");
        platinum.put("Other", "其他纯度");
        categoryNames.put("铂金", platinum);

        // 钯金分类
        Map<String, String> palladium = new LinkedHashMap<>();
        palladium.put("PD950", "950钯");
        palladium.put("PD900", "900钯");
        palladium.put("PD99", "足钯");
        palladium.put("PD9995", "万足钯");
        palladium.put("PDETF", "钯金ETF");
        palladium.put("PDPaper", "纸钯金");
        palladium.put("Other", "其他纯度");
        categoryNames.put("钯金", palladium);
    }


    /**
     * For example ("黄金", "AU750") gives "18K". An unknown metal or code returns the code itself,
     * and below API level N the lookup is skipped, so the raw code is returned.
     */
    public static String getSubcategoryName(String category, String subcategory)
    {
        if (categoryNames.containsKey(category)) {
            Map<String, String> subcategories = categoryNames.get(category);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return subcategories.getOrDefault(subcategory, subcategory);
            }
        }
        return subcategory;
    }


    /**
     * Allows 1 to maxInt digits, then optionally a point and 0 to maxDecimal digits. With 3 and 2,
     * "123.45" and "12." pass while "1234" and ".5" fail, because matches needs the whole string
     * to fit.
     */
    public static boolean isValidNumber(String input, int maxInt, int maxDecimal)
    {
        String
            regex = "^\\d{1," + maxInt + "}(\\.\\d{0," + maxDecimal + "})?$";
        return input.matches(regex);
    }

    /** Whether a field holds a plain number or nothing: a sum left unfinished, such as "1+1", is neither. */
    public static boolean isNumberOrEmpty(String value)
    {
        if (TextUtils.isEmpty(value)) return true;
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Compresses on the calling thread. If Luban returns nothing or anything throws, the original
     * file is returned, so the caller always gets a file.
     */
    public static File compressImage(Context context, File imageFile)
    {
        try {
            List<File>
                compressedFiles = Luban.with(context).load(imageFile).ignoreBy(100) // 忽略小于100KB的图片
                .setTargetDir(context.getCacheDir().getAbsolutePath()).get();

            if (compressedFiles != null && !compressedFiles.isEmpty()) {
                return compressedFiles.get(0);
            }
        }
        catch (Exception e) {
            e.printStackTrace(); // 捕获所有可能的异常
        }
        return imageFile; // 压缩失败时返回原文件
    }

    /**
     * True when all items share one metal and one bucket; codes ending in ETF or Paper get their
     * own bucket and all other codes are Normal. AU999 and AU750 under 黄金 both give 黄金_Normal, so
     * the result is true, while AU999 with AUETF gives false. Items with a null category or
     * subcategory are skipped.
     */
    public static boolean isSameCategory(List<GoldInfoResponse> items)
    {
        // 空列表或单个商品视为同类
        if (items == null || items.isEmpty()) return true;
        if (items.size() == 1) return true;

        // 使用集合存储唯一类型标识
        Set<String> categories = new HashSet<>(); // 一级分类（如"黄金"）
        Set<String> types = new HashSet<>();      // 标准化类型（含ETF/Paper）

        for (GoldInfoResponse item : items) {
            String
                category = item.getCategory();    // 一级分类
            String
                subcategory = item.getSubcategory(); // 二级分类

            // 跳过无效数据
            if (category == null || subcategory == null) continue;

            // 1. 检查一级分类是否一致
            categories.add(category);

            // 2. 提取类型标识（包含ETF/Paper特殊标记）
            if (subcategory.endsWith("ETF")) {
                types.add(category + "_ETF");
            } else if (subcategory.endsWith("Paper")) {
                types.add(category + "_Paper");
            } else {
                types.add(category + "_Normal");
            }
        }

        // 3. 判定标准：一级分类唯一 且 类型标识唯一
        return categories.size() <= 1 && types.size() <= 1;
    }

    /**
     * Uses the same settings as compressImage, but launch() returns at once and the result or
     * error arrives through the listener.
     */
    public static void compressImageAsync(Context context, File imageFile, OnCompressListener listener)
    {
        Luban.with(context).load(imageFile).ignoreBy(100) // 忽略小于100KB的图片
            .setTargetDir(context.getCacheDir().getAbsolutePath()).setCompressListener(listener) // 设置异步监听
            .launch();
    }

    /**
     * Copies the Uri to a cache file because compressImageAsync takes a File. If the copy fails,
     * the listener gets onError and nothing is compressed.
     */
    public static void compressUriImage(Context context, Uri uri, OnCompressListener listener)
    {
        try {
            File
                imageFile = getFileFromUri(context, uri);
            compressImageAsync(context, imageFile, listener);
        }
        catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(0, e);
            }
        }
    }
}
