/*
 * Gives a ViewPager four pages (forum, trade, notice and profile), creating a new fragment for a
 * position whenever the base adapter asks getItem. instantiateItem records each live fragment by
 * position and destroyItem removes it, so getFragment returns only pages the pager currently
 * holds. getItemPosition answers POSITION_NONE for every page, so each notifyDataSetChanged
 * rebuilds all of them. saveState drops the saved fragment states, so restored pages start fresh.
 */
package com.seldelio.app.mvp.view.main;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.mvp.view.forum.fragment.ForumFragment;
import com.seldelio.app.mvp.view.notice.fragment.NoticeFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileFragment;
import com.seldelio.app.mvp.view.trade.fragment.TradeFragment;

import java.util.HashMap;

public class MainPagerAdapter extends FragmentStatePagerAdapter {
    private static final int HOME = 0;
    private static final int TRADE = 1;
    private static final int NOTICE = 2;
    private static final int ME = 3;
    private HashMap<Integer, Fragment> mFragments = new HashMap<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The map entry is removed before super destroys the page, so getFragment never hands back
        // a destroyed fragment.
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Must agree with the cases in getItem; any position outside 0 to 3 makes getItem return
        // null.
        return 4;
    }

    /**
     * Returns null for a position whose page is not instantiated right now.
     */
    public Fragment getFragment(int key){
        return mFragments.get(key);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case HOME:
                return ForumFragment.newInstance();

            case TRADE:
                return TradeFragment.newInstance();

            case NOTICE:
                return NoticeFragment.newInstance();

            case ME:
                return ProfileFragment.newInstance();

            default:
                break;
        }
        return null;
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        Bundle state = (Bundle) super.saveState();
        // "states" is the key under which FragmentStatePagerAdapter keeps per-page fragment
        // states; nulling it leaves the bundle's other entries in place.
        if (state != null) {
            // Drop the saved fragment states
            state.putParcelableArray("states", null);
        }
        return state;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment still held for this position or builds one through getItem;
        // either way the map points at the fragment the pager now uses.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.put(position, fragment);
        return fragment;
    }
}
