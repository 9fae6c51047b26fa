/*
 * Feeds a pager for one post. Position 0 is the main-post fragment passed to the constructor, and
 * each later position gets a newly created reply fragment. The number of pages comes only from
 * setPageCount. getItem reads the post record and sort type when a page is created, so the setters
 * must run before pages are requested. getItemPosition lets a data-set change rebuild every reply
 * page while the main post stays in place.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.seldelio.app.base.BaseFragment;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.view.forum.fragment.PostReplyNewFragment;
import com.seldelio.app.mvp.view.forum.fragment.PostShowContentFragment;

import java.util.ArrayList;
import java.util.List;

public class PostFragmentAdapter extends FragmentStatePagerAdapter {

    public static final int CACHE_PAGE_SIZE = 4;

    private FragmentManager fragmentManager;

    private SparseArray<PostReplyNewFragment> mFragments;

    private PostShowContentFragment mFirstFragment;
    private PostRecord mPostRecord;
    /**
     * A value of -1 means no next page is pending; cleanState restores it.
     */
    private int mNextPage = -1;
    private PostReplyNewFragment mNextFragment;
    /**
     * Starts at 0, so the pager shows no pages until setPageCount is called.
     */
    private int mPageCount = 0;
    private String mSortType = "asc";

    public PostFragmentAdapter(FragmentManager fm,
                               PostShowContentFragment fragment) {
        super(fm);

        this.mFirstFragment = fragment;

        mFragments = new SparseArray<>();
    }

    public void setPostRecord(PostRecord postRecord) {
        this.mPostRecord = postRecord;
    }

    public void setSortType(String sortType) {
        this.mSortType = sortType;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    /**
     * A reply fragment gets page number position + 1; for example, position 2 creates a fragment
     * for page 3 using the current record and sort type. Any other position than 0 or above
     * returns null.
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;

        // 第 0 页，默认为 {@link PostShowContentFragment}
        // 否则为 {@link PostReplyNewFragment}
        int index = position + 1;
        final int currPageNo = index;// PageNo 从 1 开始, 第一页为 1
        final int nextPageNo = currPageNo + 1;

        if (position == 0) {
            fragment = mFirstFragment;
        } else if (position > 0) {
            fragment = PostReplyNewFragment.newInstance(mPostRecord, null,
                    mSortType, position + 1);
        }

        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 主帖固定在第 0 页，其余页面返回 POSITION_NONE 以便刷新时重建
        return object instanceof PostShowContentFragment ?
                0 :
                FragmentStatePagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mPageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    /**
     * Creates the fragment for mNextPage only when that page does not exceed the current page
     * count.
     */
    private void preloadNextPage() {
        if (mNextPage <= mPageCount) {
            mNextFragment = PostReplyNewFragment.newInstance(mPostRecord, null,
                    mSortType, mNextPage);
        }
    }

    /**
     * Drops the pending next fragment and returns mNextPage to its "none" value.
     */
    public void cleanState() {
        mNextFragment = null;
        mNextPage = -1;
    }

    public void addFragment(Fragment fragment) {

    }

    public void removeFragment(int position) {

    }

    /**
     * Collects fragments in insertion order; add returns the same Holder so calls can be chained.
     */
    public static class Holder {

        private FragmentManager manager;
        private final List<Fragment> fragments = new ArrayList<>();

        public Holder(FragmentManager manager) {
            this.manager = manager;
        }

        public Holder add(Fragment fragment) {
            fragments.add(fragment);
            return this;
        }
    }
}
