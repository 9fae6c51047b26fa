/*
 * Looks up the seven views of the replace-preview screen and stores them in the activity's fields,
 * then clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType with the
 * field description as its label, so each view must be present in the layout and be of the named
 * type. The toolbar field is filled from R.id.toolBar, whose spelling differs from the field name.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldReplacePreviewActivity_ViewBinding implements Unbinder {
  private GoldReplacePreviewActivity target;

  @UiThread
  public GoldReplacePreviewActivity_ViewBinding(GoldReplacePreviewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set for the
    // lookups below to find their views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldReplacePreviewActivity_ViewBinding(GoldReplacePreviewActivity target, View source) {
    this.target = target;

    target.tv_before_title = Utils.findRequiredViewAsType(source, R.id.tv_before_title, "field 'tv_before_title'", TextView.class);
    target.rcv_before_records = Utils.findRequiredViewAsType(source, R.id.rcv_before_records, "field 'rcv_before_records'", RecyclerView.class);
    target.tv_after_title = Utils.findRequiredViewAsType(source, R.id.tv_after_title, "field 'tv_after_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
    target.rcv_after_records = Utils.findRequiredViewAsType(source, R.id.rcv_after_records, "field 'rcv_after_records'", RecyclerView.class);
    target.btn_confirm_replace = Utils.findRequiredViewAsType(source, R.id.btn_confirm_replace, "field 'btn_confirm_replace'", Button.class);
    target.btn_confirm_pre = Utils.findRequiredViewAsType(source, R.id.btn_confirm_pre, "field 'btn_confirm_pre'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldReplacePreviewActivity target = this.target;
    // A second unbind finds target already null and throws, instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_before_title = null;
    target.rcv_before_records = null;
    target.tv_after_title = null;
    target.toolbar = null;
    target.rcv_after_records = null;
    target.btn_confirm_replace = null;
    target.btn_confirm_pre = null;
  }
}
