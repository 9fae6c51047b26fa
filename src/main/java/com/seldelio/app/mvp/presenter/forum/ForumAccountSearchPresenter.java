/*
 * Runs a paged account search by keywords, optionally limited to friends. A new search clears
 * isLoadMore and resets mPage to 1, while loading more sets isLoadMore and reuses mPage. Both
 * paths go through one private request method whose success handler moves mPage forward only when
 * a non-empty page comes back. The isLoadMore flag decides whether results replace or extend the
 * view's list, and whether an empty page means not found or no more results.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumAccountSearchContract;
import com.seldelio.app.mvp.model.entity.account.ForumAccountData;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;

public class ForumAccountSearchPresenter extends RxPresenter<ForumAccountSearchContract.View>
        implements ForumAccountSearchContract.Presenter{

    /**
     * Read in the success handler when the response arrives, not captured per request, so it
     * reflects whichever public method was called most recently.
     */
    private boolean isLoadMore;
    /**
     * Next page to request, starting at 1 and advanced after each non-empty page. Example: a new
     * search asks for page 1 and moves this to 2, and the next load-more asks for page 2 and moves
     * it to 3.
     */
    private int mPage = 1;

    @Inject
    public ForumAccountSearchPresenter(DataManager dataManager,
                                       SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getMoreSearchResultWithKeywords(String keywords, boolean onlyFriends) {
        isLoadMore = true;
        getSearchResultWithKeywords(mPage, keywords, onlyFriends);
    }

    @Override
    public void getSearchResultWithKeywords(String keywords, boolean onlyFriends) {
        isLoadMore = false;
        // The reset happens before the request, so once page 1 succeeds a following load-more
        // continues at page 2 of this search.
        mPage = 1;
        getSearchResultWithKeywords(1, keywords, onlyFriends);
    }

    private void getSearchResultWithKeywords(int page, String keywords, boolean onlyFriends) {
        // The page is sent as its decimal text, for example 3 as "3", together with the flag,
        // "count" and a fixed 100; the two nulls sit before the page.
        getCompositeDisposable().add(getDataManager().searchAccountList(keywords,
                onlyFriends, null, null, "" + page, "count", 100)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                   getView().hideLoading();
                                   ForumAccountData data = new Gson().fromJson(
                                           responseBody.string(), ForumAccountData.class);

                                   List<ForumAccount> accounts = data.getAccounts();
                                   // A null or empty list shows the no-more marker during
                                   // load-more, or the not-found marker for a new search, and
                                   // leaves mPage unchanged, so the next load-more asks for the
                                   // same page again.
                                   if (CollectionUtils.isEmpty(accounts)) {
                                       if (isLoadMore) {
                                           getView().showNoMoreResult(true);
                                       } else {
                                           getView().showResultNotFound(true);
                                       }
                                       return;
                                   }
                                   // Advanced before the view is updated; a page that throws while
                                   // parsing never reaches this line, so it is not counted.
                                   mPage++;
                                   if (isLoadMore) {
                                       getView().showMoreSearchResults(accounts);
                                   } else {
                                       getView().showSearchResults(accounts);
                                   }
                               }
                           }, new BaseErrorConsumer(getView(), getDataManager()) {
                               @Override
                               public void accept(@NonNull Throwable e) throws Exception {
                                   // Hides loading on failure; mPage keeps its value, so a retry
                                   // requests the same page.
                                   getView().hideLoading();
                                   super.accept(e);
                               }
                           }
                ));
    }

}
