/*
 * Looks up ProfileCountrySelectActivity's RecyclerView and toolbar by id, assigns them to its
 * fields, and clears them in unbind.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileCountrySelectActivity_ViewBinding implements Unbinder {
    private ProfileCountrySelectActivity target;

    @UiThread
    public ProfileCountrySelectActivity_ViewBinding(ProfileCountrySelectActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileCountrySelectActivity_ViewBinding(ProfileCountrySelectActivity target, View source) {
        this.target = target;

        // The layout must contain R.id.recycler_view and R.id.toolbar with these types, or the
        // lookup throws.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileCountrySelectActivity target = this.target;
        // Nulling target before the fields makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolBar = null;
    }
}
