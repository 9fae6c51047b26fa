/*
 * Shows forum topics that match search keywords, with load-more paging and no pull-to-refresh.
 * setKeywords stores the keywords, resets both status texts, re-enables load-more and asks the
 * presenter for results. The presenter then calls showSearchResults, showMoreSearchResults,
 * showResultNotFound, showNoMoreResult and hideLoading. Load-more passes only the keywords, so the
 * presenter itself tracks which page comes next.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumTopicSearchContract;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.ForumTopicSearchPresenter;
import com.seldelio.app.mvp.view.forum.adapter.TopicRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ForumTopicSearchFragment extends BaseFragment<ForumTopicSearchPresenter> implements ForumTopicSearchContract.View, OnLoadMoreListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.result_not_found_text_view)
    TextView resultNotFoundTextView;
    @BindView(R.id.no_more_result_text_view)
    TextView noMoreResultTextView;

    /**
     * Set by setKeywords and reused by onLoadMore.
     */
    private String currentKeywords = "";

    private TopicRecordAdapter mAdapter;

    public static ForumTopicSearchFragment newInstance() {
        
        Bundle args = new Bundle();
        
        ForumTopicSearchFragment fragment = new ForumTopicSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Intentionally empty: nothing loads until setKeywords is called.
     */
    @Override
    protected void fetchData() {

    }

    /**
     * Only the load-more animation is finished because refresh is disabled in initListeners.
     */
    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_follow_topic;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        progressBar.setVisibility(View.GONE);

        mAdapter = new TopicRecordAdapter(getContext(), new ArrayList<>());
        mAdapter.setCallback(new TopicRecordAdapter.Callback() {
            @Override
            public void onCancelFollowClick(TopicRecord topicRecord) {
            }

            // Opens the topic detail route with the topic's uuid and the whole serializable
            // record.
            @Override
            public void onTopicItemClick(TopicRecord topicRecord) {
                Postcard postCard = ARouter.getInstance().build("/page/space/forumTopicDetailShow")
                        .withString("topicUuid", topicRecord.getUuid())
                        .withSerializable("topic_record", topicRecord);
                navigateTo(postCard);
            }
        });

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Asks for the next results for the current keywords; without a presenter no request is
        // made.
        if (presenter != null) {
            presenter.getMoreSearchResultWithKeywords(currentKeywords);
        }
    }

    /**
     * The call is ignored for empty keywords or before the presenter and views exist. The old list
     * is not cleared here; showSearchResults or showResultNotFound replaces it.
     */
    public void setKeywords(String keywords) {
        if (presenter == null || progressBar == null || resultNotFoundTextView == null || noMoreResultTextView == null || TextUtils.isEmpty(keywords)) return;

        currentKeywords = keywords;

        progressBar.setVisibility(View.VISIBLE);
        resultNotFoundTextView.setVisibility(View.GONE);
        noMoreResultTextView.setVisibility(View.GONE);
        // Load-more is re-enabled because an earlier search may have turned it off through
        // showNoMoreResult(true).
        refreshLayout.setEnableLoadMore(true);
        presenter.getSearchResultWithKeywords(currentKeywords);
    }

    @Override
    public void showMoreSearchResults(List<TopicRecord> topicRecordList) {
        mAdapter.addMoreData(topicRecordList);
    }

    /**
     * true turns off load-more and shows the no-more text; false turns load-more back on and hides
     * the text.
     */
    @Override
    public void showNoMoreResult(boolean showNoMoreResult) {
        refreshLayout.setEnableLoadMore(!showNoMoreResult);

        noMoreResultTextView.setVisibility(showNoMoreResult ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showResultNotFound(boolean showResultNotFound) {
        // The list is cleared even when the flag is false; the flag only decides whether the
        // not-found text is visible.
        mAdapter.clearData();
        if (showResultNotFound) {
            resultNotFoundTextView.setVisibility(View.VISIBLE);
        } else {
            resultNotFoundTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSearchResults(List<TopicRecord> topicRecordList) {
        // Replaces the whole list with the first results.
        mAdapter.setData(topicRecordList);
    }
}
