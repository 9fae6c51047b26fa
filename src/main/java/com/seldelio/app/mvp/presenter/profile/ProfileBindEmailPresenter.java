/*
 * Sends a verification code to the entered email address. It shows loading, calls
 * DataManager.sendLoginEmailVerifyCode with the email and a ticket on the io scheduler, and
 * observes on ui. On success it parses EmailVerifyCodeResponse and passes its EmailVerifyCode to
 * the view to open the code-check screen. Failures only hide loading.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBindEmailContract;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCodeResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileBindEmailPresenter extends RxPresenter<ProfileBindEmailContract.View>
        implements ProfileBindEmailContract.Presenter {

    @Inject
    public ProfileBindEmailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Loading is shown before subscribing and hidden first on both paths, so the indicator is
     * cleared whatever the outcome.
     */
    @Override
    public void sendLoginEmailVerifyCode(final String email, String ticket) {
        getView().showLoading();

        getCompositeDisposable().add(
                getDataManager().sendLoginEmailVerifyCode(email, ticket)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                                       @Override
                                       public void accept(ResponseBody responseBody) throws Exception {
                                           getView().hideLoading();

                                           Gson gson = new Gson();
                                           // If the body is not valid JSON, or an empty body
                                           // yields a null response, the exception thrown goes to
                                           // the error consumer below, which hides loading again.
                                           EmailVerifyCodeResponse response = gson.fromJson(responseBody.string(),
                                                   EmailVerifyCodeResponse.class);

                                           EmailVerifyCode emailVerifyCode = response.getEmail_verify_code();

                                           // The EmailVerifyCode object from the response is
                                           // passed on as is, and may be null if the field was
                                           // absent.
                                           getView().launchCheckEmailVerifyCodeView(emailVerifyCode);

                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           getView().hideLoading();
                                       }
                                   }
                        ));
    }

}
