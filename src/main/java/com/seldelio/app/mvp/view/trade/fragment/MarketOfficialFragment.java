/*
 * Shows a paged pull-to-refresh list of deals for the official market, with a filter bar that
 * replaces the query. fetchData builds the footer, adapter and auto-load scroll listener, sets a
 * default parameter sorted by "weight" and asks the presenter for the first page. Later pages are
 * requested by scrolling, by the footer callback or by the refresh layout's load-more. Results
 * come back through showLatestDeals or showMoreDeals, and each one asks the presenter whether
 * paging is finished so the footer can show its end state. The adapter, footer and scroll listener
 * are shared by every later handler, so those handlers rely on fetchData having run.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseViewHolder;
import com.seldelio.app.base.adapter.EndlessRecyclerViewScrollListener;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.MarketOfficialContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.presenter.trade.MarketOfficialPresenter;
import com.seldelio.app.mvp.view.trade.adapter.DealItemDecoration;
import com.seldelio.app.mvp.view.trade.adapter.DealsAdapter;
import com.seldelio.app.mvp.view.trade.view.FilterControlView;
import com.seldelio.app.view.widget.ListFooterView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MarketOfficialFragment extends BaseFragment<MarketOfficialPresenter>
    implements MarketOfficialContract.View, OnRefreshLoadMoreListener {

  @BindView(R.id.deals_recycler_view)
  RecyclerView dealsRecyclerView;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.filter_control_view)
  FilterControlView filterControlView;

  /**
   * Holds the deal rows. The list shows this adapter's header-and-footer wrapper, so row data is
   * read and changed here.
   */
  private DealsAdapter mAdapter;

  /**
   * Reset before each first-page load so that it can fire again for the new list.
   */
  private EndlessRecyclerViewScrollListener mAutoLoadmoreListener;

  /**
   * Footer placed after the rows. Its load state decides whether scrolling may request more, and
   * its callback can start a fetch.
   */
  private ListFooterView mFooterView;

  // 根据跳转类型打开帖子或网页
  private void handleGoldPriceEvent(PriceQuoteData.PriceQuotes.Frontend frontend) {
      // Jump type "post_record" opens the forum post screen, with the jump value as the post uuid
      // and an empty outline. "url" opens the in-app browser titled with the gold-price label. Any
      // other type does nothing.
      if (frontend.getJumpType().equals("post_record")) {
        ARouter.getInstance().build("/page/space/forumPostShow")
                .withString("postUuid", frontend.getJumpValue())
                .withString("post_outline", "")
                .withTransition(R.anim.enter, R.anim.exit).navigation();
      } else if(frontend.getJumpType().equals("url")){
        navigateTo(ARouter.getInstance().build("/page/space/webBrowser")
                .withString("title", "金价")
                .withString("urlString", frontend.getJumpValue()));
      }
  }

  /**
   * Each call builds a new footer, adapter and scroll listener and attaches them to the list.
   */
  private void initRecyclerView() {
    // init footerView
    mFooterView = new ListFooterView(getContext());
    mFooterView.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    // Waits 300 ms, then checks the presenter as it is at that moment. If no request is running,
    // it reloads page one when the adapter count is 0 and otherwise asks for the next page.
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

    // init adapter
    mAdapter = new DealsAdapter(getContext(), new ArrayList<>());
    mAdapter.setUserOfficialPic(true);
    mAdapter.addFooterView(mFooterView);

    // Opens the deal detail screen, passing the uuid of the adapter data entry at the clicked
    // position.
    mAdapter.setOnItemClickListener((BaseViewHolder holder, ViewGroup parent, View view, int position) -> {
          ARouter.getInstance().build("/page/space/marketDealShow")
              .withString("uuid", mAdapter.getData().get(position).getUuid())
              .navigation(getContext());
        });

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

    // Example: with 10 items loaded, no request running and a footer state other than 3, the
    // footer shows loading and the next page is requested. With 3 or fewer items, nothing happens.
    mAutoLoadmoreListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        if (totalItemsCount > 3 && !presenter.isFetching()) {
          if (mFooterView.getLoadState() != 3) {
            mFooterView.setLoading();
            presenter.getMoreDeals();
          }
        }
      }
    };

    dealsRecyclerView.addOnScrollListener(mAutoLoadmoreListener);

    dealsRecyclerView.addItemDecoration(new DealItemDecoration(
        dealsRecyclerView.getContext(),
        DividerItemDecoration.VERTICAL));

    dealsRecyclerView.addItemDecoration(new DealItemDecoration(
            dealsRecyclerView.getContext(),
            DividerItemDecoration.HORIZONTAL));

    dealsRecyclerView.setLayoutManager(linearLayoutManager);
    // The wrapper is what draws the footer added above.
    dealsRecyclerView.setAdapter(mAdapter.getHeaderAndFooterAdapter());
    // Only refresh is registered here.
    refreshLayout.setOnRefreshListener(this);
  }

  public static MarketOfficialFragment newInstance() {
    Bundle args = new Bundle();
    MarketOfficialFragment fragment = new MarketOfficialFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    // The parameter is set before getLatestDeals so that the first request has a sort field.
    initRecyclerView();
    mFooterView.setLoading();
    mAutoLoadmoreListener.resetState();

    DealsParameter param = new DealsParameter();
    param.setSortFieldKey("weight");
    presenter.setParam(param);

    presenter.getLatestDeals();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    // Finishing both load-more and refresh stops whichever animation started the request that just
    // ended.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_market_recommend;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    filterControlView.setMarketType("official");
    filterControlView.setEnableChangeDisplayMode(false);
    filterControlView.setFullTransparent(true);

    // A filter change drops the current rows and shows the footer loading. It then replaces the
    // presenter's parameter with the filter's before reloading page one.
    filterControlView.setCalllback(params -> {
      mAdapter.clearData();
      mFooterView.setLoading();
      presenter.setParam(params);
      presenter.getLatestDeals();
    });
  }

  @Override
  public void launchGoldPriceWebView(String url) {
    // TextUtils.isEmpty is true for both null and "", so neither opens a page.
    if (!TextUtils.isEmpty(url)) {
      navigateTo(ARouter.getInstance().build("/page/space/webBrowser")
              .withString("title", "金价")
              .withString("urlString", url));
    }
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Asks for the next page without the fetching and footer checks that the scroll listener
    // applies.
    presenter.getMoreDeals();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    mFooterView.setLoading();
    mAutoLoadmoreListener.resetState();

    // Keeps any parameter the filter set. Only when there is none does it fall back to the same
    // "weight" default as fetchData.
    if (presenter.getParam() == null) {
      DealsParameter param = new DealsParameter();
      param.setSortFieldKey("weight");
      presenter.setParam(param);
    }

    presenter.getLatestDeals();
  }

  @Override
  public void openAccountShowView(String uuid) {
    navigateTo(ARouter.getInstance().build("/page/space/accountShow")
              .withString("accountUuid", uuid));
  }

  @Override
  public void resetState() {
    hideLoading();
  }

  /**
   * Clears the rows, then starts an automatic refresh after 200 ms. That refresh reaches
   * onRefresh, which reloads page one.
   */
  public void scrollToTop() {
    mAdapter.clearData();
    refreshLayout.autoRefresh(200);
  }

  @Override
  public void showHomeBannerAds(AdsBoard.Boards.HomeBanner banner) {

  }

  @Override
  public void showLatestDeals(List<Deal> deals) {
    mAdapter.setData(deals);
    // Checked after every page, so the footer switches to its end state as soon as the presenter
    // reports the last page.
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showLatestGoldPrice(PriceQuoteData data) {

  }

  @Override
  public void showMoreDeals(List<Deal> deals) {
    mAdapter.addMoreData(deals);
    showNoMoreResult(presenter.isFinished());
  }

  @Override
  public void showNoMoreResult(boolean noMoreResult) {
    // Only true changes the footer. False leaves it as it is, so an ended footer stays ended until
    // something sets it loading again.
    if (noMoreResult) {
      mFooterView.setLoadingEnd();
    }
  }

  @Override
  public void updateCheckInStatu(boolean checkedIn) {

  }
}
