/*
 * Lists deals of one market type in a single-column list with pull-to-refresh, paging and a filter
 * bar. The market type and insecurity flag come from the arguments set by newInstance and are read
 * in both initListeners and fetchData. fetchData turns them into a sort key and filter fields,
 * gives the final sort key to the adapter and fetches the first page. When the filter bar reports
 * new parameters, the market and insecurity fields are added to them and the list reloads through
 * onRefresh. The filter bar hides on an upward scroll gesture and comes back on a downward one or
 * on scrollToTop.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.DealsSmallPicContract;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.presenter.trade.DealsSmallPicPresenter;
import com.seldelio.app.mvp.view.trade.adapter.DealsSmallPicAdapter;
import com.seldelio.app.mvp.view.trade.view.FilterControlView;
import com.seldelio.app.view.widget.ListFooterView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DealsSmallPicFragment extends BaseFragment<DealsSmallPicPresenter>
    implements
    DealsSmallPicContract.View,
    OnRefreshLoadMoreListener {


  /**
   * These defaults apply only when no arguments are set, because both fields are overwritten from
   * the arguments before they are used.
   */
  private String marketType = "discuss";
  private Boolean insecurity = false;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.stalls_recycler_view)
  ObservableRecyclerView dealsRecyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.refresh_header)
  ClassicsHeader refreshHeader;
  @BindView(R.id.filter_control_view)
  FilterControlView filterControlView;

  private DealsSmallPicAdapter mAdapter;
  private ListFooterView mFooterView;

  private EndlessRecyclerViewScrollListener mAutoLoadmoreListener;

  private void initAdapter() {
    // Uses the same item click and footer retry logic as the search list, but sets its own footer
    // end text.
    mAdapter = new DealsSmallPicAdapter(getContext(), new ArrayList<>());
    mAdapter.setOnItemClickListener((holder, parent, view, position) -> {
      ARouter.getInstance().build("/page/space/marketDealShow")
          .withString("uuid", mAdapter.getData().get(position).getUuid())
          .navigation(getContext());
    });
    mFooterView = new ListFooterView(getContext());
    mFooterView.setNoMoreText("已无更多宝贝");
    mFooterView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    mFooterView.setCallback(() -> {
      // After 300 ms it fetches the first page when the adapter is empty and the next page
      // otherwise, and does nothing while a request is running.
      new Handler().postDelayed(() -> {
        if (null != presenter && !presenter.isFetching()) {
          if (mAdapter.getItemCount() == 0) {
            presenter.getLatestDeals();
          } else {
            presenter.getMoreDeals();
          }
        }
      }, 300);
    });
    mAdapter.addFooterView(mFooterView);
  }

  /**
   * Both values go into the arguments bundle, so they are restored when Android recreates the
   * fragment.
   */
  public static DealsSmallPicFragment newInstance(String marketType, Boolean insecurity) {
    Bundle args = new Bundle();
    args.putString("marketType", marketType);
    args.putBoolean("insecurity", insecurity);

    DealsSmallPicFragment fragment = new DealsSmallPicFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    // The fallback values match the field defaults, so a missing key keeps "discuss" and false.
    if (getArguments() != null) {
      marketType = this.getArguments().getString("marketType", "discuss");
      insecurity = this.getArguments().getBoolean("insecurity", false);
    }

    filterControlView.setMarketType(marketType);
    filterControlView.setInsecurity(insecurity);

    DealsParameter parameter = new DealsParameter();
    // An unknown market type leaves the sort key unset. For example, "second_hand" gives the sort
    // key reply_at and the aspect property second_hand.
    switch (marketType) {
      case "recent":
        parameter.setSortFieldKey("created_at");
        break;
      case "second_hand":
        parameter.setSortFieldKey("reply_at");
        parameter.setAspectProperty("second_hand");
        break;
      case "discuss":
        parameter.setSortFieldKey("discuss_reply_at");
        break;
    }
    // Insecurity overrides the market's sort key with reply_at, so "recent" with insecurity sorts
    // by reply_at instead of created_at; when insecurity is off, the field is set to null.
    if (insecurity) {
      parameter.setInsecurity("1");
      parameter.setSortFieldKey("reply_at");
    } else {
      parameter.setInsecurity(null);
    }
    // The adapter receives the final sort key, after any insecurity override.
    mAdapter.setSortFieldKey(parameter.getSortFieldKey());
    presenter.setParam(parameter);
    presenter.getLatestDeals();
  }

  /**
   * Unlike the search list, this does not call the base hideLoading; it shows the refresh layout
   * again after the filter callback hid it.
   */
  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.INVISIBLE);
    refreshLayout.setVisibility(View.VISIBLE);
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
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
    // Read here as well so the filter bar and its callback see the market type and insecurity
    // without depending on fetchData.
    if (this.getArguments() != null) {
      marketType = this.getArguments().getString("marketType", "discuss");
      insecurity = this.getArguments().getBoolean("insecurity", false);
    }

    filterControlView.setMarketType(marketType);
    filterControlView.setInsecurity(insecurity);

    // Parameters from the filter bar replace the presenter's parameter. A second_hand market
    // forces the aspect property and clears the user-verified filter. Insecurity sets the
    // insecurity field to "1" but, unlike fetchData, keeps the filter's own sort key. The list is
    // then hidden behind the progress bar, and onRefresh(null) resets paging before fetching the
    // first page.
    filterControlView.setCalllback(params -> {
      mAdapter.setSortFieldKey(params.getSortFieldKey());
      // Old rows are cleared before the reload so the new filter's results are not mixed with
      // earlier ones.
      mAdapter.clearData();

      if (marketType.equals("second_hand")) {
        params.setAspectProperty("second_hand");
        params.setUserVerified(null);
      }
      if (insecurity) {
        params.setInsecurity("1");
      }
      presenter.setParam(params);
      refreshLayout.setVisibility(View.INVISIBLE);
      progressBar.setVisibility(View.VISIBLE);

      onRefresh(null);
    });

    initAdapter();

    // The same linear manager drives both the list and the scroll listener's end-of-list
    // detection.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    mAutoLoadmoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Pages only with more than three items, no fetch in flight and the footer not in load
        // state 3.
        if (totalItemsCount > 3 && !presenter.isFetching()) {
          if (mFooterView.getLoadState() == 3) {
            return;
          }

          mFooterView.setLoading();
          presenter.getMoreDeals();
        }
      }
    };
    dealsRecyclerView.addOnScrollListener(mAutoLoadmoreListener);
    dealsRecyclerView.setLayoutManager(linearLayoutManager);
    dealsRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    // Only the end of a touch gesture is acted on: UP hides the filter bar, DOWN shows it, and any
    // other state leaves it unchanged.
    dealsRecyclerView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
      @Override
      public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

      }

      @Override
      public void onDownMotionEvent() {

      }

      @Override
      public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (scrollState == ScrollState.UP) {
          filterControlView.setVisibility(View.GONE);
        } else if (scrollState == ScrollState.DOWN) {
          filterControlView.setVisibility(View.VISIBLE);
        }
      }
    });

    refreshLayout.setOnRefreshListener(this);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.getMoreDeals();
  }

  /**
   * Also called with null from the filter callback, which is fine because the argument is not
   * used.
   */
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    mFooterView.setLoading();
    mAutoLoadmoreListener.resetState();
    presenter.getLatestDeals();
  }

  @Override
  public void resetState() {
    hideLoading();
  }

  /**
   * Jumps to the first row, brings back the filter bar that scrolling may have hidden, and starts
   * the refresh layout's refresh, which calls onRefresh through the listener set in initListeners.
   */
  public void scrollToTop() {
    dealsRecyclerView.scrollToPosition(0);
    filterControlView.setVisibility(View.VISIBLE);
    refreshLayout.autoRefresh();
  }

  @Override
  public void showLatestDeals(List<Deal> list) {
    mAdapter.setData(list);
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showMoreDeals(List<Deal> list) {
    mAdapter.addMoreData(list);
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showNoMoreResult(boolean isFinished) {
    if (isFinished) {
      mFooterView.setLoadingEnd();
    }
  }
}
