/*
 * Builds the forum explore screen: a sliding tab strip over a view pager whose pages are post
 * lists, an opinion page and a video page. Setup asks the presenter for tab records.
 * refreshExploreView turns them into titles and a pager adapter, keeping only the scopes it knows.
 * The adapter remembers each page fragment under its scope or topic name. manualRefresh uses those
 * keys to refresh the visible page when the current tab is tapped twice quickly.
 * mLastSelectTextView tracks the enlarged title so the next selection can shrink it back, and the
 * down arrow opens a quick picker that jumps to a tab.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumExploreContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.NavTabsData;
import com.seldelio.app.mvp.presenter.forum.ForumExplorePresenter;
import com.seldelio.app.mvp.view.forum.widget.QuickSelectTabView;
import com.seldelio.app.view.widget.CustomSlidingTabLayout;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumExploreFragment extends BaseFragment<ForumExplorePresenter>
    implements ForumExploreContract.View {

  @BindView(R.id.forum_explore_tab_layout) CustomSlidingTabLayout forumExploreTabLayout;
  @BindView(R.id.down_arrow_image_view) ImageView downArrowImageView;
  @BindView(R.id.forum_explore_view_pager) CustomViewPager forumExploreViewPager;
  @BindView(R.id.reload_recommend_topics_button) Button reloadRecommendTopicsButton;
  @BindView(R.id.progressBar) ProgressBar progressBar;

  /**
   * Time of the last tab reselect that did not trigger a refresh; it is 0 until the first one.
   */
  private long exitTime = 0;

  /**
   * Title currently enlarged to 18sp; it is reset to 17sp when another tab is selected.
   */
  private TextView mLastSelectTextView;

  private ForumRecommendPagerAdapter mPagerAdapter;

  public static ForumExploreFragment newInstance() {
    Bundle args = new Bundle();
    ForumExploreFragment fragment = new ForumExploreFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void displayReloadButton(boolean showReloadButton) {
    reloadRecommendTopicsButton.setVisibility(showReloadButton ? View.VISIBLE : View.GONE);
  }

  @Override protected void fetchData() {
  }

  @Override public void hideLoading() {
    reloadRecommendTopicsButton.setVisibility(View.GONE);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_forum_explore;
  }

  @Override protected void initViews() {
    getActivityComponent().inject(this);
  }

  @Override protected void initListeners() {
    forumExploreViewPager.setPagingEnabled(true);
    // Tab records are requested once the views are bound; the result comes back through
    // refreshExploreView.
    presenter.getRecommendTopicRecords();
  }

  /**
   * Refreshes the page under the current tab. The tab index maps straight into mTopicTabs because
   * the adapter holds exactly the shown tabs in title order. The fragment is looked up with the
   * same key the adapter stored: the topic name for topic tabs, the scope otherwise.
   */
  public void manualRefresh() {
    if (mPagerAdapter != null) {
      int index = forumExploreTabLayout.getCurrentTab();
      NavTabsData.TopicTab tab = mPagerAdapter.mTopicTabs.get(index);
      switch (tab.getScope()) {
        case "recent":
        case "default":
          ((ForumPostsFragment) mPagerAdapter.getFragment(tab.getScope())).manualRefresh();
          break;
        case "topic":
          ((ForumPostsFragment) mPagerAdapter.getFragment(tab.getTopic().getName())).manualRefresh();
          break;
        case "opinion":
          ((ForumOpinionFragment) mPagerAdapter.getFragment(tab.getScope())).manualRefresh();
          break;
        case "video":
          ((ForumVideosFragment) mPagerAdapter.getFragment(tab.getScope())).manualRefresh();
          break;
      }
    }
  }

  @OnClick(R.id.down_arrow_image_view) public void openQuickSelectTabView() {
    // With no pages yet, the tabs are not loaded, so the picker is not shown.
    if (forumExploreViewPager.getChildCount() == 0) {
      return;
    }
    final QuickSelectTabView quickSelectTabView = new QuickSelectTabView(getContext());
    List<String> tabNames = new ArrayList<>();
    List<NavTabsData.TopicTab> topicTabs = presenter.getTopicTabs();
    // Labels are built from the presenter's tab list using the same scope rules as
    // refreshExploreView. Unknown scopes and topic tabs without a topic object are skipped.
    for (NavTabsData.TopicTab tab : topicTabs) {
      if (tab.getScope().equals("default")) {
        tabNames.add("热门");
      } else if (tab.getScope().equals("recent")) {
        tabNames.add("新帖");
      } else if (tab.getScope().equals("topic") && tab.getTopic() != null) {
        tabNames.add(tab.getTopic().getName());
      } else if (tab.getScope().equals("opinion")) {
        tabNames.add("论点");
      } else if (tab.getScope().equals("video")) {
        tabNames.add("视频");
      }
    }
    quickSelectTabView.setCurrentSelectIndex(forumExploreViewPager.getCurrentItem());
    quickSelectTabView.setList(tabNames);
    // Choosing an entry moves the tab strip to that position without smooth scrolling.
    quickSelectTabView.setCallback(position -> {
      forumExploreTabLayout.setCurrentTab(position, false);
    });
    quickSelectTabView.show(downArrowImageView);
  }

  @Override public void refreshExploreView(List<NavTabsData.TopicTab> navTabs) {
    forumExploreTabLayout.setVisibility(View.VISIBLE);

    List<String> titles = new ArrayList<>();
    List<NavTabsData.TopicTab> shownTabs = new ArrayList<>();
    // Each record adds at most one title; a topic record adds one only when it carries a topic
    // object.
    for (NavTabsData.TopicTab topicTab : navTabs) {
      switch (topicTab.getScope()) {
        case "default":
          titles.add("热门");
          break;
        case "recent":
          titles.add("新帖");
          break;
        case "topic":
          if (topicTab.getTopic() != null) {
            titles.add(topicTab.getTopic().getName());
          }
          break;
        case "opinion":
          titles.add("论点");
          break;
        case "video":
          titles.add("视频");
          break;
        default:
          break;
      }
      // Keeps shownTabs aligned with titles: a tab is kept only when its case added a title. For
      // example, default, an unknown scope, a topic with no topic object and video give two titles
      // and shownTabs [default, video].
      if (titles.size() > shownTabs.size()) {
        shownTabs.add(topicTab);
      }
    }

    // Each call builds a new adapter with an empty fragment map.
    mPagerAdapter = new ForumRecommendPagerAdapter(getChildFragmentManager());
    mPagerAdapter.setTopicTabs(shownTabs);
    forumExploreViewPager.removeAllViews();
    forumExploreViewPager.setAdapter(mPagerAdapter);
    // Keeps every page except the visible one alive off-screen, so all pages stay created; with 5
    // titles the limit is 4.
    forumExploreViewPager.setOffscreenPageLimit(titles.size() - 1);
    forumExploreViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // Swipes and tab changes both end here: the previous title shrinks and the selected one
      // grows.
      @Override public void onPageSelected(int position) {
        if (mLastSelectTextView != null) {
          mLastSelectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        mLastSelectTextView = forumExploreTabLayout.getTitleView(position);
        mLastSelectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        forumExploreViewPager.setCurrentItem(position, false);
      }

      @Override public void onPageScrollStateChanged(int state) {
      }
    });

    String[] tabTitles = new String[titles.size()];
    // toArray fills the presized array, so tabTitles keeps the same order as shownTabs.
    tabTitles = titles.toArray(tabTitles);
    forumExploreTabLayout.setViewPager(forumExploreViewPager, tabTitles);
    forumExploreTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override public void onTabSelect(int position) {
        if (mLastSelectTextView != null) {
          mLastSelectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        mLastSelectTextView = forumExploreTabLayout.getTitleView(position);
        mLastSelectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        forumExploreViewPager.setCurrentItem(position, false);
      }

      @Override public void onTabReselect(int position) {
        // A reselect within 500 ms of the recorded time refreshes; otherwise the time is recorded.
        // For taps at 1000 and 1300 ms the second refreshes. exitTime stays 1000, so a tap at 1400
        // also refreshes, while one at 1600 only records 1600.
        long secondTime = System.currentTimeMillis();
        if (secondTime - exitTime < 500) {
          manualRefresh();
        } else {
          exitTime = secondTime;
        }
      }
    });
    // The first tab starts enlarged because the selection listeners fire only on later changes.
    mLastSelectTextView = forumExploreTabLayout.getTitleView(0);
    mLastSelectTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
  }

  @OnClick(R.id.reload_recommend_topics_button) public void reloadRecommendTopics() {
    reloadRecommendTopicsButton.setVisibility(View.GONE);
    fetchData();
  }

  /**
   * Pager adapter for the explore tabs. setTopicTabs must run before the pager asks for the count,
   * since getCount reads the list directly.
   */
  private static class ForumRecommendPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;

    private List<NavTabsData.TopicTab> mTopicTabs;

    /**
     * Page fragments keyed by scope, or by topic name for topic tabs. Entries are overwritten but
     * never removed.
     */
    private Map<String, Fragment> mFragments = new HashMap<>();

    ForumRecommendPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    /**
     * Builds the list settings shared by post pages: fixed post and topic scopes, counted paging,
     * all visibility and read marking. A non-empty topicUuid gives a topic-filtered list whose
     * advert route ends in the uuid and which shows an extra pull-down hint. Otherwise the route
     * ends in scope, for example "home,default,recent".
     */
    private ForumPostParameter createParameter(String sortType, String topicUuid, String scope) {
      ForumPostParameter parameter = new ForumPostParameter();
      parameter.setPostScope("default");
      parameter.setTopicScope("recommend");
      parameter.setWithSpreads(false);
      parameter.setSortType(sortType);
      if (!TextUtils.isEmpty(topicUuid)) {
        parameter.setWithTopic(true);
        parameter.setTopicUuid(topicUuid);
        parameter.setAdvRoutes("home,default," + topicUuid);
        parameter.setRefreshPullDownText("可在\"导航\"浏览更多版块");
      } else {
        parameter.setAdvRoutes("home,default," + scope);
      }
      parameter.setPageStyle("count");
      parameter.setVisibleType("all");
      parameter.setNeedMarkRead(true);
      return parameter;
    }

    void setTopicTabs(List<NavTabsData.TopicTab> topicTabs) {
      mTopicTabs = topicTabs;
    }

    @Override public int getCount() {
      return mTopicTabs.size();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      // The superclass may hand back a fragment that already exists instead of calling getItem.
      // Storing it here keeps the map pointing at the instance actually shown.
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      NavTabsData.TopicTab tab = mTopicTabs.get(position);
      mFragments.put(tab.getScope().equals("topic") ? tab.getTopic().getName() : tab.getScope(), fragment);
      return fragment;
    }

    /**
     * Creates a page by scope. default sorts by popularity, recent by publish time, and topic by
     * popularity within the topic's uuid. Any other scope returns null; refreshExploreView only
     * passes tabs with the five handled scopes, and topic tabs only with a topic object.
     */
    @Override public Fragment getItem(int position) {
      Fragment fragment;
      NavTabsData.TopicTab tab = mTopicTabs.get(position);
      switch (tab.getScope()) {
        case "default":
          fragment = ForumPostsFragment.newInstance(
              createParameter("popular", null, tab.getScope()));
          mFragments.put(tab.getScope(), fragment);
          return fragment;
        case "recent":
          fragment = ForumPostsFragment.newInstance(
              createParameter("published_at", null, tab.getScope()));
          mFragments.put(tab.getScope(), fragment);
          return fragment;
        case "topic":
          fragment = ForumPostsFragment.newInstance(
              createParameter("popular", tab.getTopic().getUuid(), tab.getScope()));
          mFragments.put(tab.getTopic().getName(), fragment);
          return fragment;
        case "opinion":
          fragment = ForumOpinionFragment.newInstance();
          mFragments.put(tab.getScope(), fragment);
          return fragment;
        case "video":
          fragment = ForumVideosFragment.newInstance();
          mFragments.put(tab.getScope(), fragment);
          return fragment;
      }
      return null;
    }

    @Override public Parcelable saveState() {
      Bundle bundle = (Bundle) super.saveState();
      if (bundle != null) {
        // Replacing the "states" entry with null drops the per-page saved states, so restored
        // pages carry no earlier page state.
        bundle.putParcelableArray("states", null);
      }
      return bundle;
    }

    Fragment getFragment(String key) {
      return mFragments.get(key);
    }
  }
}
