/*
 * ButterKnife binding for GoldGiftActivity: the constructor looks up each layout id and assigns
 * the view to the matching activity field. A missing id or wrong view type fails here, not later
 * at first use. unbind clears the same fields, and may run only once.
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

public class GoldGiftActivity_ViewBinding implements Unbinder {
  private GoldGiftActivity target;

  public GoldGiftActivity_ViewBinding(GoldGiftActivity target) {
    // Uses the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GoldGiftActivity_ViewBinding(GoldGiftActivity target, View source) {
    this.target = target;

    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.giftTo = Utils.findRequiredViewAsType(source, R.id.gift_to, "field 'giftTo'", EditText.class);
    target.sell_date = Utils.findRequiredViewAsType(source, R.id.sell_date, "field 'sell_date'", TextView.class);
    target.fl_upload_photo = Utils.findRequiredViewAsType(source, R.id.fl_upload_photo, "field 'fl_upload_photo'", LinearLayout.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.sell_detail = Utils.findRequiredViewAsType(source, R.id.sell_detail, "field 'sell_detail'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoldGiftActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference and nulling the view fields below stops this object from
    // keeping the views reachable.
    this.target = null;

    target.weight = null;
    target.giftTo = null;
    target.sell_date = null;
    target.fl_upload_photo = null;
    target.save = null;
    target.toolbar = null;
    target.iv_photo = null;
    target.iv_preview = null;
    target.tv_upload = null;
    target.sell_detail = null;
    target.scrollView = null;
    target.gridLayout = null;
    target.iv_arrow_down = null;
  }
}
