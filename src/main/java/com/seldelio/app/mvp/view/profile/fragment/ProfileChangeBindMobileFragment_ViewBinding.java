/*
 * Connects the send button and the bound-value text view of ProfileChangeBindMobileFragment to
 * views found by id, and nulls them on unbind. A missing or mistyped view makes
 * findRequiredViewAsType throw.
 */
package com.seldelio.app.mvp.view.profile.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class ProfileChangeBindMobileFragment_ViewBinding implements Unbinder {
  private ProfileChangeBindMobileFragment target;

  @UiThread
  public ProfileChangeBindMobileFragment_ViewBinding(ProfileChangeBindMobileFragment target,
      View source) {
    this.target = target;

    target.mSendMobileVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_code_button, "field 'mSendMobileVerifyCodeBtn'", Button.class);
    target.bindedValueTextView = Utils.findRequiredViewAsType(source, R.id.binded_value_text_view, "field 'bindedValueTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileChangeBindMobileFragment target = this.target;
    // Clearing target first means any later unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendMobileVerifyCodeBtn = null;
    target.bindedValueTextView = null;
  }
}
