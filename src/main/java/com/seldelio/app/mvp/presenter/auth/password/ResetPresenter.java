/*
 * Presenter for the last step of password reset. It checks the two password fields locally, then
 * sends the token and password through DataManager. The server's reply carries an account that is
 * stored as the current one, so a successful reset also logs the user in. Then user data is
 * refreshed, login events are posted and the view is closed.
 */
package com.seldelio.app.mvp.presenter.auth.password;

import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.auth.password.ResetContract;
import com.seldelio.app.mvp.model.entity.auth.ResetPasswordResponse;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ResetPresenter extends RxPresenter<ResetContract.View>
        implements ResetContract.Presenter {

    @Inject
    public ResetPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Only the first failing check is shown. For example, password "abc" with an empty
     * confirmation shows only the confirm-password message and sends no request.
     */
    @Override
    public void resetPassword(String token, String password, String confirmPassword) {
        // StringUtils.isEmpty treats null and "" as empty. A password of spaces passes this check.
        if (StringUtils.isEmpty(password)) {
            getView().showErrorMsg(R.string.password_cannot_empty);
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            getView().showErrorMsg(R.string.confirm_password_cannot_empty);
            return;
        }
        // The match is exact and case-sensitive; "Abc" and "abc" are rejected as different.
        if (!password.equals(confirmPassword)) {
            getView().showErrorMsg(R.string.input_again_password);
            return;
        }
        // The token is passed unchecked. It comes from the previous verification step, so any
        // token check happens on the server.
        getCompositeDisposable().add(getDataManager().resetPassword(token, password)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResetPasswordResponse>() {
                    @Override
                    public void accept(ResetPasswordResponse resetPasswordResponse) throws Exception {

                        // Storing the account from the reset response is what signs the user in;
                        // the refresh calls below rely on it.
                        getDataManager().setCurrentAccount(resetPasswordResponse.getCurrent_account());
                        getView().showMsg(R.string.reset_password_success);
                        UserManager.shareManager().updateUserInfo();
                        UserManager.shareManager().updateUserSettings();
                        // The same two events are posted as after a regular login, so listeners
                        // treat a reset as a sign-in.
                        EventBus.getDefault().post("user_login_success_event");
                        EventBus.getDefault().post("clean_login_register_view_event");
                        getView().closeView();
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable error) throws Exception {
                        super.accept(error);
                    }
                }));
    }
}
