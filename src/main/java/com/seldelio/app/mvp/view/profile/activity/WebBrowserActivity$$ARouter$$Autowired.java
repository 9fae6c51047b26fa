/*
 * Copies launch extras into WebBrowserActivity's title, url, aboutUrl and loadPrivacy fields. Each
 * field keeps its current value when the intent has no extras or lacks the key.
 */
package com.seldelio.app.mvp.view.profile.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebBrowserActivity substitute = (WebBrowserActivity)target;
    // getString with a default returns that default when the key is absent or maps to null.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("urlString", substitute.url);
    substitute.aboutUrl = substitute.getIntent().getExtras() == null ? substitute.aboutUrl : substitute.getIntent().getExtras().getString("about_url_key", substitute.aboutUrl);
    // getBooleanExtra copes with missing extras on its own, so no null check is needed here.
    substitute.loadPrivacy = substitute.getIntent().getBooleanExtra("load_privacy_web", substitute.loadPrivacy);
  }
}
