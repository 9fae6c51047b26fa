/*
 * Builds the market screen from a list of market tabs. fetchData asks the presenter for the tabs,
 * and refreshMarket, the view callback that receives a tab list, creates a pager adapter that
 * picks each page's type from the tab's scope and links it to a sliding tab strip. The adapter
 * records each instantiated page fragment by tab name. The tab-picker popup, the event subscriber,
 * tab reselects and refreshMarketRecommend use that map together with the presenter's tab list and
 * indexes to switch tabs and to refresh or scroll a page.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.trade.MarketContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;
import com.seldelio.app.mvp.model.entity.trade.MarketTab;
import com.seldelio.app.mvp.presenter.trade.MarketPresenter;
import com.seldelio.app.mvp.view.forum.activity.PostCreateActivity;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostsFragment;
import com.seldelio.app.mvp.view.forum.widget.QuickSelectTabView;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.view.widget.CustomSlidingTabLayout;
import com.seldelio.app.view.widget.CustomViewPager;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends BaseFragment<MarketPresenter> implements MarketContract.View {
  @BindView(R.id.market_tab_layout)
  CustomSlidingTabLayout marketTabLayout;

  @BindView(R.id.down_arrow_image_view)
  ImageView downArrowImageView;

  @BindView(R.id.market_view_pager)
  CustomViewPager marketViewPager;

  private MarketNavTabPagerAdapter mAdapter;

  /**
   * True for 500 ms after the current tab is reselected; a second reselect inside that window
   * counts as a double tap.
   */
  private boolean doubleReselect = false;

  public static MarketFragment newInstance() {
    Bundle args = new Bundle();
    MarketFragment fragment = new MarketFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void fetchData() {
    presenter.getMarketCategoriesNavTabs();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_market;
  }

  @Override
  protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void initListeners() {
  }

  @OnClick(R.id.down_arrow_image_view)
  public void openQuickSelectTabView() {
    // With no pages attached yet, there is nothing to pick from, so no popup is shown.
    if (marketViewPager.getChildCount() == 0) {
      return;
    }

    QuickSelectTabView quickSelectTabView = new QuickSelectTabView(getContext());
    List<String> list = new ArrayList<>();
    // Titles are built the same way as in refreshMarket, so popup index i matches tab i;
    // second_hand tabs show the fixed label 个人闲置 rather than their own name.
    for (MarketTab tab : presenter.getMarketTabs()) {
      if (tab.getScope().equals("second_hand")) {
        list.add("个人闲置");
      } else {
        list.add(tab.getName());
      }
    }

    quickSelectTabView.setCurrentSelectIndex(marketViewPager.getCurrentItem());
    quickSelectTabView.setList(list);
    quickSelectTabView.setCallback((index) -> {
      // Jumps straight to the chosen tab without a smooth scroll.
      marketTabLayout.setCurrentTab(index, false);
    });
    quickSelectTabView.show(downArrowImageView);
  }

  /**
   * Receives plain string events on the main thread; only the two refresh keys below act, and any
   * other string is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshDealsFromDealShow(String event) {
    if (event.equals("refresh_market_deals_recent")) {

      if (presenter.getDealsRecentIndex() != -1) {

        MarketTab marketTab = presenter.getMarketTabs().get(presenter.getDealsRecentIndex());
        // The page is found by tab name and exists only after the pager has instantiated it; until
        // then, only the tab switch happens.
        Fragment fragment = mAdapter.getFragment(marketTab.getName());

        marketTabLayout.setCurrentTab(presenter.getDealsRecentIndex(), false);
        if (fragment != null) {
          ((DealsSmallPicFragment) fragment).fetchData();
        }
      }
    } else if (event.equals("refresh_market_deals_insecurity")) {

      if (presenter.getDealsInsecurityIndex() != -1) {

        MarketTab marketTab = presenter.getMarketTabs().get(presenter.getDealsInsecurityIndex());
        Fragment fragment = mAdapter.getFragment(marketTab.getName());

        // Both branches switch to the tab; only a page that already exists is asked to reload its
        // data.
        if (fragment != null) {
          marketTabLayout.setCurrentTab(presenter.getDealsInsecurityIndex(), false);
          ((DealsSmallPicFragment) fragment).fetchData();
        } else {
          marketTabLayout.setCurrentTab(presenter.getDealsInsecurityIndex(), false);
        }
      }
    }
  }

  @Override
  public void refreshMarket(List<MarketTab> tabList) {
    ArrayList<String> tabNames = new ArrayList<>();
    for (MarketTab tab : tabList) {
      if (tab.getScope().equals("second_hand")) {
        tabNames.add("个人闲置");
      } else {
        tabNames.add(tab.getName());
      }
    }

    // A fresh adapter, and with it a fresh name-to-fragment map, is created for each tab list
    // received.
    mAdapter = new MarketNavTabPagerAdapter(getContext(), getChildFragmentManager());
    mAdapter.setMarketTabs(tabList);
    marketViewPager.setPagingEnabled(true);
    marketViewPager.setAdapter(mAdapter);
    // A limit of size minus one keeps every page alive once it is created, for example 6 tabs give
    // a limit of 5; ViewPager raises values below 1, as with a single tab, to 1.
    marketViewPager.setOffscreenPageLimit(tabList.size() - 1);

    String[] titles = tabNames.toArray(new String[tabNames.size()]);
    marketTabLayout.setViewPager(marketViewPager, titles);
    marketTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
    marketTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        marketViewPager.setCurrentItem(position, false);
      }

      @Override
      public void onTabReselect(int position) {
        // Worked case: a reselect at 0 ms sets the flag and schedules its reset for 500 ms. A
        // reselect at 300 ms then scrolls the page to the top, or refreshes it for a forum page. A
        // reselect at 600 ms only sets the flag again. The flag is not cleared when the action
        // runs, so further reselects before the reset also act.
        if (doubleReselect) {
          MarketTab marketTab = presenter.getMarketTabs().get(position);
          Fragment fragment = mAdapter.getFragment(marketTab.getName());

          if (fragment instanceof MarketOfficialFragment) {
            ((MarketOfficialFragment) fragment).scrollToTop();
          } else if (fragment instanceof DealsSmallPicFragment) {
            ((DealsSmallPicFragment) fragment).scrollToTop();
          } else if (fragment instanceof MarketDealsFragment) {
            ((MarketDealsFragment) fragment).scrollToTop();
          } else if (fragment instanceof ForumPostsFragment) {
            ((ForumPostsFragment) fragment).manualRefresh();
          } else if (fragment instanceof StallsFragment) {
            ((StallsFragment) fragment).scrollToTop();
          }

        } else {
          doubleReselect = true;
          new Handler().postDelayed(() -> {
            doubleReselect = false;
          }, 500);
        }
      }
    });
  }


  public void refreshMarketRecommend() {
    // A null or empty tab list ends the call.
    if (CollectionUtils.isEmpty(presenter.getMarketTabs())) return;
    MarketTab marketTab = presenter.getMarketTabs().get(0);
    marketTabLayout.setCurrentTab(0, false);
    Fragment fragment = mAdapter.getFragment(marketTab.getName());
    // Tab 0 is scrolled to the top only when its page exists and is the official market page.
    if (fragment instanceof MarketOfficialFragment) {
      ((MarketOfficialFragment) fragment).scrollToTop();
    }
  }

  /**
   * Pager adapter that builds one page per MarketTab, choosing the page type from the tab's scope
   * string. It maps each tab name to the fragment last instantiated for it, so tabs sharing a name
   * share one entry, with the later one winning. setMarketTabs must be called before the adapter
   * is attached, because getCount reads the list.
   */
  private static class MarketNavTabPagerAdapter extends FragmentStatePagerAdapter {
    private Context mContext;
    private List<MarketTab> mMarketTabs;
    private Map<String, Fragment> mFragments;

    MarketNavTabPagerAdapter(Context context, FragmentManager fm) {
      super(fm);
      this.mContext = context;
      this.mFragments = new HashMap<>();
    }

    void setMarketTabs(List<MarketTab> marketTabs) {
      this.mMarketTabs = marketTabs;
    }

    @Override
    public int getCount() {
      return mMarketTabs.size();
    }

    public Fragment getFragment(String key) {
      return mFragments.get(key);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // The base class may return an existing or restored fragment without calling getItem, so the
      // map is updated here to point at the fragment actually shown.
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      mFragments.put(mMarketTabs.get(position).getName(), fragment);
      return fragment;
    }

    @Override
    public Fragment getItem(int position) {
      // Scopes are tested in order; topic tabs also need the type forum_posts, and a tab that
      // matches none of the cases yields null.
      MarketTab tab = mMarketTabs.get(position);

      // 推荐市场
      if (tab.getScope().equals("official")) {
        MarketOfficialFragment fragment = MarketOfficialFragment.newInstance();
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      // 默认市场
      if (tab.getScope().equals("default")) {
        // The default market passes a null category uuid, and its default sort also serves as the
        // starting sort; a simple list style turns on small-picture mode with an image limit of 4.
        DealsParameter parameter = new DealsParameter();
        parameter.setCategoryUuid(null);
        parameter.setDefaultSortFieldKey(tab.getDefaultSort());
        parameter.setSortFieldKey(tab.getDefaultSort());
        if (tab.getListStyle().equals("simple")) {
          parameter.setUseSmallPicMode(true);
          parameter.setImagesLimit(4);
        }
        MarketDealsFragment fragment = MarketDealsFragment.newInstance(parameter);
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      // 讨论
      if (tab.getScope().equals("discussions")) {
        DealsSmallPicFragment fragment = DealsSmallPicFragment.newInstance("discuss", false);
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }


      if (tab.getScope().equals("recent")) {
        DealsSmallPicFragment fragment = DealsSmallPicFragment.newInstance("recent", false);
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      // 个人闲置
      if (tab.getScope().equals("second_hand")) {
        DealsSmallPicFragment fragment = DealsSmallPicFragment.newInstance("second_hand", false);
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      // 摊位
      if (tab.getScope().equals("stalls")) {
          StallsFragment fragment = StallsFragment.newInstance();
          mFragments.put(tab.getName(), fragment);
          return fragment;
      }

      // 分类
      if (tab.getScope().equals("category")) {
        DealsParameter parameter = new DealsParameter();
        // Differs from the default market only in passing the tab's category uuid, which
        // MarketDealsFragment keeps and re-applies to every filter change.
        parameter.setCategoryUuid(tab.getCategory().getUuid());
        parameter.setDefaultSortFieldKey(tab.getDefaultSort());
        parameter.setSortFieldKey(tab.getDefaultSort());
        if (tab.getListStyle().equals("simple")) {
          parameter.setUseSmallPicMode(true);
          parameter.setImagesLimit(4);
        }
        MarketDealsFragment fragment = MarketDealsFragment.newInstance(parameter);
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      // 话题
      if (tab.getScope().equals("topic") && tab.getType().equals("forum_posts")) {
        // Header above the topic's post list: a 50 dp tall row holding a centered 100 by 30 dp
        // button labelled 发布 followed by the tab name.
        FrameLayout frameLayout = new FrameLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50));
        params.gravity = Gravity.CENTER;
        frameLayout.setLayoutParams(params);

        TextView textView = new TextView(mContext);
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_create_new_require_post_text_view));
        textView.setText("发布" + tab.getName());
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.dark_color));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(30));
        layoutParams.gravity = Gravity.CENTER;
        textView.setLayoutParams(layoutParams);

        textView.setOnClickListener((v) -> {
          // Logged-out users get the login dialog; logged-in users open the post editor preset to
          // this tab's topic, with catalog property and the button text as the default title.
          if (!UserManager.shareManager().isLoginIn()) {
            new UserLoginDialog(mContext).show();
          } else {
            Intent intent = new Intent(mContext, PostCreateActivity.class);
            TopicRecord record = new TopicRecord();
            record.setUuid(tab.getTopic().getUuid());
            record.setName(tab.getTopic().getName());
            record.setCatelog("property");
            intent.putExtra("default_topic", record);
            intent.putExtra("default_title", "发布" + tab.getName());
            mContext.startActivity(intent);
          }
        });
        frameLayout.addView(textView);

        // Post query for this tab's topic, sorted by published_at, including spreads and topic
        // info, with read marking turned on.
        ForumPostParameter parameter = new ForumPostParameter();
        parameter.setPostScope("default");
        parameter.setTopicScope("recommend");
        parameter.setWithSpreads(true);
        parameter.setSortType("published_at");
        parameter.setWithTopic(true);
        parameter.setTopicUuid(tab.getTopic().getUuid());
        parameter.setPageStyle("count");
        parameter.setVisibleType("all");
        parameter.setNeedMarkRead(true);
        ForumPostsFragment fragment = ForumPostsFragment.newInstance(parameter);
        fragment.addHeaderView(frameLayout);

        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      if (tab.getScope().equals("insecurity")) {
        // Insecurity tabs reuse the default scope key and are the only case that passes true as
        // the second argument.
        DealsSmallPicFragment fragment = DealsSmallPicFragment.newInstance("default", true);
        mFragments.put(tab.getName(), fragment);
        return fragment;
      }

      return null;
    }

    @Override
    public Parcelable saveState() {
      // Removes the per-page saved fragment states from the bundle the base class returns, so they
      // are not kept with the pager's saved state; a null bundle is passed through unchanged.
      Bundle bundle = (Bundle) super.saveState();
      if (bundle != null) {
        bundle.putParcelableArray("states", null);
      }
      return bundle;
    }
  }
}
