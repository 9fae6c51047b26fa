/*
 * When ARouter injection runs, this copies the launching Intent's extras into ChatActivity's
 * annotated fields. The keys are "accountUuid", "nick_name", "account_avatar_url" and
 * "is_followed". Each field's current value is passed as the default, so a field keeps its initial
 * value when the extras bundle or the key is missing.
 */
package com.seldelio.app.mvp.view.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("accountUuid", substitute.accountUuid);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nick_name", substitute.nickName);
    substitute.accountAvatarUrl = substitute.getIntent().getExtras() == null ? substitute.accountAvatarUrl : substitute.getIntent().getExtras().getString("account_avatar_url", substitute.accountAvatarUrl);
    // getBooleanExtra needs no null check on the extras, because Intent returns the given default
    // when there are no extras.
    substitute.isFollowed = substitute.getIntent().getBooleanExtra("is_followed", substitute.isFollowed);
  }
}
