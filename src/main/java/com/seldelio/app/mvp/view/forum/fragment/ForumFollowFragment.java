/*
 * Builds the "follow" area of the forum: five post-list pages, each driven by a
 * ForumPostParameter, shown in a ViewPager bound to a SlidingTabLayout. The pages are created when
 * fetchData runs. After that, manualRefresh and a quick double reselect of a tab refresh only the
 * visible page through the pager adapter. initData pads the title bar below the status bar.
 * showEmptyFollowTopic, driven by the presenter, shows or hides a link inviting the user to follow
 * sections, and tapping it reaches the host through the Callback.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumFollowContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.presenter.forum.ForumFollowPresenter;
import com.seldelio.app.mvp.view.forum.adapter.ForumPostPagerAdapter;
import com.seldelio.app.utils.StatusBarUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 话题关注视图
 */
public class ForumFollowFragment extends BaseFragment<ForumFollowPresenter> implements ForumFollowContract.View {

    @BindView(R.id.forum_follow_view_pager)
    ViewPager forumFollowViewPager;

    @BindView(R.id.forum_follow_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.follow_topic_post_layout)
    LinearLayout followTopicPostLayout;

    @BindView(R.id.fl_title_view)
    FrameLayout mFlTitleView;

    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @BindView(R.id.label_and_topic_text_view)
    TextView labelAndTopicTextView;


    /**
     * Null until showFollowTopicPosts runs; manualRefresh checks this to ignore calls made before
     * the pages exist.
     */
    private ForumPostPagerAdapter mPagerAdapter;

    public static final String LABEL_AND_TOPIC_COLOR = "#432FB2";

    /**
     * These positions must match the order of entries in parameterList and of the tab titles in
     * showFollowTopicPosts; showEmptyFollowTopic compares them with the pager's current item.
     */
    public static final int FRIEND_CIRCLE_INDEX = 0; // 坛友圈
    public static final int RECOMMEND_INDEX = 1; // 版块

    public static final int LATEST_INDEX = 2; // 新帖
    public static final int YAOFANG_INDEX = 3; // 药房

    public static final int TRADE_INDEX = 4; // 步行街

