/*
 * Copies the published activity's three routing extras into its annotated fields. Each field takes
 * the Intent extra under its key, or keeps its current value when there are no extras or the key
 * is absent.
 */
package com.seldelio.app.mvp.view.notice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountPublishedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountPublishedActivity substitute = (AccountPublishedActivity)target;
    // Reads the camel-case "accountUuid" key, unlike the underscored "account_uuid" key read for
    // the posts activity.
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("accountUuid", substitute.accountUuid);
    substitute.accountNickName = substitute.getIntent().getExtras() == null ? substitute.accountNickName : substitute.getIntent().getExtras().getString("account_nick_name", substitute.accountNickName);
    substitute.userPublishedType = substitute.getIntent().getExtras() == null ? substitute.userPublishedType : substitute.getIntent().getExtras().getString("user_published_type", substitute.userPublishedType);
  }
}
