/*
 * A single void fetch on the Presenter delivers contacts to the View as a List of
 * FriendAccountsData.FriendAccount, although the parameter is named as a set.
 */
package com.seldelio.app.mvp.contract.notice;

import com.seldelio.app.base.mvp.BasePresenter;
import com.seldelio.app.base.mvp.BaseView;
import com.seldelio.app.mvp.model.entity.notice.FriendAccountsData;

import java.util.List;

public interface ContactsContract {

    interface Presenter extends BasePresenter<View> {
        // 获取联系人数据
        void getContacts();
    }


    interface View extends BaseView {
        // 显示联系人
        void showContacts(List<FriendAccountsData.FriendAccount> friendAccountSet);
    }
}
