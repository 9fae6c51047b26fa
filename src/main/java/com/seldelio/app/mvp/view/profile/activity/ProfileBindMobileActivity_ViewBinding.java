/*
 * Binds the activity's toolbar field to its view on construction and clears it on unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileBindMobileActivity_ViewBinding implements Unbinder {
    private ProfileBindMobileActivity target;

    @UiThread
    public ProfileBindMobileActivity_ViewBinding(ProfileBindMobileActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileBindMobileActivity_ViewBinding(ProfileBindMobileActivity target, View source) {
        this.target = target;

        // Throws if the layout has no toolBar view or that view is not a CustomToolBar; the quoted
        // field name appears in the error message.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileBindMobileActivity target = this.target;
        // target doubles as the "still bound" marker: unbind nulls it, so a second call ends here
        // with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mToolBar = null;

        this.target = null;
    }
}
