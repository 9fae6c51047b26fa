/*
 * Fetches the app's about information and shows its about-us URL. getAboutInfo shows a loading
 * indicator, requests the "urls" part of the about data on the io scheduler, then on the ui
 * scheduler parses the raw body with Gson into SystemAboutData and passes the about-us URL to the
 * view. Both the success and error paths hide the loading indicator, and the error path then
 * defers to BaseErrorConsumer. The subscription is added to the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileAboutContract;
import com.seldelio.app.mvp.model.entity.system.SystemAboutData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileAboutPresenter extends RxPresenter<ProfileAboutContract.View>
        implements ProfileAboutContract.Presenter{

    @Inject
    public ProfileAboutPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void getAboutInfo() {
        getView().showLoading();
        // Only the "urls" section is requested, which is the one part read from the response
        // below.
        getCompositeDisposable().add(getDataManager().getAboutInfo("urls")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        // Expects the parsed data to contain a urls object; the about-us entry is
                        // the only field read.
                        SystemAboutData systemAboutData = new Gson().fromJson(responseBody.string(), SystemAboutData.class);
                        getView().showAboutInfoWithUrl(systemAboutData.getUrls().getAbout_us());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides the indicator shown at the start before delegating to the shared
                        // error handling.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }
}
