/*
 * Backs the record selection screen with two independent server calls. The summary query forwards
 * sort, account, profit type, purchase date range and keyword arguments and parses the reply into a
 * GoldResponse. The account list reply is parsed into ZhangBenResponse items for a popup. Both
 * calls subscribe on io, observe on ui, and are tracked in the shared CompositeDisposable, so they
 * can be made in any order.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldSelectRecordContract;
import com.seldelio.app.mvp.model.entity.gold.BaseResponse;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class GoldSelectRecordPresenter extends RxPresenter<GoldSelectRecordContract.View> implements GoldSelectRecordContract.Presenter {

    @Inject
    public GoldSelectRecordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getSummary(String sortOrder, String sortItem, String accountId, String profitType, String purchaseTimeFrom, String purchaseTimeTo, String keyword) {
        // Arguments are forwarded in the order they arrive, with no defaults applied, so null
        // values pass straight through to the query.
        getCompositeDisposable().add(getDataManager().getSummary(sortOrder, sortItem, accountId, profitType, purchaseTimeFrom, purchaseTimeTo, keyword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    Gson gson = new Gson();
                    GoldResponse goldResponse = gson.fromJson(responseBody.string(), GoldResponse.class);
                    // A failure while reading or parsing the body is thrown from this consumer and
                    // reaches the error handler, so the list is not updated.
                    getView().showGoldList(goldResponse);
                }, throwable -> getView().showErrorMsg("加载失败：" + throwable.getMessage())));
    }


    public void getAccountList() {
        getCompositeDisposable().add(getDataManager().getAccountList()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // The anonymous TypeToken subclass keeps the full generic type, so Gson fills
                    // the data list with ZhangBenResponse objects rather than untyped maps.
                    Type type = new TypeToken<BaseResponse<List<ZhangBenResponse>>>(){}.getType();
                    Gson gson = new Gson();
                    BaseResponse<List<ZhangBenResponse>> zhangBenResponse = gson.fromJson(responseBody.string(), type);
                    getView().openZhangBenListPopup(zhangBenResponse.getData());
                }, throwable -> getView().showMsg("加载失败：" + throwable.getMessage())));
    }
}
