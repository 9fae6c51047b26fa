/*
 * Reads default_quality from the launch extras into DealCreateActivity.defaultQuality, keeping the
 * field's existing value when the Intent has no extras or the key is absent.
 */
package com.seldelio.app.mvp.view.trade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DealCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DealCreateActivity substitute = (DealCreateActivity)target;
    substitute.defaultQuality = substitute.getIntent().getExtras() == null ? substitute.defaultQuality : substitute.getIntent().getExtras().getString("default_quality", substitute.defaultQuality);
  }
}
