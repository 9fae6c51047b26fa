/*
 * Contract for the gold settings screen. The Presenter loads and saves user info as a Gson
 * JsonObject, and the View gets the buyer mode and purity object. The @Override shows showMsg is
 * restated from BaseView.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.google.gson.JsonObject;

public interface GoldSettingContract {
    
    
    public interface View extends BaseView {
        @Override
        void showMsg(String msg);

        void showMyInfo(boolean buyerMode, JsonObject purityConversion);
    }
    
    public interface Presenter extends BasePresenter<View> {
        void getMyInfo();
        void saveMyInfo(JsonObject params);
        
    }
}
