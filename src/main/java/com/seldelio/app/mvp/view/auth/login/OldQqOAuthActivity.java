/*
 * Loads a start URL passed as a route extra into a WebView so the user can complete a login flow,
 * then pulls an encoded session value out of the resulting page. A WebViewClient tracks whether
 * the current page shares host and scheme with the start URL. On each finished page on that host,
 * it injects a script that hands the page HTML to a JavaScript bridge. The bridge acts only when
 * the HTML contains a fixed success message, and parseHtml then extracts the encoded value and
 * gives it to the presenter. Without a start URL, the activity shows a message and closes.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.login.OldQqOAuthContract;
import com.seldelio.app.mvp.presenter.auth.login.OldQqOAuthPresenter;
import com.seldelio.app.utils.CookieUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.blankj.utilcode.util.LogUtils;

import org.jsoup.Jsoup;

/**
 * 绑定老论坛的qq登录
 */
@Route(path = "/page/space/oldQqlogin")
public class OldQqOAuthActivity extends BaseActivity<OldQqOAuthPresenter> implements OldQqOAuthContract.View {

    @BindView(R.id.toolbar)
    CustomToolBar toolBar;

    @BindView(R.id.oauth_webview_container)
    LinearLayout oauthWebViewContainer;
    @BindView(R.id.oauth_webview)
    WebView mWebView;

    @BindView(R.id.old_qq_login_guide_view)
    View oldQqLoginGuideView;

    @BindView(R.id.old_qq_login_button)
    Button oldQqLoginButton;

    @Autowired(name = "old_oauth_qq_url")
    String oldOauthQqUrl;

    /**
     * Written on the UI thread by the WebViewClient and read in showSource, which WebView calls on
     * its own background thread; volatile makes the latest value visible there.
     */
    private volatile boolean mOnOAuthHost;

    /**
     * Matches host and scheme case-insensitively against oldOauthQqUrl, ignoring path, port and
     * query. A URL with no host or scheme yields false, and an http page never matches an https
     * start URL.
     */
    private boolean isOAuthHost(String url) {
        Uri page = Uri.parse(url);
        Uri start = Uri.parse(oldOauthQqUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(start.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(start.getScheme());
    }

    @OnClick({R.id.old_qq_login_button})
    public void changeToOldQqQAuthView() {
    }


    /**
     * 解析从html页面获取的session auth
     */
    private void parseHtml(String html) {
        org.jsoup.nodes.Document doc = Jsoup.parse(html);
        String value =
                doc.getElementById("page-data-encode").toString();
        // Slices from two past the last '=' to one before the last '>'. For an element printed as
        // <x id="p" v="abc">, that drops the =" and the closing quote, leaving abc. The value must
        // therefore be the last attribute and contain no '=' or '>'.
        String encodeValue = value.substring(value.lastIndexOf("=") + 2, value.lastIndexOf(">") - 1);
        LogUtils.d("OAuth", encodeValue);
        presenter.oldAccountSessionAuth(encodeValue);
    }

    private final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            // The flag is checked again because the HTML arrives asynchronously, and by then the
            // WebView may have navigated off the host.
            if (mOnOAuthHost && html != null && html.contains("恭喜您，操作成功！")) {
                parseHtml(html);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oauth;
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(oldOauthQqUrl)) {
            // Called before the first loadUrl so whatever it sets up applies to the start request.
            CookieUtils.syncCookies(this, oldOauthQqUrl);
            // The page's source goes to InJavaScriptLocalObj.showSource once each page on the start URL's host has loaded.
            mWebView.getSettings().setJavaScriptEnabled(true);
            // The name local_obj must match the window.local_obj call in the injected script.
            mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Updating on start clears the flag as soon as navigation heads elsewhere,
                    // before that page finishes.
                    mOnOAuthHost = isOAuthHost(url);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    mOnOAuthHost = isOAuthHost(url);
                    if (!mOnOAuthHost) {
                        return;
                    }
                    view.loadUrl("javascript:window.local_obj.showSource(document.documentElement.outerHTML);");
                }
            });
            mWebView.loadUrl(oldOauthQqUrl);
        } else {
            // An empty or missing start URL ends the activity at once.
            showMsg(getString(R.string.please_quit_login_and_login_again));
            finish();
        }
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void launchMainView() {

    }

    @Override
    protected void onDestroy() {
        // Detaching the WebView from its container before destroy keeps it from being destroyed
        // while still attached to the window.
        oauthWebViewContainer.removeAllViews();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }
}
