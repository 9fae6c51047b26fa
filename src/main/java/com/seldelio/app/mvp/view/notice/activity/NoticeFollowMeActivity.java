/*
 * Shows one tab-less notice list by adding a NoticeItemListFragment, in "default" mode with a
 * single type code, straight into fragment_container. The toolbar is the only bound view, and the
 * fragment manager reaches the container by id.
 */
package com.seldelio.app.mvp.view.notice.activity;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeFollowMeContract;
import com.seldelio.app.mvp.presenter.notice.NoticeFollowMePresenter;
import com.seldelio.app.mvp.view.notice.fragment.NoticeItemListFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

/**
 * @用途: 显示关注我的消息通知。不包含分类tab。
 */
public class NoticeFollowMeActivity extends BaseActivity<NoticeFollowMePresenter> implements NoticeFollowMeContract.View {

    @BindView(R.id.toolbar)
    CustomToolBar toolbar;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_follow_me;
    }

    @Override
    protected void initEventAndData() {
        BaseFragment mFragment = NoticeItemListFragment.newInstance("default", "100001");
        // The fragment goes straight into the container, not through a pager, so it is marked
        // visible by hand before being added.
        mFragment.setVisibleToUser(true);
        // commit is asynchronous; the fragment is attached when the transaction runs, not when
        // this call returns.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mFragment).commit();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
