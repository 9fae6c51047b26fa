/*
 * Binds ProfileNotifySettingActivity's toolbar, the container used for the tag search, and the
 * three option rows, each with its check image. Every lookup is a required one, so a layout
 * without any of these ids fails while binding. unbind clears all the fields and refuses to run
 * twice.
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

public class ProfileNotifySettingActivity_ViewBinding implements Unbinder {
    private ProfileNotifySettingActivity target;

    @UiThread
    public ProfileNotifySettingActivity_ViewBinding(ProfileNotifySettingActivity target) {
        // With only the activity given, views are searched from the window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileNotifySettingActivity_ViewBinding(ProfileNotifySettingActivity target, View source) {
        this.target = target;

        // This is kept as a plain View because the activity only calls findViewWithTag on it.
        target.notifySettingLayout = Utils.findRequiredView(source, R.id.notify_setting_layout, "field 'notifySettingLayout'");

        // Each check image is needed as an ImageView, since the activity reads its tag and
        // switches its visibility.
        target.defaultNotifyCheckImageView = Utils.findRequiredViewAsType(source, R.id.default_notify_check_image_view, "field 'defaultNotifyCheckImageView'", ImageView.class);
        target.defaultNotifyLayout = Utils.findRequiredViewAsType(source, R.id.default_notify_layout, "field 'defaultNotifyLayout'", LinearLayout.class);

        target.onlyFriendNotifyCheckImageView = Utils.findRequiredViewAsType(source, R.id.only_friend_notify_check_image_view, "field 'onlyFriendNotifyCheckImageView'", ImageView.class);
        target.onlyFriendNotifyLayout = Utils.findRequiredViewAsType(source, R.id.only_friend_notify_layout, "field 'onlyFriendNotifyLayout'", LinearLayout.class);

        target.refuseNotifyCheckImageView = Utils.findRequiredViewAsType(source, R.id.refuse_notify_check_image_view, "field 'refuseNotifyCheckImageView'", ImageView.class);
        target.refuseNotifyLayout = Utils.findRequiredViewAsType(source, R.id.refuse_notify_layout, "field 'refuseNotifyLayout'", LinearLayout.class);

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileNotifySettingActivity target = this.target;
        // The null check is what makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means that if a row listener runs after unbind, it meets null
        // fields.
        target.notifySettingLayout = null;

        target.defaultNotifyCheckImageView = null;
        target.defaultNotifyLayout = null;
        target.onlyFriendNotifyCheckImageView = null;
        target.onlyFriendNotifyLayout = null;
        target.refuseNotifyCheckImageView = null;
        target.refuseNotifyLayout = null;

        target.toolBar = null;
    }
}
