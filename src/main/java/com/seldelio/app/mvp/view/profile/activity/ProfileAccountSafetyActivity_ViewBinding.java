/*
 * Connects the account-safety activity's annotated fields to views found under a root view, and
 * wires the delete-account row's click to openDeleteAccountActivity. The constructor fills every
 * field at once; unbind nulls them and removes the click listener, and it may run only once.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.kyleduo.switchbutton.SwitchButton;

public class ProfileAccountSafetyActivity_ViewBinding implements Unbinder {
  private ProfileAccountSafetyActivity target;

  /**
   * Kept so that unbind can remove the click listener from the delete-account row.
   */
  private View view7f0a01f1;

  @UiThread
  public ProfileAccountSafetyActivity_ViewBinding(ProfileAccountSafetyActivity target) {
    // With no root given, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileAccountSafetyActivity_ViewBinding(final ProfileAccountSafetyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // change surfaces here rather than as a later null.
    target.bindEmailLayout = Utils.findRequiredViewAsType(source, R.id.bind_email_layout, "field 'bindEmailLayout'", LinearLayout.class);
    target.bindMobileLayout = Utils.findRequiredViewAsType(source, R.id.bind_mobile_layout, "field 'bindMobileLayout'", LinearLayout.class);
    target.modifyPasswordLayout = Utils.findRequiredView(source, R.id.modify_password_layout, "field 'modifyPasswordLayout'");
    target.loginHistoryLayout = Utils.findRequiredView(source, R.id.login_history_layout, "field 'loginHistoryLayout'");
    target.isBindEmailTextView = Utils.findRequiredViewAsType(source, R.id.is_bind_email_text_view, "field 'isBindEmailTextView'", TextView.class);
    target.isBindMobileTextView = Utils.findRequiredViewAsType(source, R.id.is_bind_mobile_text_view, "field 'isBindMobileTextView'", TextView.class);
    target.isBindWechatTextView = Utils.findRequiredViewAsType(source, R.id.is_bind_wechat_text_view, "field 'isBindWechatTextView'", TextView.class);
    target.isBindQqTextView = Utils.findRequiredViewAsType(source, R.id.is_bind_qq_text_view, "field 'isBindQqTextView'", TextView.class);
    target.bindWechatSwitchButton = Utils.findRequiredViewAsType(source, R.id.bind_wechat_switch_button, "field 'bindWechatSwitchButton'", SwitchButton.class);
    target.bindQqSwitchButton = Utils.findRequiredViewAsType(source, R.id.bind_qq_switch_button, "field 'bindQqSwitchButton'", SwitchButton.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.delete_account_layout, "method 'openDeleteAccountActivity'");
    view7f0a01f1 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps open the delete screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeleteAccountActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAccountSafetyActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindEmailLayout = null;
    target.bindMobileLayout = null;
    target.modifyPasswordLayout = null;
    target.loginHistoryLayout = null;
    target.isBindEmailTextView = null;
    target.isBindMobileTextView = null;
    target.isBindWechatTextView = null;
    target.isBindQqTextView = null;
    target.bindWechatSwitchButton = null;
    target.bindQqSwitchButton = null;
    target.toolBar = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous click
    // handler.
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
  }
}
