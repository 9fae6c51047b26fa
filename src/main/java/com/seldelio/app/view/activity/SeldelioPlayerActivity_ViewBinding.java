/*
 * Connects the player screen's views to the matching fields of SeldelioPlayerActivity and routes
 * taps on four of them to the activity's handler methods. The constructor looks up each view by id
 * under a root view, casts it, and stores it on the target. For each clickable view it also keeps
 * its own reference, so unbind() can detach the listener even after the activity's fields are
 * nulled. Construct it on the UI thread after the layout exists, and call unbind() exactly once.
 */
package com.seldelio.app.view.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class SeldelioPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is how a second unbind() is detected.
   */
  private SeldelioPlayerActivity target;

  /**
   * Held apart from target.avatarImageView so unbind() can still reach the view to remove its
   * listener after clearing the target's fields.
   */
  private View avatarView;

  private View videoPraiseView;

  private View videoDiscussView;

  private View followAccountView;

  @UiThread
  public SeldelioPlayerActivity_ViewBinding(SeldelioPlayerActivity activity) {
    // Searches from the window's decor view, so the whole window is covered; setContentView must
    // already have run or the lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SeldelioPlayerActivity_ViewBinding(final SeldelioPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the hierarchy; the description string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView' and method 'openAccountShowView'");
    target.avatarImageView = Utils.castView(view, R.id.avatar_image_view, "field 'avatarImageView'", CircleImageView.class);
    avatarView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not open the account
    // screen twice. It captures the final target parameter, which keeps the activity reachable
    // until unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountShowView();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_account_image_view, "field 'followAccountImageView' and method 'createFollowAccount'");
    target.followAccountImageView = Utils.castView(view, R.id.follow_account_image_view, "field 'followAccountImageView'", ImageView.class);
    followAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createFollowAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_praise_image_view, "field 'videoPraiseImageView' and method 'changePostPraise'");
    target.videoPraiseImageView = Utils.castView(view, R.id.video_praise_image_view, "field 'videoPraiseImageView'", ImageView.class);
    videoPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePostPraise();
      }
    });
    // Display-only text views get no listener, so no separate reference is kept for them.
    target.praiseAmountTextView = Utils.findRequiredViewAsType(source, R.id.praise_amount_text_view, "field 'praiseAmountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_discuss_image_view, "field 'videoDiscussImageView' and method 'openPostShowView'");
    target.videoDiscussImageView = Utils.castView(view, R.id.video_discuss_image_view, "field 'videoDiscussImageView'", ImageView.class);
    videoDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPostShowView();
      }
    });
    target.commentsAmountTextView = Utils.findRequiredViewAsType(source, R.id.comments_amount_text_view, "field 'commentsAmountTextView'", TextView.class);
    target.controlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'controlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeldelioPlayerActivity target = this.target;
    // A second unbind() fails loudly instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.followAccountImageView = null;
    target.videoPraiseImageView = null;
    target.praiseAmountTextView = null;
    target.videoDiscussImageView = null;
    target.commentsAmountTextView = null;
    target.controlLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    avatarView.setOnClickListener(null);
    avatarView = null;
    followAccountView.setOnClickListener(null);
    followAccountView = null;
    videoPraiseView.setOnClickListener(null);
    videoPraiseView = null;
    videoDiscussView.setOnClickListener(null);
    videoDiscussView = null;
  }
}
