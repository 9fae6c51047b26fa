/*
 * Connects the three view fields of ProfileChangeBindEmailFragment to views found by id under the
 * given root, and clears them again on unbind. findRequiredViewAsType throws when a view is
 * missing or of the wrong type.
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

public class ProfileChangeBindEmailFragment_ViewBinding implements Unbinder {
  private ProfileChangeBindEmailFragment target;

  @UiThread
  public ProfileChangeBindEmailFragment_ViewBinding(ProfileChangeBindEmailFragment target,
      View source) {
    this.target = target;

    target.mCurrentBindTextView = Utils.findRequiredViewAsType(source, R.id.current_bind_text_view, "field 'mCurrentBindTextView'", TextView.class);
    target.bindedValueTextView = Utils.findRequiredViewAsType(source, R.id.binded_value_text_view, "field 'bindedValueTextView'", TextView.class);
    target.mSendVerifyCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_code_button, "field 'mSendVerifyCodeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileChangeBindEmailFragment target = this.target;
    // Nulling target right after this check makes a second unbind call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentBindTextView = null;
    target.bindedValueTextView = null;
    target.mSendVerifyCodeBtn = null;
  }
}
