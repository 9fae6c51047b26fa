/*
 * Binds TradeFragment's tab bar and pager fields and attaches click handlers that call
 * launchSearchView and launchCreateDealView on the fragment. Each handler goes through
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. The
 * clicked views are kept in fields so that unbind can detach their listeners. unbind nulls the
 * target first, so a second call throws IllegalStateException, then clears the fields and
 * listeners.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomViewPager;

public class TradeFragment_ViewBinding implements Unbinder {
  private TradeFragment target;

  /**
   * The create-deal view, kept so that unbind can clear its click listener.
   */
  private View view2131362241;

  /**
   * The search view, kept for the same reason.
   */
  private View view2131363086;

  @UiThread
  public TradeFragment_ViewBinding(final TradeFragment target, View source) {
    this.target = target;

    // Reused for both click targets in turn.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.tradeViewPager = Utils.findRequiredViewAsType(source, R.id.trade_view_pager, "field 'tradeViewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_view, "method 'launchSearchView'");
    view2131363086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_deal_view, "method 'launchCreateDealView'");
    view2131362241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchCreateDealView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tradeViewPager = null;

    // Detaching the listeners drops their hold on the fragment, which each listener captures as
    // target.
    view2131363086.setOnClickListener(null);
    view2131363086 = null;
    view2131362241.setOnClickListener(null);
    view2131362241 = null;
  }
}
