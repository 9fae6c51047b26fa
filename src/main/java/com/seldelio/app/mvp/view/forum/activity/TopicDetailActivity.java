/*
 * Shows one forum topic as a header with avatar, name, description and follow button, set above a
 * collapsing app bar and a tabbed pager of post lists. initEventAndData wires the listeners and
 * asks the presenter for the topic by topicUuid. The presenter answers through showTopicDetail,
 * which builds the tabs and fills the header. Each tab is a ForumPostsFragment driven by a
 * ForumPostParameter from createPostParameter. A follow tap disables the button until the
 * presenter calls updateFollowTopicState. AppBarStateChangeListener turns scroll offsets into
 * three states that swap icons, title visibility and status bar mode to match the theme.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.TopicDetailContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.TopicDetailPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostsFragment;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.widget.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题的详情Activity
 */
@Route(path = "/page/space/forumTopicDetailShow")
public class TopicDetailActivity extends BaseActivity<TopicDetailPresenter> implements TopicDetailContract.View {

    /**
     * Tab分别给的Index值
     */
    public static final int RECOMMEND_INDEX = 0;
    public static final int LATEST_INDEX = 1;
    public static final int TRADE_INDEX = 2;

    /**
     * Filled from the "topicUuid" route extra. Every presenter call in this class sends this
     * value, and createPostParameter copies it into each tab's query.
     */
    @Autowired(name = "topicUuid")
    String topicUuid;

    @BindView(R.id.toolbar_left_area)
    LinearLayout toolbarLeftIconView;

