/*
 * Contract for merging records. The Presenter saves a BatchSellModel as merge data and uploads an
 * image file, and the View gets a success callback or a failure message for each step.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.BatchSellModel;

import java.io.File;

public interface MergeDataContract {
    interface View extends BaseView {
        void onMergeDataSuccess();
        void onMergeDataFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void saveMergeData(BatchSellModel mergeData);
        void uploadImage(File imageFile);
    }
}
