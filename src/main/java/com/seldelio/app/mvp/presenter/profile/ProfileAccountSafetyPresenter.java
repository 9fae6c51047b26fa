/*
 * Runs the account-security screen. It shows email and mobile binding from the UserManager's
 * cached settings, links WeChat or QQ through OAuthUtils followed by a server bind call, and
 * unlinks them with a server unbind call. oauthWechat and oauthQq hold the last known binding for
 * each platform; they are filled by getAccountSafetySettings or the getOAuth*State methods and are
 * read and updated by the bind and unbind callbacks. For that reason one of those loaders must run
 * before any bind or unbind result arrives. getOAuthStrategy pushes server-provided platform
 * configuration into OAuthUtils and DataManager.
 */
package com.seldelio.app.mvp.presenter.profile;

import android.app.Activity;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileAccountSafetyContract;
import com.seldelio.app.mvp.model.entity.auth.OauthStrategies;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileAccountSafetyPresenter extends RxPresenter<ProfileAccountSafetyContract.View>
        implements ProfileAccountSafetyContract.Presenter {
    /**
     * Current WeChat binding; its binded flag is kept in step with the switch the view shows.
     */
    private UserSettings.Settings.OauthWechat oauthWechat;
    private UserSettings.Settings.OauthQq oauthQq;

    @Inject
    public ProfileAccountSafetyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getAccountSafetySettings() {
        // Reads settings from the UserManager cache only, with no network call. If the settings or
        // their inner settings are absent, the view is left untouched.
        UserSettings userSettings = UserManager.shareManager().getSetting();
        if (userSettings != null && userSettings.getSettings() != null) {
            // An unbound email is shown with an empty string in place of its value; the mobile
            // check below works the same way.
            if (!userSettings.getSettings().getLoginEmail().isAlready())
                getView().showIsBindEmail(false, "");
            else
                getView().showIsBindEmail(true, userSettings.getSettings().getLoginEmail().getValue());

            if (!userSettings.getSettings().getLoginMobile().isAlready())
                getView().showIsBindMobile(false, "");
            else
                getView().showIsBindMobile(true, userSettings.getSettings().getLoginMobile().getValue());
            // Saved so that later bind and unbind callbacks can update these same objects.
            oauthWechat = userSettings.getSettings().getOauthWechat();
            oauthQq = userSettings.getSettings().getOauthQq();

            // The nickname is read only for a bound account, because an unbound one shows an empty
            // label.
            if (oauthWechat.isBinded())
                getView().updateBindWechatSwitchView(oauthWechat.isBinded(), oauthWechat.getInfo().getNick_name());
            else
                getView().updateBindWechatSwitchView(oauthWechat.isBinded(), "");

            if (oauthQq.isBinded())
                getView().updateBindQqSwitchView(oauthQq.isBinded(), oauthQq.getInfo().getNick_name());
            else
                getView().updateBindQqSwitchView(oauthQq.isBinded(), "");
        }
    }

    /**
     * Applies each strategy the server returns according to its key. "wechat" and "qq" update the
     * OAuthUtils platform configuration, "qzone1" stores its login URL on DataManager, and any
     * other key is ignored.
     */
    @Override
    public void getOAuthStrategy() {
        getCompositeDisposable().add(getDataManager().getOauthStrategies()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(oauthStrategies -> {
                    for (OauthStrategies.Strategy strategy : oauthStrategies.getStrategies()) {
                        switch (strategy.getKey()) {

                            case "wechat":
                                OAuthUtils.updateWeChatPlatformDevInfo(strategy);
                                break;
                            case "qq":
                                OAuthUtils.updateQqPlatformDevInfo(strategy);
                                break;
                            case "qzone1":
                                getDataManager().setOldQqOAuthUrl(strategy.getLogin_url());
                                break;
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }


    @Override
    public void getLatestAccountSettings() {
        // Only triggers a settings refresh in UserManager; this presenter does not update the view
        // from the result.
        UserManager.shareManager().updateUserSettings();
    }

    @Override
    public void bindWechat(Activity activity) {
        // Starts the WeChat authorization. On success the token, openId and expiry go to
        // oauthVerifyComplete for the server bind, while on cancel or error the flag and switch
        // are reset to unbound and a message is shown.
        OAuthUtils.OAuth(activity, 100, new OAuthUtils.OAuthListener() {
            @Override
            public void onSuccess(String platform, String openId, String accessToken, int expiredAt) {
                oauthVerifyComplete("wechat", accessToken, openId, expiredAt);
            }

            @Override
            public void onCancel() {
                oauthWechat.setBinded(false);
                getView().updateBindWechatSwitchView(false, "");
                getView().showMsg("授权取消");
            }

            @Override
            public void onError(String msg) {
                // Resets the local flag as well as the switch, so that later reads of oauthWechat
                // match what is displayed.
                oauthWechat.setBinded(false);
                getView().updateBindWechatSwitchView(false, "");
                getView().showMsg(msg);
            }
        });
    }

    @Override
    public void bindQQ(Activity activity) {
        // Same flow as bindWechat, but for QQ, updating oauthQq and the QQ switch instead.
        OAuthUtils.OAuth(activity, 102, new OAuthUtils.OAuthListener() {
            @Override
            public void onSuccess(String platform, String openId, String accessToken, int expiredAt) {
                oauthVerifyComplete("qq", accessToken, openId, expiredAt);
            }

            @Override
            public void onCancel() {
                oauthQq.setBinded(false);
                getView().updateBindQqSwitchView(false, "");
                getView().showMsg("授权取消");
            }

            @Override
            public void onError(String msg) {
                oauthQq.setBinded(false);
                getView().updateBindQqSwitchView(false, "");
                getView().showMsg(msg);
            }
        });
    }

    @Override
    public void unbindWechat(String strategyId) {
        // On success marks WeChat as unbound. On failure it restores the bound flag and the switch
        // with the saved nickname, so a failed unbind leaves the account shown as linked.
        getCompositeDisposable().add(getDataManager()
                .oauthUnbind("wechat", strategyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    oauthWechat.setBinded(false);
                    getView().showMsg("解绑成功");
                    getView().updateBindWechatSwitchView(false, "");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        oauthWechat.setBinded(true);
                        getView().updateBindWechatSwitchView(true, oauthWechat.getInfo().getNick_name());
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void unbindQQ(String strategyId) {
        // QQ counterpart of unbindWechat, updating oauthQq and the QQ switch.
        getCompositeDisposable().add(getDataManager()
                .oauthUnbind("qq", strategyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    oauthQq.setBinded(false);
                    getView().showMsg("解绑成功");
                    getView().updateBindQqSwitchView(false, "");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        oauthQq.setBinded(true);
                        getView().updateBindQqSwitchView(true, oauthQq.getInfo().getNick_name());
                        super.accept(throwable);
                    }
                }));

    }

    @Override
    public UserSettings.Settings.OauthWechat getOAuthWechatState() {
        // Replaces the field with the value from the UserManager cache on every call. It needs
        // cached settings with inner settings present, since none of the getters here are checked
        // for null.
        oauthWechat = UserManager.shareManager().getSetting().getSettings().getOauthWechat();
        return oauthWechat;
    }

    @Override
    public UserSettings.Settings.OauthQq getOAuthQqState() {
        oauthQq = UserManager.shareManager().getSetting().getSettings().getOauthQq();
        return oauthQq;
    }


    /**
     * Argument order matters: the callers pass the OAuth access token as uid and the openId as
     * accessToken, and this request sends accessToken before uid, so the openId goes second and
     * the token third. The int expiry is widened to long and cast back, so no value is lost.
     */
    private void oauthVerifyComplete(
            String platform, String uid, String accessToken, long expiresAt) {

        getCompositeDisposable().add(getDataManager()
                .oauthBindAuthorize(platform, accessToken, uid, (int) expiresAt)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    // Pulls the "oauth_login" object out of the response and re-serializes it. For
                    // example, a body {"oauth_login":{...}} gives info "{...}", which is then
                    // parsed into the platform's own type.
                    String info = new Gson().fromJson(responseBody.string(), JsonObject.class)
                            .getAsJsonObject().get("oauth_login").toString();
                    if (platform.equals("wechat")) {
                        oauthWechat = new Gson().fromJson(info, UserSettings.Settings.OauthWechat.class);
                        // Forced to true after parsing, so the flag matches the successful bind
                        // whatever the payload contains.
                        oauthWechat.setBinded(true);
                        getView().showIsBindWechat(oauthWechat);

                    } else if (platform.equals("qq")) {
                        oauthQq = new Gson().fromJson(info, UserSettings.Settings.OauthQq.class);
                        oauthQq.setBinded(true);
                        getView().showIsBindQq(oauthQq);
                    }
                    // Shown for every successful response, including platforms other than wechat
                    // and qq, which update no state.
                    getView().showMsg("绑定成功");
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed bind resets only the platform that was being bound, then lets
                        // BaseErrorConsumer report the error.
                        if (platform.equals("wechat")) {
                            oauthWechat.setBinded(false);
                            getView().updateBindWechatSwitchView(false, "");
                        } else if (platform.equals("qq")) {
                            oauthQq.setBinded(false);
                            getView().updateBindQqSwitchView(false, "");
                        }
                        super.accept(throwable);
                    }
                }));
    }
}
