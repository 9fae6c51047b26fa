/*
 * Fills DealShowActivity's fields from the launch Intent: postUuid from the uuid extra, and the
 * flags fromCreateNewDeal, trading, acceptable and insecurity from boolean extras with matching
 * key names. Any missing extra leaves the field's current value in place.
 */
package com.seldelio.app.mvp.view.trade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealShowActivity substitute = (DealShowActivity)target;
    // The string is read through getExtras() with an explicit null check, while the booleans use
    // getBooleanExtra, which returns the given default when the Intent has no extras.
    substitute.postUuid = substitute.getIntent().getExtras() == null ? substitute.postUuid : substitute.getIntent().getExtras().getString("uuid", substitute.postUuid);
    substitute.fromCreateNewDeal = substitute.getIntent().getBooleanExtra("from_create_new_deal", substitute.fromCreateNewDeal);
    substitute.trading = substitute.getIntent().getBooleanExtra("trading", substitute.trading);
    substitute.acceptable = substitute.getIntent().getBooleanExtra("acceptable", substitute.acceptable);
    substitute.insecurity = substitute.getIntent().getBooleanExtra("insecurity", substitute.insecurity);
  }
}
