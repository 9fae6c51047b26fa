/*
 * Contract for a statistics screen. The Presenter requests a calendar summary for a date and
 * account id and loads the account list. The View shows the GoldStatisticsResponseData
 * or a picker of ZhangBenResponse entries.
 */
package com.seldelio.app.mvp.contract.gold;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.gold.GoldStatisticsResponseData;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;

import java.util.List;

public interface GoldStatisticsContract {
    interface View extends BaseView{

        void showDataLoading(GoldStatisticsResponseData goldStatisticsResponseData);

        void openZhangBenListPopup(List<ZhangBenResponse> zhangBens);
    }


    interface Presenter extends BasePresenter<View> {

        void calendarSummary(String date, String accountId);

        void getAccountList();
    }
}
