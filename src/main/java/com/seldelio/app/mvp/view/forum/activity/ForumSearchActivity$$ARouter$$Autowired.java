/*
 * Fills ForumSearchActivity.defaultSelectSearchIndex from the "default_select_search_index" int
 * extra of the launch intent. When the extra is absent, the field keeps its current value, which
 * is the default.
 */
package com.seldelio.app.mvp.view.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForumSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException when target is not a ForumSearchActivity.
    ForumSearchActivity substitute = (ForumSearchActivity)target;
    substitute.defaultSelectSearchIndex = substitute.getIntent().getIntExtra("default_select_search_index", substitute.defaultSelectSearchIndex);
  }
}
