/*
 * Shows a paged list of market deals from a DealsPresenter, driven by a DealsParameter stored in
 * the arguments. fetchData wires everything: it hands the parameter to the presenter, builds the
 * adapter and footer, picks one or two columns and attaches the scroll listener and decorations.
 * It then requests the first page. Pull-to-refresh, footer taps and scrolling near the end call
 * the presenter, which answers through showLatestDeals, showMoreDeals and hideLoading.
 * updateFilterParams reuses the adapter and layout manager created in fetchData, so it only works
 * after fetchData has run.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DealsFragment extends BaseFragment<DealsPresenter> implements DealsContract.View, OnRefreshLoadMoreListener {
    /**
     * Argument key under which newInstance stores the serialized parameter and fetchData reads it
     * back.
     */
    public final static String MARKET_DEALS_PARAMETER = "market_deals_parameter";

    /**
     * Created in fetchData; onRefresh calls resetState on it, so a refresh assumes fetchData has
     * already run.
     */
    private EndlessRecyclerViewScrollListener mAutoLoadmoreListener;

    @BindView(R.id.deals_recycler_view)
    ObservableRecyclerView dealsRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.refresh_header)
    ClassicsHeader refreshHeader;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private DealsAdapter mAdapter;

    private ListFooterView mFooterView;

    /**
     * Optional listener; scroll-direction events are dropped while it is null.
     */
    private DealsScrollCallback mCallback;

    public static DealsFragment newInstance(DealsParameter parameter) {
        Bundle args = new Bundle();
        args.putSerializable(MARKET_DEALS_PARAMETER, parameter);
        DealsFragment fragment = new DealsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deals;
    }

    @Override
    protected void initViews() {
        // Fills this fragment's injected fields from the activity's component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void fetchData() {
        // Without arguments or a parameter nothing is wired up, and the adapter, footer and scroll
        // listener stay null.
        if (getArguments() == null) {
            return;
        }

        DealsParameter parameter = (DealsParameter) getArguments().getSerializable(MARKET_DEALS_PARAMETER);
        if (parameter == null) {
            return;
        }
        // The parameter must reach the presenter before the first-page request at the end of this
        // method.
        presenter.setParam(parameter);
        initAdapter();

        GridLayoutManager gridLayoutManager;

        // Small-picture mode uses one column and passes the sort key so rows show the matching
        // time; otherwise the grid has two columns.
        if (parameter.getUseSmallPicMode()) {
            mAdapter.setUseSmallPic(true);
            mAdapter.setSortFieldKey(parameter.getSortFieldKey()); // 适应小模式显示时间
            gridLayoutManager = new GridLayoutManager(getContext(), 1);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
        }

        mAutoLoadmoreListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // load state 3: no more data
                if (totalItemsCount > 3 && !presenter.isFetching() && mFooterView.getLoadState() != 3) {
                    mFooterView.setLoading();
                    presenter.getMoreDeals();
                }
            }
        };

        dealsRecyclerView.addOnScrollListener(mAutoLoadmoreListener);
        dealsRecyclerView.setLayoutManager(gridLayoutManager);
        // One DealItemDecoration is added per orientation to draw dividers both ways.
        dealsRecyclerView.addItemDecoration(new DealItemDecoration(dealsRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
        dealsRecyclerView.addItemDecoration(new DealItemDecoration(dealsRecyclerView.getContext(), DividerItemDecoration.HORIZONTAL));
        // The recycler gets the adapter's header-and-footer wrapper, which carries the footer
        // added in initAdapter.
        dealsRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
        dealsRecyclerView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

            }

            @Override
            public void onDownMotionEvent() {
            }


            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                // An UP state calls onScrollUp and a DOWN state calls onScrollDown; any other
                // state does nothing.
                if (scrollState == ScrollState.UP) {
                    if (mCallback != null) {
                        mCallback.onScrollUp();
                    }
                } else if (scrollState == ScrollState.DOWN) {
                    if (mCallback != null) {
                        mCallback.onScrollDown();
                    }
                }
            }
        });


        refreshLayout.setOnRefreshListener(this);
        // The footer shows loading while the first page is requested.
        mFooterView.setLoading();
        presenter.getLatestDeals();
    }

    private void initAdapter() {
        mAdapter = new DealsAdapter(getContext(), new ArrayList<>());

        mAdapter.setOnItemClickListener((holder, parent, view, position) -> {
            // The clicked deal's uuid is passed to the deal detail route.
            ARouter.getInstance().build("/page/space/marketDealShow")
                    .withString("uuid", mAdapter.getData().get(position).getUuid())
                    .navigation(getContext());

        });

        mFooterView = new ListFooterView(getContext());
        mFooterView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A footer tap waits 300 ms, then does nothing if the presenter is gone or busy. Otherwise
        // an empty list reloads the first page and a non-empty one asks for the next page.
        mFooterView.setCallback(() -> {
            new Handler().postDelayed(() -> {
                if (presenter != null && !presenter.isFetching()) {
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


    @Override
    public void showLatestDeals(List<Deal> deals) {
        mAdapter.setData(deals);
        // After each page the presenter's finished flag decides whether the footer switches to its
        // end state.
        showNoMoreResult(presenter.isFinished());
    }

    @Override
    public void showMoreDeals(List<Deal> deals) {
        mAdapter.addMoreData(deals);
        showNoMoreResult(presenter.isFinished());
    }

    @Override
    public void showNoMoreResult(boolean hasNoResult) {
        // A false value leaves the footer in whatever state it already has.
        if (hasNoResult) {
            mFooterView.setLoadingEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mFooterView.setLoading();
        // Resetting the scroll listener lets it fire load-more again once the list is replaced by
        // the first page.
        mAutoLoadmoreListener.resetState();
        presenter.getLatestDeals();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The refresh layout's own load-more goes straight to the presenter, without the footer or
        // isFetching checks used by the scroll listener.
        presenter.getMoreDeals();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        dealsRecyclerView.setVisibility(View.VISIBLE);
        // Both finish calls run whichever action started the request, so one method ends refresh
        // and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void updateFilterParams(DealsParameter parameter) {
        // Clears the old rows and updates the adapter mode and the column count of the existing
        // GridLayoutManager. The list stays hidden behind the progress bar until hideLoading, and
        // the first page is requested with the new parameter.
        mAdapter.clearData();
        mAdapter.setSortFieldKey(parameter.getSortFieldKey());
        mAdapter.setUseSmallPic(parameter.getUseSmallPicMode());
        if (parameter.getUseSmallPicMode()) {
            ((GridLayoutManager) dealsRecyclerView.getLayoutManager()).setSpanCount(1);
        } else {
            ((GridLayoutManager) dealsRecyclerView.getLayoutManager()).setSpanCount(2);
        }
        presenter.setParam(parameter);
        dealsRecyclerView.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        mFooterView.setLoading();
        presenter.getLatestDeals();
    }

    @Override
    public void resetState() {
        // A reset from the presenter only ends the loading indicators.
        hideLoading();
    }

    public void setCallback(DealsScrollCallback callback) {
        this.mCallback = callback;
    }

    public void scrollToTop() {
        // Jumps to the first item, then starts a refresh that reaches onRefresh through the
        // listener set in fetchData.
        dealsRecyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    public interface DealsScrollCallback {
        void onScrollUp();

        void onScrollDown();
    }
}
