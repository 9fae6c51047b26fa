/*
 * Binds a ForumNewStyleFragment's fields to views in an inflated layout and wires seven click
 * targets to the fragment's open methods, then undoes all of it on unbind. The constructor looks
 * up each required id in source, casts it to the field's type and assigns it to the target. unbind
 * nulls those fields and detaches every listener it attached. Construction must come first, and
 * unbind may run only once: a second call finds target already cleared and throws.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.view.ui_component.GoldPriceView;
import com.seldelio.app.view.widget.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the target between construction and unbind; the seven view fields exist so unbind can
 * remove the click listeners attached here.
 */
public class ForumNewStyleFragment_ViewBinding implements Unbinder {
  private ForumNewStyleFragment target;

  /**
   * Kept apart from target.downArrowImageView so the listener can still be detached after the
   * target's fields have been nulled.
   */
  private View viewDownArrowImageView;

  private View viewDiamondLibraryView;

  private View viewCertificateQueryView;

  private View viewMarketView;

  private View viewCheckInView;

  private View viewSearchBarLayout;

  private View viewAllTopicView;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
   * type stops binding with an exception whose message uses the description string naming the
   * field or method.
   */
  @UiThread
  public ForumNewStyleFragment_ViewBinding(final ForumNewStyleFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.forum_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    // For a view that is both a field and a click target, the view is fetched once, cast for the
    // field, and kept in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.down_arrow_image_view, "field 'downArrowImageView' and method 'openQuickSelectTabView'");
    target.downArrowImageView = Utils.castView(view, R.id.down_arrow_image_view, "field 'downArrowImageView'", ImageView.class);
    viewDownArrowImageView = view;
    // Clicks go through a debouncing listener and call the fragment's method directly, ignoring
    // which view was passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuickSelectTabView();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.diamond_library_view, "field 'diamondLibraryView' and method 'openDiamondWebView'");
    target.diamondLibraryView = Utils.castView(view, R.id.diamond_library_view, "field 'diamondLibraryView'", LinearLayout.class);
    viewDiamondLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDiamondWebView();
      }
    });
    view = Utils.findRequiredView(source, R.id.certificate_query_view, "field 'certificateQueryView' and method 'openCertWebView'");
    target.certificateQueryView = Utils.castView(view, R.id.certificate_query_view, "field 'certificateQueryView'", LinearLayout.class);
    viewCertificateQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCertWebView();
      }
    });
    view = Utils.findRequiredView(source, R.id.market_view, "field 'marketView' and method 'openMarketView'");
    target.marketView = Utils.castView(view, R.id.market_view, "field 'marketView'", LinearLayout.class);
    viewMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMarketView();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_in_view, "field 'checkInView' and method 'openCheckInView'");
    target.checkInView = Utils.castView(view, R.id.check_in_view, "field 'checkInView'", LinearLayout.class);
    viewCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCheckInView();
      }
    });
    target.checkInRedDot = Utils.findRequiredViewAsType(source, R.id.check_in_red_dot, "field 'checkInRedDot'", MsgView.class);
    target.goldRecycleView = Utils.findRequiredViewAsType(source, R.id.gold_recycle_view, "field 'goldRecycleView'", GoldPriceView.class);
    target.shanghaiGoldPriceView = Utils.findRequiredViewAsType(source, R.id.shanghai_gold_price_view, "field 'shanghaiGoldPriceView'", GoldPriceView.class);
    target.dollarsGoldPriceView = Utils.findRequiredViewAsType(source, R.id.dollars_gold_price_view, "field 'dollarsGoldPriceView'", GoldPriceView.class);
    target.mLlTitleView = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitleView'", LinearLayout.class);
    // The search bar and the all-topic view get only a click listener; no field of the fragment
    // receives them.
    view = Utils.findRequiredView(source, R.id.search_bar_layout, "method 'openSearchView'");
    viewSearchBarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.all_topic_view, "method 'openAllTopicView'");
    viewAllTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAllTopicView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled before the fragment's fields are cleared,
    // so a repeated unbind fails on the null check.
    ForumNewStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.downArrowImageView = null;
    target.viewPager = null;
    target.banner = null;
    target.diamondLibraryView = null;
    target.certificateQueryView = null;
    target.marketView = null;
    target.checkInView = null;
    target.checkInRedDot = null;
    target.goldRecycleView = null;
    target.shanghaiGoldPriceView = null;
    target.dollarsGoldPriceView = null;
    target.mLlTitleView = null;

    // Listener removal goes through the stored views rather than the fragment's fields, which were
    // nulled above, and also covers the two views the fragment never held.
    viewDownArrowImageView.setOnClickListener(null);
    viewDownArrowImageView = null;
    viewDiamondLibraryView.setOnClickListener(null);
    viewDiamondLibraryView = null;
    viewCertificateQueryView.setOnClickListener(null);
    viewCertificateQueryView = null;
    viewMarketView.setOnClickListener(null);
    viewMarketView = null;
    viewCheckInView.setOnClickListener(null);
    viewCheckInView = null;
    viewSearchBarLayout.setOnClickListener(null);
    viewSearchBarLayout = null;
    viewAllTopicView.setOnClickListener(null);
    viewAllTopicView = null;
  }
}
