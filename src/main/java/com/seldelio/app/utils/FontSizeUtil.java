/*
 * Stores a user font scale in shared preferences and applies it to a context's resources by
 * overwriting Configuration.fontScale. setFontSize saves the scale and applies it at once.
 * applyFontSize re-applies the saved value to whatever context it is given.
 */
package com.seldelio.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.SPUtils;

public class FontSizeUtil {

    public static final float FONT_SIZE_SMALL = 0.9f;
    public static final float FONT_SIZE_NORMAL = 1.0f;
    public static final float FONT_SIZE_LARGE_125 = 1.25f;
    public static final float FONT_SIZE_NORMAL_11 = 1.1F;
    public static final float FONT_SIZE_HUGE_145 = 1.45f;
    public static final float FONT_SIZE_HUGE_155 = 1.55f;

    private static final String SP_FONT_SCALE = "sp_font_scale";

    public static void setFontSize(Context context, float fontScale) {
        SPUtils.getInstance().put(SP_FONT_SCALE, fontScale);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The resources' own Configuration is changed in place and pushed back with
        // updateConfiguration, so text sizes resolved from these resources afterwards use the new
        // scale.
        config.fontScale = fontScale;
        resources.updateConfiguration(config, dm);
    }

    public static float getFontScale() {
        // Returns FONT_SIZE_NORMAL when no scale has been saved yet.
        return SPUtils.getInstance().getFloat(SP_FONT_SCALE, FONT_SIZE_NORMAL);
    }

    public static void applyFontSize(Context context) {
        float fontScale = getFontScale();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.fontScale = fontScale;
        resources.updateConfiguration(config, dm);
    }

}
