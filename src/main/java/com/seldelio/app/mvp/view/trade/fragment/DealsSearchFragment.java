/*
 * Shows keyword search results for deals in a two-column grid with pull-to-refresh and paging.
 * Nothing loads on creation because fetchData is empty, so a search starts only when setKeywords
 * gets a non-empty keyword once the presenter exists. setKeywords sets the presenter's parameter,
 * clears the list and asks for the first page. Later pages are requested by the scroll listener
 * near the end of the list or by tapping the footer. The presenter answers through showLatestDeals
 * and showMoreDeals, and the footer switches to its end state once the presenter reports it is
 * finished; hideLoading, also reached through resetState, swaps the progress bar for the list and
 * ends the refresh and load-more animations.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.DealsContract;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.presenter.trade.DealsPresenter;
import com.seldelio.app.mvp.view.trade.adapter.DealItemDecoration;
import com.seldelio.app.mvp.view.trade.adapter.DealsAdapter;
import com.seldelio.app.view.widget.ListFooterView;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DealsSearchFragment extends BaseFragment<DealsPresenter>
    implements
    DealsContract.View,
    OnRefreshLoadMoreListener {

  /**
   * Holds the last keyword passed to setKeywords, even when it was empty or no search was started.
   */
  private String mKeywords;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.deals_recycler_view)
  ObservableRecyclerView dealsRecyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.refresh_header)
  ClassicsHeader refreshHeader;

  private DealsAdapter mAdapter;
  private ListFooterView mFooterView;

  private EndlessRecyclerViewScrollListener mAutoLoadmoreListener;

  /**
   * Builds the adapter on an empty list and attaches the footer; initListeners calls this before
   * wiring the RecyclerView, so mAdapter and mFooterView exist before any scroll or refresh
   * callback uses them.
   */
  private void initAdapter() {
    mAdapter = new DealsAdapter(getContext(), new ArrayList<>());
    // The position is used directly as an index into the adapter's data list to get the tapped
    // deal's uuid for the detail route.
    mAdapter.setOnItemClickListener((holder, parent, view, position) -> {
      ARouter.getInstance().build("/page/space/marketDealShow")
          .withString("uuid", mAdapter.getData().get(position).getUuid())
          .navigation(getContext());
    });

    mFooterView = new ListFooterView(getContext());
    mFooterView.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    mFooterView.setCallback(() -> {
      // The retry runs 300 ms later and is skipped while the presenter is null or already
      // fetching; when the adapter reports zero items it refetches the first page, otherwise it
      // asks for the next page.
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
   * No arguments are stored, because the keyword arrives later through setKeywords.
   */
  public static DealsSearchFragment newInstance() {
    Bundle args = new Bundle();

    DealsSearchFragment fragment = new DealsSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Left empty, so nothing is fetched until setKeywords supplies a keyword.
   */
  @Override
  protected void fetchData() {

  }

  @Override
  public void hideLoading() {
    super.hideLoading();

    // Brings back the list that setKeywords hid while the first page was loading.
    progressBar.setVisibility(View.INVISIBLE);
    dealsRecyclerView.setVisibility(View.VISIBLE);
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_deals;
  }

  @Override
  protected void initViews() {
    // Injects this fragment's dependencies; until this has run, setKeywords returns early because
    // presenter is still null.
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    // Stays hidden until a search starts, since nothing loads on creation.
    progressBar.setVisibility(View.INVISIBLE);

    initAdapter();

    // The grid has two columns, and the same manager is passed to the scroll listener so it can
    // tell how close the list is to its end.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
    mAutoLoadmoreListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // Pages only when more than three items are present, no request is in flight and the
        // footer is not in load state 3, so one scroll does not queue duplicate fetches.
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
    dealsRecyclerView.setLayoutManager(gridLayoutManager);
    // Two decorations are added, one for each DividerItemDecoration orientation, to draw
    // separators between the grid cells.
    dealsRecyclerView.addItemDecoration(
        new DealItemDecoration(dealsRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
    dealsRecyclerView.addItemDecoration(
        new DealItemDecoration(dealsRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL));
    // The RecyclerView gets the header/footer wrapper rather than mAdapter itself, which is why
    // the footer view appears below the deals.
    dealsRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());

    // Only the refresh listener is registered here; paging relies on the scroll listener and the
    // footer callback.
    refreshLayout.setOnRefreshListener(this);

    mFooterView.setLoading();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    presenter.getMoreDeals();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // The footer and the scroll listener's page state are reset before the reload, so paging
    // starts over from the first page.
    mFooterView.setLoading();
    mAutoLoadmoreListener.resetState();
    presenter.getLatestDeals();
  }

  @Override
  public void resetState() {
    hideLoading();
  }

  /**
   * Empty or null keywords, or a call made before the presenter exists, only store the keyword.
   * Otherwise it replaces the presenter's parameter with a new one holding just the keywords,
   * shows the progress bar over the hidden list, clears old results and resets paging before
   * fetching the first page.
   */
  public void setKeywords(String keywords) {
    mKeywords = keywords;
    if (TextUtils.isEmpty(mKeywords) || presenter == null) {
      return;
    }
    DealsParameter parameter = new DealsParameter();
    parameter.setKeywords(mKeywords);
    presenter.setParam(parameter);
    progressBar.setVisibility(View.VISIBLE);
    dealsRecyclerView.setVisibility(View.INVISIBLE);
    mAdapter.clearData();
    mFooterView.setLoading();
    mAutoLoadmoreListener.resetState();
    presenter.getLatestDeals();
  }

  @Override
  public void showLatestDeals(List<Deal> list) {
    // Replaces all rows with the first page rather than appending to them.
    mAdapter.setData(list);
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showMoreDeals(List<Deal> list) {
    mAdapter.addMoreData(list);
    showNoMoreResult(presenter.isFinished());
  }

  /**
   * A false value leaves the footer as it is; this method only ever moves the footer to its end
   * state and never back.
   */
  @Override
  public void showNoMoreResult(boolean isFinished) {
    if (isFinished) {
      mFooterView.setLoadingEnd();
    }
  }
}
