/*
 * Binds GoldSettingActivity's annotated fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Every field is filled in the constructor. unbind nulls the same set, so
 * the activity stops referencing those views afterwards.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private GoldSettingActivity target;

  public GoldSettingActivity_ViewBinding(GoldSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoldSettingActivity_ViewBinding(GoldSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and casts the view to the given class.
    // If the view is missing or of another type, the call throws, and the quoted field name
    // appears in the error message. The ids here must match the @BindView fields in the activity.
    target.gold_pianhao = Utils.findRequiredViewAsType(source, R.id.gold_pianhao, "field 'gold_pianhao'", LinearLayout.class);
    target.gold_pwd = Utils.findRequiredViewAsType(source, R.id.gold_pwd, "field 'gold_pwd'", LinearLayout.class);
    target.gold_import = Utils.findRequiredViewAsType(source, R.id.gold_import, "field 'gold_import'", LinearLayout.class);
    target.gold_buy = Utils.findRequiredViewAsType(source, R.id.gold_buy, "field 'gold_buy'", LinearLayout.class);
    target.iv_gold_buy = Utils.findRequiredViewAsType(source, R.id.iv_gold_buy, "field 'iv_gold_buy'", ImageView.class);
    target.tv_gold_buy = Utils.findRequiredViewAsType(source, R.id.tv_gold_buy, "field 'tv_gold_buy'", TextView.class);
    target.gold_sell = Utils.findRequiredViewAsType(source, R.id.gold_sell, "field 'gold_sell'", LinearLayout.class);
    target.iv_gold_sell = Utils.findRequiredViewAsType(source, R.id.iv_gold_sell, "field 'iv_gold_sell'", ImageView.class);
    target.tv_gold_sell = Utils.findRequiredViewAsType(source, R.id.tv_gold_sell, "field 'tv_gold_sell'", TextView.class);
    target.item_1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'item_1'", EditText.class);
    target.item_2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'item_2'", EditText.class);
    target.item_3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'item_3'", EditText.class);
    target.item_4 = Utils.findRequiredViewAsType(source, R.id.item_4, "field 'item_4'", EditText.class);
    target.item_5 = Utils.findRequiredViewAsType(source, R.id.item_5, "field 'item_5'", EditText.class);
    target.item_6 = Utils.findRequiredViewAsType(source, R.id.item_6, "field 'item_6'", EditText.class);
    target.item_7 = Utils.findRequiredViewAsType(source, R.id.item_7, "field 'item_7'", EditText.class);
    target.item_8 = Utils.findRequiredViewAsType(source, R.id.item_8, "field 'item_8'", EditText.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is reset. Calling unbind twice
    // throws IllegalStateException instead of doing nothing.
    GoldSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared; other activity state such as buyer_mode
    // is left alone.
    target.gold_pianhao = null;
    target.gold_pwd = null;
    target.gold_import = null;
    target.gold_buy = null;
    target.iv_gold_buy = null;
    target.tv_gold_buy = null;
    target.gold_sell = null;
    target.iv_gold_sell = null;
    target.tv_gold_sell = null;
    target.item_1 = null;
    target.item_2 = null;
    target.item_3 = null;
    target.item_4 = null;
    target.item_5 = null;
    target.item_6 = null;
    target.item_7 = null;
    target.item_8 = null;
    target.scroll_view = null;
    target.save = null;
    target.toolBar = null;
  }
}
