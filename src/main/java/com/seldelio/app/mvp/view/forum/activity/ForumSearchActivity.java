/*
 * Runs a four-tab search screen over ForumPostSearchFragment, DealsSearchFragment,
 * ForumTopicSearchFragment and ForumAccountSearchFragment. A SegmentTabLayout and a ViewPager
 * mirror each other. Selecting a tab, swiping to a page or pressing the keyboard's search action
 * each call searchKeywords, which sends the search field's text to the fragment of the current
 * tab. The starting tab comes from the routed extra defaultSelectSearchIndex. The pager adapter
 * writes the fragments it actually instantiates back into the fields, so searchKeywords reaches
 * the live instances.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.ForumSearchContract;
import com.seldelio.app.mvp.presenter.forum.ForumSearchPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumAccountSearchFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostSearchFragment;
import com.seldelio.app.mvp.view.forum.fragment.ForumTopicSearchFragment;
import com.seldelio.app.mvp.view.trade.fragment.DealsSearchFragment;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.widget.ClearableEditText;

@Route(path = "/page/space/forumSearch")
public class ForumSearchActivity extends BaseActivity<ForumSearchPresenter> implements ForumSearchContract.View {

    @Autowired(name = "default_select_search_index")
    int defaultSelectSearchIndex = 0;
    /**
     * Indices shared by the tab layout, the pager positions and searchKeywords; they follow the
     * order of mTitles.
     */
    public static final int POST_INDEX = 0;
    public static final int DEALS_INDEX = 1;
    public static final int TOPIC_INDEX = 2;
    public static final int ACCOUNT_INDEX = 3;

    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.search_edit_text)
    ClearableEditText searchEditText;
    @BindView(R.id.cancel_text_view)
    TextView cancelTextView;
    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.forum_search_view_pager)
    ViewPager forumSearchViewPager;

    private String[] mTitles = {"帖子", "宝贝", "标签", "用户"};

    private ForumPostSearchFragment forumPostSearchFragment;
    private DealsSearchFragment dealsFragment;
    private ForumTopicSearchFragment forumTopicSearchFragment;
    private ForumAccountSearchFragment forumAccountSearchFragment;

    /**
     * The keyboard is hidden only when there is text, but the keywords are sent to the current
     * tab's fragment even when empty. A tab index outside 0 to 3 sends nothing.
     */
    private void searchKeywords() {
        if (!TextUtils.isEmpty(searchEditText.getText())) {
            hideKeyboard();
        }
        String keywords = searchEditText.getText().toString();
        switch (segmentTabLayout.getCurrentTab()) {
            case POST_INDEX:
                forumPostSearchFragment.setKeywords(keywords);
                break;
            case DEALS_INDEX:
                dealsFragment.setKeywords(keywords);
                break;
            case TOPIC_INDEX:
                forumTopicSearchFragment.setKeywords(keywords);
                break;
            case ACCOUNT_INDEX:
                forumAccountSearchFragment.setKeywords(keywords);
                break;
        }
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        StatusBarUtils.dealImmerse(mLlTitle, this);
    }

    /**
     * Bound by numeric view id. It opens the soft keyboard for the search field, and any exception
     * is printed and swallowed.
     */
    @OnClick(2131363070)
    public void onClickSearchBar() {
        try {
            showSoftInput(searchEditText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for the search action, which marks it as handled; any other action keeps
     * its default handling.
     */
    @OnEditorAction(2131363076)
    public boolean onEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeywords();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_search;
    }

    @Override
    protected void initEventAndData() {

        setSwipeBackEnable(false);

        cancelTextView.setOnClickListener(v -> onBackPressed());

        // Fragments are created up front; instantiateItem may later swap them for restored
        // instances.
        forumPostSearchFragment = ForumPostSearchFragment.newInstance();
        dealsFragment = DealsSearchFragment.newInstance();
        forumTopicSearchFragment = ForumTopicSearchFragment.newInstance();
        forumAccountSearchFragment = ForumAccountSearchFragment.newInstance(false);
        // FragmentStatePagerAdapter can return fragments it already holds instead of calling
        // getItem, so getItem only supplies pages it has to create.
        forumSearchViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case POST_INDEX:
                        return forumPostSearchFragment;
                    case DEALS_INDEX:
                        return dealsFragment;
                    case TOPIC_INDEX:
                        return forumTopicSearchFragment;
                    case ACCOUNT_INDEX:
                        return forumAccountSearchFragment;
                }
                return null;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Reassigning the field for each position keeps searchKeywords pointed at the
                // fragment the pager actually shows, which after restoration may differ from the
                // one created above.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                switch (position) {
                    case POST_INDEX:
                        forumPostSearchFragment = (ForumPostSearchFragment) fragment;
                        break;
                    case DEALS_INDEX:
                        dealsFragment = (DealsSearchFragment) fragment;
                        break;
                    case TOPIC_INDEX:
                        forumTopicSearchFragment = (ForumTopicSearchFragment) fragment;
                        break;
                    case ACCOUNT_INDEX:
                        forumAccountSearchFragment = (ForumAccountSearchFragment) fragment;
                        break;
                }
                return fragment;
            }

            @Override
            public Parcelable saveState() {
                // With the saved per-page states removed, the pages are rebuilt fresh on restore,
                // while the rest of the bundle is kept.
                Bundle bundle = (Bundle) super.saveState();
                if (bundle != null) {
                    //清掉保存的fragment
                    bundle.putParcelableArray("states", null);
                }
                return bundle;
            }
        });

        segmentTabLayout.setTabData(mTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager without animation and reruns the current query on the
                // new tab.
                forumSearchViewPager.setCurrentItem(position, false);
                searchKeywords();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        forumSearchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe keeps the tab layout in step with the pager and reruns the query on the
                // page now shown.
                segmentTabLayout.setCurrentTab(position);
                searchKeywords();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab and pager are both set explicitly. onPageSelected fires only when the item actually
        // changes, so a start index of 0 runs no initial search.
        segmentTabLayout.setCurrentTab(defaultSelectSearchIndex);
        forumSearchViewPager.setCurrentItem(defaultSelectSearchIndex, false);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
