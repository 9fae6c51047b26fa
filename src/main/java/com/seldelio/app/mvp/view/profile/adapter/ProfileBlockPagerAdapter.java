/*
 * Supplies the pages of a block-settings pager: position 0 builds a ProfileBlockListFragment
 * titled R.string.block, and position 1 builds a ProfileBlackListFragment titled
 * R.string.black_list. mTabCount starts at 0, so no pages appear until setCount is called.
 * Positions other than 0 and 1 yield no fragment and an empty title.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBlackListFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBlockListFragment;

public class ProfileBlockPagerAdapter extends FragmentStatePagerAdapter {
    private int mTabCount;

    public ProfileBlockPagerAdapter(FragmentManager fm) {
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
            return ProfileBlockListFragment.newInstance();
        } else if (position == 1) {
            return ProfileBlackListFragment.newInstance();
        }
        return null;
    }

    @Override
    public Parcelable saveState() {
        // super.saveState returns null when there is nothing to save, hence the check. Replacing
        // "states" with null drops each page's saved fragment state from the bundle, so restored
        // pages start without it; the rest of the bundle is kept.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return SeldelioApplication.getInstance().getString(R.string.block);
        } else if (position == 1) {
            return SeldelioApplication.getInstance().getString(R.string.black_list);
        } else {
            return "";
        }
    }
}
