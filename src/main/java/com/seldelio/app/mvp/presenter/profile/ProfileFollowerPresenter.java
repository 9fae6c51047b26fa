/*
 * Loads the accounts that follow the current user ("myself") in pages of 20, and lets the user
 * follow or unfollow each of them. getLatestFollowedAccounts and getMoreFollowedAccounts both go
 * through getFollowedAccounts. Newer accounts are requested with the cursor of the first kept
 * account and placed at the front; older ones use the cursor of the last kept account and go at
 * the end. The follow and unfollow calls change an account's following flag only after the server
 * accepts, then ask the view to redraw that account.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFollowerContract;
import com.seldelio.app.mvp.model.entity.account.FollowedAccount;
import com.seldelio.app.mvp.model.entity.account.FollowedAccountData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人主页粉丝列表界面逻辑
 */
public class ProfileFollowerPresenter extends RxPresenter<ProfileFollowerContract.View> implements ProfileFollowerContract.Presenter {
    /**
     * Accounts in display order, newest first; its first entry supplies the cursor for refresh and
     * its last entry the cursor for paging.
     */
    private List<FollowedAccount> mFollowedAccounts = new ArrayList<>();

    @Inject
    public ProfileFollowerPresenter(DataManager dataManager, SchedulerProvider scheduler, CompositeDisposable compositeDisposable) {
        super(dataManager, scheduler, compositeDisposable);
    }

    private void getFollowedAccounts(boolean isLoadMore) {
        String last_cursor = null;
        String since_cursor = null;
        // With no accounts held both cursors stay null, so either call then fetches the first
        // page.
        if (mFollowedAccounts.size() > 0) {
            if (isLoadMore) {
                last_cursor = mFollowedAccounts.get(mFollowedAccounts.size() - 1).getCursor();
            } else {
                // A refresh asks only for accounts newer than the current top one; e.g. with 20
                // accounts held and 2 new followers, the reply holds 2 accounts, which go ahead of
                // the 20.
                since_cursor = mFollowedAccounts.get(0).getCursor();
            }
        }
        getCompositeDisposable().add(getDataManager().getFollowersAccount("myself", null, last_cursor,
                since_cursor, null, "scroll", 20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().hideLoading();
                    FollowedAccountData followedAccountData = new Gson().fromJson(body.string(), FollowedAccountData.class);
                    // An empty page leaves the kept list alone, and the view gets no call beyond
                    // hiding loading.
                    if (followedAccountData.getFollowed_accounts().size() > 0) {
                        if (isLoadMore) {
                            mFollowedAccounts.addAll(followedAccountData.getFollowed_accounts());
                            getView().showMoreFollowedAccounts(followedAccountData.getFollowed_accounts());
                        } else {
                            // Inserting at index 0 keeps the newest accounts on top, so the next
                            // refresh takes its cursor from them.
                            mFollowedAccounts.addAll(0, followedAccountData.getFollowed_accounts());
                            getView().showLatestFollowedAccounts(followedAccountData.getFollowed_accounts());
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable error) throws Exception {
                        // Guarded so that an error arriving with no view attached still reaches
                        // the base handler.
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                        super.accept(error);
                    }
                }));
    }

    @Override
    public void cancelFollowingAccount(FollowedAccount followedAccount) {
        getCompositeDisposable().add(getDataManager().destroyFollowingAccount(followedAccount.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().hideLoading();
                    // The account object is changed in place, so any list holding that same object
                    // sees the new state.
                    followedAccount.setFollowing(false);
                    getView().updateFollowingState(followedAccount);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable error) throws Exception {
                        getView().hideLoading();
                        super.accept(error);
                    }
                }));
    }

    @Override
    public void createFollowingAccount(FollowedAccount followedAccount) {
        // Mirror of cancelFollowingAccount: it follows the account on the server and sets the flag
        // to true.
        getCompositeDisposable().add(getDataManager().createFollowingAccount(followedAccount.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().hideLoading();
                    followedAccount.setFollowing(true);
                    getView().updateFollowingState(followedAccount);
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable error) throws Exception {
                        getView().hideLoading();
                        super.accept(error);
                    }
                }));
    }

    @Override
    public void getLatestFollowedAccounts() {
        getFollowedAccounts(false);
    }

    @Override
    public void getMoreFollowedAccounts() {
        getFollowedAccounts(true);
    }
}