    /**
     * Lets the hosting fragment react when the user taps the "follow sections" hint shown by
     * showEmptyFollowTopic.
     */
    public interface Callback {
        void onClickMoreLabelAndTopic();
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public static ForumFollowFragment newInstance() {
        Bundle args = new Bundle();
        ForumFollowFragment fragment = new ForumFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every page shares count-style paging, read marking and friend-circle use. Only the scopes,
     * sort order, whether spreads are mixed in, the two list messages and the ad route vary per
     * page.
     */
    private ForumPostParameter createPostParameter(String postScope, String topicScope, String sortType, boolean withSpreads, String refreshPullDownText, String noMoreDataText, String advRoutes) {
        ForumPostParameter parameter = new ForumPostParameter();
        parameter.setPostScope(postScope);
        parameter.setWithSpreads(withSpreads);
        parameter.setTopicScope(topicScope);
        parameter.setPageStyle("count");
        parameter.setSortType(sortType);
        parameter.setNeedMarkRead(true);
        parameter.setUseFriendCircle(true);
        parameter.setRefreshPullDownText(refreshPullDownText);
        parameter.setNoMoreDataText(noMoreDataText);
        parameter.setAdvRoutes(advRoutes);
        return parameter;
    }


    // 展示关注的标签和话题
    private void showFollowTopicPosts() {
        // 初始化
        List<ForumPostParameter> parameterList = new ArrayList<>();

        // 添加关注的标签
        parameterList.add(createPostParameter("friends_circle", "default", "published_at", true, "内容来自关注的人", "关注更多坛友，发现更多内容", "home,followed,friends_circle"));
        // Pages 1 and 2 read the same scopes and differ only in sort order: "popular" versus
        // "published_at".
        parameterList.add(createPostParameter("followed", "recommend", "popular", false, "内容来自关注的版块", "暂无更多内容，请去\"导航\"关注更多版块", "home,followed,default"));
        parameterList.add(createPostParameter("followed", "recommend", "published_at", false, "内容来自关注的版块", "暂无更多内容，请去\"导航\"关注更多版块", "home,followed,recent"));
        parameterList.add(createPostParameter("followed", "yaofang", "popular", false, "内容来自关注的版块", "暂无更多内容，请去\"导航\"关注更多版块", "home,followed,yaofang"));
        parameterList.add(createPostParameter("followed", "trade", "popular", true, "内容来自关注的版块", "暂无更多内容，请去\"导航\"关注更多版块", "home,followed,trade"));

        // 设置适配器
        mPagerAdapter = new ForumPostPagerAdapter(getChildFragmentManager(), parameterList);
        forumFollowViewPager.setAdapter(mPagerAdapter);
        // With five pages, a limit of 5 keeps all four other pages within the off-screen range, so
        // switching tabs does not tear down a loaded list.
        forumFollowViewPager.setOffscreenPageLimit(5);

        // 绑定页面和标签
        tabLayout.setViewPager(forumFollowViewPager, new String[]{"坛友圈", "版块", "新帖", "药房", "步行街"});
        // 设置字体加粗
        tabLayout.getTitleView(FRIEND_CIRCLE_INDEX).getPaint().setFakeBoldText(true);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                forumFollowViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
                // Two reselects of the current tab within 500 ms refresh it. For example, a first
                // reselect at 10000 stores exitTime 10000, and a second at 10300 gives 300 < 500
                // and refreshes. exitTime is not updated on refresh, so a third tap at 10450
                // refreshes again, while one at 10600 only records the new time. Because exitTime
                // starts at 0, the first reselect never refreshes.
                long currentTime = System.currentTimeMillis();

                if (currentTime - exitTime < 500) {
                    manualRefresh();
                } else {
                    exitTime = currentTime;
                }
            }
        });
    }

    /**
     * 上次重复点击标签的时间，500 毫秒内再次点击则刷新
     */
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_follow;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void fetchData() {
        showFollowTopicPosts();
    }

    @Override
    protected void initListeners() {
        followTopicPostLayout.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {
        super.initData();

        // Each guard leaves the title bar untouched when views are unbound, the fragment is
        // detached, or the bar has no layout params yet.
        if (mFlTitleView == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mFlTitleView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // 适配沉浸式状态栏
        int statusHeight = StatusBarUtils.getStatusBarHeight(requireActivity());
        // The title bar height is 44 dp plus the status bar, and the top padding pushes its
        // content below the status bar. At density 3 with a 72 px status bar, the height becomes
        // 132 + 72 = 204 px with 72 px top padding.
        layoutParams.height = ConvertUtils.dp2px(44) + statusHeight;
        mFlTitleView.setPadding(0, statusHeight, 0, 0);
        mFlTitleView.requestLayout();
    }

    @Override
    public void showEmptyFollowTopic() {

        // The hint stays hidden when the presenter reports followed topics, and always on the
        // friend-circle and trade pages. INVISIBLE keeps its layout space, so the surrounding
        // views do not shift when it appears.
        if (presenter.isHaveFollowedTopic() || forumFollowViewPager.getCurrentItem() == FRIEND_CIRCLE_INDEX || forumFollowViewPager.getCurrentItem() == TRADE_INDEX) {
            labelAndTopicTextView.setVisibility(View.INVISIBLE);
        } else {
            labelAndTopicTextView.setVisibility(View.VISIBLE);
            // Builds underlined text in LABEL_AND_TOPIC_COLOR. The tap is handled by the click
            // listener below, which forwards to mCallback only when one has been set.
            labelAndTopicTextView.setText(Html.fromHtml("<u><font color='" + LABEL_AND_TOPIC_COLOR + "'>您还没有关注版块，去关注</font></u>"), TextView.BufferType.SPANNABLE);
            labelAndTopicTextView.setMovementMethod(LinkMovementMethod.getInstance());
            labelAndTopicTextView.setOnClickListener((View v) -> {
                if (mCallback != null) {
                    mCallback.onClickMoreLabelAndTopic();
                }
            });
        }
    }

    public void manualFetch() {

    }

    public void manualRefresh() {
        // Returns quietly before the pages are built or after views are unbound.
        if (mPagerAdapter == null || forumFollowViewPager == null) {
            return;
        }
        // Casts whatever the adapter reports as current to ForumPostsFragment; the refresh reaches
        // only the visible page.
        ForumPostsFragment currentFragment = (ForumPostsFragment) mPagerAdapter.getCurrentFragment();
        currentFragment.manualRefresh();
    }

    @OnClick(R.id.search_button)
    public void openSearchView() {
        // Opens the forum search page by route path; the topic navigation entry below works the
        // same way with its own route.
        navigateToPath("/page/space/forumSearch");
    }

    @OnClick(R.id.topic_navigation_entry_layout)
    public void openTopicNavigationView() {
        navigateToPath("/page/space/forumRecommendNavigation");
    }
}
