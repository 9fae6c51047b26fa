/*
 * Copies the "friend_request_amount" int extra into ContactsActivity.friendRequestAmount.
 * getIntExtra falls back to the field's current value, which is 0 unless something set it first.
 */
package com.seldelio.app.mvp.view.notice.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactsActivity substitute = (ContactsActivity)target;
    substitute.friendRequestAmount = substitute.getIntent().getIntExtra("friend_request_amount", substitute.friendRequestAmount);
  }
}
