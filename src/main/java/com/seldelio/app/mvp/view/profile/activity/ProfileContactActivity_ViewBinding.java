/*
 * Looks up ProfileContactActivity's RecyclerView and toolbar by view id, assigns them to its
 * fields, and nulls them again in unbind.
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

public class ProfileContactActivity_ViewBinding implements Unbinder {
    private ProfileContactActivity target;

    @UiThread
    public ProfileContactActivity_ViewBinding(ProfileContactActivity target) {

        // With no root given, the window's decor view is used as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileContactActivity_ViewBinding(ProfileContactActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name if the id is missing or the
        // view has another type.
        target.contactsRecyclerView = Utils.findRequiredViewAsType(source, R.id
            .contacts_recyclerView, "field 'contactsRecyclerView'", RecyclerView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileContactActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactsRecyclerView = null;
        target.toolBar = null;
    }
}
