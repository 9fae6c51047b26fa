package com.obtazo.androidlib.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * A disk cache of Serializable values (Strings included), one file per key in a directory. When
 * the files pass maxSize bytes or maxCount entries, the least recently used ones are deleted.
 * One instance per directory and limits.
 */
public final class CacheDiskUtils {

    private static final String FILE_PREFIX = "cdu_";
    private static final Map<String, CacheDiskUtils> CACHE_MAP = new HashMap<>();

    private final File mCacheDir;
    private final long mMaxSize;
    private final int mMaxCount;

    private CacheDiskUtils(File cacheDir, long maxSize, int maxCount) {
        mCacheDir = cacheDir;
        mMaxSize = maxSize;
        mMaxCount = maxCount;
    }

    /**
     * The cache in the app's cache dir, folder "cacheUtils", without limits.
     */
    public static CacheDiskUtils getInstance() {
        return getInstance(new File(Utils.getApp().getCacheDir(), "cacheUtils"), Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    public static synchronized CacheDiskUtils getInstance(File cacheDir, long maxSize, int maxCount) {
        String cacheKey = cacheDir.getAbsolutePath() + "_" + maxSize + "_" + maxCount;
        CacheDiskUtils cache = CACHE_MAP.get(cacheKey);
        if (cache == null) {
            cache = new CacheDiskUtils(cacheDir, maxSize, maxCount);
            CACHE_MAP.put(cacheKey, cache);
        }
        return cache;
    }

    public void put(String key, Serializable value) {
        synchronized (CacheDiskUtils.class) {
            if (value == null) {
                remove(key);
                return;
            }
            if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                return;
            }
            File file = getFile(key);
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(value);
            } catch (IOException e) {
                file.delete();
                return;
            }
            trimToLimits();
        }
    }

    /**
     * The value put under key, or null.
     */
    public Object getSerializable(String key) {
        synchronized (CacheDiskUtils.class) {
            File file = getFile(key);
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Object value = in.readObject();
                file.setLastModified(System.currentTimeMillis());
                return value;
            } catch (IOException | ClassNotFoundException e) {
                file.delete();
                return null;
            }
        }
    }

    /**
     * The String put under key, or null.
     */
    public String getString(String key) {
        Object value = getSerializable(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean remove(String key) {
        synchronized (CacheDiskUtils.class) {
            File file = getFile(key);
            return !file.exists() || file.delete();
        }
    }

    private File getFile(String key) {
        return new File(mCacheDir, FILE_PREFIX + EncryptUtils.encryptMD5ToString(key));
    }

    private void trimToLimits() {
        File[] files = mCacheDir.listFiles((dir, name) -> name.startsWith(FILE_PREFIX));
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        int count = files.length;
        if (size <= mMaxSize && count <= mMaxCount) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            if (size <= mMaxSize && count <= mMaxCount) {
                break;
            }
            long length = file.length();
            if (file.delete()) {
                size -= length;
                count--;
            }
        }
    }
}
