/*
 * Hosts the forum's top level: a non-swipeable pager whose pages come from ForumPagerAdapter,
 * driven by a tab layout titled "关注" and "推荐" that opens on the recommend tab. Reaching the follow
 * tab through its title is gated by login, and selecting it wires a Callback into the follow page.
 * manualRefresh and the search entry both act on whichever page is current. Search and topic
 * navigation open by route path.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumContract;
import com.seldelio.app.mvp.presenter.forum.ForumPresenter;
import com.seldelio.app.mvp.view.forum.activity.ForumSearchActivity;
import com.seldelio.app.mvp.view.forum.adapter.ForumPagerAdapter;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.view.widget.CustomViewPager;

/**
 * desc   : 社区交流
 */
public class ForumFragment extends BaseFragment<ForumPresenter> implements ForumContract.View {

    @BindView(R.id.forum_view_pager)
    CustomViewPager forumViewPager;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.search_view)
    View searchView;

    private ForumPagerAdapter mPagerAdapter;
    /**
     * Set when the follow tab is selected, not at creation.
     */
    private ForumFollowFragment forumFollowFragment;

    /**
     * Positions in the outer pager, read by the tab listener, manualRefresh and the search
     * launcher.
     */
    public static final int FORUM_FOLLOW_INDEX = 0;
    public static final int FORUM_RECOMMEND_INDEX = 1;
    public static final int FORUM_TOPIC_INDEX = 2;

    public static ForumFragment newInstance() {
        Bundle args = new Bundle();
        ForumFragment fragment = new ForumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The follow page passes the refresh on to whichever of its five inner lists is visible.
     */
    private void manualRefreshForumFollowList() {
        if (mPagerAdapter != null && mPagerAdapter.getCount() > 0) {
            ((ForumFollowFragment) mPagerAdapter.getFragment(0)).manualRefresh();
        }
    }

    private void manualRefreshForumRecommendList() {
        if (mPagerAdapter != null && mPagerAdapter.getCount() > 0) {
            ((ForumExploreFragment) mPagerAdapter.getFragment(1)).manualRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void fetchData() {

    }

    @Override
    protected void initListeners() {
        mPagerAdapter = new ForumPagerAdapter(getChildFragmentManager());
        // With swiping off, pages change only through the tabs or code, so a swipe cannot reach
        // the follow page around the login check below.
        forumViewPager.setPagingEnabled(false);
        forumViewPager.setAdapter(mPagerAdapter);
        forumViewPager.setOffscreenPageLimit(2);

        tabLayout.setViewPager(forumViewPager, new String[]{"关注", "推荐"});
        // Opens on the recommend tab without smooth scrolling.
        tabLayout.setCurrentTab(FORUM_RECOMMEND_INDEX, false);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 跳转到指定的分发栏目
                if (position == FORUM_TOPIC_INDEX) { // 关注话题页面
                    ForumTopicsFragment fragment = (ForumTopicsFragment) mPagerAdapter.getFragment(FORUM_TOPIC_INDEX);
                    fragment.manualRefresh();
                }

                if (position == FORUM_FOLLOW_INDEX) {
                    // The page is fetched from the adapter on each selection, so the callback is
                    // attached to the instance currently held. The callback moves the outer pager
                    // to the follow page.
                    forumFollowFragment = (ForumFollowFragment) mPagerAdapter.getFragment(FORUM_FOLLOW_INDEX);

                    forumFollowFragment.setCallback(() -> {
                        forumViewPager.setCurrentItem(FORUM_FOLLOW_INDEX);
                    });

                    forumFollowFragment.manualFetch();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 处理点击关注Tab事件，未登录先登录处处理
        tabLayout.getTitleView(FORUM_FOLLOW_INDEX).setOnClickListener(v -> {
            if (!UserManager.shareManager().isLoginIn()) {
                UserLoginDialog loginDialog = new UserLoginDialog(getContext());
                loginDialog.show();
                return;
            }

            tabLayout.setCurrentTab(FORUM_FOLLOW_INDEX);
        });


    }

    public void manualRefresh() {
        // Bails out before views are bound or the presenter is injected. Pages other than follow
        // and recommend get no refresh here.
        if (forumViewPager == null || presenter == null) {
            return;
        }

        int currentItem = forumViewPager.getCurrentItem();
        switch (currentItem) {
            case FORUM_FOLLOW_INDEX:
                manualRefreshForumFollowList();
                break;
            case FORUM_RECOMMEND_INDEX:
                manualRefreshForumRecommendList();
                break;

        }
    }

    // 跳转到搜索列表视图
    @OnClick(R.id.search_view)
    public void launchSearchView() {

        Postcard postcard = ARouter.getInstance().build("/page/space/forumSearch");

        // Tells the search page which section to preselect: 0 from the follow or recommend pages
        // and 2 from the topic page. Any other page passes no index.
        switch (forumViewPager.getCurrentItem()) {
            case FORUM_FOLLOW_INDEX:
            case FORUM_RECOMMEND_INDEX:
                postcard.withInt("default_select_search_index", ForumSearchActivity.POST_INDEX);
                break;
            case FORUM_TOPIC_INDEX:
                postcard.withInt("default_select_search_index", ForumSearchActivity.TOPIC_INDEX);
                break;

        }

        navigateTo(postcard);


    }

    @OnClick(R.id.navigation_topic_view)
    public void launchTopicNavigationView() {
        navigateToPath("/page/space/forumRecommendNavigation");
    }


}
