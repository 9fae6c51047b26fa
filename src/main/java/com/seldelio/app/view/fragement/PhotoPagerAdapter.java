/*
 * Pages through a list of images with one PhotoFragment per page, choosing each page's image
 * address from its Image entry. Live fragments are tracked by position between instantiateItem and
 * destroyItem, so callers can reach a shown page through getCurrentFragment. Every page is
 * reported as changed, so a data-set change rebuilds all pages.
 */
package com.seldelio.app.view.fragement;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.utils.MustacheUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 图片查看器适配器
 */

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds only pages that are currently instantiated; entries are added in instantiateItem and
     * removed in destroyItem.
     */
    private HashMap<Integer, PhotoFragment> mFragments = new HashMap<>();
    private List<Image> mImages;

    public PhotoPagerAdapter(FragmentManager fm, List<Image> images) {
        super(fm);
        mImages = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        if (CollectionUtils.isEmpty(mImages)) {
            return 0;
        } else {
            return mImages.size();
        }
    }

    /**
     * Returns null when the page at that position is not currently instantiated.
     */
    public PhotoFragment getCurrentFragment(int position) {
        return mFragments.get(position);
    }

    @Override 
    public Fragment getItem(int position) {
        Image image = mImages.get(position);
        String imageUrl;
        // The remote URL wins over the local URI string; with neither, the fragment gets an empty
        // string.
        if (!StringUtils.isEmpty(image.getUrl())) {
            imageUrl = image.getUrl();
            // Only URLs carrying the size_style marker are rewritten through MustacheUtils with
            // the "great" argument; others pass unchanged.
            if (imageUrl.contains("size_style")) {
                imageUrl = MustacheUtils.getAvatarUrl(imageUrl, "great");
            }
        } else if (!StringUtils.isEmpty(image.getUriString())) {
            imageUrl = image.getUriString();
        } else {
            imageUrl = "";
        } 
        
        return PhotoFragment.newInstance(imageUrl);
    }

    @Override 
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE, notifyDataSetChanged destroys and recreates every page rather than
        // keeping old fragments.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoFragment fragment = (PhotoFragment) super.instantiateItem(container, position);
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override 
    public Parcelable saveState() {
        Bundle state = (Bundle) super.saveState(); 
        if (state != null) {
            // Never maintain any states from the base class, just null it out
            state.putParcelableArray("states", null);
        }
        return state;
    }
}
