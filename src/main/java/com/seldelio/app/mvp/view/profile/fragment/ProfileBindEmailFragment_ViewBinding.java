/*
 * Wires the email fragment's input field and send button from its layout and routes every text
 * change in the field to checkEmailLength, which sets whether the button is enabled. unbind
 * reverses this: it clears both fields, detaches the text watcher and forgets the field view; a
 * second unbind throws because the target is already cleared.
 */
package com.seldelio.app.mvp.view.profile.fragment;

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
import com.seldelio.app.view.widget.ClearableEditText;

public class ProfileBindEmailFragment_ViewBinding implements Unbinder {
  private ProfileBindEmailFragment target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View mobileNumberEditText;

  private TextWatcher mobileNumberEditTextWatcher;

  @UiThread
  public ProfileBindEmailFragment_ViewBinding(final ProfileBindEmailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mobile_number_edit_text, "field 'mEditText' and method 'checkEmailLength'");
    target.mEditText = Utils.castView(view, R.id.mobile_number_edit_text, "field 'mEditText'", ClearableEditText.class);
    mobileNumberEditText = view;
    mobileNumberEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards; the other two callbacks do nothing, so the button state is
        // rechecked once per edit.
        target.checkEmailLength();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(mobileNumberEditTextWatcher);
    target.mSendBtn = Utils.findRequiredViewAsType(source, R.id.send_verify_code_button, "field 'mSendBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileBindEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mSendBtn = null;

    ((TextView) mobileNumberEditText).removeTextChangedListener(mobileNumberEditTextWatcher);
    mobileNumberEditTextWatcher = null;
    mobileNumberEditText = null;
  }
}
