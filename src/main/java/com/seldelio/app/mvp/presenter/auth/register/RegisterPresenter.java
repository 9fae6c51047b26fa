/*
 * Drives the register screen: it checks the mobile number and code, requests a verification code,
 * creates the account with the mobile number, and starts third-party authorization.
 * sendMobileVerifyCode stores the random key from its response in mRandomKey, and
 * registerNewAccount sends that key along with the number and code, so a code request (or a
 * setRandomKey call) has to come before registration. Each network call runs on the io scheduler,
 * is delivered on the ui scheduler and is added to the shared CompositeDisposable. Failures go
 * through BaseErrorConsumer, after any reset this screen needs.
 */
package com.seldelio.app.mvp.presenter.auth.register;

import android.app.Activity;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.register.RegisterContract;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RegisterPresenter extends RxPresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    /**
     * Key from the last successful verification-code response, sent back when the account is
     * created; it is replaced on each successful code request or by setRandomKey.
     */
    private String mRandomKey = "";

    @Inject public RegisterPresenter(DataManager dataManager,
                                            SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadOauthStrategies() {

    }

    @Override
    public void oauth(final Activity activity, final int oauthStrategy) {
        // Strategy 103 takes its own path: it opens a view with the URL from getOldQqAuthUrl and
        // does nothing when that URL is null, while every other strategy goes through OAuthUtils.
        if (oauthStrategy == 103) {
            //旧版本QQ登录实现
            if (getDataManager().getOldQqAuthUrl() != null) {
                getView().launchOauthView(getDataManager().getOldQqAuthUrl());
            }
        } else {
            //新版本实现
            OAuthUtils.OAuth(activity, oauthStrategy, new OAuthUtils.OAuthListener() {
                @Override
                public void onSuccess(String platform, String openid, String accessToken,
                                      int expires_in) {
                    // On success the loading indicator is shown, the token, openid and expiry are
                    // passed to UserManager, and the view is closed as soon as oauthLoginAuthorize
                    // returns; no result from that call is checked here.
                    getView().showLoading();
                    //oauth_login_authorize
                    UserManager.shareManager().oauthLoginAuthorize(
                            oauthStrategy, accessToken, openid, expires_in);
                    getView().closeView();
                }

                @Override
                public void onError(String errorMsg) {
                    // Hides the loading indicator and shows the error text exactly as OAuthUtils
                    // reported it.
                    getView().hideLoading();
                    getView().showMsg(errorMsg);
                }

                @Override
                public void onCancel() {
                    getView().hideLoading();
                    getView().showMsg("授权取消");
                }
            });
        }
    }

    @Override
    public void registerNewAccount(String mobileNumber, String verifyCode) {
        // The checks run in order and each returns early, so when both fields are null or empty
        // only the mobile-number message appears and no request is sent.
        if (StringUtils.isEmpty(mobileNumber)) {
            getView().showErrorMsg(R.string.mobile_number_cannot_empty);
            return;
        }

        if (StringUtils.isEmpty(verifyCode)) {
            getView().showErrorMsg(R.string.verify_code_cannot_empty);
            return;
        }

        getCompositeDisposable().add(getDataManager().createWithMobile(mobileNumber, "cn",
                verifyCode, mRandomKey)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The account from the response is stored before the success message is shown
                    // and the setting-info view is launched.
                    getDataManager().setCurrentAccount(response.getCurrent_account());
                    getView().showMsg(R.string.register_success);
                    getView().launchSettingInfoView();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override public void accept(@NonNull Throwable e) throws Exception {
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void sendMobileVerifyCode(String mobileNumber) {
        if (StringUtils.isEmpty(mobileNumber)) {
            getView().showErrorMsg(R.string.mobile_number_cannot_empty);
            return;
        }

        getCompositeDisposable().add(getDataManager().sendMobileVerifyCodeForRegister(
                mobileNumber, "cn")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The countdown length comes from the interval in the response, and the random
                    // key saved here is the one the next registerNewAccount call sends.
                    getView().beginCountDownTime(response.getMobile_verify_code().getInterval());
                    getView().showMsg(R.string.send_verify_code_success);
                    mRandomKey = response.getMobile_verify_code().getRandom_key();
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override public void accept(@NonNull Throwable e) throws Exception {
                        // On failure the countdown is reset first, and then the shared error
                        // handling runs.
                        getView().resetCountDownTime();
                        super.accept(e);
                    }
                })
        );
    }

    /**
     * Replaces the stored key, which changes what the next registerNewAccount call sends.
     */
    public void setRandomKey(String randomKey) {
        mRandomKey = randomKey;
    }

}
