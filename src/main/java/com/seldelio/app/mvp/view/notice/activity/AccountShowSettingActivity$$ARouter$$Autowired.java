/*
 * Copies the launch intent's extras into AccountShowSettingActivity's injectable fields and keeps
 * each field's current value when its key is absent. The two strings are read only when the intent
 * has an extras bundle, which avoids dereferencing a null bundle. The three booleans use
 * getBooleanExtra, which takes the current value as its fallback.
 */
package com.seldelio.app.mvp.view.notice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountShowSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountShowSettingActivity substitute = (AccountShowSettingActivity)target;
    // The key "account_uuid" equals the activity's ACCOUNT_UUID constant; the other keys are the
    // literal names from each field's annotation.
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("account_uuid", substitute.accountUuid);
    substitute.remarkName = substitute.getIntent().getExtras() == null ? substitute.remarkName : substitute.getIntent().getExtras().getString("remark_name", substitute.remarkName);
    substitute.isFollowing = substitute.getIntent().getBooleanExtra("is_following", substitute.isFollowing);
    substitute.isBlacked = substitute.getIntent().getBooleanExtra("is_blacked", substitute.isBlacked);
    substitute.isBlocked = substitute.getIntent().getBooleanExtra("is_blocked", substitute.isBlocked);
  }
}
