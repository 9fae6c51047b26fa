/*
 * Finds five required views under a root view and stores each in the matching field of the
 * password-verification activity, then nulls those fields again in unbind. The one-argument
 * constructor passes the window's decor view as that root. A binding can be unbound only once,
 * because the target reference is dropped on the first call.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class GoldVerificationPasswordActivity_ViewBinding implements Unbinder {
  private GoldVerificationPasswordActivity target;

  public GoldVerificationPasswordActivity_ViewBinding(GoldVerificationPasswordActivity target) {
    // The decor view holds the whole window, so the activity's content must already be set before
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoldVerificationPasswordActivity_ViewBinding(GoldVerificationPasswordActivity target,
      View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    target.tvPasswordOptions = Utils.findRequiredViewAsType(source, R.id.tvPasswordOptions, "field 'tvPasswordOptions'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldVerificationPasswordActivity target = this.target;
    // A second unbind throws here rather than quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTip = null;
    target.tvForgetPassword = null;
    target.tvPasswordOptions = null;
    target.tvDelete = null;
  }
}
