/*
 * Manages a paged list of favorite post replies and removes single items. Presenter calls return
 * void, and results reach the screen through three View callbacks that all use the PostReplyItem
 * type.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostReplyItem;

import java.util.List;

public interface ProfileFavoriteRepliesContract {
    /**
     * Bound to this contract's View through BasePresenter.
     */
    interface Presenter extends BasePresenter<ProfileFavoriteRepliesContract.View> {
        //获取最新收藏的回复
        void getLatestFavoriteReplies();

        //获取更多收藏的回复
        void loadMoreFavoriteReplies();

        //取消收藏的回复
        void cancelFavoriteReply(PostReplyItem replyItem);
    }

    interface View extends BaseView {

        //显示最新收藏回复
        void showLatestFavoriteReplies(List<PostReplyItem> favorites);

        //显示更多回复
        void showMoreFavoriteReplies(List<PostReplyItem> favorites);

        //移出回复列表
        void removeItem(PostReplyItem replyItem);
    }
}
