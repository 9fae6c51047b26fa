/*
 * Pages a ViewPager through Views that the adapter holds itself, each View serving as its own page
 * object. addView only inserts into the list, so the caller must call notifyDataSetChanged
 * afterwards. removeView refreshes the pager on its own.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PostViewAdapter extends PagerAdapter {
    private ArrayList<View> views = new ArrayList<>();

    @Override
    public int getItemPosition(Object object) {
        // A view that is no longer in the list returns POSITION_NONE, so a refresh removes that
        // page, and the remaining pages move to their current index.
        int index = views.indexOf(object);

        if (index == -1) {
            return POSITION_NONE;
        } else {
            return index;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public int addView(View view) {
        return addView(view, views.size());
    }

    public int addView(View v, int position) {
        views.add(position, v);
        return position;
    }

    public int removeView(ViewPager pager, View v) {
        // The view must be in the list; otherwise indexOf returns -1 and views.remove throws
        // IndexOutOfBoundsException.
        return removeView(pager, views.indexOf(v));
    }

    public int removeView(ViewPager pager, int position) {
        // Detaching and reattaching makes the pager rebuild its pages from the shortened list. For
        // example, removing position 1 of three views moves the former position 2 to index 1.
        pager.setAdapter(null);
        views.remove(position);
        pager.setAdapter(this);

        return position;
    }

    public View getView(int position) {
        return views.get(position);
    }
}
