/*
 * Contract for the gold exchange form. The Presenter uploads an image file and submits a GoldInfo
 * record, and the View gets a success callback or a failure message for each step.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;

import java.io.File;

public interface ExchangeGoldContract {
    interface View extends BaseView {
        void onExchangeGoldSuccess();
        void onExchangeGoldFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void exchangeGoldInfo(GoldInfo goldInfo);
        void uploadImage(File imageFile);
    }
}
