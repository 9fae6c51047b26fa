/*
 * Binds the form views of AddGoldActivity by id, searching the window decor view unless another
 * root is given. unbind nulls every field and throws if called a second time.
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

public class AddGoldActivity_ViewBinding implements Unbinder {
  private AddGoldActivity target;

  public AddGoldActivity_ViewBinding(AddGoldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGoldActivity_ViewBinding(AddGoldActivity target, View source) {
    this.target = target;

    target.ll_gridLayout = Utils.findRequiredViewAsType(source, R.id.ll_gridLayout, "field 'll_gridLayout'", LinearLayout.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", EditText.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", EditText.class);
    target.qudao = Utils.findRequiredViewAsType(source, R.id.qudao, "field 'qudao'", EditText.class);
    target.purchaseDate = Utils.findRequiredViewAsType(source, R.id.purchase_date, "field 'purchaseDate'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.ll_gongfei = Utils.findRequiredViewAsType(source, R.id.ll_gongfei, "field 'll_gongfei'", LinearLayout.class);
    target.ll_youfei = Utils.findRequiredViewAsType(source, R.id.ll_youfei, "field 'll_youfei'", LinearLayout.class);
    target.ll_fujiafei = Utils.findRequiredViewAsType(source, R.id.ll_fujiafei, "field 'll_fujiafei'", LinearLayout.class);
    target.ll_fujiafei1 = Utils.findRequiredViewAsType(source, R.id.ll_fujiafei1, "field 'll_fujiafei1'", LinearLayout.class);
    target.zonggongfei = Utils.findRequiredViewAsType(source, R.id.zonggongfei, "field 'zonggongfei'", EditText.class);
    target.kegongfei = Utils.findRequiredViewAsType(source, R.id.kegongfei, "field 'kegongfei'", EditText.class);
    target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", EditText.class);
    target.fujiafei = Utils.findRequiredViewAsType(source, R.id.fujiafei, "field 'fujiafei'", EditText.class);
    target.fl_upload_photo = Utils.findRequiredViewAsType(source, R.id.fl_upload_photo, "field 'fl_upload_photo'", LinearLayout.class);
    target.iv_arrow_down = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'iv_arrow_down'", ImageView.class);
    target.iv_preview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'iv_preview'", ImageView.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
    target.mingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mingxi'", TextView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    AddGoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_gridLayout = null;
    target.weight = null;
    target.cost = null;
    target.qudao = null;
    target.purchaseDate = null;
    target.remark = null;
    target.ll_gongfei = null;
    target.ll_youfei = null;
    target.ll_fujiafei = null;
    target.ll_fujiafei1 = null;
    target.zonggongfei = null;
    target.kegongfei = null;
    target.youfei = null;
    target.fujiafei = null;
    target.fl_upload_photo = null;
    target.iv_arrow_down = null;
    target.iv_preview = null;
    target.iv_photo = null;
    target.tv_upload = null;
    target.save = null;
    target.toolbar = null;
    target.mingxi = null;
    target.gridLayout = null;
    target.scrollView = null;
  }
}
