/*
 * Drives the profile settings screen: phone and WeChat binding state, cache size and clearing, and
 * logout. It keeps two pieces of state. mUserSettings holds the settings read from UserManager,
 * and oauthWechat is the WeChat binding object that drives the view's switch. loadSettings shows
 * the stored settings or asks UserManager to refresh them, and updateSettings reads them again.
 * loadLatestSettings fetches both bindings from the server and copies them into mUserSettings.
 * Binding goes through OAuthUtils and then oauthVerifyComplete, and unbinding goes through
 * oauthUnbind; each path updates oauthWechat and the switch.
 */
package com.seldelio.app.mvp.presenter.profile;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileSettingContract;
import com.seldelio.app.mvp.model.entity.profile.UserSettings;
import com.seldelio.app.utils.FileUtils;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileSettingPresenter extends RxPresenter<ProfileSettingContract.View>
        implements ProfileSettingContract.Presenter {

    /**
     * Null until a load method, updateSettings or a successful bind sets it. The bind and unbind
     * callbacks dereference it, so settings must have been shown first.
     */
    private UserSettings.Settings.OauthWechat oauthWechat;
    private UserSettings mUserSettings;

    @Inject
    public ProfileSettingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // May be null here when UserManager has no settings yet; loadSettings treats that as
        // "refresh needed".
        mUserSettings = UserManager.shareManager().getSetting();
    }

    @Override
    public void loadLatestSettings() {
        getCompositeDisposable().add(getDataManager().getProfileSettingList("login_mobile,oauth_wechat")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().hideLoading();
                    // Parses the full UserSettings but keeps only its settings part, the two
                    // sections named in the request.
                    UserSettings.Settings settings = new Gson().fromJson(body.string(), UserSettings.class).getSettings();
                    getView().showIsBindMobile(settings.getLoginMobile().isAlready(), settings.getLoginMobile().getValue());
                    oauthWechat  = settings.getOauthWechat();
                    getView().showIsBindWechat(oauthWechat);
                    // Copying the fresh values into mUserSettings means a later loadSettings shows
                    // them without a new request.
                    if (mUserSettings != null) {
                        mUserSettings.getSettings().setLoginMobile(settings.getLoginMobile());
                        mUserSettings.getSettings().setOauthWechat(oauthWechat);
                    }
                }, new BaseErrorConsumer(getView(),getDataManager()){
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public UserSettings.Settings.OauthWechat getOAuthWechatState() {
        return oauthWechat ;
    }

    @Override
    public void unbindWechat(String strategyId) {
        getCompositeDisposable().add(getDataManager().oauthUnbind("wechat",strategyId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    // The local flag is cleared first, so getOAuthWechatState reports unbound from
                    // then on.
                    oauthWechat.setBinded(false);
                    getView().showMsg("解绑成功");
                    getView().updateBindWechatSwitchView(false,"");
                }, new BaseErrorConsumer(getView(),getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the switch is set back to bound with the stored nickname,
                        // undoing the user's toggle; this needs info to be present.
                        oauthWechat.setBinded(true);
                        getView().updateBindWechatSwitchView(true, oauthWechat.getInfo().getNick_name());
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void updateSettings() {
        // Reads the settings from UserManager again, so values fetched since construction are
        // picked up. If they are still null, nothing changes.
        mUserSettings = UserManager.shareManager().getSetting();
        if (mUserSettings != null){
            oauthWechat  = mUserSettings.getSettings().getOauthWechat();
            getView().showIsBindMobile(mUserSettings.getSettings().getLoginMobile().isAlready(),mUserSettings.getSettings().getLoginMobile().getValue());
            getView().showIsBindWechat(oauthWechat);
        }
    }


    @Override
    public void loadSettings() {
        if (mUserSettings != null){
            oauthWechat  = mUserSettings.getSettings().getOauthWechat();
            getView().showIsBindMobile(mUserSettings.getSettings().getLoginMobile().isAlready(),mUserSettings.getSettings().getLoginMobile().getValue());
            getView().showIsBindWechat(oauthWechat);
        }else {
            // No stored settings: show loading and ask UserManager to fetch. Nothing is displayed
            // until the settings are read back, for example through updateSettings.
            getView().showLoading();
            UserManager.shareManager().updateUserSettings();
        }
    }


    @Override
    public void getCacheSize() {
        // The directory size is divided by 1024 twice and suffixed with " M". With whole-number
        // sizes this rounds down, e.g. 5,767,168 becomes "5 M" and anything under 1,048,576
        // becomes "0 M".
        Observable observable=Observable.fromCallable(() -> (FileUtils.getDirSize(SeldelioApplication.getInstance().getCacheDir()))/1024L/1024L+" M");
        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(s -> getView().showCacheSize((String) s), throwable -> {}));
    }

    @Override
    public void cleanCache() {
        try {
            // Glide's memory cache is cleared here on the calling thread. Its disk cache must be
            // cleared off the main thread, hence the separate thread.
            Glide.get(SeldelioApplication.getInstance()).clearMemory();
            new Thread(() -> Glide.get(SeldelioApplication.getInstance()).clearDiskCache()).start();
            FileUtils.deleteCache(SeldelioApplication.getInstance());
            getView().showMsg("清除缓存成功");
            // "0 M" is shown at once, without waiting for the disk-clearing thread to finish.
            getView().showCacheSize("0 M");
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Runs whether or not clearing threw, so user info and settings are always refetched
            // afterwards.
            UserManager.shareManager().updateUserInfo();
            UserManager.shareManager().updateUserSettings();
        }
    }

    @Override
    public void saveSetting() {

    }

    @Override
    public void logoutAccount() {
        UserManager.shareManager().logout();
        getView().closeView();
    }

    @Override
    public void bindWechat(Activity activity) {
        OAuthUtils.OAuth(activity, 100, new OAuthUtils.OAuthListener() {
            @Override
            public void onSuccess(String platform, String openId, String accessToken, int expiredTime) {
                // The int expiry is widened to long here and cast back to int before it is sent.
                oauthVerifyComplete(accessToken,openId,expiredTime);
            }

            @Override
            public void onError(String errorMsg) {
                // Error and cancel both set the switch back to off with an empty nickname, so the
                // view matches the unbound flag.
                oauthWechat.setBinded(false);
                getView().updateBindWechatSwitchView(false,"");
                getView().showMsg(errorMsg);
            }

            @Override
            public void onCancel() {
                oauthWechat.setBinded(false);
                getView().updateBindWechatSwitchView(false,"");
                getView().showMsg("授权取消");
            }
        });
    }
    
    /**
     * Sends the WeChat openId, token and expiry to the server to bind them. On success,
     * oauthWechat is replaced by the response's binding object, so the view shows the server's
     * version.
     */
    private void oauthVerifyComplete(String accessToken, String openId, long time) {
        getCompositeDisposable().add(getDataManager().oauthBindAuthorize("wechat",openId,accessToken,(int)time)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {

                    JsonObject respones = new Gson().fromJson(body.string(),JsonObject.class);
                    // toString gives the element's JSON text, which is parsed again into
                    // OauthWechat. A missing "oauth_login" key throws inside this callback, and
                    // RxJava routes that to the error consumer below.
                    String oauthJson = respones.getAsJsonObject().get("oauth_login").toString();
                    oauthWechat = new Gson().fromJson(oauthJson, UserSettings.Settings.OauthWechat.class);
                    getView().showIsBindWechat(oauthWechat);
                    getView().showMsg("绑定成功");
                }, new BaseErrorConsumer(getView(),getDataManager()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, including a parse failure, leaves the switch off and the
                        // flag unbound.
                        oauthWechat.setBinded(false);
                        getView().updateBindWechatSwitchView(false,"");
                        super.accept(throwable);
                    }
                }));
    }
}
