/*
 * Requests a gold summary filtered by an account id and a keyword, and parses the reply into a
 * GoldResponse for the search view. The request runs on the io scheduler, the result is delivered
 * on the ui scheduler, and the subscription is added to the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.gold;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.gold.GoldSearchContract;
import com.seldelio.app.mvp.model.entity.gold.GoldResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class GoldSearchPresenter extends RxPresenter<GoldSearchContract.View> implements GoldSearchContract.Presenter {

    @Inject
    public GoldSearchPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getSummary(String keyword, String accountId) {
        // Only the third and the last arguments are filled, with accountId and keyword; every other
        // query argument is passed as null.
        getCompositeDisposable().add(getDataManager().getSummary(null, null, accountId, null, null, null, keyword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // If reading the body or parsing it throws inside this consumer, RxJava passes
                    // the exception to the error consumer below, which shows the load-failed text
                    // plus the message.
                    Gson gson = new Gson();
                    GoldResponse goldResponse = gson.fromJson(responseBody.string(), GoldResponse.class);
                    getView().showSearchResult(goldResponse);
                }, throwable -> getView().showErrorMsg("加载失败：" + throwable.getMessage())));
    }
}
