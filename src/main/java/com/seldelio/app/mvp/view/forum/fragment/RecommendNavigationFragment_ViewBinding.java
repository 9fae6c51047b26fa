/*
 * Butter Knife binding that sets topicRecyclerView from the layout when constructed and clears it
 * in unbind.
 */
package com.seldelio.app.mvp.view.forum.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class RecommendNavigationFragment_ViewBinding implements Unbinder {
    private RecommendNavigationFragment target;

    @UiThread
    public RecommendNavigationFragment_ViewBinding(RecommendNavigationFragment target, View source) {
        this.target = target;

        target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recycler_view, "field 'topicRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendNavigationFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicRecyclerView = null;
    }
}
