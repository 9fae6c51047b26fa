/*
 * Pairs a view and presenter for login records: both load methods return void, so records can only
 * reach the screen through showLatestLoginRecord and showMoreLoginRecord, while enableLoadMore
 * takes a single flag.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.safe.LoginRecord;

import java.util.List;

/**
 * 用户中心|安全中心|账号登录记录 contract
 */

public interface ProfileLoginRecordContract {

    interface View extends BaseView {

        // 显示最新账号登录记录
        void showLatestLoginRecord(List<LoginRecord> records);

        // 显示更多账号登录记录
        void showMoreLoginRecord(List<LoginRecord> records);

        void enableLoadMore(boolean isEnable);

    }

    interface Presenter extends BasePresenter<View> {

        void loadLatestLoginRecord();

        void loadMoreLoginRecord();

    }

}
