/*
 * Shows the block settings screen as two tabs over a custom view pager, with
 * setPagingEnabled(false) applied to the pager. The presenter and pager adapter arrive by
 * injection in initViews, which has to run before initEventAndData uses the adapter.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.annotation.SuppressLint;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileBlockSettingContract;
import com.seldelio.app.mvp.presenter.profile.ProfileBlockSettingPresenter;
import com.seldelio.app.mvp.view.profile.adapter.ProfileBlockPagerAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import javax.inject.Inject;

/**
 * 设置
 */
@Route(path = "/page/space/profileUserSettingsBlockAndBlackAccounts")
public class ProfileBlockSettingActivity extends BaseActivity<ProfileBlockSettingPresenter>
    implements ProfileBlockSettingContract.View {

  @BindView(R.id.viewPager)
  CustomViewPager mViewPager;
  @BindView(R.id.tab_layout)
  SlidingTabLayout mTabLayout;
  @BindView(R.id.toolbar)
  @SuppressLint("NonConstantResourceId")
  CustomToolBar toolBar;

  @Inject
  com.seldelio.app.mvp.view.profile.adapter.ProfileBlockPagerAdapter mPagerAdapter;

  @Override protected void dealImmerse() {
    super.dealImmerse();
    // The toolbar applies its own immersive adjustment after the base activity's.
    toolBar.dealImmerse();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_profile_block_setting;
  }

  @Override protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override protected void initEventAndData() {
    // The adapter is fixed at two pages; an offscreen limit of 2 keeps both pages retained when
    // switching tabs.
    mPagerAdapter.setCount(2);
    mViewPager.setAdapter(mPagerAdapter);
    mViewPager.setPagingEnabled(false);
    mViewPager.setOffscreenPageLimit(2);
    // The tab strip reads its titles from the pager, so the adapter must be set before the two are
    // linked.
    mTabLayout.setViewPager(mViewPager);
    // Bolds the first tab's title; index 0 exists only because the pager was linked on the line
    // above.
    mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
  }

}
