/*
 * Submits the nickname and password that complete a new account, then rebuilds the current account
 * from the raw response and signals that login is done. On success it stores the account, reports
 * the sign-in to MobclickAgent by uuid, closes the view, asks UserManager to refresh user info and
 * settings, and posts two string events on the default EventBus. On failure it re-enables the
 * submit button before BaseErrorConsumer handles the error. The request runs on io, is delivered
 * on ui and is tracked by the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.auth.register;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.register.SettingInfoContract;
import com.seldelio.app.mvp.model.entity.auth.CurrentAccount;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingInfoPresenter extends RxPresenter<SettingInfoContract.View>
                                implements SettingInfoContract.Presenter {

    @Inject
    public SettingInfoPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override public void completeAccountInfo(String nickName, String password) {
        getCompositeDisposable().add(getDataManager().accountFieldComplete(nickName, password)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(response -> {
                getView().showMsg("设置成功");
                // The body is read once as a JSON tree, and only uuid and nick_name under
                // current_account are copied. A missing object or field throws here, and RxJava
                // passes that exception to the error consumer below, after the success message has
                // already been shown.
                JsonObject responseJson = new Gson().fromJson(response.string(), JsonObject.class);
                JsonObject currentAccountJson = responseJson.getAsJsonObject("current_account");
                CurrentAccount account = new CurrentAccount();
                account.setUuid(currentAccountJson.get("uuid").getAsString());
                account.setNickName(currentAccountJson.get("nick_name").getAsString());
                //save current account to locale
                getDataManager().setCurrentAccount(account);
                // The uuid is read back from the stored account, so the analytics call uses the
                // value that was just saved.
                MobclickAgent.onProfileSignIn(getDataManager().getCurrentAccount().getUuid());
                getView().closeView();
                //更新用户信息和设置
                UserManager.shareManager().updateUserInfo();
                UserManager.shareManager().updateUserSettings();
                // Both events are plain String objects, so subscribers get them through
                // String-typed handlers and have to tell them apart by their exact text.
                EventBus.getDefault().post("user_login_success_event");
                EventBus.getDefault().post("clean_login_register_view_event");
            }, new BaseErrorConsumer(getView(), getDataManager()) {
                @Override public void accept(Throwable e) throws Exception {
                    // Restores the submit button before the shared error handling runs.
                    getView().resetSubmitButtonState();
                    super.accept(e);
                }
            })
        );
    }

}
