/*
 * Declares an account list screen: the Presenter fetches the full list or one filtered by an
 * account name, and the View has a single showAccountList method for FollowingAccount lists.
 */
package com.seldelio.app.mvp.contract.forum;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.account.FollowingAccount;

import java.util.List;

/**
 * Description 获取账号列表页面接口
 */
public interface ForumAccountListContract {
    interface View extends BaseView {
        void showAccountList(List<FollowingAccount> accountList);
    }

    interface Presenter extends BasePresenter<View> {
        void getAccountList();
        void getSearchAccountList(String accountName);
    }
}
