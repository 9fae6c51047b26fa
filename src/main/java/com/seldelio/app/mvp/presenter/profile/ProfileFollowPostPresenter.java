/*
 * Loads and edits two lists of forum post records for the profile screen: posts the user follows
 * and posts the user has marked as favourite. Both are fetched in pages of 50 with type
 * "post_record". The public latest and load-more methods only set the shared isLoadMore flag and
 * then call the matching private fetch, which takes a cursor from the last kept record when
 * loading more. A reply either replaces mPostRecords and shows a fresh list, or appends to it and
 * shows the extra items; only visible records reach the view, but all are kept for paging. The
 * cancel methods delete a favourite or a follow on the server, then ask the view to remove that
 * record.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileFollowPostContract;
import com.seldelio.app.mvp.model.entity.forum.FavoritePostRecordData;
import com.seldelio.app.mvp.model.entity.forum.FollowPostRecordData;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 论坛帖子关注和收藏列表逻辑实现
 */
public class ProfileFollowPostPresenter extends RxPresenter<ProfileFollowPostContract.View> implements ProfileFollowPostContract.Presenter {
    /**
     * Set by each public entry method just before it calls a fetch; each fetch copies it at once,
     * because a later call may change it before the reply comes back.
     */
    private boolean isLoadMore;
    /**
     * Records from the most recent first page plus any later pages, hidden ones included; both the
     * favourite and the follow fetch read and write this one list.
     */
    private List<PostRecord> mPostRecords = new ArrayList<>();

    @Inject
    public ProfileFollowPostPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    private void getFavoritePostItems() {
        String cursor = null;
        // A first-page request always uses a null cursor, even when records are already held; a
        // load-more with nothing held also falls back to the first page.
        if (mPostRecords.size() > 0 && isLoadMore) {
            cursor = mPostRecords.get(mPostRecords.size() - 1).getCursor();
        }
        // The final copy ties the reply to the mode it was requested in; e.g. a refresh started
        // after a load-more does not turn that load-more's reply into a replace.
        final boolean loadMore = isLoadMore;
        getCompositeDisposable().add(getDataManager().getFavoriteItemsList(cursor, null, null, "scroll",
                50, "post_record")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        // Hidden before parsing, so the indicator goes away as soon as any reply
                        // arrives.
                        getView().hideLoading();
                        // The body is mapped onto FavoritePostRecordData, whose favourite items
                        // list holds the records.
                        List<PostRecord> postItems = new Gson().fromJson(body.string(),
                                FavoritePostRecordData.class).getFavorite_items();
                        List<PostRecord> showPostItems = new ArrayList<>();
                        for (PostRecord item : postItems) {
                            if (item.isVisible()) {
                                showPostItems.add(item);
                            }
                        }
                        // A load-more appends to the kept list; otherwise the list is replaced, so
                        // the next cursor comes from the new first page.
                        if (loadMore) {
                            mPostRecords.addAll(postItems);
                            getView().showMorePostItems(showPostItems);
                        } else {
                            mPostRecords.clear();
                            mPostRecords.addAll(postItems);
                            getView().showLatestPostItems(showPostItems);
                        }
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        getView().hideLoading();
                        super.accept(error);
                    }
                }));
    }

    private void getFollowPostItems() {
        String cursor = null;
        if (mPostRecords.size() > 0 && isLoadMore) {
            cursor = mPostRecords.get(mPostRecords.size() - 1).getCursor();
        }
        final boolean loadMore = isLoadMore;
        // Same flow as the favourite fetch, but against the followed-items endpoint and its
        // follow_items field.
        getCompositeDisposable().add(getDataManager().getFollowItemsList(cursor, null, null,
                "scroll", 50, "post_record")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> {
                    getView().hideLoading();
                    List<PostRecord> postItems = new Gson().fromJson(body.string(),
                            FollowPostRecordData.class).getFollow_items();
                    List<PostRecord> showPostItems = new ArrayList<>();
                    for (PostRecord item : postItems) {
                        if (item.isVisible()) {
                            showPostItems.add(item);
                        }
                    }
                    if (loadMore) {
                        mPostRecords.addAll(postItems);
                        getView().showMorePostItems(showPostItems);
                    } else {
                        mPostRecords.clear();
                        mPostRecords.addAll(postItems);
                        getView().showLatestPostItems(showPostItems);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        getView().hideLoading();
                        super.accept(error);
                    }
                }));
    }

    @Override
    public void cancelFavoritePostItem(PostRecord postRecord) {
        // Deletes the favourite by the record's uuid; the view removes the record only after the
        // server accepts, and nothing is removed on error.
        getCompositeDisposable().add(getDataManager().destroyFavoriteItem("post_record",
                postRecord.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(@NonNull ResponseBody body) throws Exception {
                        // mPostRecords is not touched here, so the record stays in the kept list
                        // that supplies cursors.
                        getView().removePostItem(postRecord);
                    }
                }, new BaseErrorConsumer(getView(), getDataManager()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        super.accept(error);
                    }
                }));
    }

    @Override
    public void cancelFollowPostItem(PostRecord postRecord) {
        // Same as cancelling a favourite, but removes the follow on this record instead.
        getCompositeDisposable().add(getDataManager().destroyFollowItem("post_record",
                postRecord.getUuid())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(body -> getView().removePostItem(postRecord),
                        new BaseErrorConsumer(getView(), getDataManager()) {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                super.accept(error);
                            }
                        }));
    }

    @Override
    public void getLatestFavoritePostItems() {
        // Clearing the flag makes the fetch use a null cursor and replace the kept list.
        isLoadMore = false;
        getFavoritePostItems();
    }

    @Override
    public void getLatestFollowPostItems() {
        isLoadMore = false;
        getFollowPostItems();
    }

    @Override
    public void loadMoreFavoritePostItems() {
        // Setting the flag makes the fetch start after the last kept record and append to the
        // list.
        isLoadMore = true;
        getFavoritePostItems();
    }

    @Override
    public void loadMoreFollowPostItems() {
        isLoadMore = true;
        getFollowPostItems();
    }
}
