/*
 * Presenter for FontSizeSettingActivity that adds no behaviour of its own. It only passes its
 * injected data access, scheduler source and disposable container up to RxPresenter, and its
 * @Inject constructor is what lets the injector build it.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.view.profile.activity.FontSizeSettingActivity;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FontSizeSettingPresenter extends RxPresenter<FontSizeSettingActivity> {

    @Inject
    public FontSizeSettingPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
