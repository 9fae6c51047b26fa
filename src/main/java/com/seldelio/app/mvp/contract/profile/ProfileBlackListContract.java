/*
 * Manages a paged list of BlackAccount entries: the presenter loads the latest page or more and
 * removes one entry. Each request is answered by a View method of matching name.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.BlackAccount;

import java.util.List;

public interface ProfileBlackListContract {
    interface Presenter extends BasePresenter<ProfileBlackListContract.View> {
        void getLatestBlackList();

        void getMoreBlackList();

        /**
         * Presenter and View both declare removeBlackAccount, with the same argument type.
         */
        void removeBlackAccount(BlackAccount account);
    }

    interface View extends BaseView {
        void showLatestBlackAccounts(List<BlackAccount> list);

        void showMoreBlackAccounts(List<BlackAccount> list);

        void removeBlackAccount(BlackAccount blackAccount);
    }
}
