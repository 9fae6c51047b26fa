/*
 * Connects ProfileCheckMobileVerifyCodeActivity's @BindView fields to views found under a root
 * view. It also forwards text changes of the right_edit_text view to checkVerifyCodeLength through
 * a TextWatcher. The constructor performs every lookup and attaches the watcher. unbind nulls the
 * fields and removes the watcher, and may run only once.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftTextRightEditTextView;

public class ProfileCheckMobileVerifyCodeActivity_ViewBinding implements Unbinder {
  private ProfileCheckMobileVerifyCodeActivity target;

  private View rightEditTextView;

  private TextWatcher rightEditTextWatcher;

  @UiThread
  public ProfileCheckMobileVerifyCodeActivity_ViewBinding(
      ProfileCheckMobileVerifyCodeActivity target) {
    // The window's decor view is the lookup root, so every id below must be present in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileCheckMobileVerifyCodeActivity_ViewBinding(
      final ProfileCheckMobileVerifyCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.mCheckVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.check_verify_code_button, "field 'mCheckVerifyCodeBtn'", Button.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", LeftTextRightEditTextView.class);
    target.bindAccountTextView = Utils.findRequiredViewAsType(source, R.id.bind_account_text_view, "field 'bindAccountTextView'", TextView.class);
    target.getVerifyCodeTextView = Utils.findRequiredViewAsType(source, R.id.get_vetifycode_text_view, "field 'getVerifyCodeTextView'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CustomToolBar.class);
    // Stored so unbind can remove this exact watcher; the cast below requires the view to be a
    // TextView.
    rightEditTextView = Utils.findRequiredView(source, R.id.right_edit_text, "method 'checkVerifyCodeLength'");
    rightEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, so the button state is recomputed after every edit,
        // including deletions.
        target.checkVerifyCodeLength();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) rightEditTextView).addTextChangedListener(rightEditTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileCheckMobileVerifyCodeActivity target = this.target;
    // Fails fast on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mCheckVerifyCodeBtn = null;
    target.verifyCodeView = null;
    target.bindAccountTextView = null;
    target.getVerifyCodeTextView = null;
    target.mToolBar = null;

    ((TextView) rightEditTextView).removeTextChangedListener(rightEditTextWatcher);
    // Removed before release so the edit text no longer calls back into the activity.
    rightEditTextWatcher = null;
    rightEditTextView = null;
  }
}
