/*
 * Fills MarketCategoryDetailActivity's title and categoryUuid from its launch intent's extras.
 * Each field keeps its current value when there is no extras bundle or it lacks that key.
 */
package com.seldelio.app.mvp.view.trade.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MarketCategoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketCategoryDetailActivity substitute = (MarketCategoryDetailActivity)target;
    // getString with a default returns the field's current value for a missing key, so an absent
    // extra leaves the field as it was.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.categoryUuid = substitute.getIntent().getExtras() == null ? substitute.categoryUuid : substitute.getIntent().getExtras().getString("category_uuid", substitute.categoryUuid);
  }
}
