/*
 * Pairs a view and presenter for post records: loadSelfPostRecordsList takes a user identity code
 * and returns void, so its list can only reach the screen through showPostRecordsList.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

/**
 * 用户中心|更多|发帖记录页面 contract
 */

public interface ProfilePostsContract {

    interface View extends BaseView {

        void showPostRecordsList(List<PostRecord> postRecords);

    }

    interface Presenter extends BasePresenter<View> {

        void loadSelfPostRecordsList(String userIdentityCode);

    }

}
