/*
 * Contract for adding a gold record. The Presenter saves a GoldInfo and uploads an image file, and
 * the View gets a success callback or a failure message for each step.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldInfo;

import java.io.File;

public interface GoldAddContract {
    interface View extends BaseView {
        void onAddGoldSuccess();
        void onAddGoldFail(String msg);
        void onUploadSuccess(String imgId);
        void onUploadFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void saveGoldInfo(GoldInfo goldInfo);
        void uploadImage(File imageFile);
    }
}
