/*
 * Finds the eight views a ProfilePrivacySettingActivity needs and writes them into its fields:
 * three check images, the enclosing settings layout, three tappable rows and the toolbar. unbind
 * releases all of them. The activity reads the images' tags and the layout's children, so these
 * bindings must be in place before its setup code runs.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfilePrivacySettingActivity_ViewBinding implements Unbinder {
  private ProfilePrivacySettingActivity target;

  @UiThread
  public ProfilePrivacySettingActivity_ViewBinding(ProfilePrivacySettingActivity target) {
    // Uses the decor view as the search root, so binding has to follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePrivacySettingActivity_ViewBinding(ProfilePrivacySettingActivity target,
      View source) {
    this.target = target;

    // Each call throws if the id is missing or the view has another type, so a layout missing any
    // of these views fails here rather than later in a click handler.
    target.defaultPrivacyCheckImageView = Utils.findRequiredViewAsType(source, R.id.default_privacy_check_image_view, "field 'defaultPrivacyCheckImageView'", ImageView.class);
    target.followedPrivacyCheckImageView = Utils.findRequiredViewAsType(source, R.id.followed_privacy_check_image_view, "field 'followedPrivacyCheckImageView'", ImageView.class);
    target.privatePrivacyImageView = Utils.findRequiredViewAsType(source, R.id.private_privacy_image_view, "field 'privatePrivacyImageView'", ImageView.class);
    target.privacySettingLayout = Utils.findRequiredViewAsType(source, R.id.privacy_setting_layout, "field 'privacySettingLayout'", LinearLayout.class);
    target.defaultPrivacyLayout = Utils.findRequiredViewAsType(source, R.id.default_privacy_layout, "field 'defaultPrivacyLayout'", LinearLayout.class);
    target.followedPrivacyLayout = Utils.findRequiredViewAsType(source, R.id.followed_privacy_layout, "field 'followedPrivacyLayout'", LinearLayout.class);
    target.privatePrivacyLayout = Utils.findRequiredViewAsType(source, R.id.private_privacy_layout, "field 'privatePrivacyLayout'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePrivacySettingActivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field in the order they were bound, dropping the activity's references to the
    // views.
    target.defaultPrivacyCheckImageView = null;
    target.followedPrivacyCheckImageView = null;
    target.privatePrivacyImageView = null;
    target.privacySettingLayout = null;
    target.defaultPrivacyLayout = null;
    target.followedPrivacyLayout = null;
    target.privatePrivacyLayout = null;
    target.toolBar = null;
  }
}
