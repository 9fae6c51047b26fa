/*
 * Binds MarketCategoryDetailActivity's toolbar and deals container by id, casting each to its
 * declared type, and nulls both again in unbind. A missing id or a wrong view class makes the
 * constructor throw IllegalStateException.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class MarketCategoryDetailActivity_ViewBinding implements Unbinder {
  private MarketCategoryDetailActivity target;

  @UiThread
  public MarketCategoryDetailActivity_ViewBinding(MarketCategoryDetailActivity target) {
    // Uses the decor view as root, so both ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketCategoryDetailActivity_ViewBinding(MarketCategoryDetailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    target.dealsFragmentContainer = Utils.findRequiredViewAsType(source, R.id.deals_fragment_container, "field 'dealsFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketCategoryDetailActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dealsFragmentContainer = null;
  }
}
