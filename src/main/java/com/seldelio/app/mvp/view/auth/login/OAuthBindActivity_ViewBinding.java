/*
 * Binds each view field of OAuthBindActivity to its layout view by id and clears those fields
 * again on unbind. The target is held until unbind, which clears it first so the bindings can be
 * released only once.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;
import com.seldelio.app.view.ui_component.SingleEditTextView;

public class OAuthBindActivity_ViewBinding implements Unbinder {
  private OAuthBindActivity target;

  @UiThread
  public OAuthBindActivity_ViewBinding(OAuthBindActivity target) {
    // With no explicit root, the search runs from the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuthBindActivity_ViewBinding(OAuthBindActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view, and the quoted text names the
    // field in that error. The AsType variants also fail when the view is not of the given class.
    target.mViewCreateNewAccount = Utils.findRequiredView(source, R.id.layout_create_new_account, "field 'mViewCreateNewAccount'");
    target.mViewBindOldAccount = Utils.findRequiredView(source, R.id.layout_bind_old_account, "field 'mViewBindOldAccount'");
    target.oauthNickNameView = Utils.findRequiredViewAsType(source, R.id.oauth_nick_name_view, "field 'oauthNickNameView'", SingleEditTextView.class);
    target.accountIdView = Utils.findRequiredViewAsType(source, R.id.account_id_view, "field 'accountIdView'", LeftImageRightEditTextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password_view, "field 'passwordView'", LeftImageRightEditTextView.class);
    target.mBtnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'mBtnCreate'", Button.class);
    target.mBtnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", SegmentTabLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAuthBindActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's field references are dropped; the views themselves are left as they are.
    target.mViewCreateNewAccount = null;
    target.mViewBindOldAccount = null;
    target.oauthNickNameView = null;
    target.accountIdView = null;
    target.passwordView = null;
    target.mBtnCreate = null;
    target.mBtnBind = null;
    target.segmentTabLayout = null;
    target.toolBar = null;
  }
}
