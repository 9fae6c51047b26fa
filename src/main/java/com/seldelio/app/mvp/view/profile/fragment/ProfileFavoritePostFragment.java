/*
 * Shows the user's favorited forum posts in a list that supports pull-to-refresh and paging,
 * driven by the follow-post presenter. fetchData asks for the first page, and the presenter
 * answers through showLatestPostItems or showMorePostItems; hideLoading then hides the progress
 * bar, shows the list and stops whichever refresh or load-more animation is running. A favorite
 * can be cancelled in two ways: the adapter's swipe-button callback, or a left swipe handled by an
 * ItemTouchHelper. Both call presenter.cancelFavoritePostItem, and only the swipe path also drops
 * the row locally. mAdapter is created in initListeners, so the list callbacks depend on that
 * having run first.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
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
 * 收藏贴子列表
 */

public class ProfileFavoritePostFragment extends BaseFragment<ProfileFollowPostPresenter>
        implements ProfileFollowPostContract.View,
                   OnRefreshLoadMoreListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the rows on screen; the swipe callbacks index into its data by adapter position, so
     * its list must match what the RecyclerView shows.
     */
    private PostRecordAdapter mAdapter;

    /**
     * The arguments Bundle is empty; nothing in this fragment reads arguments.
     */
    public static ProfileFavoritePostFragment newInstance() {
        Bundle args = new Bundle();
        ProfileFavoritePostFragment fragment = new ProfileFavoritePostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_follow_post;
    }

    @Override
    protected void initViews() {
        // Injects this fragment's dependencies through the activity component; every later
        // presenter call depends on this.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Paging is on from the start, and showLatestPostItems turns it on again after each
        // refresh.
        refreshLayout.setEnableLoadMore(true);

        mAdapter = new PostRecordAdapter(getContext(), new ArrayList<>());
        mAdapter.setSwipeAble(true);
        mAdapter.setSwipeText(getString(R.string.cancel_favorite));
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
                // The button path only asks the presenter to cancel; unlike the swipe path below,
                // no row is removed here.
                presenter.cancelFavoritePostItem(postRecord);
            }
        });

        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.under_line_divider);
        RVItemDividerDecoration itemDecoration = new RVItemDividerDecoration(getContext(), 1);
        itemDecoration.setDivider(divider);
        // A negative margin shifts the divider left past the row inset; on a 3x screen, dp2px(16)
        // gives 48px, so the margin is -48.
        itemDecoration.setLeftMargin(-ConvertUtils.dp2px(16.0F));
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        //touch helper
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int position = viewHolder.getAdapterPosition();
                // A holder that is being removed, or whose data changed before layout, reports
                // NO_POSITION; returning 0 disables the swipe and avoids get(-1).
                if (position == RecyclerView.NO_POSITION) {
                    return 0;
                }
                PostRecord item = mAdapter.getData().get(position);
                // Records whose isVisible() is true cannot be swiped; every other row falls back
                // to the LEFT direction set above.
                if (item != null && item.isVisible()) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();
                // Both get(position) calls must come before removeItem, because after the removal
                // that index points at the next record.
                presenter.cancelFavoritePostItem(mAdapter.getData().get(position));
                mAdapter.removeItem(mAdapter.getData().get(position));
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    protected void fetchData() {
        presenter.getLatestFavoritePostItems();
    }

    /**
     * Left empty, so the progress bar keeps whatever visibility the layout gives it until
     * hideLoading.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Both are finished because one hideLoading serves a refresh and a load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the first page, the same request fetchData makes.
        presenter.getLatestFavoritePostItems();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreFavoritePostItems();
    }

    @Override
    public void showLatestPostItems(List<PostRecord> postRecords) {
        refreshLayout.setEnableLoadMore(true);
        // setData replaces the whole list, so after a refresh no rows from earlier pages remain.
        mAdapter.setData(postRecords);
    }

    @Override
    public void showMorePostItems(List<PostRecord> postRecords) {
        // Later pages are appended after the rows already shown.
        mAdapter.addMoreData(postRecords);
    }

    @Override
    public void removePostItem(PostRecord postRecord) {

    }
}
