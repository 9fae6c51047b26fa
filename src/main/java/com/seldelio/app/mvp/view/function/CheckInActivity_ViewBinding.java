/*
 * Connects CheckInActivity's view fields to the views in its layout, and clears them again. The
 * constructor looks up each id under the given root view, failing if a view is absent or of the
 * wrong class, and writes the result into the activity's field. unbind sets every one of those
 * fields to null and can run only once per binding.
 */
package com.seldelio.app.mvp.view.function;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // With no root given, the activity window's decor view is searched, so the activity's layout
    // must already be set on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target, View source) {
    this.target = target;

    // Each lookup names the target field in its message, so a missing id or a wrong view class
    // reports which field could not be bound.
    target.uncheckInImageView = Utils.findRequiredViewAsType(source, R.id.uncheck_in_image_view, "field 'uncheckInImageView'", ImageView.class);
    target.checkInButton = Utils.findRequiredViewAsType(source, R.id.check_in_button, "field 'checkInButton'", Button.class);
    target.goldCoinNumberTextView = Utils.findRequiredViewAsType(source, R.id.gold_coin_number_text_view, "field 'goldCoinNumberTextView'", TextView.class);
    target.sivlerCoinNumberTextView = Utils.findRequiredViewAsType(source, R.id.sivler_coin_number_text_view, "field 'sivlerCoinNumberTextView'", TextView.class);
    target.checkedAwardLayout = Utils.findRequiredViewAsType(source, R.id.checked_award_layout, "field 'checkedAwardLayout'", LinearLayout.class);
    target.checkInStatusTextView = Utils.findRequiredViewAsType(source, R.id.check_in_status_text_view, "field 'checkInStatusTextView'", TextView.class);
    target.checkInRulesTextView = Utils.findRequiredViewAsType(source, R.id.check_in_rules_text_view, "field 'checkInRulesTextView'", TextView.class);
    target.goldCoinTotalNumberTextView = Utils.findRequiredViewAsType(source, R.id.gold_coin_total_number_text_view, "field 'goldCoinTotalNumberTextView'", TextView.class);
    target.sivlerCoinTotalNumberTextView = Utils.findRequiredViewAsType(source, R.id.sivler_coin_total_number_text_view, "field 'sivlerCoinTotalNumberTextView'", TextView.class);
    target.checkedInDaysTextView = Utils.findRequiredViewAsType(source, R.id.checked_in_days_text_view, "field 'checkedInDaysTextView'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // target doubles as the bound flag. Clearing it first makes a second unbind call throw instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so the activity must not touch these views once
    // unbind has run.
    target.uncheckInImageView = null;
    target.checkInButton = null;
    target.goldCoinNumberTextView = null;
    target.sivlerCoinNumberTextView = null;
    target.checkedAwardLayout = null;
    target.checkInStatusTextView = null;
    target.checkInRulesTextView = null;
    target.goldCoinTotalNumberTextView = null;
    target.sivlerCoinTotalNumberTextView = null;
    target.checkedInDaysTextView = null;
    target.toolBar = null;
  }
}
