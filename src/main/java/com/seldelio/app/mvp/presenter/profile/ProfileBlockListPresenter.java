/*
 * Keeps a cursor-paged list of the user's blocked accounts for a view and removes entries on
 * request. getLatestBlockList and getMoreBlockList set a load-more flag and then share one fetch
 * routine. That routine sends the last item's cursor as max cursor when loading more, and the
 * first item's cursor as since cursor otherwise. Each batch is appended or prepended to
 * mBlockAccounts and passed to the matching view method. Every request runs on io, delivers on ui
 * and is added to the CompositeDisposable.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBlockListContract;
import com.seldelio.app.mvp.model.entity.account.BlockAccount;
import com.seldelio.app.mvp.model.entity.account.BlockAccountData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileBlockListPresenter extends RxPresenter<ProfileBlockListContract.View> implements ProfileBlockListContract.Presenter {

    /**
     * Set by the two public load methods just before each fetch.
     */
    private boolean mIsLoadMore = false;
    /**
     * Every account received so far, with refresh batches prepended and load-more batches
     * appended. It supplies both paging cursors.
     */
    private List<BlockAccount> mBlockAccounts;

    @Inject
    public ProfileBlockListPresenter(DataManager dataManager,
                                     SchedulerProvider schedulerProvider,
                                     CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        mBlockAccounts = new ArrayList<>();
    }

    private void getBlockAccounts() {
        String maxCursor = null;
        String sinceCursor = null;
        // Copied into a final local because the response arrives later, and another call may flip
        // mIsLoadMore before then.
        final boolean isLoadMore = mIsLoadMore;
        // On the first load the list is empty, so both cursors stay null and neither is sent.
        if (mBlockAccounts.size() > 0) {
            if (mIsLoadMore) {
                maxCursor = mBlockAccounts.get(mBlockAccounts.size() - 1).getCursor();
            } else {
                sinceCursor = mBlockAccounts.get(0).getCursor();
            }
        }
        // The query is fixed: owner "myself", mode "scroll", page size 20, with the remaining
        // arguments passed as null.
        getCompositeDisposable().add(
                getDataManager().getBlockAccounts("myself", null, maxCursor, sinceCursor, null, "scroll", 20)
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
                                        BlockAccountData notificationsData = gson.fromJson(responseBody.string(), BlockAccountData.class);
                                        // An empty page changes neither the list nor the view.
                                        if (notificationsData.getBlock_accounts().size() > 0) {
                                            if (isLoadMore) {
                                                mBlockAccounts.addAll(notificationsData.getBlock_accounts());
                                                getView().showMoreBlockAccounts(notificationsData.getBlock_accounts());
                                            } else {
                                                // Prepending keeps index 0 holding the cursor for
                                                // the next refresh. For example, a list [A, B] plus
                                                // a batch [X, Y] becomes [X, Y, A, B], and the next
                                                // since cursor comes from X.
                                                mBlockAccounts.addAll(0, notificationsData.getBlock_accounts());
                                                getView().showLatestBlockAccounts(notificationsData.getBlock_accounts());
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
    public void getLatestBlockList() {
        mIsLoadMore = false;
        getBlockAccounts();
    }

    @Override
    public void getMoreBlockList() {
        mIsLoadMore = true;
        getBlockAccounts();
    }

    @Override
    public void removeBlockAccount(BlockAccount blockAccount) {
        // The request is keyed by the account's uuid.
        getCompositeDisposable().add(
                getDataManager().destroyBlockAccount(blockAccount.getUuid())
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
                                        getView().removeBlockAccount(blockAccount);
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
