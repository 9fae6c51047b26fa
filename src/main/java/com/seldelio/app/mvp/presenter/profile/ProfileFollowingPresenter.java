/*
 * Loads the current user's following list in pages of 20 and lets the view unfollow an entry. Both
 * public load methods go through one private request that takes its cursor from the list kept
 * here: the last item's cursor pages older entries, and the first item's cursor fetches newer
 * ones. Gson parses the response body, and the new entries are merged into that list before they
 * reach the view, so the two ends of the list stay the cursors for the next call. Requests run on
 * the io scheduler, results are delivered on the ui scheduler, and each subscription is added to
 * the shared composite disposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFollowingContract;
import com.seldelio.app.mvp.model.entity.account.FollowingAccount;
import com.seldelio.app.mvp.model.entity.account.FollowingAccounts;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileFollowingPresenter extends RxPresenter<ProfileFollowingContract.View>
        implements ProfileFollowingContract.Presenter {

    /**
     * Every account loaded so far, with the newest at index 0. Only its first and last cursors are
     * read, and they drive the paging; cancelFollowingAccount does not change it.
     */
    private List<FollowingAccount> mFollowingAccounts = new ArrayList<>();

    @Inject
    public ProfileFollowingPresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestFollowingAccounts() {
        getFollowingAccounts(false);
    }

    @Override
    public void getMoreFollowingAccounts() {
        getFollowingAccounts(true);
    }

    /**
     * When isMore is true, older entries are paged through max_cursor; when it is false, newer
     * ones are requested through min_cursor. If the list is empty, both cursors stay null, so the
     * first call from either entry point asks for an unbounded first page. Example: the list holds
     * A..T, 20 items; isMore true sends T's cursor as max_cursor, and false sends A's cursor as
     * min_cursor.
     */
    private void getFollowingAccounts(final boolean isMore) {

        String max_cursor = null;
        String min_cursor = null;
        if (mFollowingAccounts.size() > 0) {
            if (isMore) {
                max_cursor = mFollowingAccounts.get(mFollowingAccounts.size() - 1).getCursor();
            } else {
                min_cursor = mFollowingAccounts.get(0).getCursor();
            }
        }
        // At most one of max_cursor and min_cursor is non-null. The other arguments are fixed, and
        // 20 is the page size.
        getCompositeDisposable().add(getDataManager().getFollowingAccounts("myself",
                null,
                max_cursor,
                min_cursor,
                null,
                "scroll",
                20)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                            getView().hideLoading();
                            // The body is read as a string and parsed by Gson into
                            // FollowingAccounts.
                            FollowingAccounts followingAccounts = new Gson()
                                    .fromJson(responseBody.string(), FollowingAccounts.class);
                            // An empty page leaves both the list and the view unchanged, apart
                            // from hiding loading.
                            if (followingAccounts.getFollowing_accounts().size() > 0) {
                                if (isMore) {
                                    mFollowingAccounts.addAll(followingAccounts.getFollowing_accounts());
                                    getView().showMoreFollowingAccounts(followingAccounts.getFollowing_accounts());
                                } else {
                                    // Newer entries are inserted at index 0 so the first element
                                    // stays the newest, which keeps min_cursor correct for the
                                    // next refresh.
                                    mFollowingAccounts.addAll(0, followingAccounts.getFollowing_accounts());
                                    getView().showLatestFollowingAccounts(followingAccounts.getFollowing_accounts());
                                }
                            }
                        }
                        , new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                // The view is checked for null before loading is hidden, and then
                                // the shared handling in BaseErrorConsumer runs.
                                if (ProfileFollowingPresenter.this.getView() != null)
                                    ProfileFollowingPresenter.this.getView().hideLoading();
                                super.accept(throwable);
                            }
                        }));

    }

    @Override
    public void cancelFollowingAccount(FollowingAccount followingAccount) {


        // Sends the unfollow request using the account's uuid. On success the view removes that
        // row, while mFollowingAccounts keeps the entry.
        getCompositeDisposable().add(getDataManager().destroyFollowingAccount(followingAccount.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                            getView().hideLoading();
                            getView().removeFollowingAccount(followingAccount);
                        }
                        , new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                ProfileFollowingPresenter.this.getView().hideLoading();
                                super.accept(throwable);
                            }
                        }));

    }
}
