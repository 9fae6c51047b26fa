/*
 * Supplies the pages of a ViewPager2 of topic lists. The first three pages are fixed fragments,
 * then comes one detail fragment per topic record. One more fixed fragment is added when the
 * quality list is non-empty. initParams should be called before pages are created, since the page
 * count and the detail fragments read its values.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seldelio.app.mvp.model.entity.forum.TopicRecord;
import com.seldelio.app.mvp.view.forum.fragment.TopicListDetailFragment;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TopicListDetailsAdapter extends FragmentStateAdapter {
    private List<Fragment> mFragmentList;
    private List<TopicRecord> mTopicRecordList;
    private List<TopicRecord> mQuality;
    /**
     * Number of topic pages placed before the fourth fixed fragment.
     */
    private int mLeftSize;
    private String mPostUuid;
    private boolean mIsSelectTopicMode;


    public TopicListDetailsAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList, List<TopicRecord> topicRecordList) {
        super(fragment);
        mFragmentList = fragmentList;
        mTopicRecordList = topicRecordList;
    }


    @Override
    public int getItemCount() {
        // Example: 5 topic records and a non-empty quality list give 3 + 5 + 1 = 9 pages; with no
        // quality list the count is 8.
        if (mFragmentList != null && mTopicRecordList != null) {
            //3个固定的fragment加上话题列表，有quality时再多1个
            return 3 + mTopicRecordList.size() + (CollectionUtils.isNotEmpty(mQuality) ? 1 : 0);
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position < 3) {
            //前面3个是固定的fragment
            return mFragmentList.get(position);
        } else if (position == (3 + mLeftSize)) {
            return mFragmentList.get(3);
        }

        // Every other position maps to topic record position - 3, and each call builds a new
        // fragment carrying the post uuid and the current select mode.
        TopicListDetailFragment detailFragment = TopicListDetailFragment.newInstance(mTopicRecordList.get(position - 3), mPostUuid);
        detailFragment.setSelectMode(mIsSelectTopicMode);
        return detailFragment;
    }


    /**
     * Stores only; it does not notify, so values set after pages exist apply just to fragments
     * created later.
     */
    public void initParams(int leftSize, String postUuid, boolean isSelectTopicMode, List<TopicRecord> quality) {
        mLeftSize = leftSize;
        mPostUuid = postUuid;
        mIsSelectTopicMode = isSelectTopicMode;
        mQuality = quality;
    }

}
