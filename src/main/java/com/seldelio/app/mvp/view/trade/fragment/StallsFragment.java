/*
 * Shows the market stalls in a paged pull-to-refresh list, with a progress bar that hideLoading
 * swaps for the list. fetchData builds the footer, adapter and auto-load scroll listener and
 * requests the first page. Further pages come from scrolling, the footer callback or load-more.
 * Presenter results arrive in showLatestStallsList or showMoreStallsList, and after each one the
 * presenter's finished flag can switch the footer to its end state. The filter bar is hidden and
 * no query parameter is set here.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.StallsContract;
import com.seldelio.app.mvp.model.entity.trade.Stalls;
import com.seldelio.app.mvp.presenter.trade.StallsPresenter;
import com.seldelio.app.mvp.view.trade.adapter.MarketStallsAdapter;
import com.seldelio.app.mvp.view.trade.view.FilterControlView;
import com.seldelio.app.view.widget.ListFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class StallsFragment extends BaseFragment<StallsPresenter> implements StallsContract.View, OnRefreshLoadMoreListener {

  public static final int BANNER_CYCLE_TIME_IN_MS = 5000;

  @BindView(R.id.stalls_recycler_view)
  RecyclerView stallsRecyclerView;

  @BindView(R.id.filter_control_view)
  FilterControlView filterControlView;

  @BindView(R.id.refresh_header)
  ClassicsHeader refreshHeader;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * hideLoading hides this bar and makes the refresh layout visible.
   */
  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  private MarketStallsAdapter mAdapter;

  private EndlessRecyclerViewScrollListener mAutoLoadmoreListener;

  /**
   * Its load state gates scroll-triggered loading, and its callback can start a fetch.
   */
  private ListFooterView mFooterView;


  private void initRecyclerView() {

    mFooterView = new ListFooterView(getContext());
    mFooterView.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    // After 300 ms, and only if no request is running, it loads page one when the adapter count is
    // 0 and otherwise loads the next page.
    mFooterView.setCallback(() -> {
      new Handler().postDelayed(() -> {
        if (presenter != null && !presenter.isFetching()) {
          if (mAdapter.getItemCount() == 0) {
            presenter.getLatestStallsList();
          } else {
            presenter.getMoreStallsList();
          }
        }
      }, 300);
    });

    // init adapter
    mAdapter = new MarketStallsAdapter(getContext(), new ArrayList<>());
    mAdapter.addFooterView(mFooterView);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

    // Example: 12 items loaded, no request running and a footer state other than 3 gives a loading
    // footer and a next-page request. With 3 items or fewer it does nothing.
    mAutoLoadmoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        if (totalItemsCount > 3 && !presenter.isFetching()) {
          if (mFooterView.getLoadState() != 3) {
            mFooterView.setLoading();
            presenter.getMoreStallsList();
          }
        }
      }
    };
    stallsRecyclerView.addOnScrollListener(mAutoLoadmoreListener);

    stallsRecyclerView.setLayoutManager(linearLayoutManager);
    // The wrapper, not mAdapter, is set on the list so that the footer appears.
    stallsRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    refreshLayout.setOnRefreshListener(this);
  }

  public static StallsFragment newInstance() {
    Bundle args = new Bundle();
    StallsFragment fragment = new StallsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    initRecyclerView();
    // The scroll listener is new from initRecyclerView, so it needs no reset here.
    mFooterView.setLoading();
    presenter.getLatestStallsList();
  }

  @Override
  public void hideLoading() {
    // INVISIBLE hides the bar but keeps its space in the layout.
    progressBar.setVisibility(View.INVISIBLE);
    refreshLayout.setVisibility(View.VISIBLE);
    refreshLayout.finishLoadMore();
    // Ends both animations, since either refresh or load-more may have started the request.
    refreshLayout.finishRefresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_stalls;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    filterControlView.setVisibility(View.GONE);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    presenter.getMoreStallsList();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mFooterView.setLoading();
    // Reset before reloading so that scrolling can trigger load-more again on the new list.
    mAutoLoadmoreListener.resetState();
    presenter.getLatestStallsList();
  }

  @Override
  public void resetState() {
    hideLoading();
  }

  public void scrollToTop() {
    // Jumps without animation. autoRefresh then runs onRefresh, which reloads page one.
    stallsRecyclerView.scrollToPosition(0);
    refreshLayout.autoRefresh();
  }

  @Override
  public void showLatestStallsList(List<Stalls> stallsList) {
    mAdapter.setData(stallsList);
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showMoreStallsList(List<Stalls> stallsList) {
    mAdapter.addMoreData(stallsList);
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showNoMoreResult(boolean noMoreResult) {
    // False leaves the footer unchanged.
    if (noMoreResult) {
      mFooterView.setLoadingEnd();
    }
  }
}
