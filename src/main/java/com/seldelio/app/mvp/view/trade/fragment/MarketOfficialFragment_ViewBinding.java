/*
 * Connects MarketOfficialFragment's three view fields to views looked up by id in the inflated
 * layout: the deals list, the refresh layout and the filter bar. Each lookup is required and cast
 * to the field's type. unbind takes the target and nulls the stored reference before clearing the
 * fields, so it can run only once.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.trade.view.FilterControlView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketOfficialFragment_ViewBinding implements Unbinder {
  private MarketOfficialFragment target;

  @UiThread
  public MarketOfficialFragment_ViewBinding(MarketOfficialFragment target, View source) {
    this.target = target;

    target.dealsRecyclerView = Utils.findRequiredViewAsType(source, R.id.deals_recycler_view, "field 'dealsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.filterControlView = Utils.findRequiredViewAsType(source, R.id.filter_control_view, "field 'filterControlView'", FilterControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketOfficialFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealsRecyclerView = null;
    target.refreshLayout = null;
    target.filterControlView = null;
  }
}
