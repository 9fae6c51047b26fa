/*
 * Shows a refreshable, pageable list of score records for one status and scope pair, both read
 * from the fragment arguments. The first fetch and a pull-to-refresh ask the presenter for the
 * latest records, and load-more asks for more. The presenter answers through showLatestScoreList
 * or showMoreScoreList, which pass the records to the adapter's addNewData or addMoreData.
 * hideLoading ends any refresh or load-more gesture and swaps the progress bar for the list. Every
 * request reads getArguments() without a null check, so instances must come from newInstance.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.notice.NoticeScoreRecordsContract;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;
import com.seldelio.app.mvp.presenter.notice.NoticeScoreRecordsPresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticeScoreRecordAdapter;
import com.seldelio.app.view.widget.RVItemDividerDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeScoreRecordsFragment extends BaseFragment<NoticeScoreRecordsPresenter> implements NoticeScoreRecordsContract.View, OnRefreshLoadMoreListener {

    public static final String STATUS_KEY = "status_key";
    public static final String SCOPE_KEYS = "scope_keys";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.notice_message_recycler_view)
    RecyclerView noticeMessageRecyclerView;

    private NoticeScoreRecordAdapter mAdapter;

    /**
     * Both values go into one Bundle under STATUS_KEY and SCOPE_KEYS. Every later request reads
     * them back from there, so the pair stays fixed for the fragment's lifetime.
     */
    public static NoticeScoreRecordsFragment newInstance(String status, String scope) {
        Bundle bundle = new Bundle();
        NoticeScoreRecordsFragment fragment = new NoticeScoreRecordsFragment();
        bundle.putString(STATUS_KEY, status);
        bundle.putString(SCOPE_KEYS, scope);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void fetchData() {
        // getString returns the fallback when the key is absent or holds null. So
        // newInstance(null, null) leads to a request with status "default" and an empty scope.
        String status = getArguments().getString(STATUS_KEY, "default");
        String scope = getArguments().getString(SCOPE_KEYS, "");
        presenter.getLatestScoreList(status, scope);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // Both finish calls run on every hide, because the view does not record whether the
        // answered request came from a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice_list;
    }

    @Override
    protected void initViews() {
        // This fills in presenter. fetchData and the refresh listeners dereference it, so they
        // rely on this having run first.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // mAdapter stays null until this runs. showLatestScoreList and showMoreScoreList therefore
        // assume initListeners was called before the presenter answers.
        mAdapter = new NoticeScoreRecordAdapter(getContext(), new ArrayList<>());
        RVItemDividerDecoration mDecoration = new RVItemDividerDecoration(getContext());
        // dp2px converts 10dp to device pixels, and the minus sign turns that into a negative left
        // margin for the divider.
        mDecoration.setLeftMargin(-ConvertUtils.dp2px(10.0F));
        noticeMessageRecyclerView.addItemDecoration(mDecoration);
        noticeMessageRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        String status = getArguments().getString(STATUS_KEY, "default");
        String scope = getArguments().getString(SCOPE_KEYS, "");
        // The arguments are the same as for a refresh. Only the presenter method differs, so which
        // records come back is decided outside this view.
        presenter.getMoreScoreList(status, scope);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        String status = getArguments().getString(STATUS_KEY, "default");
        String scope = getArguments().getString(SCOPE_KEYS, "");
        // This matches fetchData exactly, so a pull-to-refresh repeats the screen's first request.
        presenter.getLatestScoreList(status, scope);
    }

    @Override
    public void showLatestScoreList(List<ScoreRecordsData.ScoreRecord> scoreRecordList) {
        mAdapter.addNewData(scoreRecordList);
    }

    @Override
    public void showMoreScoreList(List<ScoreRecordsData.ScoreRecord> scoreRecordList) {
        mAdapter.addMoreData(scoreRecordList);
    }
}
