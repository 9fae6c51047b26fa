/*
 * Contract for adding a sell record. The Presenter saves a SellRecord and uploads an image file,
 * and the View gets a success callback or a failure message for each step.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.SellRecord;

import java.io.File;

public interface GoldAddSellContract {
    interface View extends BaseView {
        void onAddSellRecordSuccess();
        void onAddSellRecordFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void saveGoldSellInfo(SellRecord sellRecord);
        void uploadImage(File imageFile);
    }
}
