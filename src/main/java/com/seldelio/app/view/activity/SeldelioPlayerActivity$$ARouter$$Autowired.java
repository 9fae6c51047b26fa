/*
 * Copies the player screen's launch extras into its @Autowired fields when ARouter injects it.
 * Each field keeps the value it already holds when its extra is absent.
 */
package com.seldelio.app.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SeldelioPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SeldelioPlayerActivity substitute = (SeldelioPlayerActivity)target;
    // getExtras() can be null, so each String read is guarded. With no extras at all, videoUrl,
    // postUuid, accountUuid and avatarUrl keep their current values.
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("video_url", substitute.videoUrl);
    substitute.postUuid = substitute.getIntent().getExtras() == null ? substitute.postUuid : substitute.getIntent().getExtras().getString("post_uuid", substitute.postUuid);
    substitute.accountUuid = substitute.getIntent().getExtras() == null ? substitute.accountUuid : substitute.getIntent().getExtras().getString("account_uuid", substitute.accountUuid);
    substitute.avatarUrl = substitute.getIntent().getExtras() == null ? substitute.avatarUrl : substitute.getIntent().getExtras().getString("avatar_url", substitute.avatarUrl);
    // getBooleanExtra and getIntExtra take the field itself as the default. A missing "praised" or
    // count therefore leaves the field unchanged, which is false or 0 unless it was set before.
    substitute.praised = substitute.getIntent().getBooleanExtra("praised", substitute.praised);
    substitute.praiseAmount = substitute.getIntent().getIntExtra("praise_amount", substitute.praiseAmount);
    substitute.discussAmount = substitute.getIntent().getIntExtra("discuss_amount", substitute.discussAmount);
  }
}
