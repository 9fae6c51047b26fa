/*
 * Shows a paged list of followed accounts, with pull-to-refresh and load-more handled by
 * SmartRefreshLayout and data supplied by the injected presenter. initEventAndData builds the
 * adapter and its click callback, then asks for the first page after a 500 ms delay. Results
 * arrive through the contract methods: showLatestFollowedAccounts, showMoreFollowedAccounts and
 * updateFollowingState. hideLoading ends each load. Follow and unfollow taps go to the presenter,
 * and account taps open the account page through ARouter.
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
import com.seldelio.app.mvp.contract.profile.ProfileFollowerContract;
import com.seldelio.app.mvp.model.entity.account.FollowedAccount;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowerPresenter;
import com.seldelio.app.mvp.view.profile.adapter.FollowedAccountAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path, so callers must build postcards with exactly this
 * string.
 */
@Route(path = "/page/space/profileFollowed")
public class ProfileFollowerActivity extends BaseActivity<ProfileFollowerPresenter> implements ProfileFollowerContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    /**
     * Created in initEventAndData, so contract callbacks that touch the list must not arrive
     * before that method has run.
     */
    private FollowedAccountAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_following;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();

        toolBar.dealImmerse();
    }

    @Override
    protected void initViews() {
        // Injects this activity's dependencies through the activity component before
        // initEventAndData uses the presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        toolBar.dealImmerse();

        // Pull-to-refresh stays off until the first request finishes, because hideLoading turns it
        // back on; a pull therefore cannot overlap the initial load.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The adapter starts empty and is filled later by addNewData or addMoreData.
        mAdapter = new FollowedAccountAdapter(activity, new ArrayList<>());
        mAdapter.setCallback(new FollowedAccountAdapter.Callback() {
            @Override
            public void cancelFollowingAccountClick(FollowedAccount account) {
                presenter.cancelFollowingAccount(account);
            }

            @Override
            public void createfollowingAccountClick(FollowedAccount account) {
                presenter.createFollowingAccount(account);
            }

            @Override
            public void accountClick(FollowedAccount account) {
                // The account page receives the row's uuid, nick name and isFollowed flag, so
                // these extra keys must match what that page reads.
                Postcard postcard = ARouter.getInstance().build("/page/space/accountShow")
                        .withString("accountUuid", account.getUuid())
                        .withString("nick_name", account.getNick_name())
                        .withBoolean("is_following", account.isFollowed());

                navigate(postcard);
            }
        });

        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.under_line_divider);
        RVItemDividerDecoration dividerDecoration = new RVItemDividerDecoration(activity);
        dividerDecoration.setDivider(drawable);
        // The left margin is minus 16 dp converted to pixels, for example -48 px on a screen with
        // density 3.0.
        dividerDecoration.setLeftMargin(-ConvertUtils.dp2px(16));
        recyclerView.addItemDecoration(dividerDecoration);

        recyclerView.setAdapter(mAdapter);

        // A Handler created on this thread runs the first page request 500 ms later, after the
        // views and adapter are in place.
        new Handler().postDelayed(() -> presenter.getLatestFollowedAccounts(), 500);
    }

    @Override
    public void updateFollowingState(FollowedAccount account) {
        // Scans for the first row whose uuid matches and copies only its isFollowing value; if no
        // row matches, nothing changes.
        for (FollowedAccount follower : mAdapter.getData()) {
            if (follower.getUuid().equals(account.getUuid())) {
                follower.setFollowing(account.isFollowing());
                // The position comes from indexOf on the same list, so only the one changed row is
                // redrawn.
                mAdapter.notifyItemChanged(mAdapter.getData().indexOf(follower));
                break;
            }
        }
    }

    @Override
    public void removeFollowingAccount(FollowedAccount account) {
    }

    @Override
    public void hideLoading() {
        // Hides the spinner, re-enables refresh, and finishes both load-more and refresh, so
        // whichever gesture started the request stops its animation.
        super.hideLoading();

        progressBar.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showLatestFollowedAccounts(List<FollowedAccount> followings) {
        // A newest page goes through addNewData, while later pages below go through addMoreData.
        mAdapter.addNewData(followings);
    }

    @Override
    public void showMoreFollowedAccounts(List<FollowedAccount> followings) {
        mAdapter.addMoreData(followings);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull requests the first page again; the result comes back through
        // showLatestFollowedAccounts.
        presenter.getLatestFollowedAccounts();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A scroll to the bottom requests the next page; the result comes back through
        // showMoreFollowedAccounts.
        presenter.getMoreFollowedAccounts();
    }
}
