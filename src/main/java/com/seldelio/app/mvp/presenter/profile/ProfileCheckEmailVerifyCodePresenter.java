/*
 * Runs the email verification steps. It can send a code to the current email or to a new login
 * email, check a code for the current email, and submit the new email together with its code. Each
 * send stores the random key returned with the code in mCurrentRandomKey, and the next verify or
 * submit call sends that key back, so a send must succeed first. Every request shows loading, runs
 * on io and is handled on ui. On failure only the loading indicator is hidden.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileCheckEmailVerifyCodeContract;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCodeResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileCheckEmailVerifyCodePresenter
	extends RxPresenter<ProfileCheckEmailVerifyCodeContract.View> implements ProfileCheckEmailVerifyCodeContract.Presenter {
	
	/**
	 * Null until a send succeeds or keepRandomKey is called. Each later send overwrites it, so
	 * only the newest code's key is submitted.
	 */
	private String mCurrentRandomKey;

	@Inject
	public ProfileCheckEmailVerifyCodePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
			CompositeDisposable disposable) {
		super(dataManager, schedulerProvider, disposable);
	}

	/**
	 * Also callable through the contract, and it replaces any key stored by an earlier send.
	 */
	@Override
	public void keepRandomKey(String randomKey) {
		mCurrentRandomKey = randomKey;
	}

	@Override
	public void sendLoginEmailVerifyCode(String loginEmail, String previousToken) {
		getView().showLoading();
		// loginEmail and previousToken go to the data manager unchanged. The same token is needed
		// again when submitLoginEmail runs.
		getCompositeDisposable().add(getDataManager().sendLoginEmailVerifyCode(loginEmail, previousToken)
															.subscribeOn(getSchedulerProvider().io())
															.observeOn(getSchedulerProvider().ui())
															.subscribe(body -> {
																getView().hideLoading();
																EmailVerifyCodeResponse response = new Gson().fromJson(body.string()
																									, EmailVerifyCodeResponse.class);
																// Stores the key for the code just sent, then starts
																// the view's countdown with the remaining_time the
																// server returned.
																keepRandomKey(response.getEmail_verify_code().getRandom_key());
																getView().beginCountdown(response.getEmail_verify_code().getRemaining_time());
															}, (Throwable e) -> getView().hideLoading()));
	}

	@Override
	public void submitLoginEmail(String loginEmail, String verifyCode, String previousToken) {
		getView().showLoading();
		// Sends whatever key was stored last. If no send has succeeded yet, that key is null.
		getCompositeDisposable().add(getDataManager().submitLoginEmail(loginEmail, verifyCode, mCurrentRandomKey, previousToken)
															.subscribeOn(getSchedulerProvider().io())
															.observeOn(getSchedulerProvider().ui())
															.subscribe(body -> {
																// After the server accepts the new email, the cached
																// login email gets its new value and is marked as
																// already bound. This happens before the event is
																// posted, so listeners read the updated settings.
																UserManager.shareManager().getSetting().getSettings().getLoginEmail().setValue(loginEmail);
																UserManager.shareManager().getSetting().getSettings().getLoginEmail().setAlready(true);
																// Posted as a plain String event, so subscribers
																// must match this exact text.
																EventBus.getDefault().post("user_settings_success_event");
																getView().hideLoading();
																getView().launchBindEmailSuccessView(loginEmail);
															}, (Throwable e) -> getView().hideLoading()));
	}

	@Override
	public void sendPreviousEmailVerifyCode() {
		getView().showLoading();
		// Same flow as sendLoginEmailVerifyCode, but it targets the current email and needs no
		// arguments. It also overwrites the stored key.
		getCompositeDisposable().add(getDataManager().sendPreviousEmailVerifyCode()
															.subscribeOn(getSchedulerProvider().io())
															.observeOn(getSchedulerProvider().ui())
															.subscribe(body -> {
																getView().hideLoading();
																EmailVerifyCodeResponse response = new Gson().fromJson(body.string()
																									, EmailVerifyCodeResponse.class);
																keepRandomKey(response.getEmail_verify_code().getRandom_key());
																getView().beginCountdown(response.getEmail_verify_code().getRemaining_time());
															}, (Throwable e) -> getView().hideLoading()));
	}

	@Override
	public void verifyPreviousEmail(String verifyCode) {
		getView().showLoading();
		// Pairs the typed code with the key from the last sent code.
		getCompositeDisposable().add(getDataManager().verifyPreviousEmail(verifyCode, mCurrentRandomKey)
															.subscribeOn(getSchedulerProvider().io())
															.observeOn(getSchedulerProvider().ui())
															.subscribe(body -> {
																getView().hideLoading();
																// Gson parses the body into a generic map and
																// "token" is read from it. A missing token passes
																// null to the view. A non-string token makes the
																// cast throw, and RxJava then routes that to the
																// error consumer, which only hides loading.
																Map<String, Object> map = new Gson().fromJson(body.string()
																				, new TypeToken<Map<String, Object>>(){}.getType());
																getView().launchBindNewEmailView((String) map.get("token"));
															}, (Throwable e) -> getView().hideLoading()));
	}
	
}
