/*
 * Binds the two text views of a privacy row holder from the item view and clears them again on
 * unbind. Each lookup is required, so a layout missing either id fails at bind time; calling
 * unbind a second time throws because the target reference is dropped on the first call.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class ProfilePrivacyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfilePrivacyAdapter.ViewHolder target;

  @UiThread
  public ProfilePrivacyAdapter$ViewHolder_ViewBinding(ProfilePrivacyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.value_text_view, "field 'valueTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePrivacyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.valueTextView = null;
  }
}
