/*
 * Manages a paged list of FollowingAccount entries and cancels one following. View receives the
 * latest page, further pages, or the single account to remove.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.FollowingAccount;

import java.util.List;

public interface ProfileFollowingContract {
    interface Presenter extends BasePresenter<ProfileFollowingContract.View> {
        void getLatestFollowingAccounts();

        void getMoreFollowingAccounts();

        /**
         * Takes the whole account object, the same type that removeFollowingAccount accepts.
         */
        void cancelFollowingAccount(FollowingAccount followingAccount);
    }

    interface View extends BaseView {
        void showLatestFollowingAccounts(List<FollowingAccount> followingAccounts);

        void showMoreFollowingAccounts(List<FollowingAccount> followingAccounts);

        void removeFollowingAccount(FollowingAccount followingAccount);
    }
}
