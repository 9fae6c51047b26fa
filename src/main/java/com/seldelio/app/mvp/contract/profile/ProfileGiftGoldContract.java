/*
 * Manages a paged list of GiftGoldRecord entries: the presenter loads the latest page or more.
 * View receives each batch through a separate method.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;

import java.util.List;

public interface ProfileGiftGoldContract {
    interface Presenter extends BasePresenter<ProfileGiftGoldContract.View> {
        void getMoreGiftGoldRecords();

        void getLatestGiftGoldRecords();
    }

    interface View extends BaseView {
        void showLatestGiftGoldRecords(List<GiftGoldRecord> data);

        void showMoreGiftGoldRecords(List<GiftGoldRecord> data);
    }
}
