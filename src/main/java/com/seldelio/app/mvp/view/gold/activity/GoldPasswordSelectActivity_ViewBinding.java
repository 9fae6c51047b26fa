/*
 * Fills GoldPasswordSelectActivity's switchToggle and toolBar fields with views looked up by id,
 * and clears them again in unbind. The one-argument constructor searches the activity's decor
 * view, the other searches any given root.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldPasswordSelectActivity_ViewBinding implements Unbinder {
  private GoldPasswordSelectActivity target;

  public GoldPasswordSelectActivity_ViewBinding(GoldPasswordSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldPasswordSelectActivity_ViewBinding(GoldPasswordSelectActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails with an error naming the field when the id is
    // absent or the view has another class.
    target.switchToggle = Utils.findRequiredViewAsType(source, R.id.switchToggle, "field 'switchToggle'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  public void unbind() {
    GoldPasswordSelectActivity target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchToggle = null;
    target.toolBar = null;
  }
}
