/*
 * Binds the views of the reply detail "more" panel (share buttons, edit, delete, favorite,
 * complaint, anonymity icons, copy link and close layout) to fields of
 * PostReplyDetailActivity.PostReplyDetailMoreViewHolder, then releases them. The constructor looks
 * up each view under a source view by resource id and stores it on the holder. unbind sets those
 * same fields back to null so the holder no longer references the views. The binding object keeps
 * the holder only between these two calls, and unbind may succeed just once.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PostReplyDetailActivity$PostReplyDetailMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null; that null is how a repeated unbind
   * is detected.
   */
  private PostReplyDetailActivity.PostReplyDetailMoreViewHolder target;

  /**
   * source must contain every listed id. ButterKnife's Utils lookups throw if an id is absent or,
   * for the typed lookups, if the view is not of the requested class, and the quoted field
   * description appears in that error.
   */
  @UiThread
  public PostReplyDetailActivity$PostReplyDetailMoreViewHolder_ViewBinding(PostReplyDetailActivity.PostReplyDetailMoreViewHolder target,
      View source) {
    this.target = target;

    target.shareToWechatImageView = Utils.findRequiredViewAsType(source, R.id.share_to_wechat_image_view, "field 'shareToWechatImageView'", ImageView.class);
    target.shareToMomentsImageView = Utils.findRequiredViewAsType(source, R.id.share_to_moments_image_view, "field 'shareToMomentsImageView'", ImageView.class);
    target.shareToWeiboImageView = Utils.findRequiredViewAsType(source, R.id.share_to_weibo_image_view, "field 'shareToWeiboImageView'", ImageView.class);
    target.shareToQqImageView = Utils.findRequiredViewAsType(source, R.id.share_to_qq_image_view, "field 'shareToQqImageView'", ImageView.class);
    target.shareToQqzoneImageView = Utils.findRequiredViewAsType(source, R.id.share_to_qqzone_image_view, "field 'shareToQqzoneImageView'", ImageView.class);
    target.shareToFriendImageView = Utils.findRequiredViewAsType(source, R.id.share_to_friend_image_view, "field 'shareToFriendImageView'", ImageView.class);
    // These two are looked up as plain View with no cast, so any view type at these ids is
    // accepted.
    target.morePostReplyDetailControlView = Utils.findRequiredView(source, R.id.more_post_reply_detail_control_view, "field 'morePostReplyDetailControlView'");
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.postReplyAnonymityImageView = Utils.findRequiredViewAsType(source, R.id.post_reply_anonymity_image_view, "field 'postReplyAnonymityImageView'", ImageView.class);
    target.postCommentDisableAnonymityImageView = Utils.findRequiredViewAsType(source, R.id.post_comment_disable_anonymity_image_view, "field 'postCommentDisableAnonymityImageView'", ImageView.class);
    target.moreEditReplyImageView = Utils.findRequiredViewAsType(source, R.id.more_edit_reply_image_view, "field 'moreEditReplyImageView'", ImageView.class);
    target.moreReplyDeleteImageView = Utils.findRequiredViewAsType(source, R.id.more_reply_delete_image_view, "field 'moreReplyDeleteImageView'", ImageView.class);
    target.recipesImageView = Utils.findRequiredViewAsType(source, R.id.recipes_image_view, "field 'recipesImageView'", ImageView.class);
    target.complaintPostReplyImageView = Utils.findRequiredViewAsType(source, R.id.complaint_post_reply_image_view, "field 'complaintPostReplyImageView'", ImageView.class);
    target.moreFavoriteReplyImageView = Utils.findRequiredViewAsType(source, R.id.more_favorite_reply_image_view, "field 'moreFavoriteReplyImageView'", ImageView.class);
    // This is the only field typed as LinearLayout, so the view at this id must be a LinearLayout
    // or a subclass of it.
    target.closeBottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.close_bottom_sheet_layout, "field 'closeBottomSheetLayout'", LinearLayout.class);
    target.copyLinkImageView = Utils.findRequiredViewAsType(source, R.id.copy_link_image_view, "field 'copyLinkImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReplyDetailActivity.PostReplyDetailMoreViewHolder target = this.target;
    // A second call, or any call after the bindings were cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the state check
    // above.
    this.target = null;

    // Each field assigned in the constructor is reset here, so the holder keeps no references to
    // the views after unbinding.
    target.shareToWechatImageView = null;
    target.shareToMomentsImageView = null;
    target.shareToWeiboImageView = null;
    target.shareToQqImageView = null;
    target.shareToQqzoneImageView = null;
    target.shareToFriendImageView = null;
    target.morePostReplyDetailControlView = null;
    target.dividerLine = null;
    target.postReplyAnonymityImageView = null;
    target.postCommentDisableAnonymityImageView = null;
    target.moreEditReplyImageView = null;
    target.moreReplyDeleteImageView = null;
    target.recipesImageView = null;
    target.complaintPostReplyImageView = null;
    target.moreFavoriteReplyImageView = null;
    target.closeBottomSheetLayout = null;
    target.copyLinkImageView = null;
  }
}
