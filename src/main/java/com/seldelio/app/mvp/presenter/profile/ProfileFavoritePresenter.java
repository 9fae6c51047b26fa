/*
 * Presenter for the favorites screen; it declares no behaviour of its own and only passes the data
 * manager, schedulers and disposable container up to RxPresenter.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFavoriteContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileFavoritePresenter extends RxPresenter<ProfileFavoriteContract.View>
        implements ProfileFavoriteContract.Presenter {

    @Inject
    public ProfileFavoritePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
