/*
 * Feeds a pager for one post. Position 0 shows the main-post fragment given through
 * setFirstFragment, and position n shows reply page n + 1. Reply data can be stored per page
 * number in an LRU cache. getItem passes any cached data for a page to the new reply fragment, or
 * null when there is none. A separate map lets callers save and fetch created reply fragments by
 * page.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.util.LruCache;

import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.model.entity.forum.PostReplyData;
import com.seldelio.app.mvp.view.forum.fragment.PostReplyNewFragment;
import com.seldelio.app.mvp.view.forum.fragment.PostShowContentFragment;

import java.util.HashMap;
import java.util.Map;

public class PostShowFragmentAdapter extends FragmentStatePagerAdapter {

  private static final int CACHE_SIZE = 10485760;//10M
  private int mCurrPage = 1;

  private PostShowContentFragment mFirstFragment;
  private PostRecord mPostRecord;
  private String mPostReplySortType = "asc";
  /**
   * Starts at 1, so only the main-post page exists until setPageCount raises it.
   */
  private int mPageCount = 1;

  private LruCache<Integer, PostReplyNewFragment> mPostReplyFragmentCache = null;
  private LruCache<Integer, PostReplyData> mPostReplyCache = null;
  private Map<Integer, PostReplyNewFragment> mFragments;

  public PostShowFragmentAdapter(FragmentManager fm) {
    super(fm);
    mPostReplyCache = new LruCache<Integer, PostReplyData>(CACHE_SIZE);

    mFragments = new HashMap<>();
  }

  public void setCurrPage(int currPage) {
    mCurrPage = currPage;
  }

  public void setPostReplySortType(String sortType) {
    mPostReplySortType = sortType;
  }

  public void setPageCount(int pageCount) {
    mPageCount = pageCount;
  }

  public void setFirstFragment(PostShowContentFragment firstFragment) {
    mFirstFragment = firstFragment;
  }

  public void setPostRecord(PostRecord postRecord) {
    mPostRecord = postRecord;
  }

  /**
   * Keyed by the same page number getItem computes (position + 1). Android's LruCache.put throws
   * NullPointerException for a null key or value.
   */
  public void cachePostReplyData(int page, PostReplyData result) {
    mPostReplyCache.put(page, result);
  }

  /**
   * Uses get, so a hit also marks that page as most recently used.
   */
  public boolean isCachePostReplyData(int page) {
    return mPostReplyCache.get(page) != null;
  }

  /**
   * Empties only the reply-data cache; fragments saved through saveFragment stay in mFragments.
   */
  public void resetState() {
    mPostReplyCache.evictAll();
  }

  @Override
  public int getCount() {
    return mPageCount;
  }

  /**
   * For example, position 3 gives pageIndex 4; if 4 does not exceed mPageCount, a reply fragment
   * for page 4 is created with the cached page-4 data or with null. A position whose pageIndex
   * exceeds the count returns null.
   */
  @Override
  public Fragment getItem(int position) {
    Fragment fragment = null;

    // 第 0 页的话则是主帖的信息
    // 因此 {@link PostReplyNewFragment} 展示的总是多 1
    // 例如: 回帖第 1 页对应 {@link PostReplyNewFragment} 的第 2 页
    int pageIndex = position + 1;
    if (position == 0) {
      fragment = mFirstFragment;
    } else if (pageIndex <= mPageCount) {
      PostReplyData postReplyData = mPostReplyCache.get(pageIndex);

      fragment = PostReplyNewFragment.newInstance(mPostRecord, postReplyData, mPostReplySortType, pageIndex);
    }

    return fragment;
  }

  /**
   * A later save for the same page replaces the earlier fragment.
   */
  public void saveFragment(int page, PostReplyNewFragment fragment) {
    mFragments.put(page, fragment);
  }

  public PostReplyNewFragment getFragment(int page) {
    return mFragments.get(page);
  }

}
