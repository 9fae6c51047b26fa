/*
 * Connects PhotoActivity's pager, index label and delete icon to its fields by id, and nulls them
 * again on unbind. No click listeners are installed, so only the target reference is kept. Each
 * lookup throws if the id is missing or the view has the wrong type.
 */
package com.seldelio.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.widget.PhotoViewPager;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Roots the search at the decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photo_view_pager, "field 'photoViewPager'", PhotoViewPager.class);
    target.photoIndexTextView = Utils.findRequiredViewAsType(source, R.id.photo_index_text_view, "field 'photoIndexTextView'", TextView.class);
    target.photoDeleteImageView = Utils.findRequiredViewAsType(source, R.id.photo_delete_image_view, "field 'photoDeleteImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A repeated unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewPager = null;
    target.photoIndexTextView = null;
    target.photoDeleteImageView = null;
  }
}
