/*
 * Wires MarketFragment's tab layout, arrow image and view pager fields to their views by id, and
 * routes arrow clicks to openQuickSelectTabView. unbind releases the fields and the click
 * listener, and throws if the bindings were already cleared.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomSlidingTabLayout;
import com.seldelio.app.view.widget.CustomViewPager;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  private View downArrowClickView;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.marketTabLayout = Utils.findRequiredViewAsType(source, R.id.market_tab_layout, "field 'marketTabLayout'", CustomSlidingTabLayout.class);
    View view;
    // A single lookup serves both the field and the click binding, so a missing view fails with a
    // message that names both.
    view = Utils.findRequiredView(source, R.id.down_arrow_image_view, "field 'downArrowImageView' and method 'openQuickSelectTabView'");
    target.downArrowImageView = Utils.castView(view, R.id.down_arrow_image_view, "field 'downArrowImageView'", ImageView.class);
    downArrowClickView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before its reset runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuickSelectTabView();
      }
    });
    target.marketViewPager = Utils.findRequiredViewAsType(source, R.id.market_view_pager, "field 'marketViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marketTabLayout = null;
    target.downArrowImageView = null;
    target.marketViewPager = null;

    // Removing the listener stops the arrow view from holding a reference to the fragment after
    // unbind.
    downArrowClickView.setOnClickListener(null);
    downArrowClickView = null;
  }
}
