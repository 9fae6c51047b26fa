/*
 * Contract for a transfers list. The Presenter loads the list and deletes entries by id in two
 * variants, and the View redraws from the GoldSellResponse it is given.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldSellResponse;

public interface GoldMarriedContract {
    interface View extends BaseView {
        void showTransfersList(GoldSellResponse goldSellResponse);
    }


    interface Presenter extends BasePresenter<View> {
        void  getTransfersList();
        void  deleteTransfersById(String id);
        void deleteTransfersHideById(String id);
    }
}
