/*
 * Connects the share panel's views to PostShowShareViewHolder. The constructor finds seven views
 * in the inflated source by id, keeps each one, and attaches a debouncing click listener that
 * calls the matching holder method. unbind reverses this by clearing the target and removing each
 * listener, and it may run only once. Because the lookups use findRequiredView, a layout missing
 * any of these ids fails when the binding is built, not on the first tap.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PostShowShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as its already-cleared flag.
   */
  private PostShowShareViewHolder target;

  /**
   * Each view is kept so unbind can detach its listener later.
   */
  private View copyLinkView;

  private View shareToMomentsView;

  private View shareToWechatView;

  private View shareToQqView;

  private View shareToQqZoneView;

  private View shareToWeiboView;

  private View closeBottomSheetView;

  @UiThread
  public PostShowShareViewHolder_ViewBinding(PostShowShareViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.copy_link_image_view, "method 'copyPostLink'");
    copyLinkView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it, so
    // a fast double tap reaches the holder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Refers to the constructor parameter, not the field, so these listeners would still reach
        // the holder after unbind nulls the field; removing them in unbind is what stops that.
        target.copyPostLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_moments_image_view, "method 'shareToWechatMoments'");
    shareToMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWechatMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_wechat_image_view, "method 'shareToWechat'");
    shareToWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qq_image_view, "method 'shareToQQ'");
    shareToQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qqzone_image_view, "method 'shareToQZONE'");
    shareToQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQZONE();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_weibo_image_view, "method 'shareToWeibo'");
    shareToWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_bottom_sheet_layout, "method 'closeBottomSheet'");
    closeBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBottomSheet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener drops the holder reference that the anonymous listener captured.
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    shareToMomentsView.setOnClickListener(null);
    shareToMomentsView = null;
    shareToWechatView.setOnClickListener(null);
    shareToWechatView = null;
    shareToQqView.setOnClickListener(null);
    shareToQqView = null;
    shareToQqZoneView.setOnClickListener(null);
    shareToQqZoneView = null;
    shareToWeiboView.setOnClickListener(null);
    shareToWeiboView = null;
    closeBottomSheetView.setOnClickListener(null);
    closeBottomSheetView = null;
  }
}
