/*
 * Binds the activity's view fields. The two-argument constructor looks up each id under source and
 * casts it to the field's type, and unbind clears them again. The one-argument constructor
 * searches the activity window's decor view. findRequiredViewAsType throws when an id is missing
 * or the view has another type, and the quoted field name appears in that message. unbind works
 * once: a second call throws because target is already null.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldBatchSellActivity_ViewBinding implements Unbinder {
  private GoldBatchSellActivity target;

  public GoldBatchSellActivity_ViewBinding(GoldBatchSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldBatchSellActivity_ViewBinding(GoldBatchSellActivity target, View source) {
    this.target = target;

    // Each id matches a @BindView on the activity field. For example, R.id.toolBar fills toolbar
    // and R.id.scroll_view fills scrollView.
    target.maichu = Utils.findRequiredViewAsType(source, R.id.maichu, "field 'maichu'", TextView.class);
    target.zengsong = Utils.findRequiredViewAsType(source, R.id.zengsong, "field 'zengsong'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.maifang = Utils.findRequiredViewAsType(source, R.id.maifang, "field 'maifang'", EditText.class);
    target.sell_date = Utils.findRequiredViewAsType(source, R.id.sell_date, "field 'sell_date'", TextView.class);
    target.fl_upload_photo = Utils.findRequiredViewAsType(source, R.id.fl_upload_photo, "field 'fl_upload_photo'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldBatchSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind call fail at the check above.
    this.target = null;

    // Setting every field to null drops the activity's references to these views once unbind has
    // run.
    target.maichu = null;
    target.zengsong = null;
    target.weight = null;
    target.amount = null;
    target.maifang = null;
    target.sell_date = null;
    target.fl_upload_photo = null;
    target.ll_3 = null;
    target.save = null;
    target.toolbar = null;
    target.iv_photo = null;
    target.iv_preview = null;
    target.tv_upload = null;
    target.scrollView = null;
    target.gridLayout = null;
    target.iv_arrow_down = null;
  }
}
