/*
 * Presenter for the login home screen. loadOauthStrategies fetches OAuth settings on the io
 * scheduler and hands the QQ and WeChat entries to OAuthUtils on the UI scheduler. wechatOauth
 * runs the WeChat authorization and, on success, calls oauthVerifyComplete, which sends the token
 * to the server and passes the JSON reply to checkIfUnRegisterOrLogined. That step either opens
 * the bind screen for a new user or stores the signed-in account and opens the main screen. Each
 * request is added to the CompositeDisposable from the base class.
 */
package com.seldelio.app.mvp.presenter.auth.login;

import android.app.Activity;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.login.LoginHomeContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginHomePresenter extends RxPresenter<LoginHomeContract.View> implements LoginHomeContract.Presenter {

    @Inject
    public LoginHomePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadOauthStrategies() {
        // Offline, nothing is fetched and no message is shown, so OAuthUtils keeps whatever
        // platform info it already had.
        if (!NetworkUtils.isConnected()) {
            return;
        }

        // The request runs on the io scheduler and the result is handled on the UI scheduler,
        // because the callback touches OAuthUtils and may touch the view.
        getCompositeDisposable().add(getDataManager().getOauthStrategies()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(oauthStrategies -> {
                    List<OauthStrategies.Strategy> strategies = oauthStrategies.getStrategies();
                    for (OauthStrategies.Strategy strategy : strategies) {
                        // Only the "qq" and "wechat" keys are applied; other keys fall through the
                        // switch with no effect.
                        switch (strategy.getKey()) {
                            case "qq":
                                OAuthUtils.updateQqPlatformDevInfo(strategy);
                                break;

                            case "wechat":
                                OAuthUtils.updateWeChatPlatformDevInfo(strategy);
                                break;

                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {

                    // Adds nothing to BaseErrorConsumer; the base class decides how the error
                    // reaches the view.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void wechatOauth(Activity context) {
        // Unlike loadOauthStrategies, the offline case here tells the user with a message.
        if (!NetworkUtils.isConnected()) {
            getView().showMsg("网络没有连接");
            return;
        }
        OAuthUtils.OAuth(context, 100, new OAuthUtils.OAuthListener() {
            @Override
            public void onCancel() {
                getView().hideLoading();
                getView().showErrorMsg("授权取消");
            }

            @Override
            public void onError(String errorMsg) {
                getView().hideLoading();
                getView().showErrorMsg(errorMsg);
            }

            @Override
            public void onSuccess(String platform, String openId, String accessToken, int expiresIn) {
                getView().showLoading();
                oauthVerifyComplete(accessToken, openId, expiresIn);
            }
        });
    }

    /**
     * expiresIn arrives as an int, is widened to long here and is cast back to int for
     * loginAuthorize, so every int value passes through unchanged.
     */
    private void oauthVerifyComplete(String token, String uid, long expiresIn) {
        getCompositeDisposable().add(getDataManager().loginAuthorize("wechat", uid, token, (int) expiresIn)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().hideLoading();
                    getView().showMsg("授权成功");
                    // 需要根据返回数据类型来判断
                    checkIfUnRegisterOrLogined("wechat", token, uid, responseBody.string());
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    /**
     * Branches on result_key in the server JSON. For
     * {"result_key":"unregister","recommend_nick_names":["a","b"]} it opens the bind screen
     * suggesting "a"; for "signed_in" it copies uuid and nick_name from current_account into a new
     * CurrentAccount. Any other key leaves the user on this screen with nothing further shown.
     */
    private void checkIfUnRegisterOrLogined(String platform, String token, String uid, String registerInfoJson) {
        JsonObject jsonObject = new Gson().fromJson(registerInfoJson, JsonObject.class);
        String resultKey = jsonObject.get("result_key").getAsString();
        if (resultKey.equals("unregister")) {
            // Only the first suggested nickname is used; the array must hold at least one entry or
            // get(0) throws.
            String suggestedNickName = jsonObject.get("recommend_nick_names").getAsJsonArray().get(0).getAsString();
            getView().launchOauthBindView(platform, uid, token, suggestedNickName);
        } else if (resultKey.equals("signed_in")) {
            JsonObject currentAccount = jsonObject.getAsJsonObject("current_account");
            CurrentAccount account = new CurrentAccount();
            account.setUuid(currentAccount.get("uuid").getAsString());
            account.setNickName(currentAccount.get("nick_name").getAsString());
            getDataManager().setCurrentAccount(account);
            // The uuid is read back from DataManager after setCurrentAccount, so analytics gets
            // the account that was just stored.
            MobclickAgent.onProfileSignIn(getDataManager().getCurrentAccount().getUuid());
            getView().launchMainView();
        }
    }

}
