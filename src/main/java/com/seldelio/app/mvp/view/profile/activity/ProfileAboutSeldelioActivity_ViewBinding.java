/*
 * Binds ProfileAboutSeldelioActivity's toolbar and version text and routes taps on three views to
 * its open methods. Each clickable view is kept in a field so unbind can detach its listener. All
 * lookups are required and throw if a view is missing. DebouncingOnClickListener ignores a tap
 * that arrives before the main thread has run the reset posted by the previous tap, so a quick
 * double tap triggers only one navigation.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileAboutSeldelioActivity_ViewBinding implements Unbinder {
  private ProfileAboutSeldelioActivity target;

  private View privacyPolicyLayout;

  private View aboutSeldelioAgreement;

  private View recordTextView;

  @UiThread
  public ProfileAboutSeldelioActivity_ViewBinding(ProfileAboutSeldelioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileAboutSeldelioActivity_ViewBinding(final ProfileAboutSeldelioActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.app_version_text_view, "field 'appVersionTextView'", TextView.class);
    // The description names the handler method, so a missing id reports which click binding
    // failed.
    view = Utils.findRequiredView(source, R.id.privacy_policy_layout, "method 'openPrivacyPolicyActivity'");
    privacyPolicyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPrivacyPolicyActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_seldelio_agreement, "method 'openAboutSeldelioActivity'");
    aboutSeldelioAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAboutSeldelioActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.record_text_view, "method 'openRecordWebAddress'");
    recordTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRecordWebAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAboutSeldelioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above, before the listener
    // fields are used.
    this.target = null;

    target.toolBar = null;
    target.appVersionTextView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into a target that has been unbound.
    privacyPolicyLayout.setOnClickListener(null);
    privacyPolicyLayout = null;
    aboutSeldelioAgreement.setOnClickListener(null);
    aboutSeldelioAgreement = null;
    recordTextView.setOnClickListener(null);
    recordTextView = null;
  }
}
