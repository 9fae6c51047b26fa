/*
 * Fills GoldRecordDetailActivity's fields from its launch intent through ARouter's ISyringe hook.
 * record_id and record_type come from the extras and keep their current values (null and "0") when
 * there are no extras or the key is absent. record_info is read as a parcelable GoldInfoResponse
 * and set even when it is null.
 */
package com.seldelio.app.mvp.view.gold.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;

public class GoldRecordDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoldRecordDetailActivity substitute = (GoldRecordDetailActivity)target;
    substitute.currentGoldRecordId = substitute.getIntent().getExtras() == null ? substitute.currentGoldRecordId : substitute.getIntent().getExtras().getString("record_id", substitute.currentGoldRecordId);
    substitute.currentGoldRecordType = substitute.getIntent().getExtras() == null ? substitute.currentGoldRecordType : substitute.getIntent().getExtras().getString("record_type", substitute.currentGoldRecordType);
    substitute.currentGoldRecordInfo = (GoldInfoResponse) substitute.getIntent().getParcelableExtra("record_info");
  }
}
