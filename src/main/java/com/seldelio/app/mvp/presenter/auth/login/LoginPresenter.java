/*
 * Presenter for the password and third-party login screen. accountLogin checks both inputs, then
 * hands them to the UserManager singleton and toggles the login button around its callback. oauth
 * either opens a stored web URL for type 103 or runs OAuthUtils and passes the result to
 * UserManager.
 */
package com.seldelio.app.mvp.presenter.auth.login;

import android.app.Activity;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.login.LoginContract;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void accountLogin(String account, String password) {
        // The checks run in order, so with an empty account only that error is shown and the
        // password is not checked; neither case disables the button.
        if (StringUtils.isEmpty(account)) {
            getView().showErrorMsg(R.string.account_cannot_empty);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().showErrorMsg(R.string.password_cannot_empty);
            return;
        }
        // The button is disabled before the request and re-enabled in both callbacks, so a second
        // tap cannot start another login while one is running.
        getView().changeLoginButtonState(false);
        UserManager.shareManager().login(account, password, new UserManager.UserOperationCallback() {
            @Override
            public void onSuccess(String token) {
                getView().changeLoginButtonState(true);
                // The view closes only on success; on failure it stays open with the button active
                // again.
                getView().closeView();
            }

            @Override
            public void onFailed() {
                getView().changeLoginButtonState(true);
            }
        });
    }

    @Override
    public void oauth(Activity context, int type) {
        // 旧版QQ登陆特殊处理
        if (type == 103) {
            if (getDataManager().getOldQqAuthUrl() != null) {
                getView().launchOauthView(getDataManager().getOldQqAuthUrl());
            }
            return;
        }

        OAuthUtils.OAuth(context, type, new OAuthUtils.OAuthListener() {
            @Override
            public void onCancel() {
                getView().hideLoading();
                getView().showMsg("授权取消");
            }

            @Override
            public void onError(String errorMsg) {
                getView().hideLoading();
                getView().showMsg(errorMsg);
            }

            @Override
            public void onSuccess(String platform, String uid, String token, int expiresIn) {
                getView().showLoading();
                // The view closes right after the hand-off to UserManager, without waiting for its
                // result, while the loading indicator shown above is still up.
                UserManager.shareManager().oauthLoginAuthorize(type, token, uid, expiresIn);
                getView().closeView();
            }
        });
    }

    @Override
    public void loadOauthStrategies() {

    }


}
