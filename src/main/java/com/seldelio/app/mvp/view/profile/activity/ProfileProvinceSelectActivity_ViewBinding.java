/*
 * Finds the recycler list and toolbar of a ProfileProvinceSelectActivity and stores them in its
 * fields, then nulls them on unbind.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileProvinceSelectActivity_ViewBinding implements Unbinder {
  private ProfileProvinceSelectActivity target;

  @UiThread
  public ProfileProvinceSelectActivity_ViewBinding(ProfileProvinceSelectActivity target) {
    // Searching from the decor view means the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileProvinceSelectActivity_ViewBinding(ProfileProvinceSelectActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The toolbar is looked up by R.id.toolbar, matching the lower-case id declared on the
    // activity field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileProvinceSelectActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolBar = null;
  }
}
