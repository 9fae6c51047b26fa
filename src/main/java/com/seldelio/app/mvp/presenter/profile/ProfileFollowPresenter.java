/*
 * Presenter for the profile follow screen that adds nothing to RxPresenter; it only hands the data
 * manager, scheduler provider and composite disposable up through its injected constructor.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFollowContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 个人主页关注界面逻辑
 */
public class ProfileFollowPresenter extends RxPresenter<ProfileFollowContract.View> implements ProfileFollowContract.Presenter {

    @Inject
    public ProfileFollowPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
