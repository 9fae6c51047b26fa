/*
 * One parameterless void fetch on the Presenter. Its counterpart on the View takes the whole
 * LatestNoticeItemsData.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.LatestNoticeItemsData;

public interface NoticeRemindContract {

    interface Presenter extends BasePresenter<View> {

        void getLatestNoticeItems();
    }

    interface View extends BaseView {

        // 显示最新的通知
        void showLatestNoticeItems(LatestNoticeItemsData latestNoticeItemsData);

    }
}
