/*
 * Both fetches take the same scope key and catelog keys. Latest results replace the View's list
 * through showLatestNoticeItems, and more results go through showMoreNoticeItems.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;

import java.util.List;

public interface NoticeItemListContract {

    interface Presenter extends BasePresenter<View> {

        void getLatestNoticeItems(String scopeKey, String catelogKeys);

        void getMoreNoticeItems(String scopeKey, String catelogKeys);
    }

    interface View extends BaseView {

        // 显示最新的公告
        void showLatestNoticeItems(List<NoticeItem> noticeItemList);

        // 显示更多公告
        void showMoreNoticeItems(List<NoticeItem> noticeItemList);

    }
}
