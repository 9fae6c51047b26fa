/*
 * Shows three follow pages in a view pager tied to a sliding tab layout, using an injected
 * adapter. Unlike the favorites screen, it calls toolBar.dealImmerse only from dealImmerse and
 * keeps the base isSupportSwipeBack, while still calling setSwipeBackEnable(false).
 */
package com.seldelio.app.mvp.view.profile.activity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileFollowContract;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileFollowPagerAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import javax.inject.Inject;

@Route(path = "/page/space/profileFollow")
public class ProfileFollowActivity extends BaseActivity<ProfileFollowPresenter> implements ProfileFollowContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;

    @Inject
    ProfileFollowPagerAdapter mPagerAdapter;

    @Override
    protected void dealImmerse() {
        // The base work runs first, then the toolbar adjusts itself.
        super.dealImmerse();

        toolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_follow;
    }

    @Override
    protected void initData2() {
        setSwipeBackEnable(false);
        // The count is set before setAdapter, so the pager reads three pages.
        mPagerAdapter.setCount(3);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setPagingEnabled(false);
        // A limit of 3 with three pages keeps all of them retained.
        mViewPager.setOffscreenPageLimit(3);
        // Must follow setAdapter, because the tabs come from the adapter.
        mTabLayout.setViewPager(mViewPager);
        // Only the first title starts bold; this needs at least one tab.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
