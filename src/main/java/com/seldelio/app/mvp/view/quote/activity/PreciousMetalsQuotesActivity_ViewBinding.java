/*
 * Binds PreciousMetalsQuotesActivity's views and routes back-button taps to clickBack, then undoes
 * both on unbind.
 */
package com.seldelio.app.mvp.view.quote.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomViewPager;

public class PreciousMetalsQuotesActivity_ViewBinding implements Unbinder {
  private PreciousMetalsQuotesActivity target;

  /**
   * Holds the back button so unbind can remove the click listener set on it.
   */
  private View view7f0a018c;

  public PreciousMetalsQuotesActivity_ViewBinding(PreciousMetalsQuotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreciousMetalsQuotesActivity_ViewBinding(PreciousMetalsQuotesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.cur_time, "field 'mTvTime'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'clickBack'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    view7f0a018c = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a burst of taps calls clickBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.quotesTabLayout = Utils.findRequiredViewAsType(source, R.id.quotes_tab_layout, "field 'quotesTabLayout'", SlidingTabLayout.class);
    target.quotesViewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'quotesViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    PreciousMetalsQuotesActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvTime = null;
    target.mBtnBack = null;
    target.quotesTabLayout = null;
    target.quotesViewPager = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    view7f0a018c.setOnClickListener(null);
    view7f0a018c = null;
  }
}
