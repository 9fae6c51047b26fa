/*
 * Attaches a DealShowContentViewHolder to its item layout: the constructor looks up forty-two
 * views by id and stores them in the holder's fields, and routes clicks on seven views to holder
 * methods through debounced listeners. Three of those seven are also holder fields; the other four
 * exist only in this binding's own view fields. unbind reverses both parts, first nulling every
 * holder field, then detaching and dropping the seven listeners, and it may run only once.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.ui_component.FollowAccountButton;

public class DealShowContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which later calls detect.
   */
  private DealShowContentViewHolder target;

  /**
   * Kept so unbind can remove the follow click listener after the holder's own field has been
   * nulled.
   */
  private View viewFollowAccountButton;

  /**
   * Same role for the sort-type text view's listener.
   */
  private View viewSortTypeTextView;

  /**
   * Same role for the share-to text view's listener.
   */
  private View viewShareToTextView;

  /**
   * This view and the next three are never stored on the holder, so these fields are the only
   * handles to their listeners.
   */
  private View viewShareToMomentImageView;

  private View viewShareToWechatImageView;

  private View viewShareToWeiboImageView;

  private View viewVideoPlayIconView;

  /**
   * target is final because the anonymous listeners below capture it; until unbind, each clickable
   * view keeps the holder reachable through its listener.
   */
  @UiThread
  public DealShowContentViewHolder_ViewBinding(final DealShowContentViewHolder target, View source) {
    this.target = target;

    // Reused for every view that needs both a lookup and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view is not of the given class, so the layout must contain all of these
    // ids.
    target.videoCoverImageView = Utils.findRequiredViewAsType(source, R.id.video_cover_image_view, "field 'videoCoverImageView'", ImageView.class);
    target.accountNickNameTextView = Utils.findRequiredViewAsType(source, R.id.account_nick_name_text_view, "field 'accountNickNameTextView'", TextView.class);
    target.levelLogoImageView = Utils.findRequiredViewAsType(source, R.id.level_logo_image_view, "field 'levelLogoImageView'", ImageView.class);
    target.primaryPolicyGroupTextView = Utils.findRequiredViewAsType(source, R.id.primary_policy_group_text_view, "field 'primaryPolicyGroupTextView'", TextView.class);
    target.refreshTimeTextView = Utils.findRequiredViewAsType(source, R.id.refresh_time_text_view, "field 'refreshTimeTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.area_text_view, "field 'areaTextView'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, remembered
    // for unbind and given a listener; the description names both field and method for the error
    // text.
    view = Utils.findRequiredView(source, R.id.follow_account_button, "field 'followAccountButton' and method 'clickFollow'");
    // castView fails with IllegalStateException if the view is not a FollowAccountButton.
    target.followAccountButton = Utils.castView(view, R.id.follow_account_button, "field 'followAccountButton'", FollowAccountButton.class);
    viewFollowAccountButton = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one; the flag is shared by all such listeners, so a quick tap on
    // another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls into the holder with no argument; the clicked view is not passed on.
        target.clickFollow();
      }
    });
    target.postTitleTextView = Utils.findRequiredViewAsType(source, R.id.post_title_text_view, "field 'postTitleTextView'", TextView.class);
    target.dealPriceTextView = Utils.findRequiredViewAsType(source, R.id.deal_price_text_view, "field 'dealPriceTextView'", TextView.class);
    target.appreciationPeriodTextView = Utils.findRequiredViewAsType(source, R.id.appreciation_period_text_view, "field 'appreciationPeriodTextView'", TextView.class);
    target.dealQualityTextView = Utils.findRequiredViewAsType(source, R.id.deal_quality_text_view, "field 'dealQualityTextView'", TextView.class);
    target.accountAvatarImageView = Utils.findRequiredViewAsType(source, R.id.account_avatar_image_view, "field 'accountAvatarImageView'", ImageView.class);
    target.outlineAccountAvatarImageView = Utils.findRequiredViewAsType(source, R.id.outline_account_avatar_image_view, "field 'outlineAccountAvatarImageView'", ImageView.class);
    target.outlineAccountNickNameTextView = Utils.findRequiredViewAsType(source, R.id.outline_account_nick_name_text_view, "field 'outlineAccountNickNameTextView'", TextView.class);
    target.accountRegisterTimeTextView = Utils.findRequiredViewAsType(source, R.id.account_register_time_text_view, "field 'accountRegisterTimeTextView'", TextView.class);
    target.outlineLevelLogoImageView = Utils.findRequiredViewAsType(source, R.id.outline_level_logo_image_view, "field 'outlineLevelLogoImageView'", ImageView.class);
    target.accountOutlinePrimaryGroupTextView = Utils.findRequiredViewAsType(source, R.id.account_outline_primary_group_text_view, "field 'accountOutlinePrimaryGroupTextView'", TextView.class);
    target.sellingDealsAmountTextView = Utils.findRequiredViewAsType(source, R.id.selling_deals_amount_text_view, "field 'sellingDealsAmountTextView'", TextView.class);
    // Bound as a LinearLayout from recent_deals_images_view; a different view class under that id
    // breaks the cast.
    target.recentDealsImageView = Utils.findRequiredViewAsType(source, R.id.recent_deals_images_view, "field 'recentDealsImageView'", LinearLayout.class);
    target.watchDealsTextView = Utils.findRequiredViewAsType(source, R.id.watch_deals_text_view, "field 'watchDealsTextView'", TextView.class);
    target.dealCategoryTextView = Utils.findRequiredViewAsType(source, R.id.deal_category_text_view, "field 'dealCategoryTextView'", TextView.class);
    target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.post_content_text_view, "field 'postContentTextView'", TextView.class);
    target.postContentLayout = Utils.findRequiredViewAsType(source, R.id.post_content_layout, "field 'postContentLayout'", FrameLayout.class);
    target.postReplyControlBar = Utils.findRequiredViewAsType(source, R.id.post_reply_control_bar, "field 'postReplyControlBar'", RelativeLayout.class);
    // Same pattern as the follow button: field, stored handle and a debounced click to
    // clickSortReply.
    view = Utils.findRequiredView(source, R.id.sort_type_text_view, "field 'sortTypeTextView' and method 'clickSortReply'");
    target.sortTypeTextView = Utils.castView(view, R.id.sort_type_text_view, "field 'sortTypeTextView'", TextView.class);
    viewSortTypeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSortReply();
      }
    });
    // The share-to text reaches clickShareMore with the same pattern.
    view = Utils.findRequiredView(source, R.id.share_to_text_view, "field 'shareToTextView' and method 'clickShareMore'");
    target.shareToTextView = Utils.castView(view, R.id.share_to_text_view, "field 'shareToTextView'", TextView.class);
    viewShareToTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareMore();
      }
    });
    // No class check here, since the result is a plain View.
    target.externalLinkView = Utils.findRequiredView(source, R.id.external_link_view, "field 'externalLinkView'");
    target.externalLinkTextView = Utils.findRequiredViewAsType(source, R.id.external_link_text_view, "field 'externalLinkTextView'", TextView.class);
    target.outlineChatView = Utils.findRequiredView(source, R.id.outline_chat_view, "field 'outlineChatView'");
    target.emptyReplyView = Utils.findRequiredViewAsType(source, R.id.empty_reply_view, "field 'emptyReplyView'", TextView.class);
    target.undercarriageView = Utils.findRequiredViewAsType(source, R.id.undercarriage_view, "field 'undercarriageView'", FrameLayout.class);
    target.undercarriageTextView = Utils.findRequiredViewAsType(source, R.id.undercarriage_text_view, "field 'undercarriageTextView'", TextView.class);
    target.recentDealsView = Utils.findRequiredViewAsType(source, R.id.recent_deals_view, "field 'recentDealsView'", LinearLayout.class);
    // Each of the three recent deals gets a price and a title view; separate recentDeals2View and
    // recentDeals3View are bound further down, with none for the first.
    target.deals1PriceView = Utils.findRequiredViewAsType(source, R.id.recent_deals1_price_view, "field 'deals1PriceView'", TextView.class);
    target.deals1TitleView = Utils.findRequiredViewAsType(source, R.id.recent_deals1_title_view, "field 'deals1TitleView'", TextView.class);
    target.deals2PriceView = Utils.findRequiredViewAsType(source, R.id.recent_deals2_price_view, "field 'deals2PriceView'", TextView.class);
    target.deals2TitleView = Utils.findRequiredViewAsType(source, R.id.recent_deals2_title_view, "field 'deals2TitleView'", TextView.class);
    target.deals3PriceView = Utils.findRequiredViewAsType(source, R.id.recent_deals3_price_view, "field 'deals3PriceView'", TextView.class);
    target.deals3TitleView = Utils.findRequiredViewAsType(source, R.id.recent_deals3_title_view, "field 'deals3TitleView'", TextView.class);
    target.postVideoLayout = Utils.findRequiredView(source, R.id.post_video_layout, "field 'postVideoLayout'");
    target.recentDeals2View = Utils.findRequiredView(source, R.id.recent_deals2_view, "field 'recentDeals2View'");
    target.recentDeals3View = Utils.findRequiredView(source, R.id.recent_deals3_view, "field 'recentDeals3View'");
    // Bound only for its click: the description names just the method, and no holder field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.share_to_moment_image_view, "method 'clickShareToMoment'");
    viewShareToMomentImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToMoment();
      }
    });
    // Click-only like the moment icon, calling clickShareToWechat.
    view = Utils.findRequiredView(source, R.id.share_to_wechat_image_view, "method 'clickShareToWechat'");
    viewShareToWechatImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_weibo_image_view, "method 'clickShareToWeibo'");
    viewShareToWeiboImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToWeibo();
      }
    });
    // The play icon is click-only too, held solely in viewVideoPlayIconView.
    view = Utils.findRequiredView(source, R.id.video_play_icon_view, "method 'clickVideoPlay'");
    viewVideoPlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoPlay();
      }
    });
  }

  /**
   * Works on the local copy of target, because the field is nulled before the holder's fields are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DealShowContentViewHolder target = this.target;
    // A second call throws; there is no silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on this binding no longer points at the holder.
    this.target = null;

    // All forty-two fields set in the constructor are nulled, including the three that share a
    // view with a listener.
    target.videoCoverImageView = null;
    target.accountNickNameTextView = null;
    target.levelLogoImageView = null;
    target.primaryPolicyGroupTextView = null;
    target.refreshTimeTextView = null;
    target.areaTextView = null;
    target.followAccountButton = null;
    target.postTitleTextView = null;
    target.dealPriceTextView = null;
    target.appreciationPeriodTextView = null;
    target.dealQualityTextView = null;
    target.accountAvatarImageView = null;
    target.outlineAccountAvatarImageView = null;
    target.outlineAccountNickNameTextView = null;
    target.accountRegisterTimeTextView = null;
    target.outlineLevelLogoImageView = null;
    target.accountOutlinePrimaryGroupTextView = null;
    target.sellingDealsAmountTextView = null;
    target.recentDealsImageView = null;
    target.watchDealsTextView = null;
    target.dealCategoryTextView = null;
    target.postContentTextView = null;
    target.postContentLayout = null;
    target.postReplyControlBar = null;
    target.sortTypeTextView = null;
    target.shareToTextView = null;
    target.externalLinkView = null;
    target.externalLinkTextView = null;
    target.outlineChatView = null;
    target.emptyReplyView = null;
    target.undercarriageView = null;
    target.undercarriageTextView = null;
    target.recentDealsView = null;
    target.deals1PriceView = null;
    target.deals1TitleView = null;
    target.deals2PriceView = null;
    target.deals2TitleView = null;
    target.deals3PriceView = null;
    target.deals3TitleView = null;
    target.postVideoLayout = null;
    target.recentDeals2View = null;
    target.recentDeals3View = null;

    // Listeners are removed through the stored handles, because the holder's fields are already
    // null and four clickable views never had one; dropping the listeners ends their capture of
    // the holder.
    viewFollowAccountButton.setOnClickListener(null);
    viewFollowAccountButton = null;
    viewSortTypeTextView.setOnClickListener(null);
    viewSortTypeTextView = null;
    viewShareToTextView.setOnClickListener(null);
    viewShareToTextView = null;
    viewShareToMomentImageView.setOnClickListener(null);
    viewShareToMomentImageView = null;
    viewShareToWechatImageView.setOnClickListener(null);
    viewShareToWechatImageView = null;
    viewShareToWeiboImageView.setOnClickListener(null);
    viewShareToWeiboImageView = null;
    viewVideoPlayIconView.setOnClickListener(null);
    viewVideoPlayIconView = null;
  }
}
