/*
 * Binds the five annotated views of GoldPasswordActivity under the source view and nulls them
 * again in unbind, which throws if called twice. The keypad buttons and pwdViews are not bound
 * here; the activity's initView finds them itself after the layout is set.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class GoldPasswordActivity_ViewBinding implements Unbinder {
  private GoldPasswordActivity target;

  public GoldPasswordActivity_ViewBinding(GoldPasswordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GoldPasswordActivity_ViewBinding(GoldPasswordActivity target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    target.tvPasswordOptions = Utils.findRequiredViewAsType(source, R.id.tvPasswordOptions, "field 'tvPasswordOptions'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTip = null;
    target.tvForgetPassword = null;
    target.tvPasswordOptions = null;
    target.tvDelete = null;
  }
}
