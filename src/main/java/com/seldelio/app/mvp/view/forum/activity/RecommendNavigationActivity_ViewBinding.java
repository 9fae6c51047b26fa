/*
 * Binds the activity's five annotated view fields to views found by id under a root view, and sets
 * them back to null on unbind.
 */
package com.seldelio.app.mvp.view.forum.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

public class RecommendNavigationActivity_ViewBinding implements Unbinder {
    private RecommendNavigationActivity target;

    @UiThread
    public RecommendNavigationActivity_ViewBinding(RecommendNavigationActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendNavigationActivity_ViewBinding(RecommendNavigationActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the
        // message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.followTopicView = Utils.findRequiredViewAsType(source, R.id.follow_topic_view, "field 'followTopicView'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.navigationViewPager = Utils.findRequiredViewAsType(source, R.id.navigation_view_pager, "field 'navigationViewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendNavigationActivity target = this.target;
        // A second unbind throws, because the target is cleared at the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.followTopicView = null;
        target.tabLayout = null;
        target.navigationViewPager = null;
    }
}
