/*
 * Binds the job-information screen's toolbar, two row layouts, two edit texts and two counter
 * labels into the activity's fields. Each edit text gets its own TextWatcher whose onTextChanged
 * calls that field's remaining-length method. The one-argument constructor uses the window's decor
 * view as the root. unbind clears the activity fields, removes both watchers and drops the stored
 * views, and works only once because the first call nulls target.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileJobInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value marks the bindings as cleared.
   */
  private ProfileJobInfomationActivity target;

  /**
   * Kept so unbind can remove the company watcher from this exact view.
   */
  private View companyNameEditTextView;

  /**
   * Kept so the same watcher instance that was added can be removed.
   */
  private TextWatcher companyNameTextWatcher;

  /**
   * Kept so unbind can remove the profession watcher from this exact view.
   */
  private View professionNameEditTextView;

  /**
   * Kept so the same profession watcher instance can be removed.
   */
  private TextWatcher professionNameTextWatcher;

  @UiThread
  public ProfileJobInfomationActivity_ViewBinding(ProfileJobInfomationActivity target) {
    // The decor view covers the whole window, so ids are found anywhere in the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileJobInfomationActivity_ViewBinding(
      final ProfileJobInfomationActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    // A plain View lookup with no type check; the activity only sets a click listener on it.
    target.mCompany = Utils.findRequiredView(source, R.id.company_layout, "field 'mCompany'");
    target.professionLayout = Utils.findRequiredView(source, R.id.profession_layout, "field 'professionLayout'");
    // One lookup serves both the field and its text-change method, so the message names both.
    view = Utils.findRequiredView(source, R.id.company_name_edit_text, "field 'mCompanyName' and method 'updateCompanyRemainLength'");
    // castView throws if the view found is not an EditText.
    target.mCompanyName = Utils.castView(view, R.id.company_name_edit_text, "field 'mCompanyName'", EditText.class);
    companyNameEditTextView = view;
    // Only onTextChanged does work; the before and after hooks are empty.
    companyNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on typing and on programmatic setText alike.
        target.updateCompanyRemainLength();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(companyNameTextWatcher);
    target.mCompanyNameRemainLength = Utils.findRequiredViewAsType(source, R.id.company_name_remain_length_text_view, "field 'mCompanyNameRemainLength'", TextView.class);
    // The local view variable is reused for the second edit text; the company view was already
    // saved in its own field.
    view = Utils.findRequiredView(source, R.id.profession_name_edit_text, "field 'mProfessionName' and method 'updateJobRemainLength'");
    target.mProfessionName = Utils.castView(view, R.id.profession_name_edit_text, "field 'mProfessionName'", EditText.class);
    professionNameEditTextView = view;
    // A separate watcher instance, so each field updates only its own counter.
    professionNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updates the profession counter, not the company one.
        target.updateJobRemainLength();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(professionNameTextWatcher);
    target.mProfessionNameRemainLength = Utils.findRequiredViewAsType(source, R.id.profession_name_remain_length_text_view, "field 'mProfessionNameRemainLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileJobInfomationActivity target = this.target;
    // Throws on a second unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven bound fields are nulled so the activity no longer holds these views through them.
    target.toolBar = null;
    target.mCompany = null;
    target.professionLayout = null;
    target.mCompanyName = null;
    target.mCompanyNameRemainLength = null;
    target.mProfessionName = null;
    target.mProfessionNameRemainLength = null;

    ((TextView) companyNameEditTextView).removeTextChangedListener(companyNameTextWatcher);
    // Both watchers are removed before their references are dropped, so neither edit text keeps
    // calling into the cleared activity.
    companyNameTextWatcher = null;
    companyNameEditTextView = null;
    ((TextView) professionNameEditTextView).removeTextChangedListener(professionNameTextWatcher);
    // The profession watcher is cleared the same way as the company one, after it has been
    // removed.
    professionNameTextWatcher = null;
    professionNameEditTextView = null;
  }
}
