/*
 * Assigns ProfileBindEmailActivity's toolbar field from the view with id toolBar, searched in the
 * window's decor view or in a given root. A missing or wrongly typed view raises an error at bind
 * time. unbind clears the field and can be called only once; a second call throws
 * IllegalStateException.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileBindEmailActivity_ViewBinding implements Unbinder {
    private ProfileBindEmailActivity target;

    @UiThread
    public ProfileBindEmailActivity_ViewBinding(ProfileBindEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileBindEmailActivity_ViewBinding(ProfileBindEmailActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileBindEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
    }
}
