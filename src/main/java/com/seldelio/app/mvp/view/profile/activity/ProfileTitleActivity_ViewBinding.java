/*
 * Links ProfileTitleActivity's annotated fields to its layout's views and forwards title edits to
 * updateTitleRemainLength. The constructor finds each view by id under a root view, which defaults
 * to the window's decor view, and attaches a text watcher to the title field. unbind clears the
 * fields and removes that watcher, and a second call throws.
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

public class ProfileTitleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a repeated call.
   */
  private ProfileTitleActivity target;

  /**
   * Kept only so unbind can remove the same watcher instance it added.
   */
  private View selfTitleEditTextView;

  private TextWatcher selfTitleEditTextWatcher;

  @UiThread
  public ProfileTitleActivity_ViewBinding(ProfileTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileTitleActivity_ViewBinding(final ProfileTitleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from the layout or
    // has the wrong view type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    view = Utils.findRequiredView(source, R.id.self_title_edit_text, "field 'mSelfTitle' and method 'updateTitleRemainLength'");
    target.mSelfTitle = Utils.castView(view, R.id.self_title_edit_text, "field 'mSelfTitle'", EditText.class);
    selfTitleEditTextView = view;
    selfTitleEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires for typed input and for setText calls alike, so the remaining-length label stays
        // in step with both.
        target.updateTitleRemainLength();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(selfTitleEditTextWatcher);
    // A text change during binding would reach updateTitleRemainLength before this label is
    // assigned.
    target.mTitleRemainLength = Utils.findRequiredViewAsType(source, R.id.title_remain_length_text_view, "field 'mTitleRemainLength'", TextView.class);
    target.mSelfTitleView = Utils.findRequiredViewAsType(source, R.id.self_title_layout, "field 'mSelfTitleView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileTitleActivity target = this.target;
    // Reading into a local and nulling the field first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mSelfTitle = null;
    target.mTitleRemainLength = null;
    target.mSelfTitleView = null;

    ((TextView) selfTitleEditTextView).removeTextChangedListener(selfTitleEditTextWatcher);
    // The watcher has already been removed from the field above, so dropping these references
    // leaves nothing attached to the activity.
    selfTitleEditTextWatcher = null;
    selfTitleEditTextView = null;
  }
}
