/*
 * Attaches GiftGoldDialog's eight view fields to views under a root view and nulls them again on
 * unbind, following ButterKnife's Unbinder contract. Every lookup is required, so the constructor
 * throws if the layout lacks one of the ids or a view has an unexpected type. No listeners are
 * attached here; the dialog wires its own clicks.
 */
package com.seldelio.app.mvp.view.notice.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class GiftGoldDialog_ViewBinding implements Unbinder {
  private GiftGoldDialog target;

  @UiThread
  public GiftGoldDialog_ViewBinding(GiftGoldDialog target) {
    // The single-argument form searches the dialog window's decor view. The content must already
    // be set there, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftGoldDialog_ViewBinding(GiftGoldDialog target, View source) {
    this.target = target;

    target.goldCoinNumberEditText = Utils.findRequiredViewAsType(source, R.id.gold_coin_number_edit_text, "field 'goldCoinNumberEditText'", EditText.class);
    target.leaveMessageEditText = Utils.findRequiredViewAsType(source, R.id.leave_message_edit_text, "field 'leaveMessageEditText'", EditText.class);
    target.remainTextLengthTextView = Utils.findRequiredViewAsType(source, R.id.remain_text_length_text_view, "field 'remainTextLengthTextView'", TextView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancel_text_view, "field 'cancelTextView'", TextView.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.confirm_text_view, "field 'confirmTextView'", TextView.class);
    target.editSendGiftCoinLayout = Utils.findRequiredViewAsType(source, R.id.edit_send_gift_coin_layout, "field 'editSendGiftCoinLayout'", LinearLayout.class);
    target.sendGiftCoinSuccessLayout = Utils.findRequiredViewAsType(source, R.id.send_gift_coin_success_layout, "field 'sendGiftCoinSuccessLayout'", LinearLayout.class);
    // bottomDividerView is declared as a plain View, so no type cast is checked for it.
    target.bottomDividerView = Utils.findRequiredView(source, R.id.bottom_divider_view, "field 'bottomDividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftGoldDialog target = this.target;
    // target is dropped before the fields are nulled, so any repeat call always stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goldCoinNumberEditText = null;
    target.leaveMessageEditText = null;
    target.remainTextLengthTextView = null;
    target.cancelTextView = null;
    target.confirmTextView = null;
    target.editSendGiftCoinLayout = null;
    target.sendGiftCoinSuccessLayout = null;
    target.bottomDividerView = null;
  }
}
