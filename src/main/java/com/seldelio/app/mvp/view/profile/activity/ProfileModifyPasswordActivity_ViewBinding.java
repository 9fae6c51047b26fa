/*
 * Binds ProfileModifyPasswordActivity's fields and its @OnClick handler to views in the layout.
 * The submit button is looked up once and used both as a field and as a click source. The binding
 * keeps its own reference to that button, so unbind can remove the listener after the activity's
 * fields are cleared.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileModifyPasswordActivity_ViewBinding implements Unbinder {
    private ProfileModifyPasswordActivity target;

    /**
     * Kept separate from target.mModifyPasswordBtn because that field is nulled in unbind, but the
     * listener still has to be detached.
     */
    private View modifyPasswordButtonView;

    @UiThread
    public ProfileModifyPasswordActivity_ViewBinding(ProfileModifyPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileModifyPasswordActivity_ViewBinding(final ProfileModifyPasswordActivity target, View source) {
        this.target = target;

        target.mCurrentPasswordText = Utils.findRequiredViewAsType(source, R.id.current_password_text, "field 'mCurrentPasswordText'", EditText.class);
        target.mNewPasswordText = Utils.findRequiredViewAsType(source, R.id.new_password_text, "field 'mNewPasswordText'", EditText.class);
        target.mConfirmPasswordText = Utils.findRequiredViewAsType(source, R.id.confirm_password_text, "field 'mConfirmPasswordText'", EditText.class);
        View view;
        // The error text names both the field and the method, since this one lookup serves both
        // bindings.
        view = Utils.findRequiredView(source, R.id.modify_password_button, "field 'mModifyPasswordBtn' and method 'modifyPasswordButtonClick'");
        // castView checks that the found view is a Button and reports an error if it is not.
        target.mModifyPasswordBtn = Utils.castView(view, R.id.modify_password_button, "field 'mModifyPasswordBtn'", Button.class);
        modifyPasswordButtonView = view;
        // ButterKnife's debouncing listener ignores a second click that comes before the first
        // one's handling frame is over, so a double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. The listener calls the
                // activity directly, not through this.target, which unbind nulls.
                target.modifyPasswordButtonClick();
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileModifyPasswordActivity target = this.target;
        // Calling unbind twice throws rather than detaching a listener that was already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrentPasswordText = null;
        target.mNewPasswordText = null;
        target.mConfirmPasswordText = null;
        target.mModifyPasswordBtn = null;
        target.toolBar = null;

        // Removing the listener stops the button from holding the debouncing listener, and through
        // it the activity, after unbind.
        modifyPasswordButtonView.setOnClickListener(null);
        modifyPasswordButtonView = null;
    }
}
