/*
 * Wires the share sheet's eight tappable views to the matching methods on a
 * WebBrowserActivity.WebMoreViewHolder. The constructor takes the holder's root view from the
 * caller, finds each required view by id, and attaches a debouncing click listener that calls one
 * holder method. Every view reference is kept so that unbind can clear its listener. unbind then
 * drops the holder and those references and throws if called twice.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class WebBrowserActivity$WebMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a repeated unbind.
   */
  private WebBrowserActivity.WebMoreViewHolder target;

  /**
   * Each of these view fields exists only so unbind can clear the listener set on it.
   */
  private View shareToMomentsView;

  private View shareToWechatView;

  private View shareToQQView;

  private View shareToQZoneView;

  private View shareToWeiboView;

  private View shareToFriendsView;

  private View copyLinkView;

  private View closeBottomSheetView;

  /**
   * There is no single-argument constructor; the caller must pass the root view that contains the
   * share sheet.
   */
  @UiThread
  public WebBrowserActivity$WebMoreViewHolder_ViewBinding(final WebBrowserActivity.WebMoreViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the method in the quoted text, so each of
    // these views must exist under source.
    view = Utils.findRequiredView(source, R.id.share_to_moments_image_view, "method 'shareToMoments'");
    shareToMomentsView = view;
    // Debouncing ignores repeat taps until the listener is re-enabled on the main thread, so one
    // quick double tap shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToMoments();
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
    shareToQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qqzone_image_view, "method 'shareToQZone'");
    shareToQZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQZone();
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
    view = Utils.findRequiredView(source, R.id.share_to_friend_image_view, "method 'shareToFriends'");
    shareToFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToFriends();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_link_image_view, "method 'copyLink'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyLink();
      }
    });
    // The close target is a layout, not an image, but it is wired the same way as the share
    // buttons.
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
    // target is nulled before the listeners are cleared, so the check fails fast on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops the views from holding the anonymous listeners, and through
    // them the holder.
    shareToMomentsView.setOnClickListener(null);
    shareToMomentsView = null;
    shareToWechatView.setOnClickListener(null);
    shareToWechatView = null;
    shareToQQView.setOnClickListener(null);
    shareToQQView = null;
    shareToQZoneView.setOnClickListener(null);
    shareToQZoneView = null;
    shareToWeiboView.setOnClickListener(null);
    shareToWeiboView = null;
    shareToFriendsView.setOnClickListener(null);
    shareToFriendsView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    closeBottomSheetView.setOnClickListener(null);
    closeBottomSheetView = null;
  }
}
