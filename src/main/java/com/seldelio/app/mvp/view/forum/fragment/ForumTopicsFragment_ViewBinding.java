/*
 * Binds the fragment's view fields and its reload button. The constructor finds each required view
 * by id, casts it to the field's type, and attaches a debouncing listener that calls
 * reloadTopicNavigation. unbind clears those fields and the listener again. A second unbind
 * throws, because target is already null.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomViewPager;

public class ForumTopicsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind checks this to detect a second call.
     */
    private ForumTopicsFragment target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View reloadButtonView;

    @UiThread
    public ForumTopicsFragment_ViewBinding(final ForumTopicsFragment target, View source) {
        this.target = target;

        target.myFollowTopicLabelTextView = Utils.findRequiredViewAsType(source, R.id.my_follow_topic_label_text_view, "field 'myFollowTopicLabelTextView'", TextView.class);
        target.recommendLabelTextView = Utils.findRequiredViewAsType(source, R.id.recommend_label_text_view, "field 'recommendLabelTextView'", TextView.class);
        target.propertyLabelTextView = Utils.findRequiredViewAsType(source, R.id.property_label_text_view, "field 'propertyLabelTextView'", TextView.class);
        target.qualityLabelTextView = Utils.findRequiredViewAsType(source, R.id.quality_label_text_view, "field 'qualityLabelTextView'", TextView.class);
        target.topicCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_category_recycler_view, "field 'topicCategoryRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
        View view;
        // The description string is used in the error raised when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.reload_button, "field 'reloadButton' and method 'reloadTopicNavigation'");
        target.reloadButton = Utils.castView(view, R.id.reload_button, "field 'reloadButton'", Button.class);
        reloadButtonView = view;
        // The debouncing listener ignores extra clicks that come too close together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reloadTopicNavigation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumTopicsFragment target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myFollowTopicLabelTextView = null;
        target.recommendLabelTextView = null;
        target.propertyLabelTextView = null;
        target.qualityLabelTextView = null;
        target.topicCategoryRecyclerView = null;
        target.progressBar = null;
        target.viewPager = null;
        target.reloadButton = null;

        // Removes the listener, so the view no longer calls into the fragment.
        reloadButtonView.setOnClickListener(null);
        reloadButtonView = null;
    }
}
