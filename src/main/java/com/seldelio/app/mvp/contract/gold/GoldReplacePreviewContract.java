/*
 * Contract for previewing a replacement before running it. The Presenter takes a BatchSellModel to
 * build the preview or execute it, and holds before and after record lists, which the View shows
 * along with loading and result states.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;
import com.seldelio.app.mvp.model.entity.gold.GoldInfoResponse;

import java.util.List;

/**
 * Declared as a class only to hold the two public nested interfaces; it has no members of its own.
 */
public class GoldReplacePreviewContract {
    public interface View extends BaseView {
        void showBeforeRecords(List<GoldInfoResponse> records);
        void showAfterRecords(List<GoldInfoResponse> records);
        void showReplaceSuccess();
        void showReplaceError(String message);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter extends BasePresenter<View> {
        void getReplacePreview(BatchSellModel batchSellModel);
        void executeReplace(BatchSellModel batchSellModel);
        void setBeforeRecords(List<GoldInfoResponse> records);
        void setAfterRecords(List<GoldInfoResponse> records);
    }
}
