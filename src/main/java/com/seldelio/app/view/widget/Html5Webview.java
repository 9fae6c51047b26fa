/*
 * A WebView that needs init() before use. init turns on JavaScript and DOM storage, fits pages to
 * the screen, keeps http and https links inside the view, and sends other URLs to an ACTION_VIEW
 * intent. Html5WebChromeClient forwards page titles to the Callback and answers file inputs with a
 * chooser offering gallery images and, when possible, a camera entry that writes into a new
 * MediaStore row. The activity receives the result under request code 1 and must answer
 * getFilePathCallback with it, using getCameraPhotoPath for camera shots.
 */
package com.seldelio.app.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The in-app browser: JavaScript and DOM storage on, web links open inside it, other schemes
 * (tel:, app links) go to the apps that handle them. The page title goes to the Callback. File
 * inputs open a chooser (gallery or camera) started for result with request code 1; the activity
 * hands the result back through webChromeclient's file path callback (the camera's picture is at
 * getCameraPhotoPath).
 */
public class Html5Webview extends WebView {

    private static final int FILE_CHOOSER_REQUEST_CODE = 1;

    /**
     * Null until init runs. The activity reads it to finish a file choice.
     */
    public Html5WebChromeClient webChromeclient;
    private Callback mCallback;

    public Html5Webview(Context context) {
        super(context);
    }

    public Html5Webview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Html5Webview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load web pages itself.
                    return false;
                }
                try {
                    // Other schemes are handed to outside apps. Returning true keeps the WebView
                    // from loading them, also when no app handles the scheme.
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app for this scheme: stay on the page
                }
                return true;
            }
        });
        webChromeclient = new Html5WebChromeClient();
        setWebChromeClient(webChromeclient);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onReceivedTitle(String title);
    }

    public class Html5WebChromeClient extends WebChromeClient {
        private ValueCallback<Uri[]> filePathCallback;
        private String cameraPhotoPath;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mCallback != null) {
                mCallback.onReceivedTitle(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
            if (!(getContext() instanceof Activity)) {
                return false;
            }
            // An earlier request still open is answered with null first, so the page is not left
            // waiting on it before the new callback takes its place.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = callback;

            Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentIntent.setType("image/*");
            Intent chooser = Intent.createChooser(contentIntent, null);

            cameraPhotoPath = null;
            // An empty image row is inserted for the camera's output. If the insert returns null,
            // the chooser offers the gallery only.
            Uri photoUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            if (photoUri != null) {
                // Kept as the content URI string, not a file path, for the activity to hand back
                // after a camera shot.
                cameraPhotoPath = photoUri.toString();
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
            }
            try {
                ((Activity) getContext()).startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // Nothing can pick a file, so the callback is dropped and false tells the WebView
                // the request was not handled.
                filePathCallback = null;
                return false;
            }
            return true;
        }

        public String getCameraPhotoPath() {
            // Null when no MediaStore row could be made for the current request.
            return cameraPhotoPath;
        }

        public ValueCallback<Uri[]> getFilePathCallback() {
            return filePathCallback;
        }

        /**
         * Setting this to null after answering the callback keeps the next onShowFileChooser from
         * calling it a second time.
         */
        public void setFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
            this.filePathCallback = filePathCallback;
        }
    }
}
