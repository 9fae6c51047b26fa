/*
 * Binds the settings activity's six view fields from a root view and nulls them again on unbind.
 * No listeners are attached here; the activity sets its own in initData2, so these fields must be
 * bound before that runs.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.kyleduo.switchbutton.SwitchButton;

public class AccountShowSettingActivity_ViewBinding implements Unbinder {
  private AccountShowSettingActivity target;

  /**
   * Uses the decor view, so the activity's content view must be set before this runs.
   */
  @UiThread
  public AccountShowSettingActivity_ViewBinding(AccountShowSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class fails at once with an error
   * naming the field.
   */
  @UiThread
  public AccountShowSettingActivity_ViewBinding(AccountShowSettingActivity target, View source) {
    this.target = target;

    target.remarkNameEditText = Utils.findRequiredViewAsType(source, R.id.remark_name_edit_text, "field 'remarkNameEditText'", EditText.class);
    target.blackListSwitchButton = Utils.findRequiredViewAsType(source, R.id.black_list_switch_button, "field 'blackListSwitchButton'", SwitchButton.class);
    target.blockListSwitchButton = Utils.findRequiredViewAsType(source, R.id.block_list_switch_button, "field 'blockListSwitchButton'", SwitchButton.class);
    target.reportEntryLayout = Utils.findRequiredViewAsType(source, R.id.report_entry_layout, "field 'reportEntryLayout'", LinearLayout.class);
    target.cancelFollowFriendButton = Utils.findRequiredViewAsType(source, R.id.cancel_follow_friend_button, "field 'cancelFollowFriendButton'", Button.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls target before it clears the fields, so a second unbind throws "Bindings already
    // cleared." instead of running again.
    AccountShowSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkNameEditText = null;
    target.blackListSwitchButton = null;
    target.blockListSwitchButton = null;
    target.reportEntryLayout = null;
    target.cancelFollowFriendButton = null;
    target.toolBar = null;
  }
}
