/*
 * Loads the areas under a given parent and shows them in the view. The request runs on the io
 * scheduler. The raw response body is parsed with Gson into AreasData on the ui scheduler, and its
 * area list is passed to the view. Errors go to the shared BaseErrorConsumer, and the subscription
 * joins the presenter's composite disposable.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.AreaSelectContract;
import com.seldelio.app.mvp.model.entity.system.AreasData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AreaSelectPresenter
        extends RxPresenter<AreaSelectContract.View> implements AreaSelectContract.Presenter {

    @Inject
    public AreaSelectPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getAreaList(String parent) {
        // The caller's parent is passed through unchanged, and the second argument is fixed at 3
        // for every call.
        Disposable disposable = getDataManager().getAreasList(parent, 3)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // The body is read as a string and parsed by hand, because the response is not
                    // typed.
                    AreasData data = new Gson().fromJson(body.string(), AreasData.class);
                    getView().showAreaList(data.getAreas());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        // Registered so the request is disposed together with the presenter's other subscriptions.
        getCompositeDisposable().add(disposable);
    }
}
