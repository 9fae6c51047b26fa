package com.seldelio.app.utils;

/**
 * Network state through the util package's NetworkUtils.
 */
public class NetworkUtils {

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    public static String getNetworkType() {
        return com.blankj.utilcode.util.NetworkUtils.getNetworkType().name();
    }
}
