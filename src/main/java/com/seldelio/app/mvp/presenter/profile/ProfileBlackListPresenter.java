/*
 * Keeps a cursor-paged list of the user's black-listed accounts for a view and removes entries on
 * request. getLatestBlackList and getMoreBlackList set a load-more flag and then share one fetch
 * routine. That routine sends the last item's cursor as max cursor when loading more, and the
 * first item's cursor as since cursor otherwise. Each batch is appended or prepended to
 * mBlackAccounts and passed to the matching view method. Every request runs on io, delivers on ui
 * and is added to the CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBlackListContract;
import com.seldelio.app.mvp.model.entity.account.BlackAccount;
import com.seldelio.app.mvp.model.entity.account.BlackAccountData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileBlackListPresenter extends RxPresenter<ProfileBlackListContract.View> implements ProfileBlackListContract.Presenter {

    /**
     * Set by the two public load methods just before each fetch.
     */
    private boolean mIsLoadMore = false;
    /**
     * Every account received so far, with refresh batches prepended and load-more batches
     * appended. It supplies both paging cursors.
     */
    private List<BlackAccount> mBlackAccounts;

    @Inject
    public ProfileBlackListPresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        mBlackAccounts = new ArrayList<>();
    }

    private void getBlackAccounts() {
        String maxCursor = null;
        String sinceCursor = null;
        // Copied into a final local because the response arrives later, and another call may flip
        // mIsLoadMore before then.
        final boolean isLoadMore = mIsLoadMore;
        // On the first load the list is empty, so both cursors stay null and neither is sent.
        if (mBlackAccounts.size() > 0) {
            if (mIsLoadMore) {
                maxCursor = mBlackAccounts.get(mBlackAccounts.size() - 1).getCursor();
            } else {
                sinceCursor = mBlackAccounts.get(0).getCursor();
            }
        }
        // The query is fixed: owner "myself", mode "scroll", page size 20, with the remaining
        // arguments passed as null.
        getCompositeDisposable().add(
                getDataManager().getBlackAccounts("myself", null, maxCursor, sinceCursor, null, "scroll", 20)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                new Consumer<ResponseBody>() {
                                    @Override
                                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                        // Loading is hidden before parsing, so it clears even when
                                        // the page is empty.
                                        getView().hideLoading();
                                        Gson gson = new Gson();
                                        BlackAccountData notificationsData = gson.fromJson(responseBody.string(), BlackAccountData.class);
                                        // An empty page changes neither the list nor the view.
                                        if (notificationsData.getBlack_accounts().size() > 0) {
                                            if (isLoadMore) {
                                                mBlackAccounts.addAll(notificationsData.getBlack_accounts());
                                                getView().showMoreBlackAccounts(notificationsData.getBlack_accounts());
                                            } else {
                                                // Prepending keeps index 0 holding the cursor for
                                                // the next refresh. For example, a list [A, B] plus
                                                // a batch [X, Y] becomes [X, Y, A, B], and the next
                                                // since cursor comes from X.
                                                mBlackAccounts.addAll(0, notificationsData.getBlack_accounts());
                                                getView().showLatestBlackAccounts(notificationsData.getBlack_accounts());
                                            }
                                        }
                                    }
                                }, new BaseErrorConsumer(getView(), getDataManager()) {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        getView().hideLoading();
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getLatestBlackList() {
        mIsLoadMore = false;
        getBlackAccounts();
    }

    @Override
    public void getMoreBlackList() {
        mIsLoadMore = true;
        getBlackAccounts();
    }

    @Override
    public void removeBlackAccount(BlackAccount blackAccount) {
        // The request is keyed by the account's uuid.
        getCompositeDisposable().add(
                getDataManager().destroyBlackAccount(blackAccount.getUuid())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                new Consumer<ResponseBody>() {
                                    @Override
                                    public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                        getView().hideLoading();
                                        // The view is told to drop the entry only after the server
                                        // call succeeds. On failure, loading is hidden and the
                                        // base error handling runs.
                                        getView().removeBlackAccount(blackAccount);
                                    }
                                }, new BaseErrorConsumer(getView(), getDataManager()) {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        getView().hideLoading();
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }
}
