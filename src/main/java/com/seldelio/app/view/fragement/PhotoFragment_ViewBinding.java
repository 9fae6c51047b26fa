/*
 * Connects PhotoFragment's container, two image viewers, progress widgets and label to its fields
 * by id, and nulls them again on unbind. It is built with the fragment's own inflated view as the
 * root, so there is no window-based constructor. Each lookup throws if an id is missing or a view
 * has the wrong type.
 */
package com.seldelio.app.view.fragement;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelio.app.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.lzyzsd.circleprogress.DonutProgress;

public class PhotoFragment_ViewBinding implements Unbinder {
  private PhotoFragment target;

  /**
   * The source is the view just inflated in onCreateView, so only this fragment's layout is
   * searched.
   */
  @UiThread
  public PhotoFragment_ViewBinding(PhotoFragment target, View source) {
    this.target = target;

    // Left as a plain View, so no cast or type check is done.
    target.photoLayout = Utils.findRequiredView(source, R.id.photo_layout, "field 'photoLayout'");
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.dProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'dProgress'", DonutProgress.class);
    target.scaleImageView = Utils.findRequiredViewAsType(source, R.id.scale_image_view, "field 'scaleImageView'", SubsamplingScaleImageView.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFragment target = this.target;
    // PhotoFragment calls unbind() once per onDestroyView; a second call for the same view would
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields stay null until the next onCreateView, which is why
    // its asynchronous callbacks check them for null.
    target.photoLayout = null;
    target.photoView = null;
    target.dProgress = null;
    target.scaleImageView = null;
    target.progressTextView = null;
    target.progressBar = null;
  }
}
