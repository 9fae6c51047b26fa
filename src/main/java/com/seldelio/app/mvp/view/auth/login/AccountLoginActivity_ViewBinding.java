/*
 * Connects AccountLoginActivity's annotated fields and click methods to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id, casts it to the field's
 * type and assigns it into the activity. For the five clickable views it also keeps its own
 * reference and installs a debouncing listener that calls the matching activity method. unbind may
 * run only once: it clears the activity's fields and detaches the listeners through those saved
 * references.
 */
package com.seldelio.app.mvp.view.auth.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.ClearableEditText;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AccountLoginActivity target;

  /**
   * Each of these fields holds one clicked view, so unbind can remove its listener after the
   * activity's own fields have been cleared.
   */
  private View view2131362599;

  private View view2131361916;

  private View view2131362141;

  private View view2131362139;

  private View view2131362607;

  @UiThread
  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown if the id is absent, naming both the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'mTvForgetPassword' and method 'launchForgetPasswordView'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'mTvForgetPassword'", TextView.class);
    view2131362599 = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one too quickly, so a
    // double tap does not run launchForgetPasswordView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchForgetPasswordView();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'mBtnLogin' and method 'submitLogin'");
    target.mBtnLogin = Utils.castView(view, R.id.button_login, "field 'mBtnLogin'", Button.class);
    view2131361916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitLogin();
      }
    });
    // The two input fields have no click method, so each is found and cast in a single step and no
    // extra view reference is kept.
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'mEtAccount'", ClearableEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'mEtPassword'", ClearableEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'mIvWechatLogin' and method 'launchOauthWechatView'");
    target.mIvWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'mIvWechatLogin'", ImageView.class);
    view2131362141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchOauthWechatView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'mIvQqLogin' and method 'launchOauthQqView'");
    target.mIvQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'mIvQqLogin'", ImageView.class);
    view2131362139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchOauthQqView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone1_login, "field 'mTvQzone1Login' and method 'launchQzoneLoginView'");
    target.mTvQzone1Login = Utils.castView(view, R.id.tv_qzone1_login, "field 'mTvQzone1Login'", TextView.class);
    view2131362607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchQzoneLoginView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvForgetPassword = null;
    target.mBtnLogin = null;
    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mIvWechatLogin = null;
    target.mIvQqLogin = null;
    target.mTvQzone1Login = null;

    // Listeners are removed through the saved view references because the activity fields that
    // pointed at the same views were nulled just above.
    view2131362599.setOnClickListener(null);
    view2131362599 = null;
    view2131361916.setOnClickListener(null);
    view2131361916 = null;
    view2131362141.setOnClickListener(null);
    view2131362141 = null;
    view2131362139.setOnClickListener(null);
    view2131362139 = null;
    view2131362607.setOnClickListener(null);
    view2131362607 = null;
  }
}
