/*
 * Shows a paged list of the accounts the user follows, titled with a fixed string, with refresh
 * and load-more driven by SmartRefreshLayout. initEventAndData wires the adapter callback and the
 * divider, then requests the first page after 500 ms. Pages arrive through
 * showLatestFollowingAccounts and showMoreFollowingAccounts. An unfollow tap goes to the
 * presenter, and removeFollowingAccount then drops that row. Tapping a row opens the account page
 * with is_following set to true, because every listed account is one being followed.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileFollowingContract;
import com.seldelio.app.mvp.model.entity.account.FollowingAccount;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowingPresenter;
import com.seldelio.app.mvp.view.profile.adapter.FollowingAccountAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter resolves this screen by this path.
 */
@Route(path = "/page/space/profileFollowing")
public class ProfileFollowingActivity extends BaseActivity<ProfileFollowingPresenter> implements ProfileFollowingContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private FollowingAccountAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_following;
    }

    @Override
    protected void initViews() {
        // Injects dependencies through the activity component so the presenter is available to the
        // later setup.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolBar.dealImmerse();
        toolBar.setTitle("我关注的人");

        // Refresh is disabled until hideLoading runs after the first request, which prevents a
        // pull from starting while the initial page is still loading.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mAdapter = new FollowingAccountAdapter(activity, new ArrayList<>());
        // Enables the per-row follow button in the adapter before any data is added.
        mAdapter.setShowFollowButton(true);
        mAdapter.setCallback(new FollowingAccountAdapter.Callback() {
            @Override
            public void onCancelFollowingClick(FollowingAccount account) {
                presenter.cancelFollowingAccount(account);
            }

            @Override
            public void onFollowingAccountClick(FollowingAccount account) {
                // is_following is always true here, because rows on this screen are accounts
                // already being followed.
                Postcard postcard = ARouter.getInstance().build("/page/space/accountShow")
                        .withString("accountUuid", account.getUuid())
                        .withString("nick_name", account.getNick_name())
                        .withBoolean("is_following", true);

                navigate(postcard);
            }
        });

        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.under_line_divider);
        RVItemDividerDecoration dividerDecoration = new RVItemDividerDecoration(activity);
        dividerDecoration.setDivider(drawable);
        // Minus 16 dp in pixels, for example -32 px at density 2.0.
        dividerDecoration.setLeftMargin(-ConvertUtils.dp2px(16));
        recyclerView.addItemDecoration(dividerDecoration);

        recyclerView.setAdapter(mAdapter);

        // The first page is requested 500 ms after setup through a Handler on the current thread.
        new Handler().postDelayed(() -> presenter.getLatestFollowingAccounts(), 500);
    }

    @Override
    public void removeFollowingAccount(FollowingAccount account) {
        // The adapter removes the given account's row.
        mAdapter.removeItem(account);
    }

    @Override
    public void hideLoading() {
        // Re-enables refresh, hides the spinner, and ends both load-more and refresh, since either
        // one may have started the request.
        super.hideLoading();

        refreshLayout.setEnableRefresh(true);
        progressBar.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLatestFollowingAccounts(List<FollowingAccount> followings) {
        mAdapter.addNewData(followings);
    }

    @Override
    public void showMoreFollowingAccounts(List<FollowingAccount> followings) {
        mAdapter.addMoreData(followings);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull reloads the first page.
        presenter.getLatestFollowingAccounts();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is loaded when the list reaches its end.
        presenter.getMoreFollowingAccounts();
    }
}
