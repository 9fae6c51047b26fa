/*
 * Wires SettingInfoActivity's fields and click methods to views in its layout, following the
 * Butter Knife pattern. The constructor resolves required views by id and casts those that have
 * typed fields. It attaches debounced click listeners for the password eye, the submit button and
 * the skip view. unbind clears the fields and listeners and throws if called again.
 */
package com.seldelio.app.mvp.view.auth.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;

public class SettingInfoActivity_ViewBinding implements Unbinder {
  private SettingInfoActivity target;

  private View changePasswordVisibilityClickView;

  private View submitClickView;

  private View jumpClickView;

  @UiThread
  public SettingInfoActivity_ViewBinding(SettingInfoActivity target) {
    // Binds against the window's decor view, so each id is searched across the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingInfoActivity_ViewBinding(final SettingInfoActivity target, View source) {
    this.target = target;

    View view;
    target.settingNickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name_view, "field 'settingNickNameTextView'", LeftImageRightEditTextView.class);
    target.settingPasswordTextView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'settingPasswordTextView'", LeftImageRightEditTextView.class);
    view = Utils.findRequiredView(source, R.id.change_password_input_type_view, "field 'setPasswordVisibilityView' and method 'changePasswordVisibility'");
    target.setPasswordVisibilityView = Utils.castView(view, R.id.change_password_input_type_view, "field 'setPasswordVisibilityView'", ImageView.class);
    changePasswordVisibilityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasswordVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitAccountInfoComplete'");
    // The submit view is both a typed field and a click source. The cast fails with an exception
    // if the layout's view is not a Button.
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAccountInfoComplete();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
    // The skip view has no field in the activity, only a click method, so this binding keeps the
    // only reference used by unbind.
    view = Utils.findRequiredView(source, R.id.jump_setting_info_text_view, "method 'launchMainViewDirectly'");
    jumpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchMainViewDirectly();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingInfoActivity target = this.target;
    // Throws on a second call because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingNickNameTextView = null;
    target.settingPasswordTextView = null;
    target.setPasswordVisibilityView = null;
    target.btnSubmit = null;
    target.toolbar = null;

    // Removing the three listeners drops their references to the activity.
    changePasswordVisibilityClickView.setOnClickListener(null);
    changePasswordVisibilityClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    jumpClickView.setOnClickListener(null);
    jumpClickView = null;
  }
}
