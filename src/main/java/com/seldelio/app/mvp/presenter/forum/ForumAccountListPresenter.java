/*
 * Loads the accounts the current user follows and runs an account search by keywords, parsing raw
 * response bodies into entity objects with Gson. Each request shows a loading indicator first, and
 * both its success and error consumers hide it again. Requests run on the io scheduler, deliver on
 * the ui scheduler and are added to the shared CompositeDisposable, and failures reach
 * BaseErrorConsumer after the indicator is hidden.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumAccountListContract;
import com.seldelio.app.mvp.model.entity.account.FollowingAccounts;
import com.seldelio.app.mvp.model.entity.account.ForumAccountData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ForumAccountListPresenter extends RxPresenter<ForumAccountListContract.View>
                                        implements ForumAccountListContract.Presenter {

    @Inject
    public ForumAccountListPresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getAccountList() {
        // Loading is shown before the request is built, and both consumers below hide it once the
        // call ends.
        getView().showLoading();
        // All arguments are fixed ("myself", four nulls, "scroll" and 20), so every call sends the
        // same request, and no cursor or page is kept between calls.
        getCompositeDisposable().add(getDataManager().getFollowingAccounts("myself",
                null, null, null, null, "scroll", 20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        // The body is read as a string once and mapped to FollowingAccounts, and
                        // only its following-accounts list is passed to the view.
                        FollowingAccounts followingAccounts = new Gson().fromJson(responseBody.string(), FollowingAccounts.class);
                        getView().showAccountList(followingAccounts.getFollowing_accounts());
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Hides loading before the shared handler, so the indicator also clears on
                        // failure.
                        getView().hideLoading();
                        super.accept(e);
                    }
                }
        ));
    }

    @Override
    public void getSearchAccountList(String keywords) {
        getView().showLoading();
        // Sends the keywords with the friends-only flag false, three nulls, "count" and 20;
        // nothing from earlier searches is carried into this call.
        getCompositeDisposable().add(getDataManager().searchAccountList(keywords, false,
                null, null, null, "count", 20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                        getView().hideLoading();
                        ForumAccountData forumAccountData = new Gson().fromJson(responseBody.string(), ForumAccountData.class);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Hides loading on failure before the shared error handling.
                        getView().hideLoading();
                        super.accept(e);
                    }
                }));
    }
}
