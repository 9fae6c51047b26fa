/*
 * Shows an about page in a WebView; the presenter supplies the content either as an HTML string or
 * as a URL to load. initData sets up the toolbar and turns JavaScript off before asking the
 * presenter for the page, so both paths load with that setting already in place.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileAboutContract;
import com.seldelio.app.mvp.presenter.profile.ProfileAboutPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/profileAbout")
public class ProfileAboutActivity extends BaseActivity<ProfileAboutPresenter> implements ProfileAboutContract.View {

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.about_web_view)
    WebView aboutWebView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_about;
    }

    @Override
    protected void initData() {
        toolBar.dealImmerse();
        // Set before getAboutInfo, so neither showAboutInfo nor showAboutInfoWithUrl can load a
        // page with scripts on.
        aboutWebView.getSettings().setJavaScriptEnabled(false);
        presenter.getAboutInfo();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showAboutInfo(String content) {
        aboutWebView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
    }

    @Override
    public void showAboutInfoWithUrl(String url) {
        aboutWebView.loadUrl(url);
    }
}
