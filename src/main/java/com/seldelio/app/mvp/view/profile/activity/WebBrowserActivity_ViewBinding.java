/*
 * Assigns WebBrowserActivity's view fields from its layout and clears them on unbind. The
 * constructor looks up seven views by id under a root view, which defaults to the window's decor
 * view, and casts each to its declared type. No listeners are attached here, so unbind only resets
 * the fields, and a second call throws.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.Html5Webview;

public class WebBrowserActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected through it.
   */
  private WebBrowserActivity target;

  @UiThread
  public WebBrowserActivity_ViewBinding(WebBrowserActivity target) {
    // Without an explicit root, the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBrowserActivity_ViewBinding(WebBrowserActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // requested class, so the layout must supply all seven.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheet'", BottomSheetLayout.class);
    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.left_image_view, "field 'leftImageView'", ImageView.class);
    target.webCloseTextView = Utils.findRequiredViewAsType(source, R.id.web_close_text_view, "field 'webCloseTextView'", TextView.class);
    target.webTitleTextView = Utils.findRequiredViewAsType(source, R.id.web_title_text_view, "field 'webTitleTextView'", TextView.class);
    target.webMoreImageView = Utils.findRequiredViewAsType(source, R.id.web_more_image_view, "field 'webMoreImageView'", ImageView.class);
    // The web view is cast to the app's own Html5Webview type, not the platform WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", Html5Webview.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebBrowserActivity target = this.target;
    // Reading into a local and nulling the field before the resets makes any later call stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; the views themselves are
    // left unchanged.
    target.bottomSheet = null;
    target.leftImageView = null;
    target.webCloseTextView = null;
    target.webTitleTextView = null;
    target.webMoreImageView = null;
    target.webView = null;
    target.mRlTitle = null;
  }
}
