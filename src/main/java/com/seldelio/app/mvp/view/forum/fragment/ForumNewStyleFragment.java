/*
 * Drives the forum home screen: a collapsing header holds an ad banner, three gold price views, a
 * check-in entry with a red dot and shortcut entries, and below it sit a tab strip and a pager of
 * post, opinion and video lists. fetchData asks the presenter for banners, gold prices, the
 * check-in state (only when logged in) and the recommended tabs. The presenter answers through the
 * show and update callbacks, which fill the views. Pull-to-refresh and scrollToTop reach the
 * current page only after updateRecommendNavTabs has built the pager adapter, because both return
 * early until then. String events from EventBus end the refresh spinner and track login and
 * logout.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumNewStyleContract;
import com.seldelio.app.mvp.model.entity.ads.AdsBoard;
import com.seldelio.app.mvp.model.entity.ads.AdsItem;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.NavTabsData;
import com.seldelio.app.mvp.model.entity.price.PriceQuoteData;
import com.seldelio.app.mvp.presenter.forum.ForumNewStylePresenter;
import com.seldelio.app.mvp.view.forum.widget.QuickSelectTabView;
import com.seldelio.app.mvp.view.function.CheckInActivity;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.ui_component.GoldPriceView;
import com.seldelio.app.view.widget.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForumNewStyleFragment extends BaseFragment<ForumNewStylePresenter> implements ForumNewStyleContract.View,
        OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // topbar
    @BindView(R.id.ll_title)
    LinearLayout mLlTitleView;
    // master view
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    // banner view
    @BindView(R.id.banner)
    Banner banner;
    // check in view
    @BindView(R.id.check_in_red_dot)
    MsgView checkInRedDot;
    @BindView(R.id.check_in_view)
    LinearLayout checkInView;
    // function entries
    @BindView(R.id.certificate_query_view)
    LinearLayout certificateQueryView;
    @BindView(R.id.diamond_library_view)
    LinearLayout diamondLibraryView;
    @BindView(R.id.market_view)
    LinearLayout marketView;
    // tablayout && viewpager
    @BindView(R.id.forum_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    // gold price view
    @BindView(R.id.gold_recycle_view)
    GoldPriceView goldRecycleView;
    @BindView(R.id.shanghai_gold_price_view)
    GoldPriceView shanghaiGoldPriceView;
    @BindView(R.id.dollars_gold_price_view)
    GoldPriceView dollarsGoldPriceView;
    // arrow
    @BindView(R.id.down_arrow_image_view)
    ImageView downArrowImageView;

    /**
     * Passed to the banner as its delay between slides in initListeners.
     */
    public static final int BANNER_CYCLE_TIME_IN_MS = 5000; // 轮播时间（毫秒为单位）
    /**
     * Created anew on every updateRecommendNavTabs call and null until the first one. onRefresh
     * and scrollToTop check for null so that they do nothing before the tabs arrive.
     */
    private ForumRecommendPagerAdapter mPagerAdapter;
    /**
     * Time in milliseconds of the last tab reselect that came 500 ms or more after the previously
     * recorded one. Only onTabReselect writes it.
     */
    private long exitTime = 0;

    public ForumNewStyleFragment() {}

    /**
     * Attaches an empty argument bundle, so the fragment carries no arguments of its own.
     */
    public static ForumNewStyleFragment newInstance() {
        Bundle args = new Bundle();
        ForumNewStyleFragment fragment = new ForumNewStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void fetchData() {
        // The banner and gold price requests go out unconditionally. Each result comes back
        // through showBannerAds or showLatestGoldPrice.
        presenter.getBannerAds();
        presenter.getLatestGoldPrice();

        // A logged-out user has no check-in state, so the request is skipped. receiveUserLogin
        // asks for it later, once login succeeds.
        if (UserManager.shareManager().isLoginIn()) {
            presenter.getCheckInStatu();
        }

        // The answer arrives in updateRecommendNavTabs, which builds the pager. Page-level
        // refreshes stay inert until it does.
        presenter.getRecommendNavTabs();
    }

    @Override
    protected void initData() {
        super.initData();

        // Grows the title bar by the status bar height so its content sits below the status bar.
        // For example, with a 72 px status bar and 44 dp equal to 132 px, the height becomes 204
        // px and the top padding 72 px.
        if (mLlTitleView != null &&
                getActivity() != null) {
            // Without layout params there is no height to set, so the adjustment is skipped
            // entirely.
            if (mLlTitleView.getLayoutParams() == null) return;
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireActivity());
            mLlTitleView.getLayoutParams().height =
                    ConvertUtils.dp2px(44) + statusBarHeight;
            mLlTitleView.setPadding(0, statusBarHeight, 0, 0);
            mLlTitleView.requestLayout();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_new_style;
    }

    @Override
    protected void initViews() {
        // The presenter is supplied by this injection, so it must run before any presenter call.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        refreshLayout.setOnRefreshListener(this);
        // banner height follows the screen width
        DisplayMetrics dm = new DisplayMetrics();
        // The context is cast to AppCompatActivity, so this requires the host activity to be one.
        if (getContext() != null) {
            ((AppCompatActivity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            // The banner height is the screen width divided by 3.75. For example, 1080 px wide
            // gives 288 px tall.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int)(screenWidth / 3.75));
            banner.setLayoutParams(params);
        }
        // app bar layout
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The arrow shows only once the absolute offset reaches the app bar's full height,
            // that is, when the header is collapsed and the tab strip is at the top.
            if(Math.abs(verticalOffset) < appBarLayout.getHeight()){
                downArrowImageView.setVisibility(View.INVISIBLE);
            }else{
                downArrowImageView.setVisibility(View.VISIBLE);
            }
        });
        // banner loader
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner path is loaded through Glide with every disk cache strategy enabled,
                // so revisited images can come from disk.
                Glide.with(context).load(path).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(imageView);
            }
        });
        // banner cycle time & indicator position
        banner.setDelayTime(BANNER_CYCLE_TIME_IN_MS);
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @Override
    public void launchLuckyRecipeView(String url) {
        // jump web view
        Postcard postcard = ARouter.getInstance().
                build("/page/space/webBrowser").
                withString("title", "道具").
                withString("urlString", url);
        navigateTo(postcard);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returns before any request is sent when the tabs have not arrived yet. In that case
        // nothing here ends the spinner, which waits for a FINISH_REFRESH event.
        if (viewPager == null || mPagerAdapter == null) return;
        // request latest banner ads
        presenter.getBannerAds();
        // latest gold price
        presenter.getLatestGoldPrice();

        // check in statu
        if (UserManager.shareManager().isLoginIn()) {
            presenter.getCheckInStatu();
        }

        // refresh fragment
        int selectedIndex = viewPager.getCurrentItem();
        // Only the visible page is refreshed. getFragment returns null for a page whose fragment
        // has not been instantiated, and pages of another type are ignored.
        Fragment fragment = mPagerAdapter.getFragment(selectedIndex);
        if (fragment != null) {
            if (fragment instanceof ForumPostsFragment) {
                ((ForumPostsFragment)fragment).refreshSilent();
            } else if (fragment instanceof ForumOpinionFragment) {
                ((ForumOpinionFragment)fragment).refreshSilent();
            } else if (fragment instanceof ForumVideosFragment) {
                ((ForumVideosFragment)fragment).refreshSilent();
            }
        }
    }

    @OnClick(R.id.all_topic_view)
    public void openAllTopicView() {
        navigateToPath("/page/space/forumRecommendNavigation");
    }

    @OnClick(R.id.certificate_query_view)
    public void openCertWebView() {
        // Unlike the lucky recipe page, this page is given a key through "about_url_key" rather
        // than a url.
        Postcard postcard = ARouter.getInstance().
                build("/page/space/webBrowser").
                withString("title", "证书查询").
                withString("about_url_key", "jewelry_reports");
        navigateTo(postcard);
    }

    @OnClick(R.id.check_in_view)
    public void openCheckInView() {
        // check login statu first
        if (!UserManager.shareManager().isLoginIn()) {
            // Logged-out users get the login dialog instead, and the check-in screen is not
            // opened.
            UserLoginDialog userLoginDialog = new UserLoginDialog(getContext());
            userLoginDialog.show();
            return;
        }

        Intent checkInIntent = new Intent(getContext(), CheckInActivity.class);
        launchActivity(checkInIntent);
        // close red dot
        checkInRedDot.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.diamond_library_view)
    public void openDiamondWebView() {
        // check login statu first
        if (!UserManager.shareManager().isLoginIn()) {
            UserLoginDialog userLoginDialog = new UserLoginDialog(getContext());
            userLoginDialog.show();
            return;
        }

        // fetch lucky recipes url
        presenter.getLuckyRecipesUrl();
    }

    @OnClick(R.id.market_view)
    public void openMarketView() {
        navigateToPath("/page/space/market");
    }

    @OnClick(R.id.search_view)
    public void openSearchView() {
        navigateToPath("/page/space/forumSearch");
    }

    @OnClick(R.id.down_arrow_image_view)
    public void openQuickSelectTabView() {
        // With no pages in the pager there are no tabs to pick from, so no popup is shown.
        if (viewPager.getChildCount() == 0) return;
        // show select view below the arrow
        QuickSelectTabView quickSelectTabView = new QuickSelectTabView(getContext());
        List<String> topicNameList = new ArrayList<>();
        // Labels come from the presenter's tab list through the same scope-to-label mapping as
        // updateRecommendNavTabs. A chosen position is applied to the tab layout, so the two
        // mappings must stay in step for a label to match its page.
        for (NavTabsData.TopicTab topicTab: presenter.getTopicTabs()) {
            if (topicTab.getScope().equals("default")) {
                topicNameList.add("热门");
            } else if (topicTab.getScope().equals("recent")) {
                topicNameList.add("新帖");
            } else if (topicTab.getScope().equals("topic") && topicTab.getTopic() != null) {
                topicNameList.add(topicTab.getTopic().getName());
            } else if (topicTab.getScope().equals("opinion")) {
                topicNameList.add("论点");
            } else if (topicTab.getScope().equals("video")) {
                topicNameList.add("视频");
            }
        }
        // Marks the current page in the popup. Picking an entry switches the tab without
        // animation.
        quickSelectTabView.setCurrentSelectIndex(viewPager.getCurrentItem());
        quickSelectTabView.setList(topicNameList);
        quickSelectTabView.setCallback(position -> tabLayout.setCurrentTab(position, false));
        quickSelectTabView.show(downArrowImageView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void receiveHideLoading(String event) {
        // EventBus delivers every String event to all three String subscribers, so each handler
        // compares the text and ignores the others.
        if (event.equals("FINISH_REFRESH")) {
            refreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUserLogin(String event) {
        if (event.equals("user_login_success_event")) {
            // Requests the check-in state now that a user exists. fetchData skips this request
            // while the user is logged out.
            presenter.getCheckInStatu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUserLogout(String event) {
        if (event.equals("user_logout_event")) {
            // A logged-out user has no pending check-in, so the dot is cleared without asking the
            // presenter.
            checkInRedDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Scrolls the visible list to its top, expands the header with animation, and starts an
     * automatic refresh. SmartRefreshLayout's autoRefresh calls onRefresh, which reloads
     * everything.
     */
    public void scrollToTop() {
        if (viewPager == null || mPagerAdapter == null) return;
        // scroll current fragment to top
        int selectedIndex = viewPager.getCurrentItem();
        Fragment fragment = mPagerAdapter.getFragment(selectedIndex);
        if (fragment != null) {
            if (fragment instanceof ForumPostsFragment) {
                ((ForumPostsFragment)fragment).scrollToTop();
            } else if (fragment instanceof ForumOpinionFragment) {
                ((ForumOpinionFragment)fragment).scrollToTop();
            } else if (fragment instanceof ForumVideosFragment) {
                ((ForumVideosFragment)fragment).scrollToTop();
            }
        }
        appBarLayout.setExpanded(true, true);
        refreshLayout.autoRefresh();
    }

    @Override
    public void showBannerAds(AdsBoard.Boards.HomeBanner homeBanner) {
        List<String> images = new ArrayList<>();
        // Image urls are collected in item order, so a banner position indexes homeBanner's items
        // directly in the click listener below.
        for (AdsItem adsItem: homeBanner.getItems()) {
            images.add(adsItem.getImg_url());
        }

        // A single slide has nothing to cycle to, so auto play is turned off for it.
        if (homeBanner.getItems().size() == 1) {
            banner.isAutoPlay(false);
        } else {
            banner.isAutoPlay(true);
        }

        banner.setOnBannerListener(position -> {
            AdsItem adsItem = homeBanner.getItems().get(position);

            // Each jump type routes to its own page using jump_value as the uuid or url. A type
            // not listed here makes the click do nothing.
            switch (adsItem.getJump_type()) {
                case "post_record":
                    Postcard postcard = ARouter.getInstance().
                            build("/page/space/forumPostShow").
                            withString("postUuid", adsItem.getJump_value());
                    navigateTo(postcard);
                    break;
                case "url":
                    // open webview
                    Postcard webPostcard = ARouter.getInstance().
                            build("/page/space/webBrowser").
                            withString("title", adsItem.getTitle()).
                            withString("urlString", adsItem.getJump_value());
                    navigateTo(webPostcard);
                    break;
                case "account":
                    Postcard accountPostcard = ARouter.getInstance().
                            build("/page/space/accountShow").
                            withString("accountUuid", adsItem.getJump_value());
                    navigateTo(accountPostcard);
                    break;
                case "topic_record":
                    Postcard topicPostcard = ARouter.getInstance().
                            build("/page/space/forumTopicDetailShow").
                            withString("topicUuid", adsItem.getJump_value());
                    navigateTo(topicPostcard);
                    break;
            }
        });

        banner.update(images);
        banner.start();
        // The banner is hidden when there are no images, so an empty ad board takes no space in
        // the header.
        if (CollectionUtils.isNotEmpty(images)) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLatestGoldPrice(PriceQuoteData priceQuoteData) {
        List<PriceQuoteData.PriceQuotes.Frontend> frontendList = priceQuoteData.getPrice_quotes().getFrontendNew();

        // All three views need an entry, so a list with fewer than three leaves every view showing
        // its previous price.
        if (frontendList == null || frontendList.size() < 3) {
            return;
        }

        // Positions 0, 1 and 2 of the list map to the three views in order, and the same index is
        // passed along with each entry.
        goldRecycleView.setGoldPrice(frontendList.get(0), 0);
        shanghaiGoldPriceView.setGoldPrice(frontendList.get(1), 1);
        dollarsGoldPriceView.setGoldPrice(frontendList.get(2), 2);
    }

    @Override
    public void updateCheckInStatu(boolean notCheckedIn) {
        // The red dot shows while the user still has a check-in pending.
        if (notCheckedIn) {
            checkInRedDot.setVisibility(View.VISIBLE);
        } else {
            checkInRedDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateRecommendNavTabs(List<NavTabsData.TopicTab> topicTabList) {
        List<String> topicNames = new ArrayList<>();
        List<NavTabsData.TopicTab> shownTabs = new ArrayList<>();
        // Tabs whose scope is unknown, and "topic" tabs without a topic, get no label. They are
        // therefore left out of shownTabs, which keeps shownTabs parallel to topicNames.
        for (NavTabsData.TopicTab topicTab: topicTabList) {
            switch (topicTab.getScope()) {
                case "default":
                    topicNames.add("热门");
                    break;
                case "recent":
                    topicNames.add("新帖");
                    break;
                case "topic":
                    if (topicTab.getTopic() != null) {
                        topicNames.add(topicTab.getTopic().getName());
                    }
                    break;
                case "opinion":
                    topicNames.add("论点");
                    break;
                case "video":
                    topicNames.add("视频");
                    break;
            }
            // A tab is kept only if this pass added a name. For example, scopes default, topic
            // with a null topic, then video give two names and shownTabs holding default and
            // video.
            if (topicNames.size() > shownTabs.size()) {
                shownTabs.add(topicTab);
            }
        }

        mPagerAdapter = new ForumRecommendPagerAdapter(getChildFragmentManager());
        mPagerAdapter.setTopicTabs(shownTabs);
        // Clears the views of any earlier pager before the new adapter takes over when the tabs
        // are reloaded.
        viewPager.removeAllViews();
        viewPager.setAdapter(mPagerAdapter);
        // Keeps every page alive off screen. For example, five tabs give a limit of 4, so
        // switching tabs never rebuilds a list.
        viewPager.setOffscreenPageLimit(topicNames.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        String[] nameArray = topicNames.toArray(new String[topicNames.size()]);
        tabLayout.setViewPager(viewPager, nameArray);
        // Only the first tab title is made bold.
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps switch pages without the sliding animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
                long curTime = System.currentTimeMillis();
                // Within 500 ms of the recorded time nothing happens. Otherwise the current time
                // becomes the new recorded time.
                if (curTime - exitTime < 500) {
                } else {
                    exitTime = curTime;
                }
            }
        });
    }

    /**
     * Builds one child page per shown tab and records each live fragment under a key so that the
     * outer fragment can call into the current page.
     */
    private static class ForumRecommendPagerAdapter extends FragmentStatePagerAdapter {
        private List<NavTabsData.TopicTab> mTopicTabs;
        /**
         * Keys are the topic name for "topic" tabs and the scope string for all others. Two topic
         * tabs with the same name share one entry, and the later fragment wins.
         */
        private Map<String, Fragment> mFragments = new HashMap<>();
        private Context mContext;

        ForumRecommendPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void setTopicTabs(List<NavTabsData.TopicTab> topicTabs) {
            mTopicTabs = topicTabs;
        }

        /**
         * Builds the options for a post list page. For example, "recent" gives the sort type
         * published_at, no old style and the routes "home,default,recent". A topic with uuid U
         * also turns on topic mode and gives the routes "home,default,U".
         */
        private ForumPostParameter createParameter(String sortType, String topicUuid, String scoped) {
            ForumPostParameter parameter = new ForumPostParameter();
            parameter.setPostScope("default");
            parameter.setTopicScope("recommend");
            parameter.setWithSpreads(false);
            parameter.setSortType(sortType);
            parameter.setDisableRefreshHeader(true);
            // Only the "default" scope page uses the old style.
            if (scoped.equals("default")) {
                parameter.setUseOldStyle(true);
            } else {
                parameter.setUseOldStyle(false);
            }
            if (!TextUtils.isEmpty(topicUuid)) {
                parameter.setWithTopic(true);
                parameter.setTopicUuid(topicUuid);
                parameter.setAdvRoutes("home,default," + topicUuid);
                parameter.setRefreshPullDownText("可在\"导航\"浏览更多版块");
            } else {
                parameter.setAdvRoutes("home,default," + scoped);
            }
            parameter.setPageStyle("count");
            parameter.setVisibleType("all");
            parameter.setNeedMarkRead(true);
            return parameter;
        }

        @Override
        public int getCount() {
            // The page count follows the shown tabs, so setTopicTabs must be called before the
            // adapter is attached to the pager.
            return mTopicTabs.size();
        }

        /**
         * Returns null for a page whose fragment has not yet been created or restored.
         */
        Fragment getFragment(int position) {
            NavTabsData.TopicTab topicTab = mTopicTabs.get(position);
            if (topicTab.getScope().equals("topic")) {
                return mFragments.get(topicTab.getTopic().getName());
            } else {
                return mFragments.get(topicTab.getScope());
            }
        }

        Fragment getFragment(String key) {
            return mFragments.get(key);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class can restore a fragment from the fragment manager without calling
            // getItem, so the map is also filled here to keep it pointing at the live fragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            NavTabsData.TopicTab topicTab = mTopicTabs.get(position);
            mFragments.put(topicTab.getScope().equals("topic") ? topicTab.getTopic().getName() : topicTab.getScope(), fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            NavTabsData.TopicTab topicTab = mTopicTabs.get(position);

            // Only "default", "recent" and "topic" pages are post lists, and they differ in sort
            // type and topic. Opinion and video pages take no parameters.
            switch (topicTab.getScope()) {
                case "default": {
                    ForumPostsFragment fragment = ForumPostsFragment.newInstance(createParameter("popular", null, topicTab.getScope()));
                    mFragments.put(topicTab.getScope(), fragment);
                    return fragment;
                }
                case "recent": {
                    ForumPostsFragment fragment = ForumPostsFragment.newInstance(createParameter("published_at", null, topicTab.getScope()));
                    mFragments.put(topicTab.getScope(), fragment);
                    return fragment;
                }
                case "topic": {
                    ForumPostsFragment fragment = ForumPostsFragment.newInstance(createParameter("popular", topicTab.getTopic().getUuid(), topicTab.getScope()));
                    mFragments.put(topicTab.getTopic().getName(), fragment);
                    return fragment;
                }
                case "opinion": {
                    ForumOpinionFragment fragment = ForumOpinionFragment.newInstance();
                    mFragments.put(topicTab.getScope(), fragment);
                    return fragment;
                }
                case "video": {
                    ForumVideosFragment fragment = ForumVideosFragment.newInstance();
                    mFragments.put(topicTab.getScope(), fragment);
                    return fragment;
                }
            }
            // Reached only for a scope not listed above. updateRecommendNavTabs drops such tabs
            // before they reach the adapter.
            return null;
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                //清除所有保存的状态
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }
}
