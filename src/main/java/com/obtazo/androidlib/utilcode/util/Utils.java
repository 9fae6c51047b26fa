package com.obtazo.androidlib.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Entry of the util package: the Application hands itself over once at start, and every util that
 * needs a Context (preferences, caches, network state, screen size) takes it from here.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /**
     * The Application given to init; before init, the one the process runs (found through
     * ActivityThread), so that utils also work in code that starts before the Application does.
     */
    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init(Application) was not called", e);
            }
        }
        return sApp;
    }
}
