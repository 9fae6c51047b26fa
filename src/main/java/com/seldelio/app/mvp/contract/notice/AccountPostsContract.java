/*
 * Pages one account's posts. The View either replaces its list through refresh or extends it with
 * more, and sets footer toggles for load-more and no-more plus an empty state.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;

import java.util.List;

public interface AccountPostsContract {

    interface Presenter extends BasePresenter<View> {
        // 获取更多发帖
        void getMoreAccountPosts(String accountUuid);

        // 获取最新发帖
        void getLatestAccountPosts(String accountUuid);

        // 获取最新的发帖的uuid
        void getLatestPostsUuids(String accountUuid, String topicUuid);
    }

    interface View extends BaseView {

        // 显示更多发帖
        void showMoreAccountPosts(List<PostRecord> postRecordList);

        // 刷新发帖
        void refreshAccountPosts(List<PostRecord> postRecordList);

        // 显示底部加载更多
        void showClickToLoad(boolean show);

        // 显示底部没有更多数据
        void showNoMoreResult(boolean show);

        // 显示数据为空
        void showEmpty();
    }
}
