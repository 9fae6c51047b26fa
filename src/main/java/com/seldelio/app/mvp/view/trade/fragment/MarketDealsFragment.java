/*
 * Shows one market tab's deal list, configured by a DealsParameter passed through the fragment
 * arguments. fetchData uses that parameter to set up a child DealsFragment and the filter bar
 * above it. Filter changes flow from the filter bar, stamped with the stored category uuid, into
 * the child list. The child's scroll callbacks show or hide the filter bar. dealsFragment stays
 * null until fetchData runs, so the filter callback and scrollToTop depend on it having run first.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.MarketDealsContract;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.presenter.trade.MarketDealsPresenter;
import com.seldelio.app.mvp.view.trade.view.FilterControlView;

public class MarketDealsFragment extends BaseFragment<MarketDealsPresenter> implements MarketDealsContract.View,
    DealsFragment.DealsScrollCallback {

  public static final String DEAL_PARAMETER = "deal_parameter";

  @BindView(R.id.filter_control_view)
  FilterControlView filterControlView;

  private DealsFragment dealsFragment;

  private String mCategoryUuid;

  /**
   * Stores the parameter as a Serializable under DEAL_PARAMETER, which fetchData reads back.
   */
  public static MarketDealsFragment newInstance(DealsParameter parameter) {
    Bundle args = new Bundle();
    MarketDealsFragment fragment = new MarketDealsFragment();
    args.putSerializable(DEAL_PARAMETER, parameter);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    if (getArguments() != null) {
      DealsParameter parameter = (DealsParameter) getArguments().getSerializable(DEAL_PARAMETER);
      mCategoryUuid = parameter.getCategoryUuid();
      parameter.setCategoryUuid(mCategoryUuid);

    /* 创建列表子页面 */
      dealsFragment = DealsFragment.newInstance(parameter);
      getChildFragmentManager().beginTransaction().add(R.id.fragment_container, dealsFragment).commit();
      dealsFragment.setCallback(this);
      dealsFragment.setVisibleToUser(true);

      filterControlView.setMarketType("default");
      // Small-picture mode selects display index 0; any other mode selects 1.
      filterControlView.setDefaultDisplayIndex(parameter.getUseSmallPicMode() ? 0 : 1);
      filterControlView.setEnableChangeDisplayMode(true);
      filterControlView.setDefaultSortFieldKey(parameter.getDefaultSortFieldKey());
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_market_deals;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    // Each filter change is given this tab's category uuid so the child list keeps querying the
    // same category, for example null for the default market tab.
    filterControlView.setCalllback((parameter) -> {
      parameter.setCategoryUuid(mCategoryUuid);
      dealsFragment.updateFilterParams(parameter);
    });
  }

  @Override
  public void onScrollDown() {
    filterControlView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onScrollUp() {
    filterControlView.setVisibility(View.GONE);
  }

  /**
   * Besides scrolling the list, this shows the filter bar again, since an earlier upward scroll
   * may have hidden it.
   */
  public void scrollToTop() {
    dealsFragment.scrollToTop();
    filterControlView.setVisibility(View.VISIBLE);
  }
}
