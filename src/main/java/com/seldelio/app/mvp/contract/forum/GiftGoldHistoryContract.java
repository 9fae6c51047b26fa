/*
 * Declares the gift gold history list for a target identified by a type and a uuid: the Presenter
 * loads the latest or more GiftGoldRecord entries, and the View replaces or appends them.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;

import java.util.List;

/**
 * Description 获取赠送记录
 */
public interface GiftGoldHistoryContract {
    interface View extends BaseView{

        void showLatestGiftGoldRecords(List<GiftGoldRecord> goldRecords);

        void showMoreGiftGoldRecords(List<GiftGoldRecord> goldRecords);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取最新列表
         */
        void getLatestGiftGoldRecords(String targetType, String targetUuid);

        /**
         * 获取更多内容列表
         */
        void getMoreGiftGoldRecords(String targetType, String targetUuid);
    }
}
