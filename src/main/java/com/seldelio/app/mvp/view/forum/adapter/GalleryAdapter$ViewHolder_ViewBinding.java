/*
 * Connects GalleryAdapter.ViewHolder to its views. The constructor looks up the photo and delete
 * image views in the row and stores them in the holder, and unbind clears them again.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class GalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GalleryAdapter.ViewHolder target;

  @UiThread
  public GalleryAdapter$ViewHolder_ViewBinding(GalleryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Looks up each view by id and casts it; a missing view or a wrong type fails at once, and the
    // message names the field.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photoImageView'", ImageView.class);
    target.deletePhotoImageView = Utils.findRequiredViewAsType(source, R.id.delete_photo_image_view, "field 'deletePhotoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.deletePhotoImageView = null;
  }
}
