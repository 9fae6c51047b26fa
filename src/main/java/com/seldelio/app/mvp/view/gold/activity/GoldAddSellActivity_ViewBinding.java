/*
 * Connects GoldAddSellActivity's view fields to the views in its layout through ButterKnife. Each
 * field is looked up by id with findRequiredViewAsType, which throws when a view is missing or has
 * a different type. The one-argument constructor searches the activity's window decor view. unbind
 * clears the target reference and nulls every field. A second unbind call throws, because the
 * target is already gone.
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

public class GoldAddSellActivity_ViewBinding implements Unbinder {
  private GoldAddSellActivity target;

  public GoldAddSellActivity_ViewBinding(GoldAddSellActivity target) {
    // Uses the decor view as the lookup root, so this constructor needs the activity's content to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public GoldAddSellActivity_ViewBinding(GoldAddSellActivity target, View source) {
    this.target = target;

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
    GoldAddSellActivity target = this.target;
    // A null target means unbind already ran, so calling it twice fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's hold on its views once they are unbound.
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
