/*
 * Declares one void fetch on the Presenter and one View callback taking a RealTimeGoldData. Unlike
 * its sibling contracts, the holder is a public class with public nested interfaces.
 */
package com.seldelio.app.mvp.contract.home;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.price.RealTimeGoldData;

public class RealTimeGoldContract {

    public interface Presenter extends BasePresenter<RealTimeGoldContract.View> {

        void getRealTimeGoldData();
    }

    public interface View extends BaseView {

        void showRealTimeGoldDataList(RealTimeGoldData realTimeGoldData);

    }
}
