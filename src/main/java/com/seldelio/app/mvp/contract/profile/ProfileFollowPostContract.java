/*
 * One presenter serves both followed and favorite post lists, and one set of View callbacks is
 * shared by both. Every presenter call returns void, and both cancel methods take the PostRecord
 * type that removePostItem accepts.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

public interface ProfileFollowPostContract {
    interface Presenter extends BasePresenter<ProfileFollowPostContract.View> {
        //获取最新关注的帖子
        void getLatestFollowPostItems();

        //获取更多关注帖子
        void loadMoreFollowPostItems();

        //取消收藏帖子
        void cancelFavoritePostItem(PostRecord postItem);

        //取消关注帖子
        void cancelFollowPostItem(PostRecord postItem);

        //获取最新收藏的帖子
        void getLatestFavoritePostItems();

        //获取更多收藏的帖子
        void loadMoreFavoritePostItems();
    }

    /**
     * These callbacks do not say which list, followed or favorite, a result belongs to.
     */
    interface View extends BaseView {
        void showLatestPostItems(List<PostRecord> postRecords);

        void showMorePostItems(List<PostRecord> postRecords);

        void removePostItem(PostRecord postRecord);
    }
}
