/*
 * Supplies three favourite-list pages: positions 0, 1 and 2 build post, deal and replies
 * fragments, titled R.string.topic, R.string.deal and R.string.replies. The page count is whatever
 * setCount last stored, starting at 0. Positions beyond 2 yield no fragment and an empty title,
 * and getItem builds a new fragment each time the pager asks for a position.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFavoriteDealFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFavoritePostFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFavoriteRepliesFragment;

public class ProfileFavoritePagerAdapter extends FragmentStatePagerAdapter {
    private int mTabCount;

    public ProfileFavoritePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setCount(int tabCount) {
        this.mTabCount = tabCount;
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ProfileFavoritePostFragment.newInstance();
        } else if (position == 1) {
            return ProfileFavoriteDealFragment.newInstance();
        } else if (position == 2) {
            return ProfileFavoriteRepliesFragment.newInstance();
        }
        return null;
    }

    @Override
    public Parcelable saveState() {
        // Setting "states" to null keeps the bundle but drops each page's saved fragment state, so
        // pages rebuilt after a restore start without it; the null check covers super returning
        // nothing.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the application instance's resources, so no activity context is needed
        // here.
        if (position == 0) {
            return SeldelioApplication.getInstance().getString(R.string.topic);
        } else if (position == 1) {
            return SeldelioApplication.getInstance().getString(R.string.deal);
        } else if (position == 2) {
            return SeldelioApplication.getInstance().getString(R.string.replies);
        } else {
            return "";
        }
    }

}
