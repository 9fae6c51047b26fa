package com.seldelio.app.utils;

import android.content.Context;
import android.webkit.CookieManager;

import com.seldelio.app.data.network.cookies.SimpleCookieManager;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieUtils {

    /**
     * Hands the app's session cookies for url to the WebView cookie store, so that a page opened
     * in a WebView is signed in like the app.
     */
    public static void syncCookies(Context context, String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : SimpleCookieManager.getInstance(context).loadForRequest(httpUrl)) {
            cookieManager.setCookie(url, cookie.toString());
        }
        cookieManager.flush();
    }
}
