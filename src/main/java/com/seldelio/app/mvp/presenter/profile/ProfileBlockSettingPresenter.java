/*
 * Presenter for the block-setting screen. It declares no fields or methods beyond its injected
 * constructor, which only hands the data manager, the scheduler provider and the disposable
 * container to RxPresenter.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBlockSettingContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileBlockSettingPresenter extends RxPresenter<ProfileBlockSettingContract.View> implements ProfileBlockSettingContract.Presenter {

    @Inject
    public ProfileBlockSettingPresenter(DataManager dataManager,
                                        SchedulerProvider schedulerProvider,
                                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
