/*
 * Copies the "replyUuid" string extra from a PostReplyDetailActivity's launching intent into its
 * postReplyUuid field when inject is called with that activity.
 */
package com.seldelio.app.mvp.view.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostReplyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostReplyDetailActivity substitute = (PostReplyDetailActivity)target;
    // With no extras bundle, or no "replyUuid" key, the field keeps the value it already held.
    substitute.postReplyUuid = substitute.getIntent().getExtras() == null ? substitute.postReplyUuid : substitute.getIntent().getExtras().getString("replyUuid", substitute.postReplyUuid);
  }
}
