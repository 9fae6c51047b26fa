/*
 * Declares the follow screen: the Presenter loads followed topics and reports whether any exist,
 * and the View shows an empty state.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 关注页面
 */
public interface ForumFollowContract {
    interface View extends BaseView{
        void showEmptyFollowTopic();
    }

    interface Presenter extends BasePresenter<View> {
        void getFollowTopic();
        boolean isHaveFollowedTopic();
    }
}
