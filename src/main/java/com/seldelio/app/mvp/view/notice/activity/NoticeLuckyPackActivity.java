/*
 * Lists lucky-pack notices on two tabs in a pager with paging turned off. Both pages are
 * NoticeItemListFragment instances for the same type code, the first in "default" mode and the
 * second in "unread" mode. The toolbar title is set in code.
 */
package com.seldelio.app.mvp.view.notice.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.NoticeLuckyPackContract;
import com.seldelio.app.mvp.presenter.notice.NoticeLuckyPackPresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticePagerAdapter;
import com.seldelio.app.mvp.view.notice.fragment.NoticeItemListFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途: 红包有关的通知。
 */
public class NoticeLuckyPackActivity extends BaseActivity<NoticeLuckyPackPresenter> implements NoticeLuckyPackContract.View {
    /**
     * Titles pair with fragments by index: the first with the "default" page, the second with the
     * "unread" page.
     */
    private static final String[] titles = {"全部", "未读"};

    @BindView(R.id.toolbar)
    CustomToolBar toolBar;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with NoticeAboutMeActivity, so it must keep the toolbar, tabLayout
        // and viewPager ids this class binds.
        return R.layout.activity_notice_about_me;
    }

    @Override
    protected void initEventAndData() {
        toolBar.setTitle("红包记录");

        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(NoticeItemListFragment.newInstance("default", "500001"));
        mFragments.add(NoticeItemListFragment.newInstance("unread", "500001"));

        NoticePagerAdapter mPagerAdapter = new NoticePagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setPagingEnabled(false);
        // The limit is 2 here, so both pages stay alive and switching tabs does not rebuild the
        // other list.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Runs after setAdapter so the tab layout can read both pages; the two titles must match
        // the two fragments.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
