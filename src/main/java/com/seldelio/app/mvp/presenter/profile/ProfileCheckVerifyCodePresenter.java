/*
 * Drives a mobile-number verification screen: it asks the data layer to send a code to a new login
 * mobile or to the mobile already bound, checks a code against the previous mobile, and submits a
 * new login mobile. Both send calls parse the JSON reply, store its random key in currentRandomKey
 * and start the view's countdown with the remaining time. verifyPreviousMobile and
 * submitLoginMobile pass that stored key back, so a send (or a keepLatestRandomkey call) must come
 * first, or the field is still null. Every request runs on the io scheduler, reports on the ui
 * scheduler, and is added to the shared CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileCheckVerifyCodeContract;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodeResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class ProfileCheckVerifyCodePresenter extends RxPresenter<ProfileCheckVerifyCodeContract.View> implements ProfileCheckVerifyCodeContract.Presenter {

    /**
     * Holds the random key from the latest successful send; each send overwrites it, so only the
     * newest code's key is kept.
     */
    private String currentRandomKey;

    @Inject
    public ProfileCheckVerifyCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void keepLatestRandomkey(String random_key) {
        this.currentRandomKey = random_key;
    }

    @Override
    public void sendLoginMobileVerifyCode(String mobile, String previousToken) {
        // Loading is shown before subscribing, and both the success and the error path hide it
        // again.
        getView().showLoading();
        // The new mobile, the fixed "cn" value and previousToken go to the data layer; on success
        // the reply's mobile_verify_code supplies both the random key and the countdown length.
        getCompositeDisposable().add(getDataManager().sendLoginMobileVerifyCode(mobile,"cn",previousToken)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getView().hideLoading();
                Gson gson = new Gson();
                // string() consumes the body, so it is read once and parsed straight into
                // MobileVerifyCodeResponse.
                MobileVerifyCodeResponse response = gson.fromJson(responseBody.string(),MobileVerifyCodeResponse.class);
                keepLatestRandomkey(response.getMobile_verify_code().getRandom_key());
                getView().beginCountdown(response.getMobile_verify_code().getRemaining_time());
            }
        }, new BaseErrorConsumer(getView(), getDataManager()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideLoading();
                // On failure the countdown is reset before the base consumer handles the error.
                getView().resetCountdown();
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void sendPreviousMobileVerifyCode() {
        getView().showLoading();
        // Same flow as sendLoginMobileVerifyCode, but no mobile or token is passed because the
        // target is the mobile already bound.
        getCompositeDisposable().add(getDataManager().sendPreviousMobileVerifyCode()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        Gson gson = new Gson();
                        MobileVerifyCodeResponse response = gson.fromJson(responseBody.string(),MobileVerifyCodeResponse.class);
                        keepLatestRandomkey(response.getMobile_verify_code().getRandom_key());
                        getView().beginCountdown(response.getMobile_verify_code().getRemaining_time());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        getView().resetCountdown();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void submitLoginMobile(String mobile,String verifyCode,String token) {
        getView().showLoading();
        // The stored random key is sent with the code; without an earlier send or
        // keepLatestRandomkey call it is null here.
        getCompositeDisposable().add(getDataManager().submitLoginMobile(mobile,verifyCode,"cn",currentRandomKey,token)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                // On success the cached settings' login mobile is updated in memory and marked as
                // set before the event is posted, so subscribers that read settings see the new
                // number.
                UserManager.shareManager().getSetting().getSettings().getLoginMobile().setValue(mobile);
                UserManager.shareManager().getSetting().getSettings().getLoginMobile().setAlready(true);
                // The event is a plain String, so EventBus delivers it to subscribers of String
                // events.
                EventBus.getDefault().post("user_settings_success_event");
                getView().hideLoading();
                getView().launchBindMobileSuccessView(mobile);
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
    public void verifyPreviousMobile(String verifyCode) {
        getView().showLoading();
        // The reply is parsed into a generic map and its "token" entry, cast to String, is passed
        // to the view; if the key is absent the view receives null.
        getCompositeDisposable().add(getDataManager().verifyPreviousMobile(verifyCode,"cn",currentRandomKey)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(new Consumer<ResponseBody>() {
            @Override
            public void accept(ResponseBody responseBody) throws Exception {
                getView().hideLoading();
                Gson gson = new Gson();
                Map<String,Object> response = gson.fromJson(responseBody.string(),new TypeToken<Map<String,Object>>(){}.getType());
                getView().launchBindNewMobileView(((String) response.get("token")));
            }
        }, new BaseErrorConsumer(getView(), getDataManager()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().hideLoading();
                super.accept(throwable);
            }
        }));
    }
}
