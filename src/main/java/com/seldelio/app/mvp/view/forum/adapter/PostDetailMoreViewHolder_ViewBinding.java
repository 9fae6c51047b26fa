/*
 * Connects a PostDetailMoreViewHolder to the views of its layout through ButterKnife. The
 * constructor looks up each view by id in source and stores it in the holder's field, casting
 * where a type is required. For each clickable view it attaches a debouncing listener that calls
 * the matching holder method, and it keeps that view in a field here so unbind can detach the
 * listener. unbind must be called once, after which the holder's view fields are null.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PostDetailMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PostDetailMoreViewHolder target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the copy link and
   * share views are among them even though the holder has no field for them.
   */
  private View viewCloseBottomSheetLayout;

  private View viewMoreWatchAuthorOnlyImageView;

  private View viewMoreFollowImageView;

  private View viewReportPostImageView;

  private View viewPostDefaultVisibleImageView;

  private View viewPostFollowedVisibleImageView;

  private View viewPostPrivateVisibleImageView;

  private View viewPostAnonymityImageView;

  private View viewPostReplyDisableAnonymityImageView;

  private View viewPostDeleteImageView;

  private View viewCopyLinkImageView;

  private View viewShareToWechatImageView;

  private View viewShareToQqImageView;

  private View viewShareToQqzoneImageView;

  private View viewShareToMomentsImageView;

  private View viewShareToWeiboImageView;

  /**
   * Must run on the UI thread. Every lookup throws if its id is missing from source, and the
   * string argument only names the field or method in that error. A failed lookup stops binding
   * partway, leaving the fields set before it in place.
   */
  @UiThread
  public PostDetailMoreViewHolder_ViewBinding(final PostDetailMoreViewHolder target, View source) {
    this.target = target;

    View view;
    // These eight are plain View fields, so they need no cast and get no listener.
    target.permissionControlBar = Utils.findRequiredView(source, R.id.permission_control_bar, "field 'permissionControlBar'");
    target.defaultCanSeeLayout = Utils.findRequiredView(source, R.id.default_can_see_layout, "field 'defaultCanSeeLayout'");
    target.followedCanSeeLayout = Utils.findRequiredView(source, R.id.followed_can_see_layout, "field 'followedCanSeeLayout'");
    target.selfCanSeeLayout = Utils.findRequiredView(source, R.id.self_can_see_layout, "field 'selfCanSeeLayout'");
    target.anonymityPostLayout = Utils.findRequiredView(source, R.id.anonymity_post_layout, "field 'anonymityPostLayout'");
    target.banAnonymityReplyLayout = Utils.findRequiredView(source, R.id.ban_anonymity_reply_layout, "field 'banAnonymityReplyLayout'");
    target.editPostLayout = Utils.findRequiredView(source, R.id.edit_post_layout, "field 'editPostLayout'");
    target.deletePostLayout = Utils.findRequiredView(source, R.id.delete_post_layout, "field 'deletePostLayout'");
    // The same view both fills a field and receives a click handler, so it is looked up once as a
    // plain View and then cast to LinearLayout; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.close_bottom_sheet_layout, "field 'closeBottomSheetLayout' and method 'closeBottomSheet'");
    target.closeBottomSheetLayout = Utils.castView(view, R.id.close_bottom_sheet_layout, "field 'closeBottomSheetLayout'", LinearLayout.class);
    viewCloseBottomSheetLayout = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so fast repeated taps trigger
    // closeBottomSheet once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBottomSheet();
      }
    });
    // Cast to ImageView for the field and wired to changeWatchAuthorReplyOnly; the text view next
    // to it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.more_watch_author_only_image_view, "field 'moreWatchAuthorOnlyImageView' and method 'changeWatchAuthorReplyOnly'");
    target.moreWatchAuthorOnlyImageView = Utils.castView(view, R.id.more_watch_author_only_image_view, "field 'moreWatchAuthorOnlyImageView'", ImageView.class);
    viewMoreWatchAuthorOnlyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeWatchAuthorReplyOnly();
      }
    });
    target.moreWatchAuthorOnlyTextView = Utils.findRequiredViewAsType(source, R.id.more_watch_author_only_text_view, "field 'moreWatchAuthorOnlyTextView'", TextView.class);
    // The follow and report image views follow the same pattern, calling clickFollow and
    // reportPost.
    view = Utils.findRequiredView(source, R.id.more_follow_image_view, "field 'moreFollowImageView' and method 'clickFollow'");
    target.moreFollowImageView = Utils.castView(view, R.id.more_follow_image_view, "field 'moreFollowImageView'", ImageView.class);
    viewMoreFollowImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_post_image_view, "field 'reportPostImageView' and method 'reportPost'");
    target.reportPostImageView = Utils.castView(view, R.id.report_post_image_view, "field 'reportPostImageView'", ImageView.class);
    viewReportPostImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportPost();
      }
    });
    // The three visibility image views (default, followed and private) each get their own field
    // and their own change method.
    view = Utils.findRequiredView(source, R.id.post_default_visible_image_view, "field 'postDefaultVisibleImageView' and method 'changeToDefaultVisible'");
    target.postDefaultVisibleImageView = Utils.castView(view, R.id.post_default_visible_image_view, "field 'postDefaultVisibleImageView'", ImageView.class);
    viewPostDefaultVisibleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToDefaultVisible();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_followed_visible_image_view, "field 'postFollowedVisibleImageView' and method 'changeToFollowedVisible'");
    target.postFollowedVisibleImageView = Utils.castView(view, R.id.post_followed_visible_image_view, "field 'postFollowedVisibleImageView'", ImageView.class);
    viewPostFollowedVisibleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToFollowedVisible();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_private_visible_image_view, "field 'postPrivateVisibleImageView' and method 'changeToPrivateVisible'");
    target.postPrivateVisibleImageView = Utils.castView(view, R.id.post_private_visible_image_view, "field 'postPrivateVisibleImageView'", ImageView.class);
    viewPostPrivateVisibleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToPrivateVisible();
      }
    });
    // Anonymity for the post and for replies are separate views with separate handlers,
    // changePostAnonymity and changeReplyAnonymity.
    view = Utils.findRequiredView(source, R.id.post_anonymity_image_view, "field 'postAnonymityImageView' and method 'changePostAnonymity'");
    target.postAnonymityImageView = Utils.castView(view, R.id.post_anonymity_image_view, "field 'postAnonymityImageView'", ImageView.class);
    viewPostAnonymityImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePostAnonymity();
      }
    });
    // The local field viewPostReplyDisableAnonymityImageView and the holder field
    // replyDisableAnonymityImageView have different names but refer to the same view.
    view = Utils.findRequiredView(source, R.id.post_reply_disable_anonymity_image_view, "field 'replyDisableAnonymityImageView' and method 'changeReplyAnonymity'");
    target.replyDisableAnonymityImageView = Utils.castView(view, R.id.post_reply_disable_anonymity_image_view, "field 'replyDisableAnonymityImageView'", ImageView.class);
    viewPostReplyDisableAnonymityImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeReplyAnonymity();
      }
    });
    // The delete image view is wired to clickDeletePost.
    view = Utils.findRequiredView(source, R.id.post_delete_image_view, "field 'postDeleteImageView' and method 'clickDeletePost'");
    target.postDeleteImageView = Utils.castView(view, R.id.post_delete_image_view, "field 'postDeleteImageView'", ImageView.class);
    viewPostDeleteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeletePost();
      }
    });
    // The divider and the recipes image are bound without listeners; findRequiredViewAsType also
    // checks that the recipes view is an ImageView.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.recipesImageView = Utils.findRequiredViewAsType(source, R.id.recipes_image_view, "field 'recipesImageView'", ImageView.class);
    // Copy link and the five share views have handlers but no holder fields, so only the local
    // field here keeps each view for unbind.
    view = Utils.findRequiredView(source, R.id.copy_link_image_view, "method 'copyPostLink'");
    viewCopyLinkImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyPostLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_wechat_image_view, "method 'clickShareToWechat'");
    viewShareToWechatImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qq_image_view, "method 'clickShareToQQ'");
    viewShareToQqImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qqzone_image_view, "method 'clickShareToQZone'");
    viewShareToQqzoneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToQZone();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_moments_image_view, "method 'clickShareToMoments'");
    viewShareToMomentsImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShareToMoments();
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
  }

  /**
   * Clears the binding once: target is read and nulled first, so a second call throws
   * IllegalStateException. CallSuper means any override must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    PostDetailMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Holder fields are nulled so the holder no longer keeps views alive after unbind.
    target.permissionControlBar = null;
    target.defaultCanSeeLayout = null;
    target.followedCanSeeLayout = null;
    target.selfCanSeeLayout = null;
    target.anonymityPostLayout = null;
    target.banAnonymityReplyLayout = null;
    target.editPostLayout = null;
    target.deletePostLayout = null;
    target.closeBottomSheetLayout = null;
    target.moreWatchAuthorOnlyImageView = null;
    target.moreWatchAuthorOnlyTextView = null;
    target.moreFollowImageView = null;
    target.reportPostImageView = null;
    target.postDefaultVisibleImageView = null;
    target.postFollowedVisibleImageView = null;
    target.postPrivateVisibleImageView = null;
    target.postAnonymityImageView = null;
    target.replyDisableAnonymityImageView = null;
    target.postDeleteImageView = null;
    target.dividerLine = null;
    target.recipesImageView = null;

    // Each clickable view drops its listener, which holds a reference to the holder, and then the
    // local reference is cleared.
    viewCloseBottomSheetLayout.setOnClickListener(null);
    viewCloseBottomSheetLayout = null;
    viewMoreWatchAuthorOnlyImageView.setOnClickListener(null);
    viewMoreWatchAuthorOnlyImageView = null;
    viewMoreFollowImageView.setOnClickListener(null);
    viewMoreFollowImageView = null;
    viewReportPostImageView.setOnClickListener(null);
    viewReportPostImageView = null;
    viewPostDefaultVisibleImageView.setOnClickListener(null);
    viewPostDefaultVisibleImageView = null;
    viewPostFollowedVisibleImageView.setOnClickListener(null);
    viewPostFollowedVisibleImageView = null;
    viewPostPrivateVisibleImageView.setOnClickListener(null);
    viewPostPrivateVisibleImageView = null;
    viewPostAnonymityImageView.setOnClickListener(null);
    viewPostAnonymityImageView = null;
    viewPostReplyDisableAnonymityImageView.setOnClickListener(null);
    viewPostReplyDisableAnonymityImageView = null;
    viewPostDeleteImageView.setOnClickListener(null);
    viewPostDeleteImageView = null;
    viewCopyLinkImageView.setOnClickListener(null);
    viewCopyLinkImageView = null;
    viewShareToWechatImageView.setOnClickListener(null);
    viewShareToWechatImageView = null;
    viewShareToQqImageView.setOnClickListener(null);
    viewShareToQqImageView = null;
    viewShareToQqzoneImageView.setOnClickListener(null);
    viewShareToQqzoneImageView = null;
    viewShareToMomentsImageView.setOnClickListener(null);
    viewShareToMomentsImageView = null;
    // Last of the sixteen clickable views; every view stored by the constructor has been released
    // by this point.
    viewShareToWeiboImageView.setOnClickListener(null);
    viewShareToWeiboImageView = null;
  }
}
