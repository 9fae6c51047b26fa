/*
 * Copies the posts activity's routing extras into its four annotated fields. Each field takes the
 * Intent extra under its key, or keeps its current value when there are no extras or the key is
 * absent. The fields hold their routed values only after inject has run.
 */
package com.seldelio.app.mvp.view.notice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountPostsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountPostsActivity substitute = (AccountPostsActivity)target;
    // The keys match the names in the @Autowired annotations; the getString default keeps the
    // field's existing value.
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("account_uuid", substitute.accountUuid);
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nick_name", substitute.nickName);
    substitute.topicUuid = substitute.getIntent().getExtras() == null ? substitute.topicUuid : substitute.getIntent().getExtras().getString("topic_uuid", substitute.topicUuid);
    substitute.topicName = substitute.getIntent().getExtras() == null ? substitute.topicName : substitute.getIntent().getExtras().getString("topic_name", substitute.topicName);
  }
}
