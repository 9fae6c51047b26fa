/*
 * Finds the four views the success screen uses by id and assigns them to its fields, then nulls
 * them again on unbind. The target reference is kept only so that unbind can reach the activity.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileBindSuccessActivity_ViewBinding implements Unbinder {

    private ProfileBindSuccessActivity target;

    @UiThread
    public ProfileBindSuccessActivity_ViewBinding(ProfileBindSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileBindSuccessActivity_ViewBinding(ProfileBindSuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has a different type, so the layout
        // must contain all four views.
        target.returnSettingButton = Utils.findRequiredViewAsType(source, R.id.return_setting_button, "field 'returnSettingButton'", Button.class);
        target.accountValueTextView = Utils.findRequiredViewAsType(source, R.id.account_value_text_view, "field 'accountValueTextView'", TextView.class);
        target.bindTypeTextView = Utils.findRequiredViewAsType(source, R.id.bind_type_text_view, "field 'bindTypeTextView'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileBindSuccessActivity target = this.target;
        // target is null after the first unbind, so calling it again throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.returnSettingButton = null;
        target.accountValueTextView = null;
        target.bindTypeTextView = null;
        target.toolBar = null;

        this.target = null;
    }
}
