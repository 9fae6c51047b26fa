/*
 * Lists forum posts for one parameter set through a BasePostListManager that setPostParameter
 * builds and wires up. The view must call setPostParameter first; until then the manager is null
 * and the fetch methods do nothing. A refresh fetches the latest UUIDs and a load-more pages
 * records for them. The manager's callbacks filter the records and send them to the view, with
 * isLoadMore choosing between replacing and appending. In the friends circle scope, posts whose
 * visible key is "private" are also dropped.
 */
package com.seldelio.app.mvp.presenter.forum;

import com.seldelio.app.base.manager.BasePostListManager;
import com.seldelio.app.base.manager.PostDetailCacheManager;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.forum.ForumPostsContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostUuidData;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.blankj.utilcode.util.EncryptUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ForumPostsPresenter extends RxPresenter<ForumPostsContract.View> implements ForumPostsContract.Presenter {
    private BasePostListManager mPostListManager;
    /**
     * Read by the callbacks when results arrive, so it reflects the latest entry point called.
     */
    private boolean isLoadMore = false;
    /**
     * Only ever set to true, in setPostParameter, and nothing in this presenter sets it back to
     * false.
     */
    private boolean needFilterPrivateVisiblePost = false;
    /**
     * Stays empty if there is no current account at construction. It is used as the suffix of both
     * cache keys.
     */
    private String mCurrentAccountUuid = "";

    @Inject
    public ForumPostsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Read once here, so a later account change is not reflected in this presenter's cache
        // keys.
        if(getDataManager().getCurrentAccount() != null) mCurrentAccountUuid = getDataManager().getCurrentAccount().getUuid();
    }

    public String getCurrentAccountUuid(){
        return mCurrentAccountUuid;
    }

    @Override
    public void getLatestPostRecordUuids() {
        // Set before the manager call so the resulting records replace the list.
        isLoadMore = false;
        if (mPostListManager != null) {
            mPostListManager.getLatestPostUuids();
        }
    }

    @Override
    public void getLatestPostRecordsWithUuids() {
        isLoadMore = false;
    }

    @Override
    public void getMorePostRecordsWithUuids() {
        // Set before the manager call so the records callback appends to the list.
        isLoadMore = true;
        if (mPostListManager != null) {
            mPostListManager.getPostRecordsWithUuids();
        }
    }

    @Override
    public void setPostParameter(ForumPostParameter forumPostParameter) {
        // version_code是本地缓存key的一部分，跟服务器无关
        String params = "scope=" + forumPostParameter.getPostScope()
                        + "&topic_scope=" + forumPostParameter.getTopicScope()
                        + "&topic_uuid=" + forumPostParameter.getTopicUuid()
                        + "&with_spreads" + (forumPostParameter.isWithSpreads())
                        + "&account_uuid=" + forumPostParameter.getAccountUuid()
                        + "&page_cursor=" + forumPostParameter.getPageCursor()
                        + "&page_style=" + forumPostParameter.getPageStyle()
                        + "&per_page=" + forumPostParameter.getPerPage()
                        + "&keywords=" + forumPostParameter.getKeywords()
                        + "&sort_field_key=" + forumPostParameter.getSortType()
                        + "&visible_key=" + forumPostParameter.getVisibleType()
                        + "&version_code=78";
        //朋友
        if(forumPostParameter.getPostScope().equals("friends_circle")) {
            // Requires a non-null post scope, because equals is called on it.
            needFilterPrivateVisiblePost = true;
        }
        // Each call builds a new manager, which replaces any earlier one along with its callbacks.
        mPostListManager = new BasePostListManager.Builder()
                .uuidCacheId("post_uuids_cache")
                .postRecordCacheId("post_record_list_cache")
                .scope(forumPostParameter.getPostScope())
                .topicScope(forumPostParameter.getTopicScope())
                .withSpreads(forumPostParameter.isWithSpreads())
                .topicUuid(forumPostParameter.getTopicUuid())
                .accountUuid(forumPostParameter.getAccountUuid())
                .sortFieldKey(forumPostParameter.getSortType())
                .visibilityKey(forumPostParameter.getVisibleType())
                .advRoutes(forumPostParameter.getAdvRoutes())
                .advCategoryTopicUuid(forumPostParameter.getAdvCategoryTopicUuids())
                .build();
        // The key is the lowercased MD5 hex of the joined parameter string plus the account UUID.
        // Identical parameters and account give the same key and reuse the same cached UUID list,
        // while any changed field or account gives a different key.
        String uuidCacheKeyPref = EncryptUtils.encryptMD5ToString(params).toLowerCase() + "_" + mCurrentAccountUuid;
        mPostListManager.setCompositeDisposable(getCompositeDisposable());
        mPostListManager.setDataManager(getDataManager());
        mPostListManager.setUuidCacheKeyPref(uuidCacheKeyPref);
        // The record cache key depends only on the account, so all parameter sets of one account
        // share it.
        mPostListManager.setPostRecordCacheKeyPref("post_record_list_cache_" + mCurrentAccountUuid);
        mPostListManager.setGetNetWorkUuidsCallback(new BasePostListManager.GetNetWorkUuidsCallback() {
            @Override
            public void onSuccess(boolean isOldData, PostUuidData postUuidData) {

            }

            @Override
            public void onNotModified(boolean isOldData, PostUuidData postUuidData) {

            }

            @Override
            public void onFailed() {
                // Each callback returns early when no view is attached, because results are
                // delivered asynchronously and may arrive after the view detaches.
                if (getView() == null) return;
                getView().hideLoading();
                getView().showClickToLoad(true);
            }
        });

        mPostListManager.setGetPostRecordsCallback(new BasePostListManager.GetPostRecordsCallback() {
            @Override
            public void onSuccess(List<PostRecord> postRecords) {
                if (getView() == null) return;
                getView().hideLoading();
                List<PostRecord> resultPostRecords = new ArrayList<>();
                List<String> uuids = new ArrayList<>();
                for(PostRecord postRecord : postRecords) {
                    // Short-circuit evaluation means getVisibleKey is only called when filtering
                    // is on, and in that case it must not return null.
                    if(postRecord.isVisible()
                            && (!needFilterPrivateVisiblePost || !postRecord.getVisibleKey().equals("private"))
                    ) {
                        resultPostRecords.add(postRecord);
                        uuids.add(postRecord.getUuid());
                    }
                }
                if (isLoadMore) {
                    getView().addMorePostList(resultPostRecords);
                } else {
                    getView().addLatestPostList(resultPostRecords);
                }
                // Only the displayed posts are queued for detail caching.
                PostDetailCacheManager.getInstance().enqueue(uuids);
            }

            @Override
            public void onFailed(List<PostRecord> postRecords) {
                if (getView() == null) return;
                getView().hideLoading();
                // If the manager still supplied records while reporting failure, they are filtered
                // and shown as on success, but their UUIDs are not queued. Only a null or empty
                // list leads to the retry prompt.
                if(postRecords != null && postRecords.size() > 0) {
                    List<PostRecord> resultPostRecords = new ArrayList<>();
                    for(PostRecord postRecord : postRecords) {
                        if(postRecord.isVisible()
                                && (!needFilterPrivateVisiblePost || !postRecord.getVisibleKey().equals("private"))
                        ) {
                            resultPostRecords.add(postRecord);
                        }
                    }
                    if (isLoadMore) {
                        getView().addMorePostList(resultPostRecords);
                    } else {
                        getView().addLatestPostList(resultPostRecords);
                    }
                } else {
                    getView().showClickToLoad(true);
                }
            }

            @Override
            public void onFinished() {
                if (getView() == null) return;
                getView().hideLoading();
                // Tells the view that the list has no further pages.
                getView().showNoMoreResult(true);
            }
        });
    }
}
