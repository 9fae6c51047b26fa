/*
 * Sends a password change through DataManager and drives the view's loading, message and close
 * steps around that single request. On success it shows a confirmation and closes the screen; on
 * failure it hides the loading indicator and leaves error reporting to the shared base consumer.
 */
package com.seldelio.app.mvp.presenter.profile;

import android.text.TextUtils;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileModifyPasswordContract;
import com.seldelio.app.utils.rx.SchedulerProvider;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 修改密码P层
 */
public class  ProfileModifyPasswordPresenter extends RxPresenter<ProfileModifyPasswordContract.View>
implements ProfileModifyPasswordContract.Presenter{


    @Inject
    public ProfileModifyPasswordPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void modifyPassword(String oldPassword, String newPassword, String confirmNewPassword) {
        // The loading indicator shown here is hidden on both the success and error paths below.
        getView().showLoading();
        // An empty or null old password becomes null, so an empty string such as "" is sent as no
        // old password at all.
        oldPassword = TextUtils.isEmpty(oldPassword) ? null : oldPassword;
        getCompositeDisposable().add(getDataManager()
                .updatePassword(oldPassword, newPassword)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        // The loading indicator is hidden before the success message is shown and
                        // the view is closed.
                        getView().hideLoading();
                        getView().showMsg(R.string.modify_password_success);
                        getView().closeView();
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Hides the loading indicator before the base consumer reports the error.
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }
}
