/*
 * Declares the player screen: the Presenter changes a post's praise and reads or creates an
 * account follow, and the View shows praise state with its count, follow state and a followed
 * update.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;

/**
 * Description 喜声播放器页面
 */
public interface SeldelioPlayerContract {
    interface View extends BaseView{
        void updatePostPraiseState(Boolean praised, int postPraiseCount);

        void showAccountFollowState(Boolean followed);

        void updateAccountFollowed();
    }

    interface Presenter extends BasePresenter<View> {
        void changePostPraise(String postUuid, Boolean praised);
        void getAccountFollowState(String accountUuid);

        void createFollowAccount(String accountUuid);
    }

}