    @BindView(R.id.toolbar_underline)
    View toolbarUnderLine;
    @BindView(R.id.left_icon_image_view)
    ImageView leftIconImageView;
    @BindView(R.id.title_text_view)
    TextView titleTextView;
    @BindView(R.id.create_new_post_image_view)
    ImageView createNewPostImageView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.topic_image_view)
    ImageView topicImageView;
    @BindView(R.id.topic_name_text_view)
    TextView topicNameTextView;
    @BindView(R.id.topic_follow_state_text_view)
    TextView topicFollowStateTextView;
    @BindView(R.id.topic_desc_text_view)
    TextView topicDescribeTextView;
    @BindView(R.id.topic_detail_tab_layout)
    SlidingTabLayout topicDetailTabLayout;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    @BindView(R.id.ll_title_content)
    LinearLayout mLlTitleContent;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sc_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;

    /**
     * Starts as the "topic_record" extra and may be null. showTopicDetail replaces it with the
     * presenter's record, and the new-post button forwards whichever record is current.
     */
    @Autowired(name = "topic_record")
    TopicRecord topicRecord;

    /**
     * True while the description shows all of its lines. It starts false, and each tap on the
     * description flips it.
     */
    private boolean mIsTopicDescribeExpand = false;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(toolbar, this);
        StatusBarUtils.dealImmerse(mRlTitle, this);
    }

    /**
     * Up navigation goes through onBackPressed, so it acts the same as the back key. Returning
     * true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initEventAndData() {
        // Top padding equal to the status bar height keeps the collapsing toolbar's content below
        // the status bar.
        toolbarLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        setSwipeBackEnable(false);
        // Fill viewport stretches the pager to the scroll view's height even when a tab's list is
        // short.
        nestedScrollView.setFillViewport(true);

        toolbarLeftIconView.setOnClickListener(v -> closeView());

        createNewPostImageView.setOnClickListener(v -> {
            Intent intent = new Intent(this, PostCreateActivity.class);
            // The record is null if none came in the Intent and the detail has not loaded yet, and
            // then the "default_topic" extra is left out.
            if (topicRecord != null) {
                intent.putExtra("default_topic", topicRecord);
            }
            startActivityWithTransition(intent);
        });
        // Starts as "not followed"; updateFollowTopicState sets the real state once the detail
        // arrives.
        topicFollowStateTextView.setSelected(false);
        topicFollowStateTextView.setOnClickListener(v -> {
            // Disabling blocks a second request from repeated taps. In this class only
            // updateFollowTopicState enables the button again, so it stays disabled until the
            // presenter calls back.
            v.setEnabled(false);
            // Selected means followed, because updateFollowTopicState mirrors the follow flag into
            // the selected state.
            if (v.isSelected()) {//已关注，去取消关注
                presenter.cancelFollowTopic(topicUuid);
            } else {//未关注，去创建关注
                presenter.createFollowTopic(topicUuid);
            }
        });
        // EXPANDED uses white icons and hides the title over the header image. COLLAPSED and IDLE
        // show the title and choose icon and text colors by night mode. IDLE also hides the
        // underline.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    toolbarUnderLine.setVisibility(View.GONE);
                    leftIconImageView.setImageResource(R.mipmap.ico_back_arrow_white);
                    titleTextView.setVisibility(View.INVISIBLE);
                    createNewPostImageView.setImageResource(R.mipmap.ico_forum_post_new_white);
                    setStatusBarDarkMode(false);
                } else if (state == State.COLLAPSED) {
                    // In the day theme dark mode is turned on; at night it is turned off.
                    setStatusBarDarkMode(!ThemeManager.isNightMode());
                    leftIconImageView.setImageResource(ThemeManager.isNightMode() ? R.mipmap.ico_back_arrow_white : R.mipmap.ic_back);
                    titleTextView.setTextColor(Color.parseColor(ThemeManager.isNightMode() ? "#FFFFFF" : "#333333"));
                    titleTextView.setVisibility(View.VISIBLE);
                    createNewPostImageView.setImageResource(ThemeManager.isNightMode() ? R.mipmap.ico_forum_post_new_white : R.mipmap.ico_forum_post_new_normal);
                } else {
                    toolbarUnderLine.setVisibility(View.GONE);
                    setStatusBarDarkMode(!ThemeManager.isNightMode());
                    leftIconImageView.setImageResource(ThemeManager.isNightMode() ? R.mipmap.ico_back_arrow_white : R.mipmap.ic_back);
                    titleTextView.setTextColor(Color.parseColor(ThemeManager.isNightMode() ? "#FFFFFF" : "#333333"));
                    titleTextView.setVisibility(View.VISIBLE);
                    createNewPostImageView.setImageResource(ThemeManager.isNightMode() ? R.mipmap.ico_forum_post_new_white : R.mipmap.ico_forum_post_new_normal);
                }
            }
        });
        // Only starts loading; the tabs and header are built later, when the presenter calls
        // showTopicDetail.
        presenter.getTopicDetail(topicUuid);
    }

    /**
     * 创建PostParameter
     */
    private ForumPostParameter createPostParameter(String topicScope, String sortType, String advRoutes, TopicRecord topicRecord) {
        // All tabs share the topic, spread, read-marking and "count" paging settings; only
        // topicScope, sortType and, for category topics, advRoutes differ. topicRecord must be
        // non-null, because getCatelog is called on it without a check.
        ForumPostParameter postParameter = new ForumPostParameter();
        postParameter.setWithTopic(true);
        postParameter.setWithSpreads(true);
        // Uses the routed topicUuid field, not the uuid of the record passed in.
        postParameter.setTopicUuid(topicUuid);
        postParameter.setPostScope("default");
        postParameter.setTopicScope(topicScope);
        postParameter.setPageStyle("count");
        postParameter.setSortType(sortType);
        postParameter.setNeedMarkRead(true);
        postParameter.setRefreshPullDownText("可在“首页-版块”下浏览关注的版块");
        // Ad settings apply only to "category" topics. For example, the second tab's
        // "topic,recent" is dropped for any other catalog, and advCategoryTopicUuids becomes the
        // record's own uuid.
        if ("category".equals(topicRecord.getCatelog())) {
            postParameter.setAdvRoutes(advRoutes);
            String advCategoryTopicUuids = topicRecord.getUuid();
            postParameter.setAdvCategoryTopicUuids(advCategoryTopicUuids);
        }
        return postParameter;
    }

    @Override
    protected void initViews() {
        // Runs the activity component's injection into this activity.
        getActivityComponent().inject(this);
    }

    @Override
    public void showTopicDetail(TopicRecord topicRecord) {
        // Stored so that later new-post taps forward the loaded record instead of the routed one.
        this.topicRecord = topicRecord;
        // Titles and fragments are added in pairs, so index i of each list is tab position i.
        List<String> titleList = new ArrayList<>(4);
        titleList.add("推荐");
        titleList.add("新帖");
        List<Fragment> fragmentList = new ArrayList<>(4);
        // Tab 0 queries scope "recommend" sorted by "popular"; tab 1 queries the same scope sorted
        // by "published_at".
        fragmentList.add(ForumPostsFragment.newInstance(createPostParameter("recommend", "popular", "topic,default", this.topicRecord)));
        fragmentList.add(ForumPostsFragment.newInstance(createPostParameter("recommend", "published_at", "topic,recent", this.topicRecord)));

        // This is the number of tabs, 2 by default. It sizes the title array passed to the tab
        // layout.
        int length = 2;
        // A "category" topic adds tabs 2 and 3, scopes "yaofang" and "trade", both sorted by
        // "popular", giving 4 tabs.
        if (this.topicRecord != null && !TextUtils.isEmpty(this.topicRecord.getCatelog())) {
            if (this.topicRecord.getCatelog().equals("category")) {
                titleList.add("药房");
                titleList.add("步行街");
                fragmentList.add(ForumPostsFragment.newInstance(createPostParameter("yaofang", "popular", "topic,yaofang", this.topicRecord)));
                fragmentList.add(ForumPostsFragment.newInstance(createPostParameter("trade", "popular", "topic,trade", this.topicRecord)));
                length = 4;
            }
        }

        // The adapter hands back the prebuilt fragments. Its count comes from titleList, which
        // always matches fragmentList in size.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return titleList.size();
            }
        });
        // A limit equal to the tab count keeps the fragment of every tab alive, so switching tabs
        // does not rebuild a list.
        viewPager.setOffscreenPageLimit(titleList.size());
        viewPager.setPagingEnabled(true);

        // With an array of exactly the list's size, toArray fills that array.
        String[] array = titleList.toArray(new String[length]);
        topicDetailTabLayout.setViewPager(viewPager, array);
        // Tab 0 starts bold. The listener below sets it to normal as soon as another tab is
        // chosen.
        topicDetailTabLayout.getTitleView(0).setTypeface(null, Typeface.BOLD);
        topicDetailTabLayout.setOnTabSelectListener(new OnTabSelectListener() {//定义Tab可变的字体样式
            @Override
            public void onTabSelect(int position) {//选中其他Tab时，第一个Tab取消加粗
                if (position != 0) {
                    topicDetailTabLayout.getTitleView(0).setTypeface(null, Typeface.NORMAL);//第一个Tab恢复为普通字体样式
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The same name goes into the collapsed-bar title and the header.
        titleTextView.setText(topicRecord.getName());
        topicNameTextView.setText(topicRecord.getName());
        // An empty description is made INVISIBLE rather than GONE, so its space in the header
        // stays reserved.
        if (!TextUtils.isEmpty(topicRecord.getDesc())) {
            topicDescribeTextView.setVisibility(View.VISIBLE);
            topicDescribeTextView.setText(topicRecord.getDesc());
            // Each tap switches between two lines with an end ellipsis and unlimited lines,
            // keeping mIsTopicDescribeExpand in step.
            topicDescribeTextView.setOnClickListener(v -> {
                if (mIsTopicDescribeExpand) {//是展开状态
                    topicDescribeTextView.setMaxLines(2);//设置最大只能显示2行
                    topicDescribeTextView.setEllipsize(TextUtils.TruncateAt.END);//末尾省略
                    mIsTopicDescribeExpand = false;
                } else {
                    topicDescribeTextView.setMaxLines(Integer.MAX_VALUE);//不限制行数
                    topicDescribeTextView.setEllipsize(null);//取消省略
                    mIsTopicDescribeExpand = true;
                }

            });
        } else {
            topicDescribeTextView.setVisibility(View.INVISIBLE);
        }
        // Loads the "thumb" variant of the avatar URL, shows img_default until it arrives, and
        // disk-caches the decoded resource.
        String avatarUrl = MustacheUtils.getAvatarUrl(topicRecord.getAvatar_url(), "thumb");
        Glide.with(activity).load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(topicImageView);

        // Sets the button from the record's follow flag, which also enables it.
        updateFollowTopicState(topicRecord.isFollowed());
    }

    @Override
    public void updateFollowTopicState(boolean isFollow) {
        // Re-enables the button that the click handler disabled, so the next tap can send a
        // request.
        topicFollowStateTextView.setEnabled(true);
        // The selected state is what the click handler reads to choose between cancelling and
        // creating a follow.
        topicFollowStateTextView.setSelected(isFollow);
        topicFollowStateTextView.setText(isFollow ? "已关注" : "关注");
    }

    /**
     * Reduces continuous offset callbacks to three states and calls onStateChanged only when the
     * state changes, not on every scroll pixel.
     */
    private static abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        public enum State {
            EXPANDED,
            COLLAPSED,
            IDLE
        }
        /**
         * Starts at IDLE, so the first callback at offset 0 reports EXPANDED. A first callback in
         * the middle range reports nothing.
         */
        private State mCurrentState = State.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // With a total scroll range of 300: offset 0 gives EXPANDED, -300 or beyond gives
            // COLLAPSED, and -120 gives IDLE.
            if (verticalOffset == 0) {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED);
                }
                mCurrentState = State.EXPANDED;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED);
                }
                mCurrentState = State.COLLAPSED;
            } else {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE);
                }
                mCurrentState = State.IDLE;
            }
        }

        /**
         * Receives each state change along with the app bar that caused it.
         */
        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

}
