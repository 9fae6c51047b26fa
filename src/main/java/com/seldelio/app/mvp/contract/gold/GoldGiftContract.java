/*
 * Contract for adding a gift record. The Presenter uploads an image file and saves a
 * BatchSellModel, and the View gets a success callback or a failure message for each step.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;

import java.io.File;

public interface GoldGiftContract {
    interface View extends BaseView {
        void onAddGiftRecordSuccess();
        void onAddGiftRecordFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void uploadImage(File imageFile);
        void saveBatchSellInfo(BatchSellModel info);
    }
}
