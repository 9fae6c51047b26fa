/*
 * Lists the forum posts the user follows, with pull-to-refresh and paging through the follow-post
 * presenter. The flow matches the favorite-post list: fetchData or a refresh loads the first page,
 * load-more appends pages, and hideLoading swaps the progress bar for the list and stops both
 * indicators. No ItemTouchHelper is attached, so unfollowing goes only through the adapter's
 * callback to presenter.cancelFollowPostItem, and the row is dropped when the presenter calls
 * removePostItem. Both page callbacks reveal the list if it is still INVISIBLE.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ProfileFollowPostContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.profile.ProfileFollowPostPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PostRecordAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我关注的贴子列表
 */

public class ProfileFollowPostFragment extends BaseFragment<ProfileFollowPostPresenter>
        implements ProfileFollowPostContract.View,
                   OnRefreshLoadMoreListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PostRecordAdapter mAdapter;

    public static ProfileFollowPostFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFollowPostFragment fragment = new ProfileFollowPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_follow_post;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(true);

        mAdapter = new PostRecordAdapter(getContext(), new ArrayList<>());
        // The adapter's own swipe action is enabled; no swipe text is set, and there is no
        // ItemTouchHelper as in the favorite list.
        mAdapter.setSwipeAble(true);
        mAdapter.setCallback(new PostRecordAdapter.Callback() {
            @Override
            public void onItemClick(PostRecord postRecord) {
                Postcard postcard = ARouter.getInstance()
                        .build("/page/space/forumPostShow")
                        .withString("postUuid", postRecord.getUuid())
                        .withString("post_outline", postRecord.getOutline());
                navigateTo(postcard);
            }

            @Override
            public void onCancelFollowClick(PostRecord postRecord) {
                // This only asks the presenter to unfollow; the row leaves through removePostItem.
                presenter.cancelFollowPostItem(postRecord);
            }
        });

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.under_line_divider);
        RVItemDividerDecoration itemDecoration = new RVItemDividerDecoration(getContext(), 1);
        itemDecoration.setDivider(divider);
        itemDecoration.setLeftMargin(-ConvertUtils.dp2px(16.0F));
        recyclerView.addItemDecoration(itemDecoration);

        // Without an item animator, rows change without the default animations when pages load or
        // an item is removed.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void fetchData() {
        presenter.getLatestFollowPostItems();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getLatestFollowPostItems();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreFollowPostItems();
    }

    @Override
    public void showLatestPostItems(List<PostRecord> postRecords) {
        // Only INVISIBLE is checked, so a list set to GONE would stay hidden even when data
        // arrives.
        if (recyclerView.getVisibility() == View.INVISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Re-enables paging after each first-page load, so a refresh can resume load-more.
        refreshLayout.setEnableLoadMore(true);
        mAdapter.setData(postRecords);
    }

    @Override
    public void showMorePostItems(List<PostRecord> postRecords) {
        if (recyclerView.getVisibility() == View.INVISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Appends the next page; the visibility check above also covers a first page that arrives
        // through this path.
        mAdapter.addMoreData(postRecords);
    }

    @Override
    public void removePostItem(PostRecord item) {
        // Removes by value, so the right row goes even if the list shifted after the cancel
        // request was sent.
        mAdapter.removeItem(item);
    }
}
