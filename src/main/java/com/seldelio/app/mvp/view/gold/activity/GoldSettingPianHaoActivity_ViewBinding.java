/*
 * Binds only toolBar and save for GoldSettingPianHaoActivity, searching the window decor view
 * unless another root is given; the activity finds the 31 option views itself. unbind nulls both
 * fields and throws if called a second time.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldSettingPianHaoActivity_ViewBinding implements Unbinder {
  private GoldSettingPianHaoActivity target;

  public GoldSettingPianHaoActivity_ViewBinding(GoldSettingPianHaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldSettingPianHaoActivity_ViewBinding(GoldSettingPianHaoActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has another view type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldSettingPianHaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.save = null;
  }
}
