/*
 * Shows a web page in an embedded web view with pull-to-refresh. fetchData initializes the web
 * view and asks the presenter for the URL stored under the key diamond_root. The presenter answers
 * through loadTargetUrl, which copies cookies for that URL, sets the user agent from device info
 * and network type, then on the UI thread ends the refresh and loads the page. Pulling to refresh
 * asks for the URL again rather than reloading the current page.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.DiamondContract;
import com.seldelio.app.mvp.presenter.trade.DiamondPresenter;
import com.seldelio.app.utils.CookieUtils;
import com.seldelio.app.utils.DeviceInfoUtils;
import com.seldelio.app.view.widget.Html5Webview;
import com.blankj.utilcode.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DiamondFragment extends BaseFragment<DiamondPresenter>
    implements
    DiamondContract.View,
    OnRefreshListener {

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.web_view)
  Html5Webview webView;

  public static DiamondFragment newInstance() {
    Bundle args = new Bundle();
    DiamondFragment fragment = new DiamondFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    initWebView();
    presenter.getTargetUrl("diamond_root");
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    refreshLayout.finishRefresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_diamond;
  }


  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    refreshLayout.setOnRefreshListener(this);
  }

  private void initWebView() {
    webView.init();
  }

  @Override
  public void loadTargetUrl(final String url) {
    // Cookies are synced before loadUrl so the first request for the page already carries them.
    CookieUtils.syncCookies(SeldelioApplication.getInstance(), url);
    webView.getSettings()
        .setUserAgentString(DeviceInfoUtils.getWebDeviceInfo() + "," + NetworkUtils.getNetworkType());
    // Skipped when the fragment has no context; the cast assumes the host is an AppCompatActivity.
    if (getContext() != null) {
      ((AppCompatActivity) getContext()).runOnUiThread(() -> {
        hideLoading();
        webView.loadUrl(url);
      });
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    presenter.getTargetUrl("diamond_root");
  }

  /**
   * Scrolls the web content back to its top-left corner without reloading it.
   */
  public void scrollToTop() {
    webView.scrollTo(0, 0);
  }
}
