/*
 * Contract that submits a DirectGoldSell through transactionWithTransfers and uploads an image
 * file. Generic onSuccess and onFail cover the transaction, with separate callbacks for the
 * upload.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.DirectGoldSell;

import java.io.File;

public interface GoldZhiJieSellContract {
    interface View extends BaseView {
        void onSuccess();
        void onFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void transactionWithTransfers(DirectGoldSell  directGoldSell);
        void uploadImage(File imageFile);
    }
}
