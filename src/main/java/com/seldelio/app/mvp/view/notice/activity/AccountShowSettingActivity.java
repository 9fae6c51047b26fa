/*
 * A settings screen for one other account. It reads the account id, remark name and follow, black
 * and block flags from the launching intent, then shows them in a remark field, two switches and a
 * follow button. It forwards each change the user makes to the presenter, which reports back
 * through updateAccountState, updateFollowState, setCancelFollowButtonEnable and
 * openComplaintView. Switch listeners are detached while the screen sets a switch itself, so only
 * a toggle by the user sends a request. Leaving with back saves the remark name and hands it to
 * the caller.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AccountShowSettingContract;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.mvp.presenter.notice.AccountShowSettingPresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumComplaintActivity;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.kyleduo.switchbutton.SwitchButton;

@Route(path = "/page/space/userAccountSetting")
public class AccountShowSettingActivity extends BaseActivity<AccountShowSettingPresenter> implements AccountShowSettingContract.View, CompoundButton.OnCheckedChangeListener {

  public static final String ACCOUNT_UUID = "account_uuid";
  public static final String ACCOUNT_REMARK_NAME = "account_remark_name";
  public static final String ACCOUNT_BLOCKED = "account_blocked";
  public static final String ACCOUNT_BLACKED = "account_blacked";
  public static final String ACCOUNT_FOLLOWING = "account_followed";
  public static final String ACCOUNT_GENDER = "account_gender";

  /**
   * These fields are filled by AccountShowSettingActivity$$ARouter$$Autowired from the intent. The
   * default written here stays whenever the intent lacks the key.
   */
  @Autowired(name = ACCOUNT_UUID)
  String accountUuid;
  @Autowired(name = "remark_name")
  String remarkName = "";
  @Autowired(name = "is_following")
  boolean isFollowing = false;
  @Autowired(name = "is_blacked")
  boolean isBlacked = false;
  @Autowired(name = "is_blocked")
  boolean isBlocked = false;

  @BindView(R.id.remark_name_edit_text)
  EditText remarkNameEditText;
  @BindView(R.id.black_list_switch_button)
  SwitchButton blackListSwitchButton;
  @BindView(R.id.block_list_switch_button)
  SwitchButton blockListSwitchButton;

  @BindView(R.id.report_entry_layout)
  LinearLayout reportEntryLayout;
  @BindView(R.id.cancel_follow_friend_button)
  Button cancelFollowFriendButton;
  @BindView(R.id.toolbar)
  CustomToolBar toolBar;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_account_show_setting;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }


  @Override
  protected void dealImmerse() {
    super.dealImmerse();
    toolBar.dealImmerse();
  }

  @Override
  protected void initData2() {
    // An empty remark leaves the field showing whatever the layout gives it.
    if (!TextUtils.isEmpty(remarkName)) {
      remarkNameEditText.setText(remarkName);
    }
    // The injected state goes through the same update methods the presenter uses. The switch
    // listeners are therefore detached while the first values are set, and opening the screen
    // sends no black or block request.
    updateFollowState(isFollowing);
    updateBlockSwitchState(isBlocked);
    updateBlackSwitchState(isBlacked);

    // The button is disabled on each tap so repeat taps send no duplicate request; only
    // setCancelFollowButtonEnable turns it back on. The branch reads the cached isFollowing, which
    // updateAccountState refreshes.
    cancelFollowFriendButton.setOnClickListener(v -> {
      v.setEnabled(false);
      if (isFollowing) {
        presenter.cancelFollowFriend(accountUuid);
      } else {
        presenter.addFollowFriend(accountUuid);
      }
    });
    // openComplaintView later opens the complaint screen with the topics it is given.
    reportEntryLayout.setOnClickListener(v -> presenter.getAccountComplaintStatu(accountUuid));

  }

  @Override
  public void onBackPressed() {
    // RESULT_OK with "remark_name" is set only for a non-empty remark. The update request is sent
    // either way, including with an empty string, and super.onBackPressed runs last, after the
    // result is set.
    String remarkName = remarkNameEditText.getText().toString();
    if (!TextUtils.isEmpty(remarkName)) {
      Intent intent = new Intent();
      intent.putExtra("remark_name", remarkName);
      setResult(RESULT_OK, intent);
    }
    presenter.updateAccountRemarkName(accountUuid, remarkName);
    super.onBackPressed();
  }

  /**
   * Caches all three flags so the next tap on the follow button picks the right request, then
   * redraws each view. The switch updates send no request, because their listeners are detached.
   */
  @Override
  public void updateAccountState(boolean isFollowing, boolean isBlocked, boolean isBlacked) {
    this.isFollowing = isFollowing;
    this.isBlocked = isBlocked;
    this.isBlacked = isBlacked;
    updateFollowState(isFollowing);
    updateBlackSwitchState(isBlacked);
    updateBlockSwitchState(isBlocked);
  }


  // The listener is detached while setting the state so no request is sent for it.
  @Override
  public void updateBlackSwitchState(boolean blacked) {
    blackListSwitchButton.setOnCheckedChangeListener(null);
    blackListSwitchButton.setChecked(blacked);
    blackListSwitchButton.setOnCheckedChangeListener(this);
  }

  @Override
  public void updateBlockSwitchState(boolean blocked) {
    blockListSwitchButton.setOnCheckedChangeListener(null);
    blockListSwitchButton.setChecked(blocked);
    blockListSwitchButton.setOnCheckedChangeListener(this);
  }

  @Override
  public void updateFollowState(boolean following) {
    isFollowing = following;
    // The two states use swapped colours. While following, the first label appears in the theme
    // colour on white; otherwise the second label appears in the button title colour on a
    // theme-colour background.
    if (following) {
      cancelFollowFriendButton.setText("\u53d6\u6d88\u5173\u6ce8");
      cancelFollowFriendButton.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
      cancelFollowFriendButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_color));
    } else {
      cancelFollowFriendButton.setText("\u5173\u6ce8");
      cancelFollowFriendButton.setTextColor(ContextCompat.getColor(activity, R.color.button_white_title));
      cancelFollowFriendButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.theme_color));
    }
  }

  @Override
  public void setCancelFollowButtonEnable(boolean enable) {
    cancelFollowFriendButton.setEnabled(enable);
  }


  /**
   * Runs only for a toggle by the user, because the update methods detach this listener while they
   * set a state. Checking a switch sends the create request and unchecking sends the destroy
   * request. Ids other than the two switches are ignored.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (buttonView.getId()) {
      case R.id.black_list_switch_button:
        if (isChecked) {
          presenter.createBlackAccount(accountUuid);
        } else {
          presenter.destroyBlackAccount(accountUuid);
        }
        break;
      case R.id.block_list_switch_button:
        if (isChecked) {
          presenter.createBlockAccount(accountUuid);
        } else {
          presenter.destroyBlockAccount(accountUuid);
        }
        break;
    }
  }

  @Override
  public void openComplaintView(ComplaintItemData complaintItemData) {
    // The complaint screen gets the fixed target type "account", this account's uuid and the
    // complaint topics it was handed.
    Intent intent = new Intent(activity, ForumComplaintActivity.class);
    intent.putExtra("target_type", "account");
    intent.putExtra("target_uuid", accountUuid);
    intent.putExtra("complaint_topics", complaintItemData);
    startActivityWithTransition(intent);
  }
}
