/*
 * Binds and unbinds the three views of a topic category row. The constructor looks up each view by
 * id in the row's root view and stores it on the holder. unbind clears those fields, and it may be
 * called only once.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class TopicCategorySingleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private TopicCategorySingleAdapter.ViewHolder target;

  @UiThread
  public TopicCategorySingleAdapter$ViewHolder_ViewBinding(TopicCategorySingleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, so a layout
    // mismatch fails at bind time rather than later.
    target.categorySingleImageView = Utils.findRequiredViewAsType(source, R.id.category_single_image_view, "field 'categorySingleImageView'", ImageView.class);
    target.frontMaskImageView = Utils.findRequiredViewAsType(source, R.id.front_mask_image_view, "field 'frontMaskImageView'", ImageView.class);
    target.categorySingleNameTextView = Utils.findRequiredViewAsType(source, R.id.category_single_name_text_view, "field 'categorySingleNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCategorySingleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled so this binding no longer refers to the holder.
    this.target = null;

    target.categorySingleImageView = null;
    target.frontMaskImageView = null;
    target.categorySingleNameTextView = null;
  }
}
