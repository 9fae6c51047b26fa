/*
 * Binds fifteen required views of the direct-sale activity to its fields: text inputs, toolbar,
 * photo and preview images, scroll and grid containers, and the save button. Construction fills
 * every field at once, so a missing id or a mismatched type fails right away instead of at first
 * use. unbind drops the target and then nulls each field. It must be called at most once per
 * binding.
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

public class GoldZhiJieMaiChuActivity_ViewBinding implements Unbinder {
  private GoldZhiJieMaiChuActivity target;

  public GoldZhiJieMaiChuActivity_ViewBinding(GoldZhiJieMaiChuActivity target) {
    // Same path as the other constructor, with the window's decor view as the search root, so
    // setContentView has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GoldZhiJieMaiChuActivity_ViewBinding(GoldZhiJieMaiChuActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under the root and the view to be an instance of the given
    // class. The third argument names the field only in the exception message, so a failure points
    // at the right field.
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.sell_cost = Utils.findRequiredViewAsType(source, R.id.sell_cost, "field 'sell_cost'", EditText.class);
    target.buy_cost = Utils.findRequiredViewAsType(source, R.id.buy_cost, "field 'buy_cost'", EditText.class);
    target.buy_name = Utils.findRequiredViewAsType(source, R.id.buy_name, "field 'buy_name'", EditText.class);
    // The id and the field name differ here: purchase_date fills purchaseDate. It is bound as a
    // TextView, not an EditText like the inputs above.
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.fl_upload_photo = Utils.findRequiredViewAsType(source, R.id.fl_upload_photo, "field 'fl_upload_photo'", LinearLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldZhiJieMaiChuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above and
    // never touches a target that is already released.
    this.target = null;

    // After this the activity holds none of these views through its fields, and any code that
    // reads them after unbind gets null.
    target.weight = null;
    target.sell_cost = null;
    target.buy_cost = null;
    target.buy_name = null;
    target.purchaseDate = null;
    target.toolbar = null;
    target.iv_photo = null;
    target.tv_upload = null;
    target.iv_preview = null;
    target.scrollView = null;
    target.fl_upload_photo = null;
    target.ll_5 = null;
    target.save = null;
    target.gridLayout = null;
    target.iv_arrow_down = null;
  }
}
