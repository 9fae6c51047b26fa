/*
 * Connects a ForumFollowFragment to its inflated layout. Each required view is looked up by id and
 * stored in the fragment's fields, and the search button and topic navigation entry get debounced
 * click listeners that call the fragment's handlers. unbind reverses this: it nulls the fields,
 * detaches the listeners and drops the target, after which a second call throws.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;

public class ForumFollowFragment_ViewBinding implements Unbinder {
    private ForumFollowFragment target;

    /**
     * Kept so unbind can remove the listeners; the fragment holds no field for these two views.
     */
    private View searchButtonView;
    private View topicNavigationEntryView;

    @UiThread
    public ForumFollowFragment_ViewBinding(final ForumFollowFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here, at bind time, rather than later as
        // a null field.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.followTopicPostLayout = Utils.findRequiredViewAsType(source, R.id.follow_topic_post_layout, "field 'followTopicPostLayout'", LinearLayout.class);
        target.labelAndTopicTextView = Utils.findRequiredViewAsType(source, R.id.label_and_topic_text_view, "field 'labelAndTopicTextView'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.forum_follow_tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.forumFollowViewPager = Utils.findRequiredViewAsType(source, R.id.forum_follow_view_pager, "field 'forumFollowViewPager'", ViewPager.class);
        target.mFlTitleView = Utils.findRequiredViewAsType(source, R.id.fl_title_view, "field 'mFlTitleView'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.search_button, "method 'openSearchView'");
        searchButtonView = view;
        // The debouncing listener ignores repeat taps until the main thread has run once after the
        // first, so a fast double tap opens only one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openSearchView();
            }
        });
        view = Utils.findRequiredView(source, R.id.topic_navigation_entry_layout, "method 'openTopicNavigationView'");
        topicNavigationEntryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openTopicNavigationView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumFollowFragment target = this.target;
        // Nulling target first makes a second unbind fail fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.followTopicPostLayout = null;
        target.labelAndTopicTextView = null;
        target.tabLayout = null;
        target.forumFollowViewPager = null;
        target.mFlTitleView = null;

        // Removing the listeners drops their references to the fragment, so these views no longer
        // keep it reachable.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        topicNavigationEntryView.setOnClickListener(null);
        topicNavigationEntryView = null;
    }
}
