/*
 * Connects ProfileEducationActivity's annotated fields and text-change methods to views in its
 * layout, and disconnects them again. The constructor looks up each required view by id and stores
 * it in the activity's field. It attaches a TextWatcher to each of the two edit texts that
 * forwards every change to the activity's matching update method. The edit text views and watchers
 * are kept here so that unbind can detach exactly those watchers and clear every field it set.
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

public class ProfileEducationActivity_ViewBinding implements Unbinder {
  private ProfileEducationActivity target;

  private View schoolEditTextView;

  private TextWatcher schoolEditTextWatcher;

  private View subjectEditTextView;

  private TextWatcher subjectEditTextWatcher;

  @UiThread
  public ProfileEducationActivity_ViewBinding(ProfileEducationActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEducationActivity_ViewBinding(final ProfileEducationActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    target.mSchoolNameView = Utils.findRequiredView(source, R.id.school_name_layout, "field 'mSchoolNameView'");
    target.subjectLayout = Utils.findRequiredView(source, R.id.subject_layout, "field 'subjectLayout'");
    // One lookup serves both the field and the text-change method, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.school_name_edit_text, "field 'mSchoolEditText' and method 'updateRemainSchoolNameLength'");
    target.mSchoolEditText = Utils.castView(view, R.id.school_name_edit_text, "field 'mSchoolEditText'", EditText.class);
    // The same view and watcher instances are kept so that unbind removes this exact listener.
    schoolEditTextView = view;
    schoolEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged forwards the change; the before and after hooks do nothing.
        target.updateRemainSchoolNameLength();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(schoolEditTextWatcher);
    target.mSchoolNameRemainLength = Utils.findRequiredViewAsType(source, R.id.school_name_remain_length_text_view, "field 'mSchoolNameRemainLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.subject_edit_text, "field 'mSubjectEditText' and method 'updateRemainSubjectNameLength'");
    target.mSubjectEditText = Utils.castView(view, R.id.subject_edit_text, "field 'mSubjectEditText'", EditText.class);
    subjectEditTextView = view;
    subjectEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Subject edits go to the subject counter method, separate from the school watcher.
        target.updateRemainSubjectNameLength();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(subjectEditTextWatcher);
    target.mSubjectRemainLength = Utils.findRequiredViewAsType(source, R.id.subject_remain_length_text_view, "field 'mSubjectRemainLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEducationActivity target = this.target;
    // A second unbind throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is held in a local first, so its fields can still be nulled after the binding
    // drops its own reference.
    this.target = null;

    target.toolBar = null;
    target.mSchoolNameView = null;
    target.subjectLayout = null;
    target.mSchoolEditText = null;
    target.mSchoolNameRemainLength = null;
    target.mSubjectEditText = null;
    target.mSubjectRemainLength = null;

    ((TextView) schoolEditTextView).removeTextChangedListener(schoolEditTextWatcher);
    schoolEditTextWatcher = null;
    schoolEditTextView = null;
    ((TextView) subjectEditTextView).removeTextChangedListener(subjectEditTextWatcher);
    subjectEditTextWatcher = null;
    subjectEditTextView = null;
  }
}
