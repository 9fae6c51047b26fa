/*
 * Drives the login screen: account-and-password login, fetching third-party sign-in settings,
 * SDK-based sign-in and a session-based web sign-in. Each outcome becomes view calls and, on
 * success, a CurrentAccount stored through DataManager. loadOauthStrategies hands per-platform
 * settings to OAuthUtils or DataManager. For platforms other than 103, oauth goes through
 * OAuthUtils and then oauthVerifyComplete, which passes the server reply to
 * checkIfUnRegisterOrLogined. Every subscription is added to the shared CompositeDisposable so
 * that disposing that container cancels it, and success handlers run on the UI scheduler except in
 * loadOauthStrategies.
 */
package com.seldelio.app.mvp.presenter.auth.login;

import android.app.Activity;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.BaseErrorConsumer;
import com.seldelio.app.base.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.data.network.http.HeaderInterceptor;
import com.seldelio.app.data.network.http.SamplingInterceptor;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.data.network.service.OAuthService;
import com.seldelio.app.mvp.contract.auth.login.AccountLoginContract;
import com.seldelio.app.mvp.model.entity.auth.AccountResponse;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.StringUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AccountLoginPresenter extends RxPresenter<AccountLoginContract.View>
        implements AccountLoginContract.Presenter {

    /**
     * Dependencies are passed straight to RxPresenter, which the getters used below read back.
     */
    @Inject
    public AccountLoginPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Results are observed on the io scheduler, so the loop runs off the main thread and makes no
     * view calls; keys other than qq, qzone1 and wechat are skipped, because the switch has no
     * default.
     */
    @Override
    public void loadOauthStrategies() {
        Disposable disposable = getDataManager().getOauthStrategies()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io())
                .subscribe(new Consumer<OauthStrategies>() {
                    @Override
                    public void accept(OauthStrategies oauthStrategies) throws Exception {
                        for (OauthStrategies.Strategy strategy : oauthStrategies.getStrategies()) {
                            switch (strategy.getKey()) {
                                case "qq":
                                    OAuthUtils.updateQqPlatformDevInfo(strategy);
                                    break;
                                case "qzone1":
                                    // For qzone1 only the login URL is kept, whereas qq and wechat
                                    // pass the whole strategy to OAuthUtils.
                                    getDataManager().setOldQqOAuthUrl(strategy.getLogin_url());
                                    break;
                                case "wechat":
                                    OAuthUtils.updateWeChatPlatformDevInfo(strategy);
                                    break;
                            }
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        // Added to the composite so that disposing it cancels the fetch.
        getCompositeDisposable().add(disposable);
    }

    @Override
    public void accountLogin(String account, String password) {
        // Checks the account before the password, so with both empty only the account message is
        // shown and no request is made.
        if (StringUtils.isEmpty(account)) {
            getView().showErrorMsg(R.string.account_cannot_empty);
        } else if (StringUtils.isEmpty(password)) {
            getView().showErrorMsg(R.string.password_cannot_empty);
        } else {
            // The button is disabled before the request, and both the success and the error
            // handler enable it again, so every finished request leaves it usable.
            getView().changeLoginButtonState(false);
            Disposable disposable = getDataManager().accountLogin(account, password)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(new Consumer<AccountResponse>() {
                        @Override
                        public void accept(AccountResponse accountResponse) throws Exception {
                            getView().changeLoginButtonState(true);
                            getView().showMsg(R.string.login_success);
                            // Stored before launchMainView, so the account is already in
                            // DataManager when the main view is requested.
                            getDataManager().setCurrentAccount(accountResponse.getCurrent_account());
                            getView().launchMainView();
                        }
                    }, new BaseErrorConsumer(getView(), getDataManager()) {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            AccountLoginPresenter.this.getView().changeLoginButtonState(true);
                            super.accept(throwable);
                        }
                    });
            getCompositeDisposable().add(disposable);
        }
    }

    @Override
    public void oauth(Activity activity, int platform) {
        // The old QQ login goes through a web OAuth page instead of the SDK
        if (platform == 103) {
            // With no URL stored, platform 103 does nothing at all: no view opens and no message
            // is shown.
            if (getDataManager().getOldQqAuthUrl() != null) {
                getView().launchOauthView(getDataManager().getOldQqAuthUrl());
            }
        } else {
            // Each of the three callbacks hides the loading indicator first, so it is cleared
            // whether sign-in succeeds, fails or is cancelled.
            OAuthUtils.OAuth(activity, platform, new OAuthUtils.OAuthListener() {
                @Override
                public void onSuccess(String platformName, String openId, String token, int expiredTime) {
                    getView().hideLoading();
                    // expiredTime arrives as an int and is widened to long here, so the int cast
                    // in oauthVerifyComplete gets the same value back.
                    oauthVerifyComplete(platform, token, openId, expiredTime);
                }

                @Override
                public void onError(String msg) {
                    getView().hideLoading();
                    getView().showMsg("授权失败: " + msg);
                }

                @Override
                public void onCancel() {
                    getView().hideLoading();
                    getView().showMsg("授权取消");
                }
            });
        }

    }

    /**
     * Builds its own OkHttpClient and Retrofit service on every call instead of going through
     * DataManager, with connect, write and read timeouts of 30000 ms, that is 30 seconds, each.
     */
    @Override
    public void oldAccountSessionAuth(String sessionValue) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(SeldelioApplication.getInstance()
                .getApplicationContext());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new SamplingInterceptor())
                .cookieJar(SimpleCookieManager.getInstance(SeldelioApplication.getInstance()))
                .build();

        OAuthService oAuthService = new Retrofit.Builder()
                .baseUrl(HostSetting.url("https://api.forum.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build().create(OAuthService.class);

        Disposable disposable = oAuthService.oldAuthAccountSession("oauth_callback", sessionValue,
                "encode")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // Loading is hidden and the success message shown before parsing; if
                        // parsing throws, RxJava passes that exception to the error consumer
                        // below.
                        getView().hideLoading();
                        getView().showMsg(R.string.login_success);
                        // string() consumes the body, which can be read only once. The JSON must
                        // hold header.authclient.current_account with string uuid and nick_name
                        // members, or a missing member raises an exception.
                        JsonObject jsonObject = new Gson().fromJson(responseBody.string(), JsonObject.class);
                        JsonObject authclient = jsonObject.getAsJsonObject("header").getAsJsonObject("authclient");
                        JsonObject current_account = authclient.getAsJsonObject("current_account");
                        String uuid = current_account.get("uuid").getAsString();
                        String nick_name = current_account.get("nick_name").getAsString();
                        // Only uuid and nick_name are copied into the new CurrentAccount; its
                        // other fields keep whatever defaults that class gives them.
                        CurrentAccount currentAccount = new CurrentAccount();
                        currentAccount.setUuid(uuid);
                        currentAccount.setNick_name(nick_name);
                        getDataManager().setCurrentAccount(currentAccount);
                        getView().launchMainView();
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        getCompositeDisposable().add(disposable);
    }

    private void oauthVerifyComplete(int platform, String token, String openId, long
            expiresIn) {
        // Maps 102 to qq and 100 to wechat; any other value leaves the empty string, which is
        // still sent to loginAuthorize.
        String platformString = "";
        if (platform == 102) {
            platformString = "qq";
        } else if (platform == 100) {
            platformString = "wechat";
        }
        // Copied into a final local so the anonymous consumer can capture it, since platformString
        // is reassigned above and so cannot be captured itself.
        final String resolvedPlatform = platformString;
        Disposable disposable = getDataManager().loginAuthorize(platformString, openId, token,
                (int) expiresIn).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().showMsg("授权成功");
                        // The raw body text is handed on for JSON inspection rather than being
                        // mapped to a typed model.
                        checkIfUnRegisterOrLogined(resolvedPlatform, token, openId, responseBody.string());

                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });

        getCompositeDisposable().add(disposable);
    }

    /**
     * Branches on result_key. unregister opens the bind view with the first recommended nick name,
     * signed_in stores the account and opens the main view, and any other value does nothing. For
     * unregister, recommend_nick_names must be an array holding at least one string.
     */
    private void checkIfUnRegisterOrLogined(String platform, String token, String openId, String
            registerInfoJson) {
        JsonObject jsonObject = new Gson().fromJson(registerInfoJson, JsonObject.class);
        String resultKey = jsonObject.get("result_key").getAsString();
        if (resultKey.equals("unregister")) {
            String nickName = jsonObject.get("recommend_nick_names").getAsJsonArray().get(0).getAsString();
            getView().launchOauthBindView(platform, openId, token, nickName);
        } else if (resultKey.equals("signed_in")) {
            JsonObject currentAccount = jsonObject.getAsJsonObject("current_account");
            CurrentAccount account = new CurrentAccount();
            account.setUuid(currentAccount.get("uuid").getAsString());
            account.setNick_name(currentAccount.get("nick_name").getAsString());
            getDataManager().setCurrentAccount(account);
            getView().launchMainView();
        }
    }
}
