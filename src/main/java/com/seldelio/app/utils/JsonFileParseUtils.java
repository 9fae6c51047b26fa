/*
 * Reads the bundled asset json/AppSecret.json through the application-wide context and returns it
 * as a UTF-8 string, or null if the asset cannot be opened or read.
 */
package com.seldelio.app.utils;

import android.content.Context;

import com.seldelio.app.application.SeldelioApplication;

import java.io.IOException;
import java.io.InputStream;

public class JsonFileParseUtils {
    public static String loadJSONFromAsset() {
        String json = null;
        Context context = SeldelioApplication.getInstance().getApplicationContext();
        try {
            InputStream is = context.getAssets().open("json/AppSecret.json");
            // The buffer length comes from available(), and one read call fills it before the
            // bytes are decoded.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
