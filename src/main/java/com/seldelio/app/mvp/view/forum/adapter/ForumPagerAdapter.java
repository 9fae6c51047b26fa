/*
 * Supplies the forum tab fragments to a ViewPager and keeps a lookup of the fragments that are
 * currently alive. instantiateItem records each fragment by position and destroyItem removes it.
 * As a result, getFragment returns null for pages that have not been created yet or have already
 * been destroyed.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.mvp.view.forum.fragment.ForumExploreFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumFollowFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumTopicsFragment;

import java.util.HashMap;

public class ForumPagerAdapter extends FragmentStatePagerAdapter {

    private static final int FORUM_FOLLOW_INDEX = 0;

    private static final int FORUM_RECOMMEND_INDEX = 1;

    private static final int FORUM_TOPIC_INDEX = 2;

    /**
     * Keyed by page position, and holds a fragment only between its instantiateItem and
     * destroyItem calls.
     */
    private HashMap<Integer, Fragment> mFragments = new HashMap<>();

    public ForumPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case FORUM_FOLLOW_INDEX:
                return ForumFollowFragment.newInstance();
            case FORUM_RECOMMEND_INDEX:
                return ForumExploreFragment.newInstance();
            case FORUM_TOPIC_INDEX:
                return ForumTopicsFragment.newInstance("");
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The parent may return a fragment it already holds instead of calling getItem, so
        // recording the result here catches both new and reused fragments.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public Parcelable saveState() {
        // The parent keeps its other saved entries; only the saved fragment states are dropped, so
        // pages are built fresh after a restore.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // 清除保存的Fragment，防止重复创建，键确保与父类的一样
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and recreate
        // all pages instead of keeping the existing ones.
        return POSITION_NONE;
    }
}
