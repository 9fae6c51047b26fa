package com.seldelio.app.mvp.view.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.mvp.view.profile.fragment.ProfileFollowPostFragment;

public class ProfilePostsPagerAdapter extends FragmentStatePagerAdapter {
    private int mTabCount;

    public ProfilePostsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = ProfileFollowPostFragment.newInstance();
                break;
            case 1:
                fragment = ProfileFollowPostFragment.newInstance();
                break;
            case 2:
                fragment = ProfileFollowPostFragment.newInstance();
                break;
            case 3:
                fragment = ProfileFollowPostFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    public void setCount(int count) {
        mTabCount = count;
    }
}
