/*
 * Asks the server to send a code to the currently bound mobile number. On success it hides
 * loading, calls requestVerifyCode with the given number and the region string "cn", then parses
 * the response and opens the code-check view with the parsed mobile code. On failure it hides
 * loading and passes the error on to BaseErrorConsumer.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileChangeBindMobileContract;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodeResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ProfileChangeBindMobilePresenter
	extends RxPresenter<ProfileChangeBindMobileContract.View> implements ProfileChangeBindMobileContract.Presenter {

	@Inject
	public ProfileChangeBindMobilePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
			CompositeDisposable disposable) {
		super(dataManager, schedulerProvider, disposable);
	}
	
	@Override
	public void sendPreviousMobileVerifyCode(String mobile) {
		// The mobile argument is not part of this request. It is used only after success, in the
		// requestVerifyCode call.
		getCompositeDisposable().add(getDataManager().sendPreviousMobileVerifyCode()
														 		  .subscribeOn(getSchedulerProvider().io())
														 		  .observeOn(getSchedulerProvider().ui())
														 		  .subscribe(body -> {
														 			  getView().hideLoading();
														 			  // This runs before the body is parsed, so it has
														 			  // already happened if the parsing below throws and
														 			  // control moves to the error consumer.
														 			  requestVerifyCode(mobile, "cn");
														 			  MobileVerifyCodeResponse mobileVerifyCodeResponse
														 			  		= new Gson().fromJson(body.string(), MobileVerifyCodeResponse.class);
														 			  getView().launchCheckMobileVerifyCodeView(mobileVerifyCodeResponse.getMobile_verify_code());
														 		  }, new BaseErrorConsumer(getView(), getDataManager()) {
														 			  @Override
														 			  public void accept(Throwable e) throws Exception {
														 				  getView().hideLoading();
														 				  super.accept(e);
														 			  }
														 		  }));
	}
	
}
