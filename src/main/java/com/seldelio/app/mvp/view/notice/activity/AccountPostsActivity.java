/*
 * Shows one account's posts as a paged list with pull-to-refresh. Intent extras, copied into the
 * annotated fields, pick the title and are passed to the presenter. The first page comes from
 * getLatestPostsUuids and later pages from getMoreAccountPosts, and the presenter answers through
 * the contract callbacks below. Three paths ask for more: the scroll listener near the list end,
 * the footer callback after a delay, and pull-to-refresh, which repeats the first request. The
 * footer's load state is shared with the scroll listener, which stops asking once the footer
 * reports the list is finished.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AccountPostsContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.notice.AccountPostsPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PostRecordAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.ListFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/page/space/userPostTheme")
public class AccountPostsActivity extends BaseActivity<AccountPostsPresenter> implements AccountPostsContract.View, OnRefreshListener {

    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Filled from the "account_uuid" extra and sent with every presenter request, including
     * retries and refreshes.
     */
    @Autowired(name = "account_uuid")
    String accountUuid;
    @Autowired(name = "nick_name")
    String nickName;
    /**
     * Sent with the first and refresh requests only; together with topicName it decides the title.
     */
    @Autowired(name = "topic_uuid")
    String topicUuid;
    @Autowired(name = "topic_name")
    String topicName;
    private PostRecordAdapter mAdapter;
    private ListFooterView listFooterView;
    private EndlessRecyclerViewScrollListener mAutoLoadmoreListener;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_posts;
    }

    @Override
    protected void initEventAndData() {
        // The topic title is used only when both topic extras are non-empty; otherwise the nick
        // name is shown with a fixed suffix.
        if (!TextUtils.isEmpty(topicUuid) && !TextUtils.isEmpty(topicName)) {
            toolbar.setTitle(topicName);
        } else {
            toolbar.setTitle(nickName + "的主题");
        }
        listFooterView = new ListFooterView(activity);
        // The footer retry waits 1000 ms on a Handler for the current thread, then asks for the
        // next page if the presenter is still set.
        listFooterView.setCallback(() -> {
            new Handler().postDelayed(() -> {
                if (presenter != null) {
                    presenter.getMoreAccountPosts(accountUuid);
                }
            }, 1000L);
        });
        listFooterView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Starts empty; rows arrive through refreshAccountPosts and showMoreAccountPosts.
        mAdapter = new PostRecordAdapter(activity, new ArrayList<>());
        mAdapter.setCallback(new PostRecordAdapter.Callback() {
            @Override
            public void onItemClick(PostRecord record) {
                // Opens the post detail route, passing the post's uuid and outline.
                Postcard postcard = ARouter.getInstance()
                        .build("/page/space/forumPostShow")
                        .withString("postUuid", record.getUuid())
                        .withString("post_outline", record.getOutline());
                navigate(postcard);
            }

            @Override
            public void onCancelFollowClick(PostRecord record) {

            }
        });
        // The footer becomes a row of the wrapped adapter set on the list, so item counts seen by
        // the scroll listener include it.
        mAdapter.addFooterView(listFooterView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mAutoLoadmoreListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Paging starts only when the count passes 10, footer included. For example, 8
                // posts plus the footer give 9, so no request is made.
                if (totalItemsCount > 10) {
                    // load state 3: no more items to load
                    if (AccountPostsActivity.this.listFooterView.getLoadState() != 3) {
                        // The footer is marked loading before the request, so the footer state
                        // tells the user a page is on its way.
                        AccountPostsActivity.this.listFooterView.setLoading();
                        presenter.getMoreAccountPosts(accountUuid);
                    }
                }
            }
        };
        // The listener keeps the same layoutManager that is set on the list next.
        recyclerView.addOnScrollListener(mAutoLoadmoreListener);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        // Stays visible until hideLoading runs after the first result.
        progressBar.setVisibility(View.VISIBLE);
        refreshLayout.setOnRefreshListener(this);
        presenter.getLatestPostsUuids(accountUuid, topicUuid);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh animation and the first-load progress bar, so one callback
        // serves both paths.
        refreshLayout.finishRefresh();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshAccountPosts(List<PostRecord> postRecords) {
        mAdapter.setData(postRecords);
        // Resets the listener for the new data. The previous total is set to the post count plus
        // the footer row, so 20 posts give 21.
        mAutoLoadmoreListener.resetState();
        mAutoLoadmoreListener.setPreviousTotalItemCount(postRecords.size() + 1);
        // A fresh first page means the footer is no longer in its finished state.
        if (listFooterView.getLoadState() == 3) {
            listFooterView.setLoading();
        }
    }

    @Override
    public void showMoreAccountPosts(List<PostRecord> postRecords) {
        // Appends rows without resetting the scroll listener, so its count keeps growing from the
        // previous page.
        mAdapter.addMoreData(postRecords);
    }

    @Override
    public void showNoMoreResult(boolean noMore) {
        // Puts the footer in its finished state, which the scroll listener's load-state check
        // reads.
        listFooterView.setLoadingEnd();
    }

    @Override
    public void showClickToLoad(boolean show) {
        // Shows the failure state; the footer callback set in initEventAndData is then the way to
        // retry.
        listFooterView.setLoadingFailed();
    }

    @Override
    public void showEmpty() {
        listFooterView.setLoadingEmpty();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the first request; its result replaces the list through refreshAccountPosts.
        presenter.getLatestPostsUuids(accountUuid, topicUuid);
    }
}
