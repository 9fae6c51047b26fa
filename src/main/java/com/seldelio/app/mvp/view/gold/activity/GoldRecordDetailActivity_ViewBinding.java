/*
 * Connects GoldRecordDetailActivity's view fields to the views in its layout and later releases
 * them. The constructor looks each view up by id under a root view and assigns it straight to the
 * activity's field. Text, image and list fields are checked against their class; container fields
 * are taken as plain View. unbind reverses every assignment so the activity no longer holds its
 * views. A view added to the activity needs a lookup line here and a matching null line in unbind.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class GoldRecordDetailActivity_ViewBinding implements Unbinder {
  private GoldRecordDetailActivity target;

  /**
   * Convenience form for activities: the lookup root is the window's decor view, which holds the
   * whole content layout. It therefore works only once setContentView has run.
   */
  public GoldRecordDetailActivity_ViewBinding(GoldRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id stops binding with an error that names the field from
   * the quoted string, so a layout without one of these views cannot be shown by this activity.
   */
  public GoldRecordDetailActivity_ViewBinding(GoldRecordDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the view's class. A layout that uses another widget type
    // under this id fails here instead of later at a cast.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The eight v_container_record_* action containers are fetched with findRequiredView and no
    // class check. The activity fields must be declared as View, and the layout may use any view
    // type for them.
    target.v_container_record_edit = Utils.findRequiredView(source, R.id.v_container_record_edit, "field 'v_container_record_edit'");
    target.v_container_record_delete = Utils.findRequiredView(source, R.id.v_container_record_delete, "field 'v_container_record_delete'");
    target.v_container_record_sell = Utils.findRequiredView(source, R.id.v_container_record_sell, "field 'v_container_record_sell'");
    target.v_container_record_revert = Utils.findRequiredView(source, R.id.v_container_record_revert, "field 'v_container_record_revert'");
    target.v_container_record_gift = Utils.findRequiredView(source, R.id.v_container_record_gift, "field 'v_container_record_gift'");
    target.v_container_record_swap = Utils.findRequiredView(source, R.id.v_container_record_swap, "field 'v_container_record_swap'");
    target.v_container_record_copy = Utils.findRequiredView(source, R.id.v_container_record_copy, "field 'v_container_record_copy'");
    target.v_container_record_migrate = Utils.findRequiredView(source, R.id.v_container_record_migrate, "field 'v_container_record_migrate'");
    // The photo must be an ImageView and each tv_value_* entry a TextView, all checked by class at
    // bind time.
    target.iv_record_photo = Utils.findRequiredViewAsType(source, R.id.iv_record_photo, "field 'iv_record_photo'", ImageView.class);
    target.tv_value_status = Utils.findRequiredViewAsType(source, R.id.tv_value_status, "field 'tv_value_status'", TextView.class);
    target.tv_value_category = Utils.findRequiredViewAsType(source, R.id.tv_value_category, "field 'tv_value_category'", TextView.class);
    target.tv_value_account_book = Utils.findRequiredViewAsType(source, R.id.tv_value_account_book, "field 'tv_value_account_book'", TextView.class);
    target.tv_value_weight = Utils.findRequiredViewAsType(source, R.id.tv_value_weight, "field 'tv_value_weight'", TextView.class);
    target.tv_value_cost = Utils.findRequiredViewAsType(source, R.id.tv_value_cost, "field 'tv_value_cost'", TextView.class);
    target.tv_value_buy_channel = Utils.findRequiredViewAsType(source, R.id.tv_value_buy_channel, "field 'tv_value_buy_channel'", TextView.class);
    target.tv_value_remark = Utils.findRequiredViewAsType(source, R.id.tv_value_remark, "field 'tv_value_remark'", TextView.class);
    target.tv_value_buy_date = Utils.findRequiredViewAsType(source, R.id.tv_value_buy_date, "field 'tv_value_buy_date'", TextView.class);
    target.tv_value_buying_cost = Utils.findRequiredViewAsType(source, R.id.tv_value_buying_cost, "field 'tv_value_buying_cost'", TextView.class);
    target.tv_value_current_value = Utils.findRequiredViewAsType(source, R.id.tv_value_current_value, "field 'tv_value_current_value'", TextView.class);
    target.tv_value_profit = Utils.findRequiredViewAsType(source, R.id.tv_value_profit, "field 'tv_value_profit'", TextView.class);
    target.tv_value_profit_rate = Utils.findRequiredViewAsType(source, R.id.tv_value_profit_rate, "field 'tv_value_profit_rate'", TextView.class);
    target.tv_value_sold_value = Utils.findRequiredViewAsType(source, R.id.tv_value_sold_value, "field 'tv_value_sold_value'", TextView.class);
    // The rl_container_* rows for current value, sold value, profit and profit rate are bound as
    // plain View, like the action containers. Only their presence is checked here.
    target.rl_container_current_value = Utils.findRequiredView(source, R.id.rl_container_current_value, "field 'rl_container_current_value'");
    target.rl_container_sold_value = Utils.findRequiredView(source, R.id.rl_container_sold_value, "field 'rl_container_sold_value'");
    target.rl_container_profit = Utils.findRequiredView(source, R.id.rl_container_profit, "field 'rl_container_profit'");
    target.rl_container_profit_rate = Utils.findRequiredView(source, R.id.rl_container_profit_rate, "field 'rl_container_profit_rate'");
    // The sold-record block is bound as a container. Its buyer, price and date TextViews follow,
    // and each is looked up from the same root, not from inside the container.
    target.ll_container_sold_record = Utils.findRequiredView(source, R.id.ll_container_sold_record, "field 'll_container_sold_record'");
    target.tv_value_buyer = Utils.findRequiredViewAsType(source, R.id.tv_value_buyer, "field 'tv_value_buyer'", TextView.class);
    target.tv_value_sold_price = Utils.findRequiredViewAsType(source, R.id.tv_value_sold_price, "field 'tv_value_sold_price'", TextView.class);
    target.tv_value_sold_date = Utils.findRequiredViewAsType(source, R.id.tv_value_sold_date, "field 'tv_value_sold_date'", TextView.class);
    target.tv_history_label = Utils.findRequiredViewAsType(source, R.id.tv_history_label, "field 'tv_history_label'", TextView.class);
    // The gifted-record container and its recipient and date fields follow the same pattern as the
    // sold-record group above.
    target.ll_container_gifted_record = Utils.findRequiredView(source, R.id.ll_container_gifted_record, "field 'll_container_gifted_record'");
    target.tv_value_recipient = Utils.findRequiredViewAsType(source, R.id.tv_value_recipient, "field 'tv_value_recipient'", TextView.class);
    target.tv_value_gift_date = Utils.findRequiredViewAsType(source, R.id.tv_value_gift_date, "field 'tv_value_gift_date'", TextView.class);
    // The history container is a plain View, while the list inside it must be a RecyclerView for
    // the class check to pass.
    target.cl_container_history = Utils.findRequiredView(source, R.id.cl_container_history, "field 'cl_container_history'");
    target.rcv_gold_record_history = Utils.findRequiredViewAsType(source, R.id.rcv_gold_record_history, "field 'rcv_gold_record_history'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoldRecordDetailActivity target = this.target;
    // Clearing bindings twice throws, which exposes a duplicate unbind call instead of hiding it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped from this binder before the fields are nulled, so a later unbind on this
    // instance fails at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. Leaving one out would
    // keep that view referenced by the activity after unbinding.
    target.tv_title = null;
    target.v_container_record_edit = null;
    target.v_container_record_delete = null;
    target.v_container_record_sell = null;
    target.v_container_record_revert = null;
    target.v_container_record_gift = null;
    target.v_container_record_swap = null;
    target.v_container_record_copy = null;
    target.v_container_record_migrate = null;
    target.iv_record_photo = null;
    target.tv_value_status = null;
    target.tv_value_category = null;
    target.tv_value_account_book = null;
    target.tv_value_weight = null;
    target.tv_value_cost = null;
    target.tv_value_buy_channel = null;
    target.tv_value_remark = null;
    target.tv_value_buy_date = null;
    target.tv_value_buying_cost = null;
    target.tv_value_current_value = null;
    target.tv_value_profit = null;
    target.tv_value_profit_rate = null;
    target.tv_value_sold_value = null;
    target.rl_container_current_value = null;
    target.rl_container_sold_value = null;
    target.rl_container_profit = null;
    target.rl_container_profit_rate = null;
    target.ll_container_sold_record = null;
    target.tv_value_buyer = null;
    target.tv_value_sold_price = null;
    target.tv_value_sold_date = null;
    target.tv_history_label = null;
    target.ll_container_gifted_record = null;
    target.tv_value_recipient = null;
    target.tv_value_gift_date = null;
    target.cl_container_history = null;
    target.rcv_gold_record_history = null;
  }
}
