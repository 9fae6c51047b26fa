/*
 * Connects the views of NewPostEditActivity's window to that activity's fields and sends taps on
 * the back view to finishActivity. The constructor looks up each view by id under a root view and
 * assigns it to the matching field, then registers one click listener. unbind reverses this: it
 * nulls the same fields and detaches the listener. The binding holds the activity until unbind
 * runs, and unbind may run only once.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.ui_component.FollowAccountButton;
import com.seldelio.app.view.widget.PostShowImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewPostEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is null after unbind, which is how a second
   * unbind call is detected.
   */
  private NewPostEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View topBackView;

  @UiThread
  public NewPostEditActivity_ViewBinding(NewPostEditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostEditActivity_ViewBinding(final NewPostEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field if the id is
    // missing from the layout. The AsType variants also check the view's class, so a layout change
    // that drops or retypes a view fails here, at bind time, rather than later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.sendingNewPostView = Utils.findRequiredViewAsType(source, R.id.sending_new_post_view, "field 'sendingNewPostView'", LinearLayout.class);
    target.addNewPostTextView = Utils.findRequiredViewAsType(source, R.id.add_new_post_text_view, "field 'addNewPostTextView'", TextView.class);
    target.sendPostSuccessCanAddTopicView = Utils.findRequiredViewAsType(source, R.id.send_post_success_can_add_topic_view, "field 'sendPostSuccessCanAddTopicView'", LinearLayout.class);
    // This field is typed as plain View, so only presence is checked, not class.
    target.sendPostSuccessHasTopicsView = Utils.findRequiredView(source, R.id.send_post_success_has_topics_view, "field 'sendPostSuccessHasTopicsView'");
    target.sendPostSuccessCheckingView = Utils.findRequiredViewAsType(source, R.id.send_post_success_checking_view, "field 'sendPostSuccessCheckingView'", LinearLayout.class);
    target.postTitleTextView = Utils.findRequiredViewAsType(source, R.id.post_title_text_view, "field 'postTitleTextView'", TextView.class);
    target.postTimeReplyAmountView = Utils.findRequiredView(source, R.id.post_time_reply_amount_view, "field 'postTimeReplyAmountView'");
    target.userAvatarImageView = Utils.findRequiredViewAsType(source, R.id.user_avatar_image_view, "field 'userAvatarImageView'", RoundedImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
    target.userTitleTextView = Utils.findRequiredViewAsType(source, R.id.user_title_text_view, "field 'userTitleTextView'", TextView.class);
    target.followAccountButton = Utils.findRequiredViewAsType(source, R.id.follow_account_button, "field 'followAccountButton'", FollowAccountButton.class);
    target.postContentTextView = Utils.findRequiredViewAsType(source, R.id.post_content_text_view, "field 'postContentTextView'", TextView.class);
    target.postContentLayout = Utils.findRequiredViewAsType(source, R.id.post_content_layout, "field 'postContentLayout'", FrameLayout.class);
    target.postImageContainer = Utils.findRequiredViewAsType(source, R.id.post_image_container, "field 'postImageContainer'", PostShowImageView.class);
    target.addPostReplyTextView = Utils.findRequiredViewAsType(source, R.id.add_post_reply_text_view, "field 'addPostReplyTextView'", TextView.class);
    target.videoCoverImageView = Utils.findRequiredViewAsType(source, R.id.video_cover_image_view, "field 'videoCoverImageView'", ImageView.class);
    target.postVideoLayout = Utils.findRequiredViewAsType(source, R.id.post_video_layout, "field 'postVideoLayout'", FrameLayout.class);
    target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlTitleView'", RelativeLayout.class);
    // The description names the method rather than a field, so a missing back view is reported
    // against finishActivity.
    view = Utils.findRequiredView(source, R.id.top_back_view, "method 'finishActivity'");
    topBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // finishActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostEditActivity target = this.target;
    // Clearing target before the fields makes any second unbind call throw here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field bound in the constructor so the views can be released with the window; a
    // field added to the constructor needs a matching line here.
    target.scrollView = null;
    target.sendingNewPostView = null;
    target.addNewPostTextView = null;
    target.sendPostSuccessCanAddTopicView = null;
    target.sendPostSuccessHasTopicsView = null;
    target.sendPostSuccessCheckingView = null;
    target.postTitleTextView = null;
    target.postTimeReplyAmountView = null;
    target.userAvatarImageView = null;
    target.userNameTextView = null;
    target.userTitleTextView = null;
    target.followAccountButton = null;
    target.postContentTextView = null;
    target.postContentLayout = null;
    target.postImageContainer = null;
    target.addPostReplyTextView = null;
    target.videoCoverImageView = null;
    target.postVideoLayout = null;
    target.mRlTitleView = null;

    // The anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
