/*
 * Binds ForumFragment's tab layout, pager and search view from the inflated layout and attaches
 * debounced click listeners that call launchSearchView and launchTopicNavigationView. unbind
 * clears those fields and listeners, and throws if called again once the target is gone.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomViewPager;

public class ForumFragment_ViewBinding implements Unbinder {
    private ForumFragment target;

    private View searchClickView;
    private View navigationTopicView;

    @UiThread
    public ForumFragment_ViewBinding(final ForumFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.forumViewPager = Utils.findRequiredViewAsType(source, R.id.forum_view_pager, "field 'forumViewPager'", CustomViewPager.class);
        // The search view is both a fragment field and a click target, so it is stored twice: in
        // target.searchView and in searchClickView for unbind.
        view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'launchSearchView'");
        target.searchView = view;
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchSearchView();
            }
        });
        // The topic navigation view is only a click target, so the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.navigation_topic_view, "method 'launchTopicNavigationView'");
        navigationTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.launchTopicNavigationView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.forumViewPager = null;
        target.searchView = null;

        // Listeners are removed through the locally kept views, since the fragment's searchView
        // field was already nulled above.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        navigationTopicView.setOnClickListener(null);
        navigationTopicView = null;
    }
}
