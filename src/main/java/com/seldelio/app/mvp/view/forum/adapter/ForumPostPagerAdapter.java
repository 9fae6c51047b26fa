/*
 * Pages through forum post lists, creating one ForumPostsFragment per ForumPostParameter. It also
 * records which fragment the pager currently shows, so callers can reach it through
 * getCurrentFragment.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostsFragment;

import java.util.List;

public class ForumPostPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The list is kept as passed in, so getCount follows any later changes the caller makes to it.
     */
    private List<ForumPostParameter> mPostParameters;
    private Fragment mCurrentFragment;

    public ForumPostPagerAdapter(FragmentManager fm, List<ForumPostParameter> parameters) {
        super(fm);
        mPostParameters = parameters;
    }

    @Override
    public int getCount() {
        return mPostParameters.size();
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call, and the parameter at that position decides what it
        // shows.
        return ForumPostsFragment.newInstance(mPostParameters.get(position));
    }

    @Override
    public Parcelable saveState() {
        // FragmentStatePagerAdapter keeps the saved states of its fragments under the "states"
        // key.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // Nulling that array drops the saved fragment states, so after a restore the pages
            // start fresh instead of carrying their earlier saved state.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // setPrimaryItem runs repeatedly while paging, and the reference changes only when a
        // different fragment becomes primary.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}
