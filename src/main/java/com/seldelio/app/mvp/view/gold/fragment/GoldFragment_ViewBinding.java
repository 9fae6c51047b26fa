/*
 * Sets each bound view field of GoldFragment from the inflated layout and clears them again on
 * unbind. The constructor fills every field before the fragment uses its views. unbind nulls the
 * same fields, so guards such as the ll_tool and refreshLayout checks see the unbound state.
 */
package com.seldelio.app.mvp.view.gold.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldFragment_ViewBinding implements Unbinder {
  private GoldFragment target;

  @UiThread
  public GoldFragment_ViewBinding(GoldFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its view id is missing from the layout or has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tvGoldAccount = Utils.findRequiredViewAsType(source, R.id.tv_gold_account, "field 'tvGoldAccount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.ll_tool = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'll_tool'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", RelativeLayout.class);
    // Looked up as a plain View, so no type check applies.
    target.btn_batch_process_gold = Utils.findRequiredView(source, R.id.btn_batch_process_gold, "field 'btn_batch_process_gold'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_search = null;
    target.tv_filter = null;
    target.tv_sort = null;
    target.tvGoldAccount = null;
    target.viewPager = null;
    target.ll_tool = null;
    target.empty_view = null;
    target.btn_batch_process_gold = null;
    target.refreshLayout = null;
  }
}
