/*
 * Manages a paged list of BlockAccount entries: the presenter loads the latest page or more and
 * removes one entry. Each request is answered by a View method of matching name.
 */
package com.seldelio.app.mvp.contract.profile;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.BlockAccount;

import java.util.List;

public interface ProfileBlockListContract {
    interface Presenter extends BasePresenter<ProfileBlockListContract.View> {
        void getLatestBlockList();

        void getMoreBlockList();

        /**
         * Presenter and View both declare removeBlockAccount, with the same argument type.
         */
        void removeBlockAccount(BlockAccount account);
    }

    interface View extends BaseView {
        void showLatestBlockAccounts(List<BlockAccount> list);

        void removeBlockAccount(BlockAccount blockAccount);

        void showMoreBlockAccounts(List<BlockAccount> list);
    }
}
