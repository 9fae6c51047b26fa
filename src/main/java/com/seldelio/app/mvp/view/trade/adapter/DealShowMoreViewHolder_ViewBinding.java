/*
 * Connects a DealShowMoreViewHolder to the views of its inflated panel and undoes that link. The
 * constructor looks up each id in source, stores the typed views in the holder's fields and gives
 * each clickable view a listener that calls the matching holder method. unbind clears the same
 * fields and listeners. Each view that has a click method also keeps a reference here, so unbind
 * can remove listeners even from views the holder never stores, such as the copy-link and share
 * buttons. A binding can be undone only once.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class DealShowMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * undone.
   */
  private DealShowMoreViewHolder target;

  /**
   * Kept only so unbind can detach its listener; the holder's own field for the same view is
   * nulled separately.
   */
  private View moreWatchAuthorOnlyView;

  private View moreFollowView;

  private View copyLinkView;

  private View reportPostView;

  private View dealClosetView;

  private View dealUndercarriageView;

  private View dealHeadlineView;

  private View closeBottomSheetView;

  private View shareToWechatView;

  private View shareToMomentsView;

  private View shareToQqView;

  private View shareToWeiboView;

  /**
   * Every lookup is required: an id absent from source throws at once with the text naming the
   * field or method, so a layout that drops a button fails here instead of at its first click.
   */
  @UiThread
  public DealShowMoreViewHolder_ViewBinding(final DealShowMoreViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.more_watch_author_only_image_view, "field 'moreWatchAuthorOnlyImageView' and method 'changeWatchAuthorReplyOnly'");
    // castView checks that the view is an ImageView and throws with the field name if the layout
    // uses another type.
    target.moreWatchAuthorOnlyImageView = Utils.castView(view, R.id.more_watch_author_only_image_view, "field 'moreWatchAuthorOnlyImageView'", ImageView.class);
    moreWatchAuthorOnlyView = view;
    // Debouncing listeners drop a click that arrives right after another one, so a fast double tap
    // calls the holder method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeWatchAuthorReplyOnly();
      }
    });
    // Text views only feed fields, so each is found and cast in one call and gets no listener.
    target.moreWatchAuthorOnlyTextView = Utils.findRequiredViewAsType(source, R.id.more_watch_author_only_text_view, "field 'moreWatchAuthorOnlyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_follow_image_view, "field 'moreFollowImageView' and method 'clickFollow'");
    target.moreFollowImageView = Utils.castView(view, R.id.more_follow_image_view, "field 'moreFollowImageView'", ImageView.class);
    moreFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollow();
      }
    });
    // Kept as a plain View, because the holder only changes its visibility.
    target.dealEditControlBar = Utils.findRequiredView(source, R.id.deal_edit_control_bar, "field 'dealEditControlBar'");
    target.dealClosetTextView = Utils.findRequiredViewAsType(source, R.id.deal_closet_text_view, "field 'dealClosetTextView'", TextView.class);
    target.dealUndercarriageTextView = Utils.findRequiredViewAsType(source, R.id.deal_undercarriage_text_view, "field 'dealUndercarriageTextView'", TextView.class);
    target.dealHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.deal_headline_text_view, "field 'dealHeadlineTextView'", TextView.class);
    // This button has no holder field, so the reference stored here is the only one, and unbind
    // needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.copy_link_image_view, "method 'copyPostLink'");
    copyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyPostLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_post_image_view, "method 'reportDeal'");
    reportPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportDeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_closet_image_view, "method 'changeCloset'");
    dealClosetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCloset();
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_undercarriage_image_view, "method 'changeUndercarriage'");
    dealUndercarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUndercarriage();
      }
    });
    view = Utils.findRequiredView(source, R.id.deal_headline_image_view, "method 'changeHeadline'");
    dealHeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHeadline();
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
    // Each of the four share buttons calls its own holder method, and that method chooses the code
    // passed to onClickShare.
    view = Utils.findRequiredView(source, R.id.share_to_wechat_image_view, "method 'clickShareToWechat'");
    shareToWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_moments_image_view, "method 'clickShareToMoments'");
    shareToMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToMoments();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qq_image_view, "method 'clickShareToQQ'");
    shareToQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_weibo_image_view, "method 'clickShareToWeibo'");
    shareToWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToWeibo();
      }
    });
  }

  /**
   * May run at most once per binding; afterwards neither the holder nor this object keeps any
   * view.
   */
  @Override
  @CallSuper
  public void unbind() {
    DealShowMoreViewHolder target = this.target;
    // A second unbind throws instead of passing silently, since every view reference below is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that this binding counts as undone from here on.
    this.target = null;

    // After this the holder's view fields are null, so holder methods that touch them, such as
    // updateState, would throw; call them only while bound.
    target.moreWatchAuthorOnlyImageView = null;
    target.moreWatchAuthorOnlyTextView = null;
    target.moreFollowImageView = null;
    target.dealEditControlBar = null;
    target.dealClosetTextView = null;
    target.dealUndercarriageTextView = null;
    target.dealHeadlineTextView = null;

    // Removing the listeners stops clicks from reaching the holder and lets the views drop their
    // reference to it.
    moreWatchAuthorOnlyView.setOnClickListener(null);
    moreWatchAuthorOnlyView = null;
    moreFollowView.setOnClickListener(null);
    moreFollowView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    reportPostView.setOnClickListener(null);
    reportPostView = null;
    dealClosetView.setOnClickListener(null);
    dealClosetView = null;
    dealUndercarriageView.setOnClickListener(null);
    dealUndercarriageView = null;
    dealHeadlineView.setOnClickListener(null);
    dealHeadlineView = null;
    closeBottomSheetView.setOnClickListener(null);
    closeBottomSheetView = null;
    shareToWechatView.setOnClickListener(null);
    shareToWechatView = null;
    shareToMomentsView.setOnClickListener(null);
    shareToMomentsView = null;
    shareToQqView.setOnClickListener(null);
    shareToQqView = null;
    shareToWeiboView.setOnClickListener(null);
    shareToWeiboView = null;
  }
}
