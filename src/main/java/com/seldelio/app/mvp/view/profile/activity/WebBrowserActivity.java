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
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.WebBrowserContract;
import com.seldelio.app.mvp.presenter.profile.WebBrowserPresenter;
import com.seldelio.app.utils.ClipboardUtils;
import com.seldelio.app.view.widget.Html5Webview;
import com.hjq.toast.Toaster;

import java.io.File;
import java.lang.ref.WeakReference;

@Route(path = "/page/space/webBrowser")
public class WebBrowserActivity extends BaseActivity<WebBrowserPresenter> implements WebBrowserContract.View {
    public static final int REQUEST_CODE_LOLIPOP = 1;

    @Autowired(name = "urlString")
    String url;
    @Autowired(name = "title")
    String title;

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

    private WebMoreViewHolder mViewHolder;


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


        if (!TextUtils.isEmpty(title)) {
            webTitleTextView.setText(title);
        } else {
            webTitleTextView.setText("");
        }
    }

    private void initViewHolder() {
        WeakReference<Context> activityWeakReference = new WeakReference<>(this);

        mViewHolder = new WebMoreViewHolder(activityWeakReference.get(), bottomSheet);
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
                ClipboardUtils.copy(WebBrowserActivity.this, "SeldelioWap", webView.getUrl());
                bottomSheet.dismissSheet();
            }

        };
    }

    private void initWebView() {
        webView.init();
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
}
