/*
 * Connects the PoliceGroupAdapter.ViewHolder fields to views in an inflated item. The constructor
 * looks up the title text view and the right image view by id, failing if either is missing or has
 * the wrong type, and stores them on the holder. unbind clears those fields and works once: target
 * is nulled first, so a second call finds null and throws IllegalStateException.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class PoliceGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PoliceGroupAdapter.ViewHolder target;

  @UiThread
  public PoliceGroupAdapter$ViewHolder_ViewBinding(PoliceGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.right_image_view, "field 'rightImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.rightImageView = null;
  }
}
