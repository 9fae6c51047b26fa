/*
 * Edits two chat notification settings, a receive mode that is either "default" or "followed" and
 * a stranger flag held as "true" or "false", and sends each change to the presenter. The starting
 * state comes from a Chat passed as a serializable extra under NOTIFY_CHAT. receiveChatValue and
 * strangerChatValue mirror the current choices and are what every update sends. Choosing followed
 * forces the stranger value to "true" and disables the switch.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileChatSettingContract;
import com.seldelio.app.mvp.model.entity.profile.Chat;
import com.seldelio.app.mvp.presenter.profile.ProfileChatSettingPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class ProfileChatSettingActivity extends BaseActivity<ProfileChatSettingPresenter>
    implements ProfileChatSettingContract.View {

  /**
   * Intent extra key the caller must fill with a Chat; initEventAndData reads it and its receive
   * and stranger parts without a null check.
   */
  public static final String NOTIFY_CHAT = "notify_chat_tag";
  @BindView(R.id.toolBar) CustomToolBar toolBar;
  @BindView(R.id.default_notify_check_image_view) ImageView defaultNotifyCheckImageView;
  @BindView(R.id.followed_notify_check_image_view) ImageView followedNotifyCheckImageView;
  @BindView(R.id.stranger_chat_notify_switch_button) SwitchButton strangerChatNotifySwitchButton;
  @BindView(R.id.default_notify_layout) LinearLayout defaultNotifyLayout;
  @BindView(R.id.followed_notify_layout) LinearLayout followedNotifyLayout;

  /**
   * Both start empty and are replaced from the Chat in initEventAndData; they hold the strings
   * passed to the presenter.
   */
  private String receiveChatValue = "";
  private String strangerChatValue = "";

  /**
   * Only the exact strings "true" and "false" change the switch; any other value leaves it as it
   * is, and a null argument throws.
   */
  private void setStrangerStatu(String strangerStatu){
    if (strangerStatu.equals("true")) {
      strangerChatNotifySwitchButton.setChecked(true);
    } else if (strangerStatu.equals("false")) {
      strangerChatNotifySwitchButton.setChecked(false);
    }
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // After the normal back handling, posts a plain string event on the default EventBus for
    // subscribers of String events.
    EventBus.getDefault().post("WebSocket Connect");
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_profile_chat_setting;
  }

  @Override protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override protected void initEventAndData() {

    toolBar.dealImmerse();

    // Example: receive "followed" with stranger "false" shows the followed check mark, overwrites
    // strangerChatValue with "true", and leaves the switch checked and disabled. A receive value
    // other than default or followed shows neither check mark and leaves the switch enabled state
    // untouched.
    Chat chat = (Chat) getIntent().getSerializableExtra(NOTIFY_CHAT);
    toolBar.setTitle(chat.getReceive().getName());
    receiveChatValue = chat.getReceive().getValue();
    strangerChatValue = chat.getStranger().getValue();
    if (receiveChatValue.equals("default")) {
      defaultNotifyCheckImageView.setVisibility(View.VISIBLE);
      strangerChatNotifySwitchButton.setEnabled(true);
    } else if (receiveChatValue.equals("followed")) {
      followedNotifyCheckImageView.setVisibility(View.VISIBLE);
      strangerChatValue = "true";
      strangerChatNotifySwitchButton.setEnabled(false);
    }
    setStrangerStatu(strangerChatValue);
    // The initial setStrangerStatu above runs before any checked-change listener is attached, so
    // loading the screen sends no update.
    defaultNotifyLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        defaultNotifyCheckImageView.setVisibility(View.VISIBLE);
        followedNotifyCheckImageView.setVisibility(View.INVISIBLE);
        receiveChatValue = "default";
        // Re-applies the remembered stranger value; after followed it is still "true", because the
        // followed path overwrote it.
        setStrangerStatu(strangerChatValue);
        strangerChatNotifySwitchButton.setEnabled(true);
        presenter.updateChatNotifySetting("default", strangerChatValue);
      }
    });
    followedNotifyLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        defaultNotifyCheckImageView.setVisibility(View.INVISIBLE);
        followedNotifyCheckImageView.setVisibility(View.VISIBLE);
        receiveChatValue = "followed";
        strangerChatValue = "true";
        setStrangerStatu("true");
        strangerChatNotifySwitchButton.setEnabled(false);
        presenter.updateChatNotifySetting("followed", strangerChatValue);
      }
    });
    // Both values go in every update, so the last selected receive mode is sent together with the
    // new stranger flag.
    strangerChatNotifySwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        strangerChatValue = "true";
      } else {
        strangerChatValue = "false";
      }
      presenter.updateChatNotifySetting(receiveChatValue, strangerChatValue);
    });
  }
}
