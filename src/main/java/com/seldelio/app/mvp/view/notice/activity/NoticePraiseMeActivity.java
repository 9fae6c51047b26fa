/*
 * Shows praise notices on one tab, using the activity_notice_about_me layout with its toolbar, tab
 * layout and pager. Its only page is a NoticeItemListFragment created in "default" mode with three
 * comma-separated type codes. Paging is turned off, the tab layout is bound after the adapter, and
 * the tab padding is set last.
 */
package com.seldelio.app.mvp.view.notice.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.NoticePraiseMeContract;
import com.seldelio.app.mvp.presenter.notice.NoticePraiseMePresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticePagerAdapter;
import com.seldelio.app.mvp.view.notice.fragment.NoticeItemListFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途: 显示赞了我的消息通知。
 */
public class NoticePraiseMeActivity extends BaseActivity<NoticePraiseMePresenter> implements NoticePraiseMeContract.View {

    /**
     * One entry for the one page; a new fragment needs a title added here in the same position.
     */
    private static final String[] titles = {"全部"};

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
        // Shared with NoticeAboutMeActivity, so the layout must keep the toolbar, tabLayout and
        // viewPager ids.
        return R.layout.activity_notice_about_me;
    }

    @Override
    protected void initEventAndData() {
        toolBar.setTitle("赞了我");

        List<Fragment> mFragments = new ArrayList<>(5);
        mFragments.add(NoticeItemListFragment.newInstance("default", "300011,300012,300013"));

        NoticePagerAdapter mPagerAdapter = new NoticePagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setPagingEnabled(false);
        // With one page the limit is 1, the pager's minimum.
        viewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setViewPager(viewPager, titles);
        // The library takes this value in dp and restyles the tabs already built, so it can follow
        // setViewPager.
        tabLayout.setTabPadding(21);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
