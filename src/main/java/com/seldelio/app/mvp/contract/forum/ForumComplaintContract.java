/*
 * Declares the forum complaint screen: the Presenter fetches complaint items and status for a
 * target type and uuid and submits a remark for a target within a topic, and the View shows the
 * ComplaintItemData.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;

/**
 * Description 论坛投诉页面接口
 */
public interface ForumComplaintContract {
    interface View extends BaseView{

        void showPostComplaintStatu(ComplaintItemData complaintStatu);
    }

    interface Presenter extends BasePresenter<View> {
        //获取投诉项信息和投诉状态
        void getPostComplaintStatu(String targetType, String targetUuid);
        //提交投诉
        void submitComplaintItem(String remark,String targetType,String targetUuid,String topicUuid);
    }
}
