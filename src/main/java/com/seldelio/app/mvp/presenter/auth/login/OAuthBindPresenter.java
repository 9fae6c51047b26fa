/*
 * Presenter for the screen that links a third-party login to an account. bindOldAccount attaches
 * the OAuth identity to an existing account given by name and password, and createNewAccount
 * registers a new account under a chosen nickname. Both run the request on the io scheduler and,
 * on success, follow the same order: store the current account, report sign-in to analytics, close
 * the view, refresh user info and settings through UserManager, then post two string events on the
 * default EventBus.
 */
package com.seldelio.app.mvp.presenter.auth.login;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.login.OAuthBindContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OAuthBindPresenter extends RxPresenter<OAuthBindContract.View> implements OAuthBindContract.Presenter {

    @Inject
    public OAuthBindPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void bindOldAccount(String platform, String oauthId, String oauthToken, String account, String password) {
        // Account and password are checked in that order before any request; the first empty one
        // is reported and the method stops.
        if (StringUtils.isEmpty(account)) {
            getView().showErrorMsg(R.string.account_cannot_empty);
            return;
        }
        if (StringUtils.isEmpty(password)) {
            getView().showErrorMsg(R.string.password_cannot_empty);
            return;
        }
        getCompositeDisposable().add(getDataManager()
                .oauthLoginBind(platform, oauthId, oauthToken, account, password, true)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(loginBindResult -> {
                    // The raw body is parsed into a JsonObject, and its current_account subtree is
                    // turned back into a string and mapped onto CurrentAccount by Gson, so the
                    // JSON keys must match what that class expects.
                    JsonElement currentAccount = new Gson().fromJson(loginBindResult.string(), JsonObject.class).get("current_account");
                    getDataManager().setCurrentAccount(new Gson().fromJson(currentAccount.toString(), CurrentAccount.class));
                    // Analytics reads the uuid back from DataManager, so setCurrentAccount must
                    // run first.
                    MobclickAgent.onProfileSignIn(getDataManager().getCurrentAccount().getUuid());
                    getView().closeView();
                    UserManager.shareManager().updateUserInfo();
                    UserManager.shareManager().updateUserSettings();
                    // The events are plain strings, so a subscriber must compare against these
                    // exact values.
                    EventBus.getDefault().post("user_login_success_event");
                    EventBus.getDefault().post("clean_login_register_view_event");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void createNewAccount(String platform, String openId, String token, String nickName) {
        // Only the nickname is checked; platform, openId and token are sent as given.
        if (StringUtils.isEmpty(nickName)) {
            getView().showErrorMsg(R.string.nick_name_cannot_empty);
            return;
        }
        // The last two arguments to oauthRegisterBind are passed as null.
        getCompositeDisposable().add(getDataManager().oauthRegisterBind(platform, openId, token, nickName, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(currentAccountResponse -> {
                    // This response is already a typed object, so unlike bindOldAccount there is
                    // no manual JSON parsing.
                    getDataManager().setCurrentAccount(currentAccountResponse.getCurrent_account());
                    MobclickAgent.onProfileSignIn(getDataManager().getCurrentAccount().getUuid());
                    getView().closeView();
                    UserManager.shareManager().updateUserInfo();
                    UserManager.shareManager().updateUserSettings();
                    EventBus.getDefault().post("user_login_success_event");
                    EventBus.getDefault().post("clean_login_register_view_event");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                }));
    }
}
