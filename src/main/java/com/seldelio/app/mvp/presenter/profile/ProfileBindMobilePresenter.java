/*
 * Sends a verification code to a new mobile number. sendLoginMobileVerifyCode calls DataManager
 * with the number, a fixed "cn" region and a ticket, subscribing on io and observing on ui. On
 * success it hides loading, calls requestVerifyCode with the same number, parses
 * MobileVerifyCodeResponse and opens the code-check view with its code. Errors hide loading and
 * are then handled by BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBindMobileContract;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodeResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileBindMobilePresenter extends RxPresenter<ProfileBindMobileContract.View>
        implements ProfileBindMobileContract.Presenter {

    @Inject
    public ProfileBindMobilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Does not show loading itself, but hides it on both paths.
     */
    @Override
    public void sendLoginMobileVerifyCode(final String mobile, String ticket) {

        getCompositeDisposable().add(
                getDataManager().sendLoginMobileVerifyCode(mobile, "cn", ticket)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                                       @Override
                                       public void accept(ResponseBody responseBody) throws Exception {
                                           getView().hideLoading();

                                           // Runs before the body is parsed, so it is still called
                                           // even if parsing below then fails.
                                           requestVerifyCode(mobile, "cn");

                                           Gson gson = new Gson();
                                           // Malformed JSON, or a null result from an empty body,
                                           // throws here. The throw is routed to the error
                                           // consumer, after requestVerifyCode has already run.
                                           MobileVerifyCodeResponse mobileVerifyCodeResponse = gson.fromJson(responseBody.string(),
                                                   MobileVerifyCodeResponse.class);

                                           getView().launchCheckNewMobileVerifyCodeView(mobileVerifyCodeResponse.getMobile_verify_code());

                                       }
                                   }, new BaseErrorConsumer(getView(), getDataManager()) {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           getView().hideLoading();
                                           super.accept(throwable);
                                       }
                                   }
                        ));
    }

}
