/*
 * Finds the post-content view holder's child views in an inflated layout and stores each on the
 * holder, checked against its field type. The constructor does this in a single pass. Four of the
 * views also get a debouncing click listener that forwards to a holder method, and those four are
 * kept in this object's own fields. unbind may be called once after construction: it clears the
 * holder reference and every bound field, then detaches the four listeners through the kept
 * references. A missing id or wrong view type makes the constructor fail with a message built from
 * the description string.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.PostShowImageView;
import com.seldelio.app.view.widget.TopicsLabelLayout;

public class PostShowContentFragment$PostShowContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, and that null is how a second unbind call
   * is detected.
   */
  private PostShowContentFragment.PostShowContentViewHolder target;

  /**
   * This field and the three below keep the clickable views so unbind can remove their listeners
   * without going through the holder's fields, which unbind has already cleared by then.
   */
  private View topicEditBarLayoutClick;

  private View accountFollowStateClick;

  private View praiseLayoutClick;

  private View sortTypeTextClick;

  @UiThread
  public PostShowContentFragment$PostShowContentViewHolder_ViewBinding(PostShowContentFragment.PostShowContentViewHolder target,
      View view) {
    this.target = target;

    // Stored as a plain View, so no type cast or type check is done.
    target.topicEmptyView = Utils.findRequiredView(view, R.id.topic_empty_view, "field 'topicEmptyView'");
    View view1;
    // One lookup serves both the field and the click handler, so the description names both and
    // any lookup error points to both.
    view1 = Utils.findRequiredView(view, R.id.topic_edit_bar_layout, "field 'topicEditBarLayout' and method 'clickTopicBar'");
    // Fails with an error naming this field if the view with this id is not a LinearLayout.
    target.topicEditBarLayout = Utils.castView(view1, R.id.topic_edit_bar_layout, "field 'topicEditBarLayout'", LinearLayout.class);
    topicEditBarLayoutClick = view1;
    // The debouncing listener drops clicks that come in quick succession, so a rapid double tap
    // calls clickTopicBar once rather than twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls go to the constructor parameter, not this.target, so they do not depend on
        // this.target still being set.
        target.clickTopicBar();
      }
    });
    target.postTitleTextView = Utils.findRequiredViewAsType(view, R.id.post_title_text_view, "field 'postTitleTextView'", TextView.class);
    target.postCreatTimeTextView = Utils.findRequiredViewAsType(view, R.id.post_creat_time_text_view, "field 'postCreatTimeTextView'", TextView.class);
    target.replyAmountTextView = Utils.findRequiredViewAsType(view, R.id.reply_amount_text_view, "field 'replyAmountTextView'", TextView.class);
    target.commentAmountTextView = Utils.findRequiredViewAsType(view, R.id.comment_amount_text_view, "field 'commentAmountTextView'", TextView.class);
    target.userAvatarImageView = Utils.findRequiredViewAsType(view, R.id.user_avatar_image_view, "field 'userAvatarImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(view, R.id.user_name_text_view, "field 'userNameTextView'", TextView.class);
    target.userTitleTextView = Utils.findRequiredViewAsType(view, R.id.user_title_text_view, "field 'userTitleTextView'", TextView.class);
    View view2;
    // Same pattern as the topic bar: one lookup gives the field, and the listener calls
    // clickFollow.
    view2 = Utils.findRequiredView(view, R.id.account_follow_state_text_view, "field 'accountFollowStateTextView' and method 'clickFollow'");
    target.accountFollowStateTextView = Utils.castView(view2, R.id.account_follow_state_text_view, "field 'accountFollowStateTextView'", TextView.class);
    accountFollowStateClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFollow();
      }
    });
    target.postContentTextView = Utils.findRequiredViewAsType(view, R.id.post_content_text_view, "field 'postContentTextView'", TextView.class);
    target.postContentLayout = Utils.findRequiredViewAsType(view, R.id.post_content_layout, "field 'postContentLayout'", FrameLayout.class);
    target.postImageContainer = Utils.findRequiredViewAsType(view, R.id.post_image_container, "field 'postImageContainer'", PostShowImageView.class);
    target.praiseStateTextView = Utils.findRequiredViewAsType(view, R.id.praise_state_text_view, "field 'praiseStateTextView'", TextView.class);
    target.praiseAmountTextView = Utils.findRequiredViewAsType(view, R.id.praise_amount_text_view, "field 'praiseAmountTextView'", TextView.class);
    View view3;
    // The praise listener sits on the enclosing layout, so taps on the praise text views inside it
    // reach clickPraise as well.
    view3 = Utils.findRequiredView(view, R.id.praise_layout, "field 'praiseLayout' and method 'clickPraise'");
    target.praiseLayout = Utils.castView(view3, R.id.praise_layout, "field 'praiseLayout'", LinearLayout.class);
    praiseLayoutClick = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPraise();
      }
    });
    target.postReplyContainer = Utils.findRequiredViewAsType(view, R.id.post_reply_container, "field 'postReplyContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    View view4;
    // The sort text view is both displayed content and the trigger for clickSortReply.
    view4 = Utils.findRequiredView(view, R.id.sort_type_text_view, "field 'sortTypeTextView' and method 'clickSortReply'");
    target.sortTypeTextView = Utils.castView(view4, R.id.sort_type_text_view, "field 'sortTypeTextView'", TextView.class);
    sortTypeTextClick = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSortReply();
      }
    });
    // Like topicEmptyView, stored as a plain View with no type check.
    target.postReplyControlBar = Utils.findRequiredView(view, R.id.post_reply_control_bar, "field 'postReplyControlBar'");
    // The id is spelled with a capital L and must match the layout resource exactly, or this
    // lookup fails.
    target.topicsLabelLayout = Utils.findRequiredViewAsType(view, R.id.topics_label_Layout, "field 'topicsLabelLayout'", TopicsLabelLayout.class);
    target.emptyReplyView = Utils.findRequiredView(view, R.id.empty_reply_view, "field 'emptyReplyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the holder usable for clearing its fields after this.target has been set
    // to null.
    PostShowContentFragment.PostShowContentViewHolder target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from keeping the view tree reachable after unbind.
    target.topicEmptyView = null;
    target.topicEditBarLayout = null;
    target.postTitleTextView = null;
    target.postCreatTimeTextView = null;
    target.replyAmountTextView = null;
    target.commentAmountTextView = null;
    target.userAvatarImageView = null;
    target.userNameTextView = null;
    target.userTitleTextView = null;
    target.accountFollowStateTextView = null;
    target.postContentTextView = null;
    target.postContentLayout = null;
    target.postImageContainer = null;
    target.praiseStateTextView = null;
    target.praiseAmountTextView = null;
    target.praiseLayout = null;
    target.postReplyContainer = null;
    target.progressBar = null;
    target.sortTypeTextView = null;
    target.postReplyControlBar = null;
    target.topicsLabelLayout = null;
    target.emptyReplyView = null;

    // No null checks are needed here, because the constructor either sets all four fields or
    // throws before the object exists.
    topicEditBarLayoutClick.setOnClickListener(null);
    topicEditBarLayoutClick = null;
    accountFollowStateClick.setOnClickListener(null);
    accountFollowStateClick = null;
    praiseLayoutClick.setOnClickListener(null);
    praiseLayoutClick = null;
    sortTypeTextClick.setOnClickListener(null);
    sortTypeTextClick = null;
  }
}
