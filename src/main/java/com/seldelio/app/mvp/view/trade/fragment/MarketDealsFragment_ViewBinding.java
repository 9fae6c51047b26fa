/*
 * Looks up the required filter_control_view in the root view, casts it to FilterControlView and
 * stores it on MarketDealsFragment; unbind nulls it and throws if called a second time.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.trade.view.FilterControlView;

public class MarketDealsFragment_ViewBinding implements Unbinder {
  private MarketDealsFragment target;

  @UiThread
  public MarketDealsFragment_ViewBinding(MarketDealsFragment target, View source) {
    this.target = target;

    target.filterControlView = Utils.findRequiredViewAsType(source, R.id.filter_control_view, "field 'filterControlView'", FilterControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDealsFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterControlView = null;
  }
}
