/*
 * Reads the gift_gold_amount string extra into ProfileGiftGoldActivity.giftGoldAmount when the
 * activity is injected by ARouter. If there are no extras or the key is missing, the field keeps
 * its current value.
 */
package com.seldelio.app.mvp.view.profile.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileGiftGoldActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfileGiftGoldActivity substitute = (ProfileGiftGoldActivity)target;
    // The field's current value is passed as getString's default, so an absent key leaves it
    // unchanged.
    substitute.giftGoldAmount = substitute.getIntent().getExtras() == null ? substitute.giftGoldAmount : substitute.getIntent().getExtras().getString("gift_gold_amount", substitute.giftGoldAmount);
  }
}
