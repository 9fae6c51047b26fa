/*
 * Shows the posts of one account topic in a list that can be pulled to refresh and paged with
 * load-more. The intent extras supply the toolbar title and the account and topic ids. initData
 * builds an empty adapter and asks the presenter for the latest posts, and onRefresh repeats that
 * same call. onLoadmore asks for more posts with the same two ids. Results arrive through the
 * contract's View methods: a new first page replaces the list, later pages are appended, and
 * hideLoading stops every spinner.
 */
package com.seldelio.app.mvp.view.notice.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.BaseActivity;
import com.seldelio.app.mvp.contract.notice.AccountTopicContract;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.notice.AccountTopicPresenter;
import com.seldelio.app.mvp.view.forum.adapter.PostRecordAdapter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class AccountTopicActivity extends BaseActivity<AccountTopicPresenter> implements AccountTopicContract.View, OnRefreshLoadmoreListener {
    public static final String ACCOUNT_UUID = "account_uuid";
    public static final String ACCOUNT_TOPIC_UUID = "account_topic_uuid";
    public static final String ACCOUNT_TOPIC_NAME = "account_topic_name";
    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private String mAccountUuid, mTopicUuid;
    private PostRecordAdapter mAdapter;


    @Override
    protected void initViews() {
        // Fills the presenter field through the activity component; initData and both refresh
        // callbacks call presenter, so they depend on this having run.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_topic;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, so a caller that omits the name
        // leaves the toolbar without a usable title.
        toolbar.setTitle(getIntent().getStringExtra(ACCOUNT_TOPIC_NAME));
        refreshLayout.setOnRefreshLoadmoreListener(this);
        mAccountUuid = getIntent().getStringExtra(ACCOUNT_UUID);
        mTopicUuid = getIntent().getStringExtra(ACCOUNT_TOPIC_UUID);
        // Starts empty; setData later replaces the whole list and addMoreData appends to it.
        mAdapter = new PostRecordAdapter(activity, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(mAdapter);
        presenter.getLatestAccountTopicPostsUuids(mAccountUuid, mTopicUuid);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        // Both the refresh and the load-more animations are finished because this one method ends
        // either kind of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showLatestAccountTopicPosts(List<PostRecord> posts) {
        // A fresh first page turns load-more back on, since showNoMoreResults may have switched it
        // off after an earlier last page.
        refreshLayout.setEnableLoadmore(true);
        mAdapter.setData(posts);
    }

    @Override
    public void showMoreAccountTopicPosts(List<PostRecord> posts) {
        mAdapter.addMoreData(posts);
    }

    @Override
    public void showNoMoreResults(boolean noMoreResults) {
        // The flag is inverted: true means the last page was reached, so load-more is disabled.
        refreshLayout.setEnableLoadmore(!noMoreResults);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Only the two ids are passed, so no paging position is kept in this activity.
        presenter.getMoreAccountTopicPosts(mAccountUuid, mTopicUuid);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getLatestAccountTopicPostsUuids(mAccountUuid, mTopicUuid);
    }


}
