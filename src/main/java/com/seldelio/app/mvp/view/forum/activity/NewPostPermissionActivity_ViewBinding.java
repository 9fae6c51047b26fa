/*
 * Connects the views of NewPostPermissionActivity to its fields and sends taps on the left area to
 * passPermissionToPreviewActivity. The constructor fills each field from the root view and sets
 * one listener. unbind nulls those fields, removes the listener, and throws if called a second
 * time.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.kyleduo.switchbutton.SwitchButton;

public class NewPostPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call can detect this and throw.
   */
  private NewPostPermissionActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View leftAreaView;

  @UiThread
  public NewPostPermissionActivity_ViewBinding(NewPostPermissionActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostPermissionActivity_ViewBinding(final NewPostPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent. The
    // AsType calls also check the class, so these ids and types must match the activity's layout.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    target.defaultCanSeeImageView = Utils.findRequiredViewAsType(source, R.id.default_can_see_image_view, "field 'defaultCanSeeImageView'", ImageView.class);
    target.defaultCanSeeLayout = Utils.findRequiredViewAsType(source, R.id.default_can_see_layout, "field 'defaultCanSeeLayout'", LinearLayout.class);
    target.followedCanSeeImageView = Utils.findRequiredViewAsType(source, R.id.followed_can_see_image_view, "field 'followedCanSeeImageView'", ImageView.class);
    target.followedCanSeeLayout = Utils.findRequiredViewAsType(source, R.id.followed_can_see_layout, "field 'followedCanSeeLayout'", LinearLayout.class);
    target.privateImageView = Utils.findRequiredViewAsType(source, R.id.private_image_view, "field 'privateImageView'", ImageView.class);
    target.privatePrivacyLayout = Utils.findRequiredViewAsType(source, R.id.private_privacy_layout, "field 'privatePrivacyLayout'", LinearLayout.class);
    target.anonymityPostImageView = Utils.findRequiredViewAsType(source, R.id.anonymity_post_image_view, "field 'anonymityPostImageView'", ImageView.class);
    target.anonymityPostLayout = Utils.findRequiredViewAsType(source, R.id.anonymity_post_layout, "field 'anonymityPostLayout'", LinearLayout.class);
    // banAnonymityReplyView is typed as plain View, so no class check is made for it.
    target.banAnonymityReplyView = Utils.findRequiredView(source, R.id.ban_anonymity_reply_layout, "field 'banAnonymityReplyView'");
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.disable_anonymity_reply_button, "field 'switchButton'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.left_area_layout, "method 'passPermissionToPreviewActivity'");
    leftAreaView = view;
    // Debouncing drops rapid repeat taps, so one double tap does not set the result and finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.passPermissionToPreviewActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostPermissionActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the assignments in the constructor; any newly bound field must also be nulled here.
    target.toolBar = null;
    target.defaultCanSeeImageView = null;
    target.defaultCanSeeLayout = null;
    target.followedCanSeeImageView = null;
    target.followedCanSeeLayout = null;
    target.privateImageView = null;
    target.privatePrivacyLayout = null;
    target.anonymityPostImageView = null;
    target.anonymityPostLayout = null;
    target.banAnonymityReplyView = null;
    target.switchButton = null;

    // The listener captures target, so detaching it releases the view's hold on the activity.
    leftAreaView.setOnClickListener(null);
    leftAreaView = null;
  }
}
