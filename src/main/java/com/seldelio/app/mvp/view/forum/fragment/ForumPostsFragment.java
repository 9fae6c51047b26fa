/*
 * Shows a pageable list of forum posts, configured by a ForumPostParameter that newInstance stores
 * in the arguments. fetchData applies that parameter to the refresh layout, footer and adapter,
 * hands it to the presenter and asks for the latest posts. The presenter answers through
 * addLatestPostList, which replaces the list and resets the scroll listener, and addMorePostList,
 * which appends. More posts are requested by scrolling, by tapping the footer, or by
 * pull-to-refresh, manualRefresh and refreshSilent, which all restart from the latest posts. An
 * optional header view must be supplied before initListeners runs.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumPostsContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.forum.ForumPostsPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PostRecordAdapter;
import com.seldelio.app.view.widget.ListFooterView;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ForumPostsFragment extends BaseFragment<ForumPostsPresenter> implements ForumPostsContract.View, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_header)
    ClassicsHeader header;
    @BindView(R.id.refresh_footer)
    ClassicsFooter footer;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set by addHeaderView; it is only added to the adapter inside initListeners.
     */
    private View mHeaderView;
    private ListFooterView mFooterView;
    private PostRecordAdapter mAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Arguments key under which newInstance stores the serializable ForumPostParameter that
     * fetchData reads back.
     */
    public static final String POST_PARAMETER = "post_parameter";

    private EndlessRecyclerViewScrollListener mLoadMoreListener;

    public static ForumPostsFragment newInstance(ForumPostParameter postParameter) {
        
        Bundle args = new Bundle();
        args.putSerializable(POST_PARAMETER, postParameter);
        ForumPostsFragment fragment = new ForumPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the view, so it must be called before initListeners; a later call never reaches
     * the adapter.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    @Override
    public void addLatestPostList(List<PostRecord> postList) {
        if (recyclerView.getVisibility() == View.INVISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Replaces the list with the latest posts, making the list visible first if it was
        // invisible.
        mAdapter.setData(postList);

        // The scroll listener is reset and seeded with the list size plus one, for example 15
        // posts gives 16. This sets its baseline for the new list, so later scrolling is measured
        // against the fresh data.
        mLoadMoreListener.resetState();
        mLoadMoreListener.setPreviousTotalItemCount(postList.size() + 1);
    }

    @Override
    public void addMorePostList(List<PostRecord> postList) {
        if (recyclerView.getVisibility() == View.INVISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        mAdapter.addMoreData(postList);

        // An empty batch immediately requests the next batch instead of waiting for the user to
        // scroll.
        if (postList.size() == 0) {
            presenter.getMorePostRecordsWithUuids();
        }
    }

    @Override
    protected void fetchData() {
        // With no arguments, only the progress bar is hidden and no request is made.
        Bundle arguments = getArguments();
        if (arguments == null) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        ForumPostParameter parameter = (ForumPostParameter) arguments.getSerializable(POST_PARAMETER);
        if (parameter != null) {
            // Refresh is enabled exactly when the parameter does not disable the refresh header.
            // When it is disabled, nested scrolling, bounce and over-scroll drag are also turned
            // off.
            refreshLayout.setEnableRefresh(!parameter.isDisableRefreshHeader());

            if (parameter.isDisableRefreshHeader()) {
                refreshLayout.setEnableNestedScroll(false);
                refreshLayout.setEnableOverScrollBounce(false);
                refreshLayout.setEnableOverScrollDrag(false);
            }

            mFooterView.setNoMoreText(parameter.getNoMoreDataText());
            mAdapter.setIsSpread(parameter.isWithSpreads());
            mAdapter.setIsNeedMarkRead(parameter.isNeedMarkRead());
            mAdapter.setIsUseFriendCircle(parameter.isUseFriendCircle());
            mAdapter.setIsUseOldStyle(parameter.isUseOldStyle());
            // Posts sorted by "published_at" show their publish time, and posts sorted by
            // "reply_at" or "popular" show their latest reply time. Any other sort type leaves the
            // adapter's setting unchanged.
            if (parameter.getSortType().equals("published_at")) {
                mAdapter.setIsUseLatestReplyTime(false);
            } else if (parameter.getSortType().equals("reply_at")
                        || parameter.getSortType().equals("popular")) {
                mAdapter.setIsUseLatestReplyTime(true);
            }
        }

        // Reached even when the arguments hold no parameter, in which case null is handed to the
        // presenter.
        presenter.setPostParameter(parameter);
        presenter.getLatestPostRecordUuids();
    }

    /**
     * Intentionally empty; the footer state is driven by showNoMoreResult and showClickToLoad
     * instead.
     */
    @Override
    public void finishLoadingMore() {
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.finishRefresh();

        // When refresh is disabled, the string event "FINISH_REFRESH" is posted on the default
        // EventBus so subscribers can end a refresh they started.
        if (!refreshLayout.isEnableRefresh()) EventBus.getDefault().post("FINISH_REFRESH");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(this);
        // The refresh layout's own footer is hidden; paging state is shown by the ListFooterView
        // added to the adapter.
        footer.setVisibility(View.GONE);

        mAdapter = new PostRecordAdapter(getContext(), new ArrayList<>());
        mAdapter.setAccountUuid(presenter.getCurrentAccountUuid());
        mAdapter.setCallback(new PostRecordAdapter.Callback() {
            @Override
            public void onItemClick(PostRecord postRecord) {
                Postcard postCard = ARouter.getInstance().build("/page/space/forumPostShow")
                        .withString("postUuid", postRecord.getUuid())
                        .withString("post_outline", postRecord.getOutline());
                navigateTo(postCard);
            }

            @Override
            public void onCancelFollowClick(PostRecord postRecord) {

            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mFooterView = new ListFooterView(getContext());
        mFooterView.setLayoutParams(params);
        // A footer tap waits 500 ms, then reloads the latest posts if the list is empty or fetches
        // the next batch otherwise. The presenter is checked again because the fragment may have
        // lost it during the delay.
        mFooterView.setCallback(() -> {
            new Handler().postDelayed(() -> {
                if (presenter != null) {
                    if (mAdapter.getItemCount() == 0) {
                        presenter.getLatestPostRecordUuids();
                    } else {
                        presenter.getMorePostRecordsWithUuids();
                    }
                }
            }, 500);
        });

        if (mHeaderView != null) {
            mAdapter.addHeaderView(mHeaderView);
        }

        mAdapter.addFooterView(mFooterView);

        layoutManager = new LinearLayoutManager(getContext());
        mLoadMoreListener = new EndlessRecyclerViewScrollListener(this.layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads more only when the listener counts more than 10 items and the footer's
                // load state is not 3. For example, 8 rows on screen never trigger a request.
                if (totalItemsCount > 10 && mFooterView.getLoadState() != 3) {
                    mFooterView.setLoading();
                    presenter.getMorePostRecordsWithUuids();
                }
            }
        };

        RVItemDividerDecoration decoration = new RVItemDividerDecoration(getContext());
        decoration.setLeftMargin(ConvertUtils.dp2px(16));

        recyclerView.setLayoutManager(layoutManager);
        // Attaching the scroll listener is what makes the onLoadMore above fire.
        recyclerView.addOnScrollListener(mLoadMoreListener);
        recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    }

    /**
     * Does nothing if the views are not bound. Otherwise it scrolls to the top and starts the
     * refresh animation after 300 ms, which leads to onRefresh.
     */
    public void manualRefresh() {
        if (this.refreshLayout == null || this.recyclerView == null) return;
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh(300);
    }

    /**
     * The footer is set to loading before reloading from the latest posts.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mFooterView.setLoading();
        presenter.getLatestPostRecordUuids();
    }

    /**
     * Reloads the latest posts without the pull-to-refresh animation.
     */
    public void refreshSilent() {
        recyclerView.scrollToPosition(0);
        presenter.getLatestPostRecordUuids();
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    /**
     * The flag is ignored; the footer always switches to its failed, tap-to-retry state.
     */
    @Override
    public void showClickToLoad(boolean show) {
        mFooterView.setLoadingFailed();
    }

    /**
     * The flag is ignored; the footer always shows its end state.
     */
    @Override
    public void showNoMoreResult(boolean showNoMoreResult) {
        mFooterView.setLoadingEnd();
    }
}
