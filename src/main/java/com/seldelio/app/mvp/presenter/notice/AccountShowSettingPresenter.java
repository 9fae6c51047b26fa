/*
 * Drives the account settings screen. Each public method starts one request through DataManager,
 * subscribes on the io scheduler, delivers the result on the ui scheduler and registers the
 * subscription in the shared CompositeDisposable. The follow, unfollow, black and block calls
 * decode the reply into an AccountOperate.Account, post it on the default EventBus and push its
 * following, blocked and blacked flags to the view. Failures go to a BaseErrorConsumer subclass,
 * which first resets local UI state, such as the loading indicator, a switch or the cancel-follow
 * button, and then delegates to the base handler.
 */
package com.seldelio.app.mvp.presenter.notice;

import android.text.TextUtils;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.notice.AccountShowSettingContract;
import com.seldelio.app.mvp.model.entity.account.AccountOperate;
import com.seldelio.app.mvp.model.entity.forum.ComplaintItemData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * getView() is dereferenced without a null check, both when a method starts and inside its
 * callbacks, so a view must be attached at both times.
 */
public class AccountShowSettingPresenter extends RxPresenter<AccountShowSettingContract.View> implements AccountShowSettingContract.Presenter{


    /**
     * Dagger builds this through AccountShowSettingPresenter_Factory. The three dependencies go
     * straight to RxPresenter, and the methods here reach them through getDataManager,
     * getSchedulerProvider and getCompositeDisposable.
     */
    @Inject
    public AccountShowSettingPresenter(DataManager dataManager,
                                       SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Asks for the complaint status of an item of type "account" with the given id. The loader is
     * shown before the request and hidden in both the success and the error callback.
     */
    @Override
    public void getAccountComplaintStatu(String accountId) {
        getView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getComplaintItemStatu("account", accountId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                // responseBody.string() reads the whole body at once, and an
                                // OkHttp body can be read only once, so this parse is the only use
                                // of the reply.
                                ComplaintItemData data=new Gson().fromJson(responseBody.string(),ComplaintItemData.class);
                                // Only the exact status "pending" opens the complaint view with
                                // the full data. Any other value, for example "closed", shows
                                // data.getReason() as a message instead.
                                if (data.getComplaint_item().getStatus().equals("pending")){
                                    getView().openComplaintView(data);
                                }else {
                                    getView().showMsg(data.getReason());
                                }
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){
                            // Hides the loader first, then hands the throwable to
                            // BaseErrorConsumer for its shared handling.
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Sends the new remark name to updateAccountInfo, with "remark_name" as the field argument.
     * This method does not use the loading indicator.
     */
    @Override
    public void updateAccountRemarkName(String accountId, String remark_name) {
        // TextUtils.isEmpty is true for both null and "", so either value skips the request and
        // nothing reaches the view.
        if (TextUtils.isEmpty(remark_name))return;
       getCompositeDisposable().add(
                getDataManager().updateAccountInfo(accountId,remark_name,"remark_name")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {

                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }
                        })
        );
    }
    /**
     * Shows the loader and asks DataManager to create a following for the account. On either
     * outcome it hides the loader and re-enables the cancel-follow button.
     */
    @Override
    public void addFollowFriend(String accountId) {
        getView().showLoading();
        getCompositeDisposable().add(
                getDataManager().createFollowingAccount(accountId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                Gson gson=new Gson();
                                // The reply is parsed as an AccountOperate wrapper and only its
                                // Account is kept. The same parse, post and update sequence runs
                                // in every follow, black and block success callback.
                                AccountOperate.Account account=gson.fromJson(responseBody.string(), AccountOperate.class).getAccount();
                                // Posts the Account on the default EventBus, so any subscriber
                                // registered for Account events gets the updated flags.
                                EventBus.getDefault().post(account);
                                // The view gets the three flags as the server reported them, not
                                // values assumed from the request that was sent.
                                getView().updateAccountState(account.isFollowing(),account.isBlocked(),account.isBlacked());
                                getView().setCancelFollowButtonEnable(true);
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                // The cancel-follow button is re-enabled on failure as well as on
                                // success, so it is never left disabled after a reply.
                                getView().setCancelFollowButtonEnable(true);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Works like addFollowFriend but calls destroyFollowingAccount. The reply handling, the loader
     * and the button re-enable are the same.
     */
    @Override
    public void cancelFollowFriend(String accountId) {
        getView().showLoading();
        getCompositeDisposable().add(
                getDataManager().destroyFollowingAccount(accountId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                Gson gson=new Gson();
                                AccountOperate.Account account=gson.fromJson(responseBody.string(), AccountOperate.class).getAccount();
                                EventBus.getDefault().post(account);
                                getView().updateAccountState(account.isFollowing(),account.isBlocked(),account.isBlacked());
                                getView().setCancelFollowButtonEnable(true);
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                getView().setCancelFollowButtonEnable(true);
                              super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Does not call showLoading itself, but both callbacks call hideLoading. On success the view
     * gets the server's flags first and then a fixed confirmation message.
     */
    @Override
    public void createBlackAccount(String accountId) {
        getCompositeDisposable().add(
                getDataManager().createBlackAccount(accountId).subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                Gson gson=new Gson();
                                AccountOperate.Account account=gson.fromJson(responseBody.string(), AccountOperate.class).getAccount();
                                EventBus.getDefault().post(account);
                                getView().updateAccountState(account.isFollowing(),account.isBlocked(),account.isBlacked());
                                getView().showMsg("操作成功");
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                // On failure the black switch is set to false, the opposite of
                                // what destroyBlackAccount's error path sets, and then the base
                                // handler runs.
                                getView().updateBlackSwitchState(false);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Follows the same flow as createBlackAccount against destroyBlackAccount, but a failure sets
     * the black switch to true.
     */
    @Override
    public void destroyBlackAccount(String accountId) {
        getCompositeDisposable().add(
                getDataManager().destroyBlackAccount(accountId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                Gson gson=new Gson();
                                AccountOperate.Account account=gson.fromJson(responseBody.string(), AccountOperate.class).getAccount();
                                EventBus.getDefault().post(account);
                                getView().updateAccountState(account.isFollowing(),account.isBlocked(),account.isBlacked());
                                getView().showMsg("操作成功");
                            }
                        }, new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                getView().updateBlackSwitchState(true);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * Applies the same pattern to the block relationship. Success updates the flags and shows the
     * confirmation, and failure sets the block switch to false.
     */
    @Override
    public void createBlockAccount(String accountId) {
        getCompositeDisposable().add(
                getDataManager().createBlockAccount(accountId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                Gson gson=new Gson();
                                AccountOperate.Account account=gson.fromJson(responseBody.string(), AccountOperate.class).getAccount();
                                EventBus.getDefault().post(account);
                                getView().updateAccountState(account.isFollowing(),account.isBlocked(),account.isBlacked());
                                getView().showMsg("操作成功");
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                getView().updateBlockSwitchState(false);
                                super.accept(throwable);
                            }
                        })
        );
    }

    /**
     * On failure the block switch is set to true, the counterpart of createBlockAccount's false.
     */
    @Override
    public void destroyBlockAccount(String accountId) {
        getCompositeDisposable().add(
                getDataManager().destroyBlockAccount(accountId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                Gson gson=new Gson();
                                AccountOperate.Account account=gson.fromJson(responseBody.string(), AccountOperate.class).getAccount();
                                EventBus.getDefault().post(account);
                                getView().updateAccountState(account.isFollowing(),account.isBlocked(),account.isBlacked());
                                getView().showMsg("操作成功");
                            }
                        },new BaseErrorConsumer(getView(), getDataManager()){
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                getView().updateBlockSwitchState(true);
                                super.accept(throwable);
                            }
                        })
        );
    }
}
