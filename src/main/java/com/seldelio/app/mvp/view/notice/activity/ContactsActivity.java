/*
 * A contacts screen built on the activity_market layout. It sets the toolbar title, hides the
 * toolbar's right item and adds a ContactsFragment into market_view. It passes that fragment the
 * friend request count taken from the launching intent. It also asks the presenter for contacts,
 * which come back through showContacts.
 */
package com.seldelio.app.mvp.view.notice.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.ContactsContract;
import com.seldelio.app.mvp.model.entity.notice.FriendAccountsData;
import com.seldelio.app.mvp.presenter.notice.ContactsPresenter;
import com.seldelio.app.mvp.view.notice.fragment.ContactsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.List;

@Route(path = "/page/space/messageContacts")
public class ContactsActivity extends BaseActivity<ContactsPresenter> implements  ContactsContract.View {

    /**
     * The id here is R.id.toolBar, with a capital B, unlike the other screens' R.id.toolbar.
     */
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    /**
     * Filled by ContactsActivity$$ARouter$$Autowired from the "friend_request_amount" extra, and
     * stays 0 when that extra is absent.
     */
    @Autowired(name = "friend_request_amount")
    int friendRequestAmount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected void initData2() {
        presenter.getContacts();
        toolBar.setTitle("\u901a\u8baf\u5f55");
        toolBar.setRightVisible(false);
        // Visibility and the request count are set on the fragment before the transaction commits,
        // so both are in place when the fragment starts.
        ContactsFragment fragment = ContactsFragment.newInstance();
        fragment.setVisibleToUser(true);
        fragment.friendRequestAmount = friendRequestAmount;
        getSupportFragmentManager().beginTransaction().add(R.id.market_view,fragment).commit();
    }

    @Override
    public void showContacts(List<FriendAccountsData.FriendAccount> contacts) {

    }
}
