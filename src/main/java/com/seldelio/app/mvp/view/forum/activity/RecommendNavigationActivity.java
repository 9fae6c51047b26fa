/*
 * Shows the user's followed topics in a list above a tabbed pager of topic navigation pages, and
 * opens search or topic detail from them. Setup wires the toolbar and list clicks, then asks the
 * presenter for followed topics (only when logged in) and for the navigation tree (always). When
 * the tree arrives, refreshTopicRecordsNavigation builds the tab titles and a pager adapter that
 * turns the tree into flat record lists with header positions for each page. The follow list held
 * by mAdapter is the shared source for the follow page, and presenter replies plus event-bus
 * callbacks for follow changes and login keep it and the follow page in step.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.ForumTopicContract;
import com.seldelio.app.mvp.model.entity.forum.Topic;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.ForumTopicPresenter;
import com.seldelio.app.mvp.view.forum.fragment.RecommendNavigationFragment;
import com.seldelio.app.mvp.view.profile.widget.UserLoginDialog;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/page/space/forumRecommendNavigation")
public class RecommendNavigationActivity extends BaseActivity<ForumTopicPresenter> implements ForumTopicContract.View {

    @BindView(R.id.toolbar)
    CustomToolBar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.follow_topic_view)
    LinearLayout followTopicView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.navigation_view_pager)
    CustomViewPager navigationViewPager;

    /**
     * Holds the followed topics; its data is what the follow tab receives and what the visibility
     * check counts.
     */
    private FollowTopicAdapter mAdapter;
    /**
     * Stays null until the navigation tree arrives, so code that reaches the pager checks for null
     * first.
     */
    private RecommendNavigationPagerAdapter mPagerAdapter;

    private static class FollowTopicAdapter extends BaseRecyclerViewAdapter<TopicRecord> {

        FollowTopicAdapter(Context context, List<TopicRecord> data) {
            super(context, data, R.layout.item_follow_topic);
        }

        @Override
        public void convert(BaseRecyclerViewHolder holder, TopicRecord topicRecord, int position) {
            // INVISIBLE rather than GONE keeps the cover's layout space in day mode.
            if (ThemeManager.isNightMode()) {
                holder.setViewVisibility(R.id.topic_cover_view, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.topic_cover_view, View.INVISIBLE);
            }
            holder.setText(R.id.topic_name_text_view, topicRecord.getName());
            // Loads the "thumb" variant of the topic avatar, with the default image as the
            // placeholder.
            String imageUrl = MustacheUtils.getAvatarUrl(topicRecord.getAvatar_url(), "thumb");
            ImageView imageView = holder.getView(R.id.topic_image_view);
            Glide.with(context).load(imageUrl).apply(RequestOptions.placeholderOf(R.mipmap.img_default)).into(imageView);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_navigation;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setSwipeBackEnable(false);
        // The toolbar action opens forum search with the topic index preselected.
        toolbar.setCallback(() -> {
            ARouter.getInstance().build("/page/space/forumSearch")
                    .withInt("default_select_search_index", ForumSearchActivity.TOPIC_INDEX)
                    .navigation();
        });
        mAdapter = new FollowTopicAdapter(activity, new ArrayList<>());
        mAdapter.setOnItemClickListener((viewHolder, viewGroup, view, position) -> {
            // Reads the record at the clicked position from the adapter's current data and opens
            // its detail page by uuid with custom enter and exit animations.
            String topicUuid = mAdapter.getItem(position).getUuid();
            ARouter.getInstance()
                    .build("/page/space/forumTopicDetailShow")
                    .withString("topicUuid", topicUuid)
                    .withTransition(R.anim.enter, R.anim.exit)
                    .navigation();
        });
        recyclerView.setAdapter(mAdapter);

        // Logged-out users skip the request, and the follow strip is hidden at once; otherwise the
        // reply arrives in showFollowTopic.
        if (UserManager.shareManager().isLoginIn()) {
            presenter.getFollowTopics();
        } else {
            updateFollowTopicsView();
        }

        // The reply arrives in refreshTopicRecordsNavigation, in either order relative to the
        // followed-topics reply.
        presenter.getTopicRecordsNavigation();
    }

    /**
     * Positions 0 to 2 are fixed pages, and each position from 3 up maps to category index
     * position minus 3. The page count is set from outside and must match the number of titles.
     */
    private static class RecommendNavigationPagerAdapter extends FragmentStatePagerAdapter {
        static final int TAB_FOLLOW = 0;
        static final int TAB_RECOMMEND = 1;
        static final int TAB_PROPERTY = 2;

        private List<TopicRecord> followTopics;
        private int fragmentCount;
        /**
         * Keeps the most recent fragment built for each position so the activity can push updates
         * to it; a rebuilt page overwrites its entry.
         */
        private SparseArray<RecommendNavigationFragment> fragmentSparseArray = new SparseArray<>();

        RecommendNavigationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void setFollowTopics(List<TopicRecord> followTopics) {
            this.followTopics = followTopics;
        }

        /**
         * Must be set before any page other than the follow page is built, since those pages read
         * it without a null check.
         */
        private Topic mTopic;

        void setFragmentCount(int count) {
            fragmentCount = count;
        }

        @Override
        public int getCount() {
            return fragmentCount;
        }

        /**
         * Returns null for a page the pager has not built yet.
         */
        public RecommendNavigationFragment getFragment(int position) {
            return fragmentSparseArray.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            RecommendNavigationFragment fragment = RecommendNavigationFragment.newInstance();
            List<TopicRecord> topicRecords;
            switch (position) {
                case TAB_FOLLOW:
                    // The follow page has no sticky headers; with an empty or null follow list the
                    // fragment is left with whatever it starts with.
                    fragment.setUseStickyHeader(false);
                    if (CollectionUtils.isNotEmpty(followTopics)) {
                        fragment.setFollowTopicRecords(followTopics);
                    }
                    break;

                // Flattens every category and then every property tag, each parent directly
                // followed by its children, and keys a header at the parent's index. Example:
                // categories A (2 children) and B (1 child) give A at 0, its children at 1 to 2, B
                // at 3 and its child at 4, so the headers are {0:A, 3:B}, and the tags continue
                // from index 5.
                case TAB_RECOMMEND:
                    topicRecords = new ArrayList<>();
                    SparseArray<String> recommendHeaderInfos = new SparseArray<>();
                    int csIndex = 0;
                    for (int i = 0; i < mTopic.getCategory().size(); i++) {
                        TopicRecord category = mTopic.getCategory().get(i);
                        topicRecords.add(category);
                        topicRecords.addAll(category.getChildren());
                        recommendHeaderInfos.put(csIndex, category.getName());
                        csIndex += category.getChildren().size() + 1;
                    }
                    for (int i = 0; i < mTopic.getProperty().size(); i++) {
                        TopicRecord tag = mTopic.getProperty().get(i);
                        topicRecords.add(tag);
                        topicRecords.addAll(tag.getChildren());
                        recommendHeaderInfos.put(csIndex, tag.getName());
                        csIndex += tag.getChildren().size() + 1;
                    }
                    fragment.setUseStickyHeader(true);
                    fragment.setHeaderInfos(recommendHeaderInfos);
                    fragment.setTopicRecords(topicRecords);
                    break;

                // Lists all property parents first, then each parent's children, keying each
                // header at the start of that parent's children. Example: P (2 children) and Q (3)
                // give P and Q at 0 to 1, P's children at 2 to 3 and Q's at 4 to 6, so the headers
                // are {2:P, 4:Q}.
                case TAB_PROPERTY:
                    SparseArray<String> propertyHeaderInfos = new SparseArray<>();
                    int startIndex = mTopic.getProperty().size();
                    topicRecords = new ArrayList<>(mTopic.getProperty());
                    for (int i = 0; i < mTopic.getProperty().size(); i++) {
                        TopicRecord record = mTopic.getProperty().get(i);
                        topicRecords.addAll(record.getChildren());
                        propertyHeaderInfos.put(startIndex, record.getName());
                        startIndex += record.getChildren().size();
                    }
                    fragment.setUseStickyHeader(true);
                    fragment.setHeaderInfos(propertyHeaderInfos);
                    fragment.setTopicRecords(topicRecords);
                    break;

                default:
                    // Lists the category, its direct children, then the grandchildren grouped
                    // under their parent's name; children without grandchildren get no header.
                    // Example: C with X (2), Y (none) and Z (1) gives C, X, Y, Z at 0 to 3, X's at
                    // 4 to 5 and Z's at 6, so the headers are {4:X, 6:Z}.
                    TopicRecord topicRecord = mTopic.getCategory().get(position - 3);
                    topicRecords = new ArrayList<>();
                    topicRecords.add(topicRecord);
                    topicRecords.addAll(topicRecord.getChildren());

                    SparseArray<String> headerInfos = new SparseArray<>();
                    int subHeaderIndex = topicRecord.getChildren().size() + 1;
                    for (int i = 0; i < topicRecord.getChildren().size(); i++) {
                        TopicRecord subTopicRecord = topicRecord.getChildren().get(i);
                        if (CollectionUtils.isNotEmpty(subTopicRecord.getChildren())) {
                            topicRecords.addAll(subTopicRecord.getChildren());
                            headerInfos.put(subHeaderIndex, subTopicRecord.getName());
                            subHeaderIndex += subTopicRecord.getChildren().size();
                        }
                    }
                    fragment.setUseStickyHeader(true);
                    fragment.setHeaderInfos(headerInfos);
                    fragment.setTopicRecords(topicRecords);
                    break;
            }
            // Records the new fragment so getFragment can reach it later.
            fragmentSparseArray.put(position, fragment);
            return fragment;
        }

        public void setTopic(Topic mTopic) {
            this.mTopic = mTopic;
        }
    }

    @Override
    public void refreshTopicRecordsNavigation(Topic topic) {
        // The three fixed titles match tab positions 0 to 2, and each category name follows in the
        // order getItem uses for position minus 3.
        List<String> list = new ArrayList<>();
        list.add("关注");
        list.add("推荐");
        list.add("属性标签");
        for (TopicRecord record : topic.getCategory()) {
            list.add(record.getName());
        }
        String[] mTitles = list.toArray(new String[list.size()]);
        // Each call builds a fresh adapter, which replaces the old one and its fragment cache.
        mPagerAdapter = new RecommendNavigationPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setTopic(topic);
        // The follow page gets the data held at this moment; later changes reach it through
        // showFollowTopic or the tab listener.
        mPagerAdapter.setFollowTopics(mAdapter.getData());
        mPagerAdapter.setFragmentCount(list.size());
        navigationViewPager.setAdapter(mPagerAdapter);
        navigationViewPager.setPagingEnabled(false);
        tabLayout.setViewPager(navigationViewPager, mTitles);
        // Selecting any page past the follow page asks it to refresh its status. Selecting the
        // follow page reloads the current follow list for logged-in users and shows the login
        // dialog otherwise.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                RecommendNavigationFragment fragment = mPagerAdapter.getFragment(position);
                if (fragment == null) {
                    return;
                }
                if (position > RecommendNavigationPagerAdapter.TAB_FOLLOW) {
                    fragment.getLatestTopicRecordsStatus();
                } else {
                    if (UserManager.shareManager().isLoginIn()) {
                        fragment.setFollowTopicRecords(mAdapter.getData());
                    } else {
                        new UserLoginDialog(activity).show();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Opens on the recommend tab without a smooth scroll.
        tabLayout.setCurrentTab(RecommendNavigationPagerAdapter.TAB_RECOMMEND, false);
        // After 200 ms the recommend fragment is asked to refresh, if the pager has built it by
        // then; otherwise nothing happens.
        new Handler().postDelayed(() -> {
            RecommendNavigationFragment fragment = mPagerAdapter.getFragment(RecommendNavigationPagerAdapter.TAB_RECOMMEND);
            if (fragment != null) {
                fragment.getLatestTopicRecordsStatus();
            }
        }, 200);
    }

    @Override
    public void showReloadButton(boolean show) {

    }

    /**
     * The strip is visible only when logged in with at least one followed topic.
     */
    private void updateFollowTopicsView() {
        if (UserManager.shareManager().isLoginIn()) {
            if (mAdapter.getData().size() > 0) {
                followTopicView.setVisibility(View.VISIBLE);
            } else {
                followTopicView.setVisibility(View.GONE);
            }
        } else {
            followTopicView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFollowTopic(List<TopicRecord> dataSource) {
        // Updates the list first, then the follow page if both the pager and that page exist, so
        // this works whether or not the navigation tree has arrived yet.
        mAdapter.setData(dataSource);
        if (mPagerAdapter != null) {
            RecommendNavigationFragment fragment = mPagerAdapter.getFragment(RecommendNavigationPagerAdapter.TAB_FOLLOW);
            if (fragment != null) {
                fragment.setFollowTopicRecords(dataSource);
            }
        }
        updateFollowTopicsView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveTopicRecordFollowChanged(TopicRecord topicRecord) {
        for (TopicRecord record : mAdapter.getData()) {
            if (record.getUuid().equals(topicRecord.getUuid())) {
                if (!topicRecord.isFollowed()) {
                    mAdapter.removeItem(record);
                }
                break;
            }
        }
        if (topicRecord.isFollowed()) {
            mAdapter.addFirstItem(topicRecord);
            recyclerView.scrollToPosition(0);
        }
        updateFollowTopicsView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveUserLogin(String flag) {
        // Any other string event is ignored; a successful login fetches the followed topics again.
        if (flag.equals("user_login_success_event")) {
            presenter.getFollowTopics();
        }
    }

    @Override
    public void setSelectMyFollowTopic() {

    }
}
