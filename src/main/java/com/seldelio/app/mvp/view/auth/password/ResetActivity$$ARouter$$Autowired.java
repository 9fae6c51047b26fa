/*
 * Copies the "token" extra from a ResetActivity's launch intent into its token field. When the
 * intent has no extras, or the extras have no such key, the field keeps its current value.
 */
package com.seldelio.app.mvp.view.auth.password;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetActivity substitute = (ResetActivity)target;
    substitute.token = substitute.getIntent().getExtras() == null ? substitute.token : substitute.getIntent().getExtras().getString("token", substitute.token);
  }
}
