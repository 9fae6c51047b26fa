/*
 * Copies the topic list fragment's two RecyclerViews out of a given root view into the fragment's
 * fields, and clears them again on unbind. The constructor must run once the fragment's views
 * exist, and each binding can be unbound only once.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class TopicListDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second unbind is detected.
     */
    private TopicListDetailFragment target;

    @UiThread
    public TopicListDetailFragment_ViewBinding(TopicListDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not a RecyclerView, naming the
        // field in the message.
        target.topicTopCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_top_category_recycler_view, "field 'topicTopCategoryRecyclerView'", RecyclerView.class);
        target.topicCategoryDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_category_detail_recycler_view, "field 'topicCategoryDetailRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopicListDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicTopCategoryRecyclerView = null;
        target.topicCategoryDetailRecyclerView = null;
    }
}
