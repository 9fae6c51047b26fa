/*
 * Shows a web page in an Html5Webview under a title bar, with a bottom sheet of share and
 * copy-link actions. The route supplies a URL, a title, a privacy flag and an about key. initData2
 * sets up the nav bar, the web view and the sheet, then loads the privacy page, the given URL, or
 * asks the presenter to resolve the about key. The presenter's contract method loadTargetUrl sets
 * cookies and the user agent before loading. Back navigation walks web history before finishing,
 * file-chooser results go back to the web view's chrome client, and onDestroy destroys the web
 * view.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.WebBrowserContract;
import com.seldelio.app.mvp.presenter.profile.WebBrowserPresenter;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.view.widget.Html5Webview;
import com.hjq.toast.Toaster;

import java.io.File;
import java.lang.ref.WeakReference;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.utils.CookieUtils;
import com.seldelio.app.utils.DeviceInfoUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.helper.AndroidWorkaround;
import com.blankj.utilcode.util.NetworkUtils;

@Route(path = "/page/space/webBrowser")
public class WebBrowserActivity extends BaseActivity<WebBrowserPresenter> implements WebBrowserContract.View {
    public static final int REQUEST_CODE_LOLIPOP = 1;

    /**
     * Route parameter named urlString; initData2 replaces it with the same-named query parameter
     * whenever the launching intent carries a data URI.
     */
    @Autowired(name = "urlString")
    String url;
    @Autowired(name = "title")
    String title;

    /**
     * When true, initData2 loads the privacy page and the page-title callback keeps the title bar
     * blank.
     */
    @Autowired(name = "load_privacy_web")
    boolean loadPrivacy;
    @Autowired(name = "about_url_key")
    String aboutUrl;

    @BindView(R.id.web_view)
    Html5Webview webView;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.bottomsheet)
    BottomSheetLayout bottomSheet;
    @BindView(R.id.left_image_view)
    ImageView leftImageView;
    @BindView(R.id.web_close_text_view)
    TextView webCloseTextView;
    @BindView(R.id.web_title_text_view)
    TextView webTitleTextView;
    @BindView(R.id.web_more_image_view)
    ImageView webMoreImageView;

    /**
     * Built in initViewHolder; the more button's listener reads it only on click, after initData2
     * has run initViewHolder.
     */
    private WebMoreViewHolder mViewHolder;


    /**
     * The back arrow matches onBackPressed: it steps back through web history and finishes only
     * when there is none. The close text always finishes.
     */
    private void initNavBar() {
        leftImageView.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });

        webCloseTextView.setOnClickListener((view) -> finish());

        webMoreImageView.setOnClickListener((view) -> {
            bottomSheet.showWithSheetView(mViewHolder.bottomSheetView);
        });


        // A null or empty route title leaves the bar blank until the page reports its own title.
        if (!TextUtils.isEmpty(title)) {
            webTitleTextView.setText(title);
        } else {
            webTitleTextView.setText("");
        }
    }

    private void initViewHolder() {
        WeakReference<Context> activityWeakReference = new WeakReference<>(this);

        mViewHolder = new WebMoreViewHolder(activityWeakReference.get(), bottomSheet);
        // Each share action passes a fixed platform code to shareToPlatform and then hides the
        // sheet.
        mViewHolder.mCallback = new WebMoreViewHolder.Callback() {

            @Override
            public void onClickShareToWechat() {
                shareToPlatform(100);
                bottomSheet.dismissSheet();
            }

            @Override
            public void onClickShareToMoment() {
                shareToPlatform(101);
                bottomSheet.dismissSheet();
            }

            @Override
            public void onClickShareToQQ() {
                shareToPlatform(102);
                bottomSheet.dismissSheet();
            }

            @Override
            public void onClickShareToQZone() {
                shareToPlatform(103);
                bottomSheet.dismissSheet();
            }

            @Override
            public void onClickShareToWeibo() {
                shareToPlatform(104);
                bottomSheet.dismissSheet();
            }

            @Override
            public void onClickCopyLink() {
                Toaster.show("复制成功");
                // Copies the web view's current URL, so a link followed inside the page is what
                // gets copied, not the starting URL.
                ClipboardUtils.copy(WebBrowserActivity.this, "SeldelioWap", webView.getUrl());
                bottomSheet.dismissSheet();
            }

        };
    }

    private void initWebView() {
        webView.init();
        // Once the page reports its title, that title replaces the route title, except in privacy
        // mode, where the bar is cleared.
        webView.setCallback(title -> {
            if (!loadPrivacy) {
                webTitleTextView.setText(title);
            } else {
                webTitleTextView.setText("");
            }

        });
    }

    // Checks for the Taobao app's data directory
    private boolean isAppInstalled() {
        File file = new File("/data/data/com.taobao.taobao");
        return file.exists();
    }

    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Cookies are synced before loadUrl so the first request already carries them.
     */
    @Override
    public void loadTargetUrl(String url) {
        CookieUtils.syncCookies(SeldelioApplication.getInstance(), url);
        // Any URL containing "forum" anywhere gets a user agent of device info, a comma and the
        // network type. Every other URL passes null, which returns the WebView to its default
        // agent, so a previous custom agent does not carry over.
        if (url.contains("forum")) {
            String webUA = DeviceInfoUtils.getWebDeviceInfo() + "," + NetworkUtils.getNetworkType();
            webView.getSettings().setUserAgentString(webUA);
        } else {
            webView.getSettings().setUserAgentString(null);
        }
        webView.loadUrl(url);

    }

    /**
     * Shares the title bar text as the title, an empty description and the page's current URL.
     * Each outcome (cancel, error message, success) is shown as a toast.
     */
    private void shareToPlatform(int platform) {
        WeakReference<Activity> weakReference  = new WeakReference(this);
        OAuthUtils.share(weakReference.get(), platform, webTitleTextView.getText().toString(), "", webView.getUrl(), null, new OAuthUtils.ShareListener() {
            @Override
            public void onCancel() {
                Toaster.show("分享取消");
            }

            @Override
            public void onError(String errorMsg) {
                Toaster.show(errorMsg);
            }

            @Override
            public void onSuccess() {
                Toaster.show("分享成功");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A non-OK result leaves results null. With OK and no intent, the chrome client's camera
        // photo path is used, meaning a photo was taken. Otherwise the returned data URI is used.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    if (webView.webChromeclient != null && webView.webChromeclient.getCameraPhotoPath() != null) {
                        results = new Uri[]{Uri.parse(webView.webChromeclient.getCameraPhotoPath())};
                    }
                }else {
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The pending callback always receives a value, null meaning cancel, and is then
            // cleared. A WebView file chooser expects exactly one answer before it can open again.
            if (webView.webChromeclient != null && webView.webChromeclient.getFilePathCallback() != null) {
                webView.webChromeclient.getFilePathCallback().onReceiveValue(results);
                webView.webChromeclient.setFilePathCallback(null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the web view before the base teardown and nulls the field, so this runs at most
        // once.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Holds the inflated more-actions sheet and turns its button clicks into Callback calls.
     */
    static class WebMoreViewHolder {
        private View bottomSheetView;
        private BottomSheetLayout bottomSheet;
        public Callback mCallback;

        WebMoreViewHolder(Context context, BottomSheetLayout bottomSheet) {
            this.bottomSheet = bottomSheet;
            // The view is inflated with the sheet as parent for layout parameters but not
            // attached; showWithSheetView attaches it when the more button is pressed.
            bottomSheetView = LayoutInflater.from(context).inflate(R.layout.web_more_layout, bottomSheet, false);
            // Binds the @OnClick methods below to views inside the sheet layout, not the activity
            // layout.
            ButterKnife.bind(this, bottomSheetView);
        }

        @OnClick(R.id.close_iconic_text_view)
        void closeBottomSheet() {
            bottomSheet.dismissSheet();
        }

        @OnClick(R.id.share_to_friends)
        void shareToFriends() {
            // Only shows a toast; it does not reach mCallback.
            Toaster.show("该功能暂未开放");
        }

        @OnClick(R.id.share_to_moments)
        void shareToMoments() {
            // Buttons do nothing until the activity sets mCallback in initViewHolder.
            if (mCallback != null) {
                mCallback.onClickShareToMoment();
            }
        }

        @OnClick(R.id.share_to_wechat_text_view)
        public void shareToWechat() {
            if (mCallback != null) {
                mCallback.onClickShareToWechat();
            }
        }

        @OnClick(R.id.share_to_weibo_text_view)
        public void shareToWeibo() {
            if (mCallback != null) {
                mCallback.onClickShareToWeibo();
            }
        }

        @OnClick(R.id.share_to_qq_text_view)
        public void shareToQQ() {
            if (mCallback != null) {
                mCallback.onClickShareToQQ();
            }
        }

        @OnClick(R.id.share_to_qzone)
        void shareToQZone() {
            if (mCallback != null) {
                mCallback.onClickShareToQZone();
            }
        }

        @OnClick(R.id.copy_link_text_view)
        void copyLink() {
            if (mCallback != null) {
                mCallback.onClickCopyLink();
            }
        }

        /**
         * One method per sheet action; the activity's implementation does the share or copy and
         * dismisses the sheet itself.
         */
        interface Callback {
            void onClickShareToWechat();

            void onClickShareToMoment();

            void onClickShareToWeibo();

            void onClickShareToQZone();

            void onClickShareToQQ();

            void onClickCopyLink();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData2() {
        AndroidWorkaround.assistActivity(bottomSheet);
        setSwipeBackEnable(false);
        initNavBar();
        initWebView();
        initViewHolder();

        // A data URI without urlString sets url to null, which falls through to the presenter
        // branch below.
        if (getIntent().getData() != null) {
            url = getIntent().getData().getQueryParameter("urlString");
        }

        if (loadPrivacy) {
            // The privacy address goes through HostSetting.url both for cookie sync and for
            // loading, so both use the same host.
            CookieUtils.syncCookies(SeldelioApplication.getInstance(), HostSetting.url("http://www.forum.example/about/privacy/"));
            webView.loadUrl(HostSetting.url("http://www.forum.example/about/privacy/"));
        } else if (!TextUtils.isEmpty(url)) {
            CookieUtils.syncCookies(SeldelioApplication.getInstance(), url);
            webView.loadUrl(url);
        } else {
            // With no privacy flag and no URL, the presenter gets the about key to resolve a URL
            // for loadTargetUrl.
            presenter.getTargetUrl(aboutUrl);
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // After the base immersion, the title bar is adjusted so it sits correctly under the
        // status bar.
        StatusBarUtils.dealImmerse(mRlTitle, this);
    }
}
