/*
 * Manages a paged list of FollowedAccount entries, where the presenter can create or cancel a
 * following for one entry.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.FollowedAccount;

import java.util.List;

public interface ProfileFollowerContract {
    interface Presenter extends BasePresenter<ProfileFollowerContract.View> {
        void getMoreFollowedAccounts();

        void getLatestFollowedAccounts();

        /**
         * View has both updateFollowingState and removeFollowingAccount for a single
         * FollowedAccount, so a change can either update the row or drop it.
         */
        void createFollowingAccount(FollowedAccount followedAccount);

        void cancelFollowingAccount(FollowedAccount followedAccount);
    }

    interface View extends BaseView {
        void showLatestFollowedAccounts(List<FollowedAccount> followedAccounts);

        void showMoreFollowedAccounts(List<FollowedAccount> followedAccounts);

        void updateFollowingState(FollowedAccount followedAccount);

        void removeFollowingAccount(FollowedAccount followedAccount);
    }
}
