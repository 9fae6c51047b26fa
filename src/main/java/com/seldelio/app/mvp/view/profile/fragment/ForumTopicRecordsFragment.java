/*
 * Shows a pull-to-refresh, load-more list of forum topic records and forwards list actions to the
 * presenter. When created with the follow flag it loads the user's followed topics on first fetch;
 * otherwise it stays empty until setKeywords starts a search, which clears the list and turns off
 * swiping. The presenter reports back through the view methods: first pages replace the list
 * content via addNewData, further pages append via addMoreData, and removeItem drops one record.
 * The adapter is created in initListeners, so setKeywords and the list callbacks need that step to
 * have run.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.profile.ForumTopicRecordsContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.profile.ForumTopicRecordsPresenter;
import com.seldelio.app.mvp.view.forum.adapter.TopicRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心关注板块的碎片
 */
public class ForumTopicRecordsFragment extends BaseFragment<ForumTopicRecordsPresenter> implements ForumTopicRecordsContract.View, TopicRecordAdapter.Callback, OnRefreshLoadMoreListener {

    /**
     * Argument key for the flag that selects loading followed topics on first fetch.
     */
    public static final String FOLLOW_TOPIC = "follow_topic";

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private TopicRecordAdapter mAdapter;


    public static ForumTopicRecordsFragment newInstance(boolean isFollowTopic) {
        Bundle args = new Bundle();
        ForumTopicRecordsFragment fragment = new ForumTopicRecordsFragment();
        args.putBoolean(FOLLOW_TOPIC, isFollowTopic);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void fetchData() {
        // Without the flag nothing is loaded here; the list is filled only by a later setKeywords
        // search.
        if (getArguments().getBoolean(FOLLOW_TOPIC, false)) {
            presenter.getLatestFollowTopicRecords();
        }

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both the load-more and refresh animations, whichever one started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_follow_topic;
    }

    @Override
    protected void initViews() {
        // Injects this fragment's dependencies through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new TopicRecordAdapter(getContext(), new ArrayList<>());
        mAdapter.setSwipeAble(true);
        mAdapter.setCallback(this);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCancelFollowClick(TopicRecord topicRecord) {
        presenter.cancelFollowTopicRecord(topicRecord);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreFollowTopicRecords();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getLatestFollowTopicRecords();
    }

    @Override
    public void onTopicItemClick(TopicRecord topicRecord) {
        // Opens the topic detail page by route path, passing the record's uuid as topicUuid.
        navigateTo(ARouter.getInstance().build("/page/space/forumTopicDetailShow").withString("topicUuid", topicRecord.getUuid()));
    }

    @Override
    public void removeItem(TopicRecord topicRecord) {
        mAdapter.removeItem(topicRecord);
    }

    public void setKeywords(String keywords) {
        mAdapter.clearData();
        // Search results are shown without swipe actions, unlike the followed list set up in
        // initListeners.
        mAdapter.setSwipeAble(false);
        presenter.loadSearchTopicRecordsResult(keywords);
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }


    /**
     * 显示话题追帖数据记录列表
     */
    @Override
    public void showLatestTopicRecordsList(List<TopicRecord> topicRecords) {
        mAdapter.addNewData(topicRecords);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMoreTopicRecordsList(List<TopicRecord> topicRecords) {
        mAdapter.addMoreData(topicRecords);
    }

}
