/*
 * Fills GiftGoldHistoryActivity's five string fields from the launching intent's extras, using the
 * keys named in its @Autowired annotations. A field keeps its current value when the intent has no
 * extras bundle or the bundle lacks that key. inject reads getIntent(), so it needs the activity
 * instance that was passed in as target.
 */
package com.seldelio.app.mvp.view.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftGoldHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GiftGoldHistoryActivity substitute = (GiftGoldHistoryActivity)target;
    // The null check guards the getString call, and the default argument covers a missing key. For
    // example, a bundle without "target_type" leaves targetType unchanged.
    substitute.targetType = substitute.getIntent().getExtras() == null ? substitute.targetType : substitute.getIntent().getExtras().getString("target_type", substitute.targetType);
    substitute.targetUuid = substitute.getIntent().getExtras() == null ? substitute.targetUuid : substitute.getIntent().getExtras().getString("target_uuid", substitute.targetUuid);
    // This key is camel-case, unlike the other four, so callers must use exactly "accountUuid".
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("accountUuid", substitute.accountUuid);
    substitute.accountNickName = substitute.getIntent().getExtras() == null ? substitute.accountNickName : substitute.getIntent().getExtras().getString("account_nick_name", substitute.accountNickName);
    substitute.accountAvatarUrl = substitute.getIntent().getExtras() == null ? substitute.accountAvatarUrl : substitute.getIntent().getExtras().getString("account_avatar_url", substitute.accountAvatarUrl);
  }
}
