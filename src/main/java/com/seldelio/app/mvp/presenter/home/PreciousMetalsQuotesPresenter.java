/*
 * Loads the full precious-metals quotes data and hands it to the view unchanged. The request runs
 * on the io scheduler, the result is delivered on the ui scheduler, and the subscription is added
 * to RxPresenter's CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.home;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.home.PreciousMetalsQuotesContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PreciousMetalsQuotesPresenter extends RxPresenter<PreciousMetalsQuotesContract.View>
        implements PreciousMetalsQuotesContract.Presenter {

    /**
     * The constructor is protected, so code outside this package and its subclasses obtains
     * instances through injection or the factory in the same package.
     */
    @Inject
    protected PreciousMetalsQuotesPresenter(DataManager dataManager,
                                            SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getPreciousMetalsQuotesData() {
        getCompositeDisposable().add(getDataManager().getPreciousMetalsQuotesData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(preciousMetalsQuotesData -> getView().showPreciousMetalsQuotesDataList(preciousMetalsQuotesData),
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // All failures go to BaseErrorConsumer's handling, which receives
                                // the view and DataManager.
                                super.accept(throwable);
                            }
                        }));
    }
}
