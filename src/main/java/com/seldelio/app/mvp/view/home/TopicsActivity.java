/*
 * Shows a forum topics list fragment below a custom toolbar and opens through the route path on
 * the class. initData2 reuses the fragment already in the container if there is one, and creates
 * and adds a new one only when there isn't. The first onResume then tells that fragment to fetch,
 * so initData2 must run before onResume.
 */
package com.seldelio.app.mvp.view.home;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.home.EmptyContract;
import com.seldelio.app.mvp.presenter.home.EmptyPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumTopicsFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/forumTopicNavigation")
public class TopicsActivity extends BaseActivity<EmptyPresenter> implements EmptyContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar            toolBar;
    private ForumTopicsFragment forumTopicsFragment;
    /**
     * Set per instance, so an activity recreated after a configuration change starts at true and
     * fetches once more.
     */
    private boolean             isFirstCreate = true;

    @Override protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override protected void onResume() {
        super.onResume();
        // Only fetch on the first resume
        if (isFirstCreate) {
            // Needs forumTopicsFragment to be set by initData2 already; the flag clears
            // afterwards, so later resumes do not fetch again.
            forumTopicsFragment.forceFetchData();
            isFirstCreate = false;
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_topics;
    }

    @Override protected void initData2() {
        // Looks first for a fragment the fragment manager restored, so recreation does not stack a
        // second copy in the same container.
        forumTopicsFragment = (ForumTopicsFragment) getSupportFragmentManager()
            .findFragmentById(R.id.topics_list_container_layout);
        if (forumTopicsFragment == null) {
            forumTopicsFragment = ForumTopicsFragment.newInstance("");
            getSupportFragmentManager().beginTransaction()
                .add(R.id.topics_list_container_layout, forumTopicsFragment)
                .commit();
        }
    }

    @Override protected void initViews() {
        this.getActivityComponent().inject(this);
    }
}
