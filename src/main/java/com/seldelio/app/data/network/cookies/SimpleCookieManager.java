/*
 * Holds OkHttp cookies in an in-memory map and mirrors each entry into a private SharedPreferences
 * file, keeping the two in step through saves, expiry sweeps and clearing. One process-wide
 * instance loads the stored entries when it is created. saveFromResponse and loadForRequest then
 * serve OkHttp, and cleanCookies empties both stores. The instance methods synchronize on the
 * instance.
 */
package com.seldelio.app.data.network.cookies;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The app's cookie jar: keeps the session cookies the server sets, sends them back on every request
 * they match, and persists them so that a signed-in user stays signed in across restarts.
 */
public class SimpleCookieManager implements CookieJar {

    private static final String PREF_NAME = "Seldelio_Cookies";
    private static SimpleCookieManager sInstance;

    private final SharedPreferences mPrefs;
    /** key: name|domain|path */
    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    public static synchronized SimpleCookieManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SimpleCookieManager(context.getApplicationContext());
        }
        return sInstance;
    }

    private SimpleCookieManager(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            // Each stored value is the response URL, a newline, then the cookie's header text.
            // Split limit 2 keeps any later newline inside the cookie part. An entry with no
            // newline, an unparsable URL or a cookie that Cookie.parse rejects is skipped but left
            // in preferences.
            String[] parts = String.valueOf(entry.getValue()).split("\n", 2);
            HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
            Cookie cookie = url == null ? null : Cookie.parse(url, parts[1]);
            if (cookie != null) {
                mCookies.put(entry.getKey(), cookie);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor editor = mPrefs.edit();
        for (Cookie cookie : cookies) {
            String key = cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
            // A cookie whose expiry is already past is how a server deletes one, so its key leaves
            // both stores instead of being saved.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                mCookies.remove(key);
                editor.remove(key);
            } else {
                mCookies.put(key, cookie);
                // The URL is stored beside the cookie because Cookie.parse needs it to rebuild the
                // cookie at startup.
                editor.putString(key, url + "\n" + cookie);
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        Iterator<Map.Entry<String, Cookie>> it = mCookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            // Expired cookies are dropped lazily while matching. Removing through the iterator
            // lets the map change mid-loop, and each removal is also written to preferences.
            if (entry.getValue().expiresAt() < System.currentTimeMillis()) {
                it.remove();
                mPrefs.edit().remove(entry.getKey()).apply();
            } else if (entry.getValue().matches(url)) {
                matching.add(entry.getValue());
            }
        }
        return matching;
    }

    public synchronized void cleanCookies() {
        // Clears memory and the whole preferences file together, so a restart cannot reload a
        // cleared session.
        mCookies.clear();
        mPrefs.edit().clear().apply();
    }
}
