/*
 * Shows posts scoped to "myself" in three tabs, one per visibility type, each backed by a
 * ForumPostsFragment built with its own query parameters. initData2 builds the fragments, hands
 * them to a pager that cannot be swiped, and links the tab strip so that tab taps are the only way
 * to change pages. The presenter is supplied by the injection in initViews. The contract's
 * posts-list callback is left empty here.
 */
package com.seldelio.app.mvp.view.profile.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfilePostsContract;
import com.seldelio.app.mvp.model.entity.forum.ForumPostParameter;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.mvp.presenter.profile.ProfilePostsPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumPostsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/page/space/profilePost")
public class ProfilePostsActivity extends BaseActivity<ProfilePostsPresenter> implements ProfilePostsContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;


    /**
     * Titles pair with fragments by index: the first labels the "default" list, the second the
     * "private" list and the third the "anonymity" list, so both must keep the same order.
     */
    private static String[] titles = new String[]{"公开", "仅自己可见", "匿名"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_posts;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();

        List<Fragment> fragments = new ArrayList<>(4);
        fragments.add(ForumPostsFragment.newInstance(createForumPostParameter("default")));
        fragments.add(ForumPostsFragment.newInstance(createForumPostParameter("private")));
        fragments.add(ForumPostsFragment.newInstance(createForumPostParameter("anonymity")));

        // The adapter reads from the captured list, so the pager shows exactly the three fragments
        // built above, in that order.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Swiping is turned off, leaving the tab listener below as the only way to move between
        // pages.
        mViewPager.setPagingEnabled(false);
        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);

        mTabLayout.setViewPager(mViewPager, titles);
        // Only the first title is made bold; nothing in this code moves the bold style when
        // another tab is picked.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the page with no scroll animation.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showPostRecordsList(List<PostRecord> postRecords) {

    }

    /**
     * Every tab shares scope "myself", sort "published_at" and page style "count"; only the
     * visibility type passed in differs.
     */
    private ForumPostParameter createForumPostParameter(String visibleType){
        ForumPostParameter parameter = new ForumPostParameter();
        parameter.setPostScope("myself");
        parameter.setSortType("published_at");
        parameter.setPageStyle("count");
        parameter.setVisibleType(visibleType);
        return parameter;
    }
}
