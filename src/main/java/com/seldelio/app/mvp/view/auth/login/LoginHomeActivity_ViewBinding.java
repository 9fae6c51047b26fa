/*
 * Binds LoginHomeActivity's three annotated views by id under the decor view or a given root.
 * Binding fails with a named exception if any view is missing or of another type. Click handling
 * for these views is set up by the activity itself, not here, and unbinding nulls the fields and
 * can happen only once.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class LoginHomeActivity_ViewBinding implements Unbinder {
    private LoginHomeActivity target;

    @UiThread
    public LoginHomeActivity_ViewBinding(LoginHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginHomeActivity_ViewBinding(LoginHomeActivity target, View source) {
        this.target = target;

        target.mTvAccountLogin = Utils.findRequiredViewAsType(source, R.id.tvAccountLogin, "field 'mTvAccountLogin'", TextView.class);
        target.mTvRegisterNewAccount = Utils.findRequiredViewAsType(source, R.id.tvRegisterNewAccount, "field 'mTvRegisterNewAccount'", TextView.class);
        target.mLinWeChatQuickLogin = Utils.findRequiredViewAsType(source, R.id.linWeChatQuickLogin, "field 'mLinWeChatQuickLogin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginHomeActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAccountLogin = null;
        target.mTvRegisterNewAccount = null;
        target.mLinWeChatQuickLogin = null;
    }
}
