/*
 * Copies route arguments from the launching Intent into a TopicDetailActivity: topicUuid comes
 * from the extras bundle, falling back to its current value, and topicRecord comes from the
 * serializable "topic_record" extra.
 */
package com.seldelio.app.mvp.view.forum.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;

public class TopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicDetailActivity substitute = (TopicDetailActivity)target;
    // If the Intent has no extras, or has extras without a "topicUuid" key, the field keeps the
    // value it already had.
    substitute.topicUuid = substitute.getIntent().getExtras() == null ? substitute.topicUuid : substitute.getIntent().getExtras().getString("topicUuid", substitute.topicUuid);
    // There is no fallback here, so a missing extra leaves topicRecord null.
    substitute.topicRecord = (TopicRecord) substitute.getIntent().getSerializableExtra("topic_record");
  }
}
