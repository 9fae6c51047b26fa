/*
 * Binds a DiamondFragment's refresh layout and web view fields to the views with ids refreshLayout
 * and web_view in the given root view, then clears them on unbind; a second unbind throws.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.Html5Webview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiamondFragment_ViewBinding implements Unbinder {
  private DiamondFragment target;

  @UiThread
  public DiamondFragment_ViewBinding(DiamondFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", Html5Webview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind fail the null check
    // above.
    this.target = null;

    target.refreshLayout = null;
    target.webView = null;
  }
}
