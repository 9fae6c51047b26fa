/*
 * Presenter for the phone check before a password reset. sendMobileVerifyCode requests an SMS code
 * and keeps the random key from the reply. verifyMobile sends the number, code and that key, then
 * passes the returned token to the reset screen. The two calls share state through mRandomKey, so
 * the send call, or setRandomKey, should come first. Both requests run on the io scheduler, with
 * results on the ui scheduler.
 */
package com.seldelio.app.mvp.presenter.auth.password;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.password.VerifyContract;
import com.seldelio.app.mvp.model.entity.auth.VerifyCodeResponse;
import com.seldelio.app.mvp.model.entity.auth.VerifyPhoneNumberResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class VerifyPresenter extends RxPresenter<VerifyContract.View>
        implements VerifyContract.Presenter {

    /**
     * Key from the latest send-code reply. It is sent with verifyMobile, and it stays null until a
     * send succeeds or setRandomKey is called.
     */
    private String mRandomKey;
    /**
     * Token from a successful verification, kept and handed to the reset screen.
     */
    private String mToken;

    @Inject
    public VerifyPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void sendMobileVerifyCode(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            getView().showErrorMsg(R.string.mobile_number_cannot_empty);
        } else {
            // The number goes with a fixed region string. The subscription joins the presenter's
            // CompositeDisposable, so it is cancelled with it.
            getCompositeDisposable().add(getDataManager().sendMobileVerifyCodeForResetPassword(mobile, "cn")
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<VerifyCodeResponse>() {
                        @Override
                        public void accept(VerifyCodeResponse verifyCodeResponse) throws Exception {
                            // The countdown length comes from the server's interval field. The key
                            // is stored only after the view has been updated.
                            getView().beginCountDownTime(verifyCodeResponse.getMobile_verify_code().getInterval());
                            getView().showMsg(R.string.send_verify_code_success);
                            mRandomKey = verifyCodeResponse.getMobile_verify_code().getRandom_key();
                        }
                    }, new BaseErrorConsumer(getView(), getDataManager()) {
                        @Override
                        public void accept(@NonNull Throwable error) throws Exception {
                            // Resets the countdown before the base handler shows the error, so the
                            // user can request a code again at once.
                            VerifyPresenter.this.getView().resetCountDownTime();
                            super.accept(error);
                        }
                    }));
        }
    }

    /**
     * Overwrites the key used by the next verifyMobile call. A later successful send replaces it
     * again.
     */
    public void setRandomKey(String mRandomKey) {
        this.mRandomKey = mRandomKey;
    }

    /**
     * Checks the mobile number before the code, so with both empty only the mobile message
     * appears.
     */
    @Override
    public void verifyMobile(String mobile, String code) {
        if (StringUtils.isEmpty(mobile)) {
            getView().showErrorMsg(R.string.mobile_number_cannot_empty);
        } else if (StringUtils.isEmpty(code)) {
            getView().showErrorMsg(R.string.verify_code_cannot_empty);
        } else {
            // Sends the stored random key, which may be null if no code was requested in this
            // presenter instance.
            getCompositeDisposable().add(getDataManager().verifyMobile(mobile, code, "cn", mRandomKey)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<VerifyPhoneNumberResponse>() {
                        @Override
                        public void accept(VerifyPhoneNumberResponse verifyPhoneNumberResponse) throws Exception {
                            getView().showMsg(R.string.mobile_number_verify_success);
                            mToken = verifyPhoneNumberResponse.getToken();
                            // The reset screen gets the token as its only link to this
                            // verification.
                            getView().launchResetActivity(mToken);
                        }
                    }, new BaseErrorConsumer(getView(), getDataManager()) {
                        @Override
                        public void accept(@NonNull Throwable error) throws Exception {
                            super.accept(error);
                        }
                    }));
        }
    }
}
