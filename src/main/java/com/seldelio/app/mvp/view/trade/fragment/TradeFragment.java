/*
 * Hosts two child pages, the diamond vault and the market, in a pager with paging disabled, linked
 * to a sliding tab bar that opens on the market tab. The pager adapter records each page fragment
 * by position whenever one is instantiated. scrollToTop uses that record to find the visible child
 * and forward the request: the diamond page scrolls to its top, and the market page refreshes its
 * recommendations. Clicking the create button opens the new-deal screen.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.TradeContract;
import com.seldelio.app.mvp.presenter.trade.TradePresenter;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.HashMap;
import java.util.Map;

public class TradeFragment extends BaseFragment<TradePresenter>
    implements TradeContract.View {

  /**
   * Page positions. They must match the tab title order in initListeners and the branches in
   * getItem.
   */
  public static final int DIAMOND_INDEX = 0;

  public static final int MARKET_INDEX = 1;

  @BindView(R.id.tab_layout)
  SlidingTabLayout tabLayout;

  @BindView(R.id.trade_view_pager)
  CustomViewPager tradeViewPager;

  private TradePagerAdapter mPagerAdapter;

  public static TradeFragment newInstance() {
    Bundle args = new Bundle();
    TradeFragment fragment = new TradeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_trade;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
    // The child fragment manager makes the pages belong to this fragment.
    mPagerAdapter = new TradePagerAdapter(getChildFragmentManager());
    // 去掉滑动效果
    tradeViewPager.setPagingEnabled(false);
    tradeViewPager.setAdapter(mPagerAdapter);
    // With only two pages, a limit of 2 keeps both alive once created, so switching tabs does not
    // rebuild them.
    tradeViewPager.setOffscreenPageLimit(2);
    // Titles are matched to pages by position, so "钻石库" is page 0 and "集市" is page 1.
    tabLayout.setViewPager(tradeViewPager, new String[]{"钻石库", "集市"});
    // 默认集市
    tabLayout.setCurrentTab(MARKET_INDEX, false);
  }

  @OnClick(R.id.create_deal_view)
  public void launchCreateDealView() {
    navigateToPath("/page/space/marketDealNew");
  }

  @OnClick(R.id.search_view)
  public void launchSearchView() {}

  /**
   * Returns early before views are bound. Any index other than 0 is treated as the market page,
   * and a page not yet instantiated is null, so nothing happens.
   */
  public void scrollToTop() {
    if (tradeViewPager == null) {
      return;
    }

    int currentSelectedIndex = tradeViewPager.getCurrentItem();

    if (currentSelectedIndex == DIAMOND_INDEX) {
      DiamondFragment currentFragment =
          (DiamondFragment) mPagerAdapter.getFragment(currentSelectedIndex);

        if (currentFragment != null) {
            currentFragment.scrollToTop();
        }
    } else {
      MarketFragment currentFragment =
          (MarketFragment) mPagerAdapter.getFragment(currentSelectedIndex);
        if (currentFragment != null) {
            currentFragment.refreshMarketRecommend();
        }
    }
  }

    /**
     * Keeps a position-to-fragment map for scrollToTop. Entries are overwritten on each
     * instantiation and are never removed.
     */
    private static class TradePagerAdapter extends FragmentStatePagerAdapter {
    private Map<Integer, Fragment> mPageReferenceMap;

        TradePagerAdapter(@NonNull FragmentManager fm) {
      super(fm);

      mPageReferenceMap = new HashMap<>(2);
    }

    @Override
    public int getCount() {
      return 2;
    }

        Fragment getFragment(int position) {
      return mPageReferenceMap.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // Recording here also covers fragments the base class returns without calling getItem, such
      // as restored ones.
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      mPageReferenceMap.put(position, fragment);
      return fragment;
    }

    @Override
    public Fragment getItem(int position) {
      // Position 0 gives the diamond page. Every other position gives the market page.
      if (position == TradeFragment.DIAMOND_INDEX) {
        DiamondFragment diamondFragment = DiamondFragment.newInstance();
        mPageReferenceMap.put(position, diamondFragment);
        return diamondFragment;
      } else {
        MarketFragment marketFragment = MarketFragment.newInstance();
        mPageReferenceMap.put(position, marketFragment);
        return marketFragment;
      }
    }
  }
}
