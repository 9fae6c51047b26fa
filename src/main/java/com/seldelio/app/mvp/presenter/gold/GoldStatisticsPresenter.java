/*
 * Drives the statistics screen with two calls. calendarSummary fetches a calendar summary for a
 * date and an account and wraps the request in a loading indicator. getAccountList fetches
 * accounts for a popup. Requests run on io, parsed results reach the view on ui, and both
 * subscriptions are tracked in the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldStatisticsContract;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldStatisticsResponseData;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class GoldStatisticsPresenter extends RxPresenter<GoldStatisticsContract.View> implements GoldStatisticsContract.Presenter {

    @Inject
    public GoldStatisticsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                   CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void calendarSummary(String date, String accountId) {
        // The indicator is shown before subscribing, so both paths below must hide it.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().calendarSummary(date, accountId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // The indicator is hidden before parsing. If parsing then throws, the error
                    // consumer runs, calls hideLoading a second time, and shows the message.
                    getView().hideLoading();
                    Gson gson = new Gson();
                    GoldStatisticsResponseData responseData = gson.fromJson(responseBody.string(), GoldStatisticsResponseData.class);
                    getView().showDataLoading(responseData);
                }, throwable -> {
                    getView().hideLoading();
                    // Only the raw exception message is shown here, with no prefix.
                    getView().showErrorMsg(throwable.getMessage());
                }));
    }

    @Override
    public void getAccountList() {
        getCompositeDisposable().add(getDataManager().getAccountList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // The TypeToken subclass preserves the nested generic type, so the data list
                    // holds ZhangBenResponse objects.
                    Type type = new TypeToken<BaseResponse<List<ZhangBenResponse>>>(){}.getType();
                    Gson gson = new Gson();
                    BaseResponse<List<ZhangBenResponse>> zhangBenResponse = gson.fromJson(responseBody.string(), type);
                    getView().openZhangBenListPopup(zhangBenResponse.getData());
                }, throwable -> getView().showMsg("加载失败：" + throwable.getMessage())));
    }
}
