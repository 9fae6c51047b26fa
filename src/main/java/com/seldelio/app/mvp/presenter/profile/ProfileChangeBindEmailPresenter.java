/*
 * Asks the server to send a verification code to the currently bound email, then hands the parsed
 * code object to the view so it can open the screen for verifying that email. The request runs on
 * the io scheduler and the result is handled on the ui scheduler.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileChangeBindEmailContract;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCodeResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileChangeBindEmailPresenter
	extends RxPresenter<ProfileChangeBindEmailContract.View> implements ProfileChangeBindEmailContract.Presenter {
 
	@Inject
	public ProfileChangeBindEmailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
			CompositeDisposable disposable) {
		super(dataManager, schedulerProvider, disposable);
	}
	
	@Override
	public void sendPreviousEmailVerifyCode() {
		getView().showLoading();
		// The subscription goes into the shared CompositeDisposable, so disposing it drops a
		// request still in flight. On failure the loading indicator is hidden and the view is told
		// nothing else.
		getCompositeDisposable().add(getDataManager().sendPreviousEmailVerifyCode()
															.subscribeOn(getSchedulerProvider().io())
															.observeOn(getSchedulerProvider().ui())
															.subscribe(body -> {
																getView().hideLoading();
																// If reading or parsing the body throws here, RxJava
																// passes the exception to the error consumer below.
																// Loading has already been hidden by then.
																EmailVerifyCode emailVerifyCode = new Gson().fromJson(body.string()
																			, EmailVerifyCodeResponse.class).getEmail_verify_code();
																getView().launchVerifyPreviousEmailView(emailVerifyCode);
															}, (Throwable e) -> getView().hideLoading()));
	}
	
}
