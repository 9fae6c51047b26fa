/*
 * Copies launch extras into AreaSelectActivity's fields: parent_code is read from the extras
 * Bundle and show_foreign_only as a boolean extra, each keeping the field's current value when the
 * extra is missing.
 */
package com.seldelio.app.mvp.view.trade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AreaSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaSelectActivity substitute = (AreaSelectActivity)target;
    // With no extras at all, parentCode is left untouched instead of being read from a null
    // Bundle.
    substitute.parentCode = substitute.getIntent().getExtras() == null ? substitute.parentCode : substitute.getIntent().getExtras().getString("parent_code", substitute.parentCode);
    substitute.showForeignOnly = substitute.getIntent().getBooleanExtra("show_foreign_only", substitute.showForeignOnly);
  }
}
