/*
 * Builds comma-separated identification strings from a fixed app version and the device's build
 * values.
 */
package com.seldelio.app.utils;

public class DeviceInfoUtils {
    private static final String APP_VERSION = "5.1.3";
    private static final String ANDROID_DEVICE = "Android";
    private static final String SELDELIO = "seldelio";
    /**
     * These build values are read once, when the class is loaded.
     */
    private static final String MANUFACTURER = android.os.Build.MANUFACTURER;
    private static final String DEVICE = android.os.Build.DEVICE;
    private static final String SDK_VERSION = Integer.toString(android.os.Build.VERSION.SDK_INT);
    private static final String ANDROID_VERSION = android.os.Build.VERSION.RELEASE;

    /**
     * Fields are name, app version, "Android", manufacturer_device, SDK level and release, e.g.
     * SDK 30 with release "11" ends in ",30,11".
     */
    public static String getDeviceInfo() {
        return SELDELIO + "," + APP_VERSION + "," +
                ANDROID_DEVICE + "," +
                MANUFACTURER + "_" + DEVICE + "," +
                SDK_VERSION + "," + ANDROID_VERSION;
    }

    /**
     * Same layout as getDeviceInfo, differing only in the first field.
     */
    public static String getWebDeviceInfo() {
        return "SeldelioMobileAPP" + "," + APP_VERSION + "," +
                ANDROID_DEVICE + "," +
                MANUFACTURER + "_" + DEVICE + "," +
                SDK_VERSION + "," + ANDROID_VERSION;
    }
}
