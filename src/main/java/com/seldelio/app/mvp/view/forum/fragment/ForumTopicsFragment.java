/*
 * Shows a forum topic picker: a row of fixed labels (followed, recommended, property, quality) and
 * a category list, each switching a pager of TopicListDetailFragment pages. The presenter sends
 * followed topics to showFollowTopic and the navigation Topic to refreshTopicRecordsNavigation,
 * which builds the pager adapter and stores each label's record list in that label's view tag. A
 * label click recolors the labels, switches the page and, after a delay, feeds the tagged list
 * back to its page. A category at position p maps to pager page p+3. EventBus TopicRecord events
 * keep the local followed list in step unless select mode is on.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.base.utils.FastClickUtil;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseFragment;
import com.seldelio.app.mvp.contract.forum.ForumTopicContract;
import com.seldelio.app.mvp.model.entity.forum.Topic;
import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.presenter.forum.ForumTopicPresenter;
import com.seldelio.app.mvp.view.forum.adapter.TopicCategoryAdapter;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForumTopicsFragment extends BaseFragment<ForumTopicPresenter> implements ForumTopicContract.View {

    public static final String TOPIC_SELECT_TEXT_COLOR = "#382f6b";
    public static final String TOPIC_UNSELECT_TEXT_COLOR = "#4A4A4A";
    public static final String TOPIC_UNSELECT_BACKGROUND_COLOR = "#eaeaea";

    /**
     * Bundle key for the post uuid, which is handed on to every detail page.
     */
    public static final String POST_UUID = "post_uuid";

    @BindView(R.id.my_follow_topic_label_text_view)
    TextView myFollowTopicLabelTextView;
    @BindView(R.id.recommend_label_text_view)
    TextView recommendLabelTextView;
    @BindView(R.id.property_label_text_view)
    TextView propertyLabelTextView;
    @BindView(R.id.quality_label_text_view)
    TextView qualityLabelTextView;
    @BindView(R.id.topic_category_recycler_view)
    RecyclerView topicCategoryRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.reload_button)
    Button reloadButton;

    /**
     * Category list. Its position p maps to pager page p+3, because pages 0 to 2 are fixed.
     */
    private TopicCategoryAdapter mLeftAdapter;
    /**
     * The four fixed pages in the order follow, recommend, property, quality. refreshTopicSelected
     * uses only the first three, by pager position.
     */
    private List<Fragment> mFragments;
    private TopicListDetailFragment recommendTopicFragment;
    private TopicListDetailFragment propertyTopicFragment;
    private TopicListDetailFragment qualityTopicFragment;
    private TopicListDetailFragment followTopicFragment;

    /**
     * Same order as the indexes given to updateDefaultLabelsState: 0 follow, 1 recommend, 2
     * property, 3 quality.
     */
    private List<TextView> mDefaultLabels;
    /**
     * Passed to the pages through setSelectMode. It also blocks follow-event updates and
     * manualRefresh.
     */
    private boolean isSelectTopicMode = false;
    /**
     * Set while the followed-topics request runs and cleared by hideLoading. forceFetchData skips
     * its request while this is set.
     */
    private boolean isLoading = false;
    /**
     * The first manualRefresh call only clears this flag and does no fetch.
     */
    private boolean isFirstTime = true;
    /**
     * Local copy of the followed topics. The event handler edits it and then sends the whole list
     * to the follow page.
     */
    private List<TopicRecord> mFollowTopicRecords;
    private String mPostUuid = "";

    public static ForumTopicsFragment newInstance(String postUuid) {
        Bundle args = new Bundle();
        args.putString(POST_UUID, postUuid);
        ForumTopicsFragment fragment = new ForumTopicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * selectPosition indexes mDefaultLabels. Passing -1 matches no label, so all four get the
     * unselected colors; a category tap does this.
     */
    private void updateDefaultLabelsState(int selectPosition) {
        for (int i = 0; i < mDefaultLabels.size(); i++) {
            TextView label = mDefaultLabels.get(i);
            if (i == selectPosition) {
                label.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                label.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_color));
            } else {
                label.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_color));
                label.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_gray_color));
            }
        }
    }

    @Override
    protected void fetchData() {
        isLoading = true;
        // presenter may still be null before injection in initViews, so the request is skipped
        // then.
        if (presenter != null) {
            presenter.getFollowTopics();
        }
    }

    public void forceFetchData() {
        if (isLoading) return;
        if (presenter != null) {
            presenter.getFollowTopics();
        }
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_topic;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initListeners() {
        // Assumes arguments were set, as newInstance does. A missing key falls back to an empty
        // uuid.
        mPostUuid = getArguments().getString(POST_UUID, "");
        mFollowTopicRecords = new ArrayList<>();
        mDefaultLabels = new ArrayList<>(3);
        mDefaultLabels.add(myFollowTopicLabelTextView);
        mDefaultLabels.add(recommendLabelTextView);
        mDefaultLabels.add(propertyLabelTextView);
        mDefaultLabels.add(qualityLabelTextView);

        // The fixed pages get no topic here. Their records arrive later through addTopicRecords.
        followTopicFragment = TopicListDetailFragment.newInstance(null, mPostUuid);
        recommendTopicFragment = TopicListDetailFragment.newInstance(null, mPostUuid);
        propertyTopicFragment = TopicListDetailFragment.newInstance(null, mPostUuid);
        qualityTopicFragment = TopicListDetailFragment.newInstance(null, mPostUuid);

        mFragments = new ArrayList<>();
        mFragments.add(followTopicFragment);
        mFragments.add(recommendTopicFragment);
        mFragments.add(propertyTopicFragment);
        mFragments.add(qualityTopicFragment);

        // Paging is turned off on the custom pager, so pages change through the click handlers
        // here.
        viewPager.setPagingEnabled(false);

        mLeftAdapter = new TopicCategoryAdapter(getContext());
        mLeftAdapter.setCallback((topic, position) -> {
            // FastClickUtil drops a tap that comes too soon after the previous one.
            if (FastClickUtil.isFastClick()) return;

            myFollowTopicLabelTextView.setSelected(false);
            updateDefaultLabelsState(-1);
            try {
                // Category 0 opens page 3, category 1 page 4, and so on. If the pager throws, for
                // example before its adapter is set, the error is printed and the page stays as it
                // was.
                viewPager.setCurrentItem(position + 3, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        myFollowTopicLabelTextView.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;

            // Select mode is applied before the already-selected check, so a repeat tap still
            // updates the page's mode.
            followTopicFragment.setSelectMode(isSelectTopicMode);
            if (myFollowTopicLabelTextView.isSelected()) return;
            myFollowTopicLabelTextView.setSelected(true);
            mLeftAdapter.cleanSelect();
            updateDefaultLabelsState(0);
            // The follow list is fetched again only when the follow page has no topics.
            if (followTopicFragment.isTopicListEmpty()) {
                presenter.justGetFollowTopics();
            }
            viewPager.setCurrentItem(0, false);
        });

        recommendLabelTextView.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;

            myFollowTopicLabelTextView.setSelected(false);
            mLeftAdapter.cleanSelect();
            updateDefaultLabelsState(1);
            // After 300 ms the list stored in the tag is fed to the page again. The null checks
            // cover a view cleared by unbind in the meantime. Before the navigation arrives the
            // tag is null and nothing happens.
            new Handler().postDelayed(() -> {
                if (recommendLabelTextView != null) {
                    if (recommendLabelTextView.getTag() != null) {
                        recommendTopicFragment.addTopicRecords((List<TopicRecord>) recommendLabelTextView.getTag(), false);
                    }
                }
            }, 300);
            viewPager.setCurrentItem(1, false);
        });

        propertyLabelTextView.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;

            myFollowTopicLabelTextView.setSelected(false);
            mLeftAdapter.cleanSelect();
            updateDefaultLabelsState(2);
            new Handler().postDelayed(() -> {
                if (propertyLabelTextView != null) {
                    if (propertyLabelTextView.getTag() != null) {
                        propertyTopicFragment.addTopicRecords((List<TopicRecord>) propertyLabelTextView.getTag(), false);
                    }
                }
            }, 300);
            viewPager.setCurrentItem(2, false);
        });

        qualityLabelTextView.setOnClickListener(v -> {
            if (FastClickUtil.isFastClick()) return;

            myFollowTopicLabelTextView.setSelected(false);
            mLeftAdapter.cleanSelect();
            updateDefaultLabelsState(3);
            // This is the page after the last category. With 5 categories: 5 + 2 + 1 = 8, which
            // matches the quality position size + 3 in getItem, as long as the adapter holds the
            // category list from setDatas.
            viewPager.setCurrentItem(mLeftAdapter.getItemCount() + 2 + 1, false);
            new Handler().postDelayed(() -> {
                if (qualityLabelTextView != null) {
                    if (qualityLabelTextView.getTag() != null) {
                        qualityTopicFragment.addTopicRecords((List<TopicRecord>) qualityLabelTextView.getTag(), false);
                    }
                }
            }, 300);
        });

        topicCategoryRecyclerView.setAdapter(mLeftAdapter);

        // The first load asks for both the followed topics and the navigation. hideLoading clears
        // isLoading.
        isLoading = true;
        if (presenter != null) {
            presenter.getFollowTopics();
            presenter.getTopicRecordsNavigation();
        }
    }

    /**
     * Skipped on the first call and in select mode. Later calls fetch the followed topics again
     * after 200 ms.
     */
    public void manualRefresh() {
        if (isFirstTime || isSelectTopicMode) {
            isFirstTime = false;
            return;
        }
        new Handler().postDelayed(() -> {
            if (presenter != null) {
                presenter.justGetFollowTopics();
            }
        }, 200);
        isFirstTime = false;
    }

    @Override
    public void refreshTopicRecordsNavigation(Topic topic) {
        List<TopicRecord> recommendList = new ArrayList<>();
        List<TopicRecord> categoryList = new ArrayList<>(topic.getCategory());
        // The copy of the list is shallow, so each category record is itself changed: it becomes
        // the first element of its own children list.
        for (TopicRecord record : categoryList) {
            record.getChildren().add(0, record);
        }
        // Recommended means all categories followed by all property records.
        recommendList.addAll(categoryList);
        recommendList.addAll(topic.getProperty());
        // The tags keep each list so the delayed code in the click handlers can feed it to the
        // page again.
        recommendLabelTextView.setTag(recommendList);
        recommendTopicFragment.setSelectMode(isSelectTopicMode);
        recommendTopicFragment.addTopicRecords(recommendList, true);

        propertyLabelTextView.setTag(topic.getProperty());
        propertyTopicFragment.setSelectMode(isSelectTopicMode);
        propertyTopicFragment.addTopicRecords(topic.getProperty(), false);

        qualityLabelTextView.setTag(topic.getQuality());
        qualityTopicFragment.setSelectMode(isSelectTopicMode);
        qualityTopicFragment.addTopicRecords(topic.getQuality(), false);

        // The quality label shows only for an admin post that has quality records.
        if (presenter.isAdminPost() && CollectionUtils.isNotEmpty(topic.getQuality())) {
            qualityLabelTextView.setVisibility(View.VISIBLE);
        } else {
            qualityLabelTextView.setVisibility(View.GONE);
        }

        // mFragments.size() is 4, so up to four pages on each side of the current one are kept
        // alive.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Example: 5 categories with quality records gives 5 + 3 + 1 = 9 pages. Pages 0 to
                // 2 are fixed, 3 to 7 are categories, and 8 is quality. With no quality records
                // the count is 8.
                return topic.getCategory().size() + 3 + (CollectionUtils.isNotEmpty(topic.getQuality()) ? 1 : 0);
            }

            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return followTopicFragment;
                } else if (position == 1) {
                    return recommendTopicFragment;
                } else if (position == 2) {
                    return propertyTopicFragment;
                } else if (position == (topic.getCategory().size() + 3)) {
                    return qualityTopicFragment;
                } else {
                    // Page 3 shows category index 0. A category page is built new on each getItem
                    // call and gets the select mode in force at that moment.
                    TopicListDetailFragment fragment = TopicListDetailFragment.newInstance(
                            topic.getCategory().get(position - 3),
                            mPostUuid
                    );
                    fragment.setSelectMode(isSelectTopicMode);
                    return fragment;
                }
            }

            @Override
            public Parcelable saveState() {
                Bundle bundle = (Bundle) super.saveState();
                if (bundle != null) {
                    // Discard the saved fragment states
                    bundle.putParcelableArray("states", null);
                }
                return bundle;
            }
        });
        // Opens on the recommended page.
        viewPager.setCurrentItem(1, false);

        mLeftAdapter.setDatas(topic.getCategory());
        // After 200 ms the click runs the recommended handler, which colors the labels and feeds
        // the tagged list to the page again.
        new Handler().postDelayed(() -> {
            if (recommendLabelTextView != null) {
                recommendLabelTextView.performClick();
            }
        }, 200);
    }

    /**
     * Pages 0 to 2 come from mFragments. Later pages come from instantiateItem, which returns the
     * fragment for that position. The cast assumes every page is a TopicListDetailFragment.
     */
    public void refreshTopicSelected() {
        int currentItem = viewPager.getCurrentItem();
        if (currentItem < 3 || viewPager.getAdapter() != null) {
            Fragment fragment = currentItem < 3 ? mFragments.get(currentItem)
                    : (Fragment) viewPager.getAdapter().instantiateItem(viewPager, currentItem);
            ((TopicListDetailFragment) fragment).updateSelectTopic();
        }
    }

    @OnClick(R.id.reload_button)
    public void reloadTopicNavigation() {
        // Shows progress in place of the reload button while the followed topics load again.
        reloadButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        presenter.getFollowTopics();
    }

    @Override
    public void setSelectMyFollowTopic() {

    }

    @Override
    public void showReloadButton(boolean show) {

    }

    /**
     * Affects only setSelectMode calls made after this one. Pages already set up keep their
     * current mode.
     */
    public void setSelectTopicMode(boolean selectTopicMode) {
        isSelectTopicMode = selectTopicMode;
    }

    @Override
    public void showFollowTopic(List<TopicRecord> followRecords) {
        // Replaces the local copy so later follow events edit the latest list.
        mFollowTopicRecords.clear();
        mFollowTopicRecords.addAll(followRecords);
        followTopicFragment.addTopicRecords(followRecords, false);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread. It adds a topic that became followed and removes one that was
     * unfollowed, matching by uuid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMyFollowTopicView(TopicRecord topic) {
        if (mFollowTopicRecords == null || isSelectTopicMode) {
            return;
        }
        boolean isExist = false;
        for (TopicRecord followRecord : mFollowTopicRecords) {
            if (followRecord.getUuid().equals(topic.getUuid())) {
                isExist = true;
                if (!topic.isFollowed()) {
                    // The break right after this removal stops the loop, so the list is not
                    // iterated after it changes.
                    mFollowTopicRecords.remove(followRecord);
                }
                break;
            }
        }
        // A topic that is not in the list and not followed changes nothing, but the list is still
        // sent again below.
        if (!isExist && topic.isFollowed()) {
            mFollowTopicRecords.add(topic);
        }

        followTopicFragment.addTopicRecords(mFollowTopicRecords, false);
    }
}
