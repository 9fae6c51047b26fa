/*
 * Reports night mode from the default preference flag "is_night_mode", false when unset;
 * isNightMode is static and the singleton holds no state.
 */
package com.seldelio.app.base.manager;

import com.blankj.utilcode.util.SPUtils;

public class ThemeManager {

    private static final ThemeManager ourInstance = new ThemeManager();

    public static ThemeManager getInstance() {
        return ourInstance;
    }

    private ThemeManager() {
    }

    public static boolean isNightMode() {
        return SPUtils.getInstance().getBoolean("is_night_mode", false);
    }
}
