/*
 * Binds ProfileSettingActivity's view fields and its logout click. The constructor looks up each
 * id under the root view, assigns the fields, and wraps logoutClick in a debouncing listener on
 * the logout text view. unbind nulls every field, then removes that click listener through the
 * saved view reference. Binding throws IllegalStateException on a missing or mistyped view, and
 * unbind throws it when called a second time.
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

public class ProfileSettingActivity_ViewBinding implements Unbinder {
  private ProfileSettingActivity target;

  /**
   * Kept apart from the target's field so unbind can still detach the click listener after the
   * fields are nulled.
   */
  private View logoutClickView;

  @UiThread
  public ProfileSettingActivity_ViewBinding(ProfileSettingActivity target) {
    // Uses the window's decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  @UiThread
  public ProfileSettingActivity_ViewBinding(final ProfileSettingActivity target, View source) {
    this.target = target;

    target.mAccountSafety = Utils.findRequiredView(source, R.id.account_safety, "field 'mAccountSafety'");
    target.mBindMobile = Utils.findRequiredView(source, R.id.bind_mobile_layout, "field 'mBindMobile'");
    target.mAbout = Utils.findRequiredView(source, R.id.about_layout, "field 'mAbout'");
    target.mNotifySetting = Utils.findRequiredView(source, R.id.notify_setting_layout, "field 'mNotifySetting'");
    target.mPrivacySetting = Utils.findRequiredView(source, R.id.privacy_setting_layout, "field 'mPrivacySetting'");
    target.mBlockAndBlackList = Utils.findRequiredView(source, R.id.block_and_black_list, "field 'mBlockAndBlackList'");
    target.isBindMobileTextView = Utils.findRequiredViewAsType(source, R.id.is_bind_mobile_text_view, "field 'isBindMobileTextView'", TextView.class);
    target.isBindWechatTextView = Utils.findRequiredViewAsType(source, R.id.is_bind_wechat_text_view, "field 'isBindWechatTextView'", TextView.class);
    target.bindWechatSwicthButton = Utils.findRequiredViewAsType(source, R.id.bind_wechat_switch_button, "field 'bindWechatSwicthButton'", SwitchButton.class);
    target.cleanCacheLayout = Utils.findRequiredViewAsType(source, R.id.clean_cache_layout, "field 'cleanCacheLayout'", LinearLayout.class);
    target.cacheSizeTextView = Utils.findRequiredViewAsType(source, R.id.cache_size_text_view, "field 'cacheSizeTextView'", TextView.class);
    // One lookup serves both the logoutTextView field and the logoutClick method, and the error
    // text names both.
    View view = Utils.findRequiredView(source, R.id.log_out_text_view, "field 'logoutTextView' and method 'logoutClick'");
    // castView checks that the found view is a TextView and throws IllegalStateException
    // otherwise.
    target.logoutTextView = Utils.castView(view, R.id.log_out_text_view, "field 'logoutTextView'", TextView.class);
    logoutClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still pending
    // on the main thread, so a double tap calls logoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClick();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.mAccountSafety = null;
    target.mBindMobile = null;
    target.mAbout = null;
    target.mNotifySetting = null;
    target.mPrivacySetting = null;
    target.mBlockAndBlackList = null;
    target.isBindMobileTextView = null;
    target.isBindWechatTextView = null;
    target.bindWechatSwicthButton = null;
    target.cleanCacheLayout = null;
    target.cacheSizeTextView = null;
    target.logoutTextView = null;
    target.toolBar = null;

    // Removing the listener drops the view's path back to the activity, whose fields are now null.
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
