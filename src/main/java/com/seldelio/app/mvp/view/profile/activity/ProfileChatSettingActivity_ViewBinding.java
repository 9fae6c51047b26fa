/*
 * Connects the toolbar, the two receive-mode check marks and their layouts, and the stranger
 * switch of the chat notification screen to a ProfileChatSettingActivity, and releases them on
 * unbind. The binding holds the activity only between construction and unbind. Unbind may come
 * once: it nulls the stored target, and a repeat call throws.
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
import com.kyleduo.switchbutton.SwitchButton;

public class ProfileChatSettingActivity_ViewBinding implements Unbinder {
  private ProfileChatSettingActivity target;

  @UiThread
  public ProfileChatSettingActivity_ViewBinding(ProfileChatSettingActivity target) {
    // Uses the decor view as the root, so this constructor belongs after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileChatSettingActivity_ViewBinding(ProfileChatSettingActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    target.defaultNotifyCheckImageView = Utils.findRequiredViewAsType(source, R.id.default_notify_check_image_view, "field 'defaultNotifyCheckImageView'", ImageView.class);
    target.followedNotifyCheckImageView = Utils.findRequiredViewAsType(source, R.id.followed_notify_check_image_view, "field 'followedNotifyCheckImageView'", ImageView.class);
    // A view under this id with a class other than SwitchButton makes the lookup throw, naming
    // strangerChatNotifySwitchButton.
    target.strangerChatNotifySwitchButton = Utils.findRequiredViewAsType(source, R.id.stranger_chat_notify_switch_button, "field 'strangerChatNotifySwitchButton'", SwitchButton.class);
    target.defaultNotifyLayout = Utils.findRequiredViewAsType(source, R.id.default_notify_layout, "field 'defaultNotifyLayout'", LinearLayout.class);
    target.followedNotifyLayout = Utils.findRequiredViewAsType(source, R.id.followed_notify_layout, "field 'followedNotifyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileChatSettingActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor set, leaving the activity with no references to these
    // views.
    target.toolBar = null;
    target.defaultNotifyCheckImageView = null;
    target.followedNotifyCheckImageView = null;
    target.strangerChatNotifySwitchButton = null;
    target.defaultNotifyLayout = null;
    target.followedNotifyLayout = null;
  }
}
