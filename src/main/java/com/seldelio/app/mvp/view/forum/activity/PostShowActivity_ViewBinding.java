/*
 * Wires PostShowActivity's fields to the views of its post page, routes six clickable views to
 * activity methods, and reverses all of it in unbind. The constructor resolves every id against
 * the source view and assigns the results into the activity's fields. For each clickable view it
 * also keeps a private reference and attaches a debouncing listener. Fields filled straight from
 * findRequiredView receive a plain View, so they are declared as View. Others are cast to a
 * concrete widget class, and a layout holding a different widget type makes the cast fail. After
 * unbind the activity's fields are null and the listeners detached, so the activity must not use
 * these views afterwards.
 */
package com.seldelio.app.mvp.view.forum.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.PostShowImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; setting it to null marks the binding as cleared.
   */
  private PostShowActivity target;

  /**
   * Saved clicked views, one for each listener installed in the constructor, used by unbind to
   * detach those listeners.
   */
  private View view2131362400;

  private View view2131361818;

  private View view2131362120;

  private View view2131362405;

  private View view2131362573;

  private View view2131362148;

  @UiThread
  public PostShowActivity_ViewBinding(PostShowActivity target) {
    // Resolves ids from the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostShowActivity_ViewBinding(final PostShowActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id stops construction with an exception, so the
    // layout and these fields must stay in step.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheet'", BottomSheetLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // postReplyContainer and replyBarInputLayout are taken as plain View with no cast.
    target.postReplyContainer = Utils.findRequiredView(source, R.id.post_reply_container, "field 'postReplyContainer'");
    target.replyBarInputLayout = Utils.findRequiredView(source, R.id.reply_input_bar_layout, "field 'replyBarInputLayout'");
    // The same lookup result becomes the replyPosterLayout field, the saved reference for unbind,
    // and the view whose listener calls openReplyEditView.
    view = Utils.findRequiredView(source, R.id.reply_poster_layout, "field 'replyPosterLayout' and method 'openReplyEditView'");
    target.replyPosterLayout = view;
    view2131362400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReplyEditView();
      }
    });
    target.replyBottomBarLayout = Utils.findRequiredView(source, R.id.reply_bottom_bar_layout, "field 'replyBottomBarLayout'");
    // The cast to TextView happens before the listener is attached, so a wrong widget type fails
    // before any click wiring.
    view = Utils.findRequiredView(source, R.id.account_follow_state_text_view, "field 'accountFollowStateTextView' and method 'clickAccountFollow'");
    target.accountFollowStateTextView = Utils.castView(view, R.id.account_follow_state_text_view, "field 'accountFollowStateTextView'", TextView.class);
    view2131361818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccountFollow();
      }
    });
    target.userAvatarImageView = Utils.findRequiredViewAsType(source, R.id.user_avatar_image_view, "field 'userAvatarImageView'", RoundedImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
    target.userTitleTextView = Utils.findRequiredViewAsType(source, R.id.user_title_text_view, "field 'userTitleTextView'", TextView.class);
    // The view is cast to ImageView; taps on it call selectReplyImages.
    view = Utils.findRequiredView(source, R.id.image_select_image_view, "field 'imageSelectImageView' and method 'selectReplyImages'");
    target.imageSelectImageView = Utils.castView(view, R.id.image_select_image_view, "field 'imageSelectImageView'", ImageView.class);
    view2131362120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReplyImages();
      }
    });
    // Taps call changeVisibility; the debouncing listener keeps a quick double tap from calling it
    // twice.
    view = Utils.findRequiredView(source, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView' and method 'changeVisibility'");
    target.visibilitySelectTextView = Utils.castView(view, R.id.reply_visibility_select_text_view, "field 'visibilitySelectTextView'", TextView.class);
    view2131362405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeVisibility();
      }
    });
    target.replyEditText = Utils.findRequiredViewAsType(source, R.id.reply_edit_text, "field 'replyEditText'", EditText.class);
    target.praiseLayout = Utils.findRequiredView(source, R.id.praise_layout, "field 'praiseLayout'");
    target.praiseAmountTextView = Utils.findRequiredViewAsType(source, R.id.praise_amount_text_view, "field 'praiseAmountTextView'", TextView.class);
    target.postTitleTextView = Utils.findRequiredViewAsType(source, R.id.post_title_text_view, "field 'postTitleTextView'", TextView.class);
    target.postCreatTimeTextView = Utils.findRequiredViewAsType(source, R.id.post_creat_time_text_view, "field 'postCreatTimeTextView'", TextView.class);
    target.replyAmountTextView = Utils.findRequiredViewAsType(source, R.id.reply_amount_text_view, "field 'replyAmountTextView'", TextView.class);
    target.commentAmountTextView = Utils.findRequiredViewAsType(source, R.id.comment_amount_text_view, "field 'commentAmountTextView'", TextView.class);
    target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.post_content_text_view, "field 'postContentTextView'", TextView.class);
    target.postContentLayout = Utils.findRequiredViewAsType(source, R.id.post_content_layout, "field 'postContentLayout'", ViewGroup.class);
    target.favoritePostImageView = Utils.findRequiredViewAsType(source, R.id.post_favorite_image_view, "field 'favoritePostImageView'", ImageView.class);
    // The topic_empty_view id is stored in topicEditEntryTextView as a plain View, so no TextView
    // cast is checked for it.
    target.topicEditEntryTextView = Utils.findRequiredView(source, R.id.topic_empty_view, "field 'topicEditEntryTextView'");
    target.praiseStateTextView = Utils.findRequiredViewAsType(source, R.id.praise_state_text_view, "field 'praiseStateTextView'", TextView.class);
    target.pageTextView = Utils.findRequiredViewAsType(source, R.id.page_text_view, "field 'pageTextView'", TextView.class);
    target.floorTotalTextView = Utils.findRequiredViewAsType(source, R.id.floor_total_text_view, "field 'floorTotalTextView'", TextView.class);
    target.sendReplyTextView = Utils.findRequiredViewAsType(source, R.id.send_reply_text_view, "field 'sendReplyTextView'", TextView.class);
    // Found as a plain View, stored in topicEditBarLayout, saved for unbind and made to call
    // openTopicEditView on click.
    view = Utils.findRequiredView(source, R.id.topic_edit_bar_layout, "field 'topicEditBarLayout' and method 'openTopicEditView'");
    target.topicEditBarLayout = view;
    view2131362573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTopicEditView();
      }
    });
    target.nextPageTextView = Utils.findRequiredView(source, R.id.next_page_text_view, "field 'nextPageTextView'");
    target.imageSelectAmountView = Utils.findRequiredViewAsType(source, R.id.image_select_amount_view, "field 'imageSelectAmountView'", MsgView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.postShowRootLayout = Utils.findRequiredView(source, R.id.post_show_root_layout, "field 'postShowRootLayout'");
    target.postInvisibleLayout = Utils.findRequiredView(source, R.id.post_invisible_layout, "field 'postInvisibleLayout'");
    target.postInvisibleReasobTextView = Utils.findRequiredViewAsType(source, R.id.post_invisible_reason_text_view, "field 'postInvisibleReasobTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.postImageContainer = Utils.findRequiredViewAsType(source, R.id.post_image_container, "field 'postImageContainer'", PostShowImageView.class);
    // keyboard_hidden_view has a click method but no activity field, so view2131362148 is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.keyboard_hidden_view, "method 'hideInputKeyboard'");
    view2131362148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideInputKeyboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostShowActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, including those that never had a
    // listener.
    target.bottomSheet = null;
    target.toolBar = null;
    target.scrollView = null;
    target.postReplyContainer = null;
    target.replyBarInputLayout = null;
    target.replyPosterLayout = null;
    target.replyBottomBarLayout = null;
    target.accountFollowStateTextView = null;
    target.userAvatarImageView = null;
    target.userNameTextView = null;
    target.userTitleTextView = null;
    target.imageSelectImageView = null;
    target.visibilitySelectTextView = null;
    target.replyEditText = null;
    target.praiseLayout = null;
    target.praiseAmountTextView = null;
    target.postTitleTextView = null;
    target.postCreatTimeTextView = null;
    target.replyAmountTextView = null;
    target.commentAmountTextView = null;
    target.postContentTextView = null;
    target.postContentLayout = null;
    target.favoritePostImageView = null;
    target.topicEditEntryTextView = null;
    target.praiseStateTextView = null;
    target.pageTextView = null;
    target.floorTotalTextView = null;
    target.sendReplyTextView = null;
    target.topicEditBarLayout = null;
    target.nextPageTextView = null;
    target.imageSelectAmountView = null;
    target.refreshLayout = null;
    target.postShowRootLayout = null;
    target.postInvisibleLayout = null;
    target.postInvisibleReasobTextView = null;
    target.progressBar = null;
    target.postImageContainer = null;

    // Listeners are detached through the saved references because the activity fields are already
    // null; the keyboard_hidden_view listener can only be removed this way, since it has no field.
    view2131362400.setOnClickListener(null);
    view2131362400 = null;
    view2131361818.setOnClickListener(null);
    view2131361818 = null;
    view2131362120.setOnClickListener(null);
    view2131362120 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
    view2131362573.setOnClickListener(null);
    view2131362573 = null;
    view2131362148.setOnClickListener(null);
    view2131362148 = null;
  }
}
