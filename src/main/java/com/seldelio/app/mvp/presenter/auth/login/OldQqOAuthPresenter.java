/*
 * Presenter that signs in an account from an older QQ session by sending the session to the OAuth
 * service and reading the account out of the raw JSON reply. Each call builds its own OkHttp
 * client and Retrofit service instead of using DataManager's network layer, but shares the
 * application cookie jar. The request runs on the io scheduler, and results come back on the ui
 * scheduler. A success stores the account, closes the view, refreshes user info and settings and
 * posts two login events. Failures go to BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.auth.login;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.data.network.HostSetting;
import com.seldelio.app.data.network.cookies.SimpleCookieManager;
import com.seldelio.app.data.network.http.HeaderInterceptor;
import com.seldelio.app.data.network.http.SamplingInterceptor;
import com.seldelio.app.data.network.service.OAuthService;
import com.seldelio.app.mvp.contract.auth.login.OldQqOAuthContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OldQqOAuthPresenter extends RxPresenter<OldQqOAuthContract.View>
        implements OldQqOAuthContract.Presenter {

    /**
     * Injected through OldQqOAuthPresenter_Factory; the three arguments go straight to
     * RxPresenter.
     */
    @Inject
    public OldQqOAuthPresenter(DataManager dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Builds a fresh HTTP stack on every call, so repeated calls create separate clients that
     * share only the cookie jar.
     */
    @Override
    public void oldAccountSessionAuth(String session) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The session and cookies must not end up in the log
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Header interceptor built from the application context, so it does not hold a reference
        // to the view.
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(SeldelioApplication.getInstance().getApplicationContext());
        // Connect, write and read timeouts are each 30000 ms, that is 30 s. Application
        // interceptors run in the order added, logging then headers. The Stetho and sampling
        // interceptors are network interceptors and see the request as it goes on the wire. The
        // shared cookie jar lets cookies from this call persist for later requests.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new SamplingInterceptor())
                .cookieJar(SimpleCookieManager.getInstance(SeldelioApplication.getInstance()))
                .build();
        // Gson converts bodies, and the RxJava2 adapter lets the service method return an
        // Observable-style type that can be subscribed to below.
        OAuthService oAuthService = new Retrofit.Builder()
                .baseUrl(HostSetting.url("https://apiv1.forum.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(OAuthService.class);
        // The subscription is added to the presenter's CompositeDisposable, so disposing that
        // container cancels the in-flight request.
        getCompositeDisposable().add(oAuthService.oldAuthAccountSession("oauth_callback", session, "encode")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // Loading is hidden and success shown before the body is parsed. In RxJava
                        // 2, an exception thrown in this consumer, for example from a missing JSON
                        // field, is routed to the error consumer below.
                        getView().hideLoading();
                        getView().showMsg(R.string.login_success);
                        // Reads the body stream once and walks the objects header, then
                        // authclient, then current_account. A missing level yields null and the
                        // next call throws.
                        JsonObject json = new Gson().fromJson(body.string(), JsonObject.class)
                                .getAsJsonObject("header").getAsJsonObject("authclient")
                                .getAsJsonObject("current_account");
                        String uuid = json.get("uuid").getAsString();
                        String nickName = json.get("nick_name").getAsString();
                        // Only uuid and nick name are copied; other account fields stay at their
                        // defaults.
                        CurrentAccount account = new CurrentAccount();
                        account.setUuid(uuid);
                        account.setNickName(nickName);
                        getDataManager().setCurrentAccount(account);
                        // Reads the account back from DataManager, so analytics gets the uuid as
                        // stored.
                        MobclickAgent.onProfileSignIn(getDataManager().getCurrentAccount().getUuid());
                        getView().closeView();
                        // User info and settings are refreshed only after the account is stored,
                        // since they depend on it.
                        UserManager.shareManager().updateUserInfo();
                        UserManager.shareManager().updateUserSettings();
                        // Two string events are posted in this order, after the view has been
                        // asked to close.
                        EventBus.getDefault().post("user_login_success_event");
                        EventBus.getDefault().post("clean_login_register_view_event");
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable error) throws Exception {
                        // Adds nothing to BaseErrorConsumer; all error display is handled there.
                        super.accept(error);
                    }
                }));
    }
}
