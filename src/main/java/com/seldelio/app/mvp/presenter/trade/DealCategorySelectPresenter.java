/*
 * Fetches the market categories and shows them in the view. The call runs on the io scheduler and
 * the result arrives on the ui scheduler. Errors are passed to the shared BaseErrorConsumer, and
 * the subscription is kept in the presenter's composite disposable.
 */
package com.seldelio.app.mvp.presenter.trade;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.trade.DealCategorySelectContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class DealCategorySelectPresenter
        extends RxPresenter<DealCategorySelectContract.View> implements DealCategorySelectContract.Presenter {


    @Inject
    public DealCategorySelectPresenter(DataManager dataManager,
                                       SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getMarketCategories() {
        // This call already returns a typed result, so unlike the other presenters there is no
        // Gson parsing here.
        Disposable disposable = getDataManager().getMarketCategories()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // Only the category list from the result reaches the view.
                    getView().showCategories(result.getCategories());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        // Adding the subscription ties its lifetime to the presenter's composite disposable.
        getCompositeDisposable().add(disposable);

    }
}
