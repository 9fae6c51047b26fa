/*
 * Binds ProfileDeleteAccountActivity's toolbar, two text views and confirm button by id. The
 * button is wired to deleteAccountConfirmButtonClicked through a debouncing listener. The button
 * is also kept in this object's own field, so unbind can remove the listener after nulling the
 * activity's fields. A second unbind throws.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileDeleteAccountActivity_ViewBinding implements Unbinder {
    private ProfileDeleteAccountActivity target;

    /**
     * Own reference to the button, used only to detach its listener in unbind.
     */
    private View viewDeleteAccountConfirmButton;

    @UiThread
    public ProfileDeleteAccountActivity_ViewBinding(ProfileDeleteAccountActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileDeleteAccountActivity_ViewBinding(final ProfileDeleteAccountActivity target, View source) {
        this.target = target;

        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CustomToolBar.class);
        target.deleteAccountConfirmTextView = Utils.findRequiredViewAsType(source, R.id.delete_account_confirm_text_view, "field 'deleteAccountConfirmTextView'", TextView.class);
        target.deleteAccountSuccessTextView = Utils.findRequiredViewAsType(source, R.id.delete_account_success_text_view, "field 'deleteAccountSuccessTextView'", TextView.class);
        // One lookup serves both the field cast and the click wiring; its description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.delete_account_confirm_button, "field 'deleteAccountConfirmButton' and method 'deleteAccountConfirmButtonClicked'");
        target.deleteAccountConfirmButton = Utils.castView(view, R.id.delete_account_confirm_button, "field 'deleteAccountConfirmButton'", Button.class);
        viewDeleteAccountConfirmButton = view;
        // Debouncing drops a repeat tap that comes before the listener re-enables, which keeps a
        // double tap from sending the deletion request twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAccountConfirmButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileDeleteAccountActivity target = this.target;
        // Nulling target first makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.deleteAccountConfirmTextView = null;
        target.deleteAccountSuccessTextView = null;
        target.deleteAccountConfirmButton = null;

        // Detaching the listener stops the button from calling into the activity after unbind.
        viewDeleteAccountConfirmButton.setOnClickListener(null);
        viewDeleteAccountConfirmButton = null;
    }
}
