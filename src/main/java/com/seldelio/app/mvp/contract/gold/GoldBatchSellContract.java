/*
 * Contract for saving a BatchSellModel and uploading an image file, with success and failure
 * callbacks for each. This Presenter declares no base type, so it is not bound to this View type.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;

import java.io.File;

public interface GoldBatchSellContract {
    interface View extends BaseView {
        void onBatchSellSuccess();
        void onBatchSellFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter {
        void saveBatchSellInfo(BatchSellModel batchSellModel);
        void uploadImage(File imageFile);
    }
}
