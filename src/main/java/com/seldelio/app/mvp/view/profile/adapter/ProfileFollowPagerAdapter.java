/*
 * Supplies the pages of the profile follow screen to a view pager: positions 0, 1 and 2 create the
 * followed-post, followed-deal and followed-topic fragments, and each has a matching tab title.
 * The number of pages is whatever the caller last passed to setCount, so it must be set before the
 * pager asks for its count.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.view.profile.fragment.ForumTopicRecordsFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFollowDealFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFollowPostFragment;

/**
 * 个人中心关注列表显示的适配器
 */
public class ProfileFollowPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count reported to the pager; it stays 0 until setCount is called.
     */
    private int mTabCount;
    private static final int FOLLOW_POST_INDEX = 0;
    private static final int FOLLOW_DEAL_INDEX = 1;
    private static final int FOLLOW_TOPIC_INDEX = 2;

    public ProfileFollowPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    public void setCount(int count) {
        mTabCount = count;
    }

    @Override
    public int getCount() {
        return mTabCount;
    }


    @Override
    public Fragment getItem(int position) {
        if (position == FOLLOW_POST_INDEX) {
            return ProfileFollowPostFragment.newInstance();
        } else if (position == FOLLOW_DEAL_INDEX) {
            return ProfileFollowDealFragment.newInstance();
        } else if (position == FOLLOW_TOPIC_INDEX) {
            // The true flag makes the fragment load the user's followed topics on its first fetch.
            return ForumTopicRecordsFragment.newInstance(true);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == FOLLOW_POST_INDEX) {
            return SeldelioApplication.getInstance().getString(R.string.topic);

        } else if (position == FOLLOW_DEAL_INDEX) {
            return SeldelioApplication.getInstance().getString(R.string.deal);
        } else if (position == FOLLOW_TOPIC_INDEX) {
            return "版块";
        }
        return "";
    }

}
