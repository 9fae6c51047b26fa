/*
 * Converts cache entries of one class to JSON text and back with a single shared Gson, for a
 * DualCache that stores values as strings.
 */
package com.seldelio.app.utils;

import com.google.gson.Gson;
import com.vincentbrison.openlibraries.android.dualcache.CacheSerializer;

/**
 * Stores DualCache entries as JSON of the given class.
 */
public class JsonSerialzer<T> implements CacheSerializer<T> {

    private static final Gson GSON = new Gson();

    /**
     * Needed because T is erased at run time, so Gson uses this class to decide which type to
     * build.
     */
    private final Class<T> clazz;

    public JsonSerialzer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T fromString(String data) {
        return GSON.fromJson(data, clazz);
    }

    @Override
    public String toString(T object) {
        return GSON.toJson(object, clazz);
    }
}
