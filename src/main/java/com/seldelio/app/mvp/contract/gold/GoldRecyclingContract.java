/*
 * Contract for a recycle bin of gold records. The Presenter loads the bin, restores an entry by id
 * and type, or deletes it by id and type, and the View shows the RecyclingResponse.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.RecyclingResponse;

public interface GoldRecyclingContract {
    interface View extends BaseView {
        void showRecyclingGoldList( RecyclingResponse recyclingResponse);
    }

    interface Presenter extends BasePresenter<View> {
        void getRecycles();
        void restore(String id,String type);
        void  deleteRecyclesById(String id,String type);
    }
}
