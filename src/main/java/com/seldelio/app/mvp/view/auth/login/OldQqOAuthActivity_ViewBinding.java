/*
 * Binds OldQqOAuthActivity's view fields by id and routes clicks on the login button to
 * changeToOldQqQAuthView through a debouncing listener. The button view is kept in a field of its
 * own so unbind can remove that listener after clearing the activity's references.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class OldQqOAuthActivity_ViewBinding implements Unbinder {
  private OldQqOAuthActivity target;

  /**
   * Held only so unbind can detach the click listener, since the activity's own button field is
   * nulled first.
   */
  private View oldQqLoginButtonView;

  @UiThread
  public OldQqOAuthActivity_ViewBinding(OldQqOAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldQqOAuthActivity_ViewBinding(final OldQqOAuthActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    target.oauthWebViewContainer = Utils.findRequiredViewAsType(source, R.id.oauth_webview_container, "field 'oauthWebViewContainer'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.oauth_webview, "field 'mWebView'", WebView.class);
    target.oldQqLoginGuideView = Utils.findRequiredView(source, R.id.old_qq_login_guide_view, "field 'oldQqLoginGuideView'");
    // Fetched as a plain View so the same view can take the listener, then cast for the typed
    // field. The message names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.old_qq_login_button, "field 'oldQqLoginButton' and method 'changeToOldQqQAuthView'");
    target.oldQqLoginButton = Utils.castView(view, R.id.old_qq_login_button, "field 'oldQqLoginButton'", Button.class);
    oldQqLoginButtonView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeToOldQqQAuthView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldQqOAuthActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.oauthWebViewContainer = null;
    target.mWebView = null;
    target.oldQqLoginGuideView = null;
    target.oldQqLoginButton = null;

    // Removing the listener drops its captured reference to the activity along with the view
    // reference.
    oldQqLoginButtonView.setOnClickListener(null);
    oldQqLoginButtonView = null;
  }
}
