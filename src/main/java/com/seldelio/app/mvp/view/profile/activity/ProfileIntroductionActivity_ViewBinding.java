/*
 * Binds the introduction screen's toolbar, edit text, counter label and container layout into the
 * activity's fields. It attaches a TextWatcher that calls updateIntroductionRemainLength on every
 * onTextChanged. The one-argument constructor uses the window's decor view as the search root.
 * unbind clears the fields, removes the watcher and drops its own references, and a second call
 * throws because target is already null.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null to detect a repeated call.
   */
  private ProfileIntroductionActivity target;

  /**
   * Kept so unbind can detach the watcher from the same view it was added to.
   */
  private View introductionEditTextView;

  /**
   * Kept so the exact instance that was added can be removed later.
   */
  private TextWatcher introductionEditTextWatcher;

  @UiThread
  public ProfileIntroductionActivity_ViewBinding(ProfileIntroductionActivity target) {
    // The decor view spans the whole window, so ids are resolved across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileIntroductionActivity_ViewBinding(
      final ProfileIntroductionActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    // One lookup serves both the field and the text-change method, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.introduction_edit_text, "field 'mIntroductionEditText' and method 'updateIntroductionRemainLength'");
    // castView throws if the view found is not an EditText.
    target.mIntroductionEditText = Utils.castView(view, R.id.introduction_edit_text, "field 'mIntroductionEditText'", EditText.class);
    introductionEditTextView = view;
    // Only onTextChanged does work; the before and after hooks are empty.
    introductionEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each change, including programmatic setText, so the counter follows the current
        // text.
        target.updateIntroductionRemainLength();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(introductionEditTextWatcher);
    // Each findRequiredViewAsType call throws if the id is missing or the view has the wrong type.
    target.mIntroductionRemainLength = Utils.findRequiredViewAsType(source, R.id.introduction_remain_length_text_view, "field 'mIntroductionRemainLength'", TextView.class);
    target.mIntroductionView = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'mIntroductionView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileIntroductionActivity target = this.target;
    // Guards against a second unbind, which would otherwise call into views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mIntroductionEditText = null;
    target.mIntroductionRemainLength = null;
    target.mIntroductionView = null;

    ((TextView) introductionEditTextView).removeTextChangedListener(introductionEditTextWatcher);
    // The watcher is removed above before its reference is dropped, so the edit text stops calling
    // into the cleared activity.
    introductionEditTextWatcher = null;
    introductionEditTextView = null;
  }
}
