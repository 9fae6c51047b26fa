/*
 * Copies the launching intent's extras into an AccountShowActivity's account id, nickname and
 * following fields when inject is called. A missing extra keeps the field's current value.
 */
package com.seldelio.app.mvp.view.notice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountShowActivity substitute = (AccountShowActivity)target;
    // If the intent has no extras bundle, both string fields stay unchanged. If the bundle lacks
    // the key, getString returns the field's existing value.
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("accountUuid", substitute.accountUuid);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nick_name", substitute.nickName);
    substitute.following = substitute.getIntent().getBooleanExtra("is_following", substitute.following);
  }
}
