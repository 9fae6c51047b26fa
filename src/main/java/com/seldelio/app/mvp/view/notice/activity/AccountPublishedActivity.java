/*
 * Shows an account's published content in two swipeable tabs: posts first, deals second. A pager
 * adapter builds each page as a fragment from a parameter object carrying the account uuid. The
 * tab strip is attached to the pager with one title per page, in index order. An optional type
 * extra selects the deals tab at start.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AccountPublishedContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.presenter.notice.AccountPublishedPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostsFragment;
import com.seldelio.app.mvp.view.trade.fragment.DealsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

@Route(path = "/page/space/userPublished")
public class AccountPublishedActivity extends BaseActivity<AccountPublishedPresenter> implements AccountPublishedContract.View {
    /**
     * These indices must follow the order of getItem and of the tab titles array.
     */
    public static final int ACCOUNT_PUBLISHED_POST_INDEX = 0;
    public static final int ACCOUNT_PUBLISHED_DEALS_INDEX = 1;
    @BindView(R.id.toolbar)
    CustomToolBar mCustomToolBar;
    @BindView(R.id.account_published_tab_layout)
    SlidingTabLayout accountPublishedTabLayout;
    @BindView(R.id.account_published_view_pager)
    CustomViewPager accountPublishedViewPager;
    /**
     * The key here is "accountUuid", not the underscored form, so callers must use exactly this
     * key.
     */
    @Autowired(name = "accountUuid")
    String accountUuid;
    @Autowired(name = "account_nick_name")
    String accountNickName;
    @Autowired(name = "user_published_type")
    String userPublishedType;

    private AccountPublishedPagerAdapter mPagerAdapter;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        mCustomToolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_published;
    }

    @Override
    protected void initEventAndData() {
        mCustomToolBar.setTitle(accountNickName);
        // The adapter is set before the tabs are attached; the titles array holds one title per
        // page, matching getCount's 2.
        mPagerAdapter = new AccountPublishedPagerAdapter(getSupportFragmentManager(), accountUuid);
        accountPublishedViewPager.setAdapter(mPagerAdapter);
        accountPublishedTabLayout.setViewPager(accountPublishedViewPager, new String[]{"主题", "宝贝"});
        // Only the exact value "marketDeals" opens the deals tab, without animation; an empty or
        // other value leaves the posts tab.
        if (!TextUtils.isEmpty(userPublishedType)) {
            if (userPublishedType.equals("marketDeals")) {
                accountPublishedTabLayout.setCurrentTab(AccountPublishedActivity.ACCOUNT_PUBLISHED_DEALS_INDEX, false);
            }
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
    /**
     * Static, so it holds no reference to the activity. getItem builds a new fragment each time it
     * is called.
     */
    private static class AccountPublishedPagerAdapter extends FragmentStatePagerAdapter {
        private String mAccountUuid;
        AccountPublishedPagerAdapter(FragmentManager fm, String accountUuid) {
            super(fm);
            mAccountUuid = accountUuid;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 falls through to the deals page.
            if (position == ACCOUNT_PUBLISHED_POST_INDEX) {
                ForumPostParameter forumPostParameter = new ForumPostParameter();
                forumPostParameter.setAccountUuid(mAccountUuid);
                return ForumPostsFragment.newInstance(forumPostParameter);
            }
            DealsParameter dealsParameter = new DealsParameter();
            dealsParameter.setAccountUuid(mAccountUuid);
            // The deals page is sorted by the "created_at" key.
            dealsParameter.setSortFieldKey("created_at");
            return DealsFragment.newInstance(dealsParameter);
        }
    }
}
