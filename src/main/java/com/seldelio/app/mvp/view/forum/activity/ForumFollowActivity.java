/*
 * Hosts a single ForumFollowFragment and connects it to this screen's presenter and navigation.
 * initEventAndData creates and adds the fragment and registers the activity as its callback. The
 * first onResume triggers the fragment's initial load. Later calls from the fragment or the
 * contract are either forwarded back to the fragment or turned into a route launch.
 */
package com.seldelio.app.mvp.view.forum.activity;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.forum.ForumFollowContract;
import com.seldelio.app.mvp.presenter.forum.ForumFollowPresenter;
import com.seldelio.app.mvp.view.forum.fragment.ForumFollowFragment;

public class ForumFollowActivity extends BaseActivity<ForumFollowPresenter> implements ForumFollowContract.View, ForumFollowFragment.Callback {

    /**
     * Guards the initial fetch so that it runs on the first resume only, and not every time the
     * screen returns to the foreground.
     */
    private boolean isFirstCreate = true;

    private ForumFollowFragment forumFollowFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_forum_follow;
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        forumFollowFragment = (ForumFollowFragment) getSupportFragmentManager().findFragmentById(R.id.forum_follow_container);
        if (forumFollowFragment == null) {
            forumFollowFragment = ForumFollowFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.forum_follow_container, forumFollowFragment).commit();
        }
        forumFollowFragment.setCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on forumFollowFragment already having been set by initEventAndData; without it
        // this line would throw.
        if (isFirstCreate) {
            forumFollowFragment.manualFetch();
            isFirstCreate = false;
        }
    }

    @Override
    public void onClickMoreLabelAndTopic() {
        launchActivity("/page/space/forumRecommendNavigation");
    }

    @Override
    public void showEmptyFollowTopic() {
        forumFollowFragment.showEmptyFollowTopic();
    }
}
