package com.seldelio.app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {

    /**
     * Makes every image of the page open the photo viewer through the "imagelistener" JavaScript
     * interface the screens add: openImage(clicked src, all srcs joined by ",").
     */
    private static final String IMAGE_CLICK_SCRIPT = "<script>(function(){"
            + "var imgs=document.getElementsByTagName('img');var srcs=[];"
            + "for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
            + "for(var j=0;j<imgs.length;j++){imgs[j].onclick=function(){"
            + "if(window.imagelistener){window.imagelistener.openImage(this.src,srcs.join(','));}};}"
            + "})();</script>";

    /**
     * Shows a post's HTML content in webView, styled by the stylesheet cssAssetName from the app's
     * assets (main.css, or main_night.css in night mode). context may be null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(Context context, WebView webView, String html, String cssAssetName) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"" + cssAssetName + "\"></head><body>"
                + (html == null ? "" : html) + IMAGE_CLICK_SCRIPT + "</body></html>";
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
    }
}
