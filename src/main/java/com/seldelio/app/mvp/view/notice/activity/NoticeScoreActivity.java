/*
 * Score-change screen that sets its toolbar title and asks the presenter for the record tabs. When
 * the presenter calls back into showScoreRecordsTabs, it builds a view pager whose pages are
 * records fragments and links it to the tab strip. The list that arrives decides only whether the
 * pager is built at all. However many tabs it holds, one page titled "全部" is created. The layout
 * resource is the one named activity_notice_about_me, which must hold the toolbar, tabLayout and
 * viewPager ids bound here.
 */
package com.seldelio.app.mvp.view.notice.activity;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.notice.NoticeScoreContract;
import com.seldelio.app.mvp.model.entity.score.ScoreRecordsData;
import com.seldelio.app.mvp.presenter.notice.NoticeScorePresenter;
import com.seldelio.app.mvp.view.notice.adapter.NoticePagerAdapter;
import com.seldelio.app.mvp.view.notice.fragment.NoticeScoreRecordsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class NoticeScoreActivity extends BaseActivity<NoticeScorePresenter> implements NoticeScoreContract.View {
    @BindView(R.id.toolbar)
    CustomToolBar toolBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_about_me;
    }

    @Override
    protected void initData2() {
        toolBar.setTitle("积分变动");
        // The tabs come back through showScoreRecordsTabs, not as a return value.
        presenter.getScoreRecordsTabs();
    }

    @Override
    protected void initViews() {
        // Fills injected fields from the activity component; initData2 calls presenter, so
        // injection has to have happened before it runs.
        getActivityComponent().inject(this);
    }

    @Override
    public void showScoreRecordsTabs(List<ScoreRecordsData.Tab> tabs) {
        // With an empty list no adapter is set, and the tab strip stays empty.
        if (tabs.size() > 0) {
            List<String> tabTitles = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            tabTitles.add("全部");
            // The single page is a records fragment built with "default" and an empty string;
            // tabTitles and fragmentList are filled in step so index 0 matches.
            fragmentList.add(NoticeScoreRecordsFragment.newInstance("default", ""));

            NoticePagerAdapter tabAdapter = new NoticePagerAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(tabAdapter);
            // The limit equals the page count (1 here), so every page is kept alive when off
            // screen.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setPagingEnabled(false);
            // The titles array has one entry per pager page; here that is one title for one page.
            tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[tabTitles.size()]));
        }
    }
}
