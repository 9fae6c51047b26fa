/*
 * Loads and removes the user's favorited post replies. Refresh and load-more share one request
 * routine, told apart by the isLoadMore flag. That routine takes the paging cursor from the last
 * kept reply and parses the response with Gson into FavoritePostRepliesData. It keeps every raw
 * item in mPostReplyItems and passes only visible ones to the view. A refresh replaces the kept
 * list and a load-more appends to it; cancelling a favorite deletes it on the server and asks the
 * view to drop the row.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFavoriteRepliesContract;
import com.seldelio.app.mvp.model.entity.forum.FavoritePostRepliesData;
import com.seldelio.app.mvp.model.entity.forum.PostReplyItem;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ProfileFavoriteRepliesPresenter extends RxPresenter<ProfileFavoriteRepliesContract.View>
        implements ProfileFavoriteRepliesContract.Presenter {

    /**
     * Set by the two public entry points just before each request; the routine copies it, so only
     * its value at call time matters.
     */
    private boolean isLoadMore = false;
    /**
     * Every reply received since the last refresh, hidden ones included; its last entry gives the
     * next cursor.
     */
    private List<PostReplyItem> mPostReplyItems = new ArrayList<>();

    @Inject
    public ProfileFavoriteRepliesPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getLatestFavoriteReplies() {
        isLoadMore = false;
        getFavoriteReplies();
    }

    @Override
    public void loadMoreFavoriteReplies() {
        isLoadMore = true;
        getFavoriteReplies();
    }

    private void getFavoriteReplies() {

        getView().showLoading();

        String cursor = null;
        // Copied into a final local so the response is applied in the mode it was requested in,
        // even if another call changes isLoadMore before it arrives.
        final boolean loadMore = isLoadMore;
        // A refresh always sends a null cursor, and so does a load-more with nothing kept yet;
        // both fetch the first page.
        if (mPostReplyItems.size() > 0 && isLoadMore) {
            cursor = mPostReplyItems.get(mPostReplyItems.size() - 1).getCursor();
        }

        getCompositeDisposable().add(getDataManager()
                .getFavoriteItemsList(cursor,
                        null,
                        null,
                        "scroll",
                        20,
                        "post_reply")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    getView().hideLoading();
                    FavoritePostRepliesData postRepliesData = new Gson().fromJson(responseBody.string(), FavoritePostRepliesData.class);

                    List<PostReplyItem> favorite_items = postRepliesData.getFavorite_items();
                    List<PostReplyItem> replyList = new ArrayList<>();
                    for (PostReplyItem item : favorite_items) {
                        if (item.isVisible()) {
                            replyList.add(item);
                        }
                    }

                    // Example: a load-more page of 20 with 2 hidden replies appends 20 to
                    // mPostReplyItems but shows 18, so the next cursor is the 20th raw item.
                    if (loadMore) {
                        mPostReplyItems.addAll(favorite_items);
                        getView().showMoreFavoriteReplies(replyList);
                    } else {
                        // The clear and refill happen only on success, so a failed refresh leaves
                        // the previous list and cursor in place.
                        mPostReplyItems.clear();
                        mPostReplyItems.addAll(favorite_items);
                        getView().showLatestFavoriteReplies(replyList);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        getView().hideLoading();
                        super.accept(throwable);
                    }
                }));
    }

    @Override
    public void cancelFavoriteReply(PostReplyItem reply) {
        // Deletes on the server by uuid under the "post_reply" type. The view removes the row only
        // after success, and mPostReplyItems is left unchanged.
        getCompositeDisposable().add(getDataManager()
                .destroyFavoriteItem("post_reply", reply.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(@NonNull ResponseBody responseBody) throws Exception {
                                getView().hideLoading();
                                getView().removeItem(reply);
                            }
                        },
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                getView().hideLoading();
                                super.accept(throwable);
                            }
                        })
        );
    }
}
