/*
 * Shows notices about the current user on one tab. The page sits in a pager with paging turned
 * off. The page is a NoticeItemListFragment created in "default" mode with a comma-separated list
 * of type codes. The tab layout takes its single title from titles.
 */
package com.seldelio.app.mvp.view.notice.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.NoticeAboutMeContract;
import com.seldelio.app.mvp.presenter.notice.NoticeAboutMePresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticePagerAdapter;
import com.seldelio.app.mvp.view.notice.fragment.NoticeItemListFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @用途: 显示和我相关的消息通知。
 */
public class NoticeAboutMeActivity extends BaseActivity<NoticeAboutMePresenter> implements NoticeAboutMeContract.View {

    /**
     * One title per pager page, in page order; adding a fragment needs a matching title here.
     */
    private static final String[] titles = {"全部"};

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @BindView(R.id.toolbar)
    CustomToolBar toolbar;

    @Override
    protected void dealImmerse() {
        // toolbar.dealImmerse needs the toolbar already bound from the layout.
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_about_me;
    }

    @Override
    protected void initEventAndData() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(NoticeItemListFragment.newInstance("default",
                "300001,300004,300002,300021,300022,300023,300003"));
        NoticePagerAdapter mPagerAdapter = new NoticePagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setPagingEnabled(false);
        // The limit equals the page count, so every page stays alive once created; with one page
        // this is 1, which is also the pager's minimum.
        viewPager.setOffscreenPageLimit(mFragments.size());
        // Must come after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
