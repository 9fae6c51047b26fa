/*
 * Fills GoldRecyclingActivity's recyclerView and toolbar fields by id from the decor view or a
 * given root, and nulls them in unbind. A second unbind throws.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldRecyclingActivity_ViewBinding implements Unbinder {
  private GoldRecyclingActivity target;

  public GoldRecyclingActivity_ViewBinding(GoldRecyclingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldRecyclingActivity_ViewBinding(GoldRecyclingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id is toolBar while the field is named toolbar. The quoted name in any error is
    // the field's.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  public void unbind() {
    GoldRecyclingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
