/*
 * Finds the recycler list and toolbar of a ProfilePrivacyListActivity and writes them into its
 * fields; unbind nulls them again.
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

public class ProfilePrivacyListActivity_ViewBinding implements Unbinder {
  private ProfilePrivacyListActivity target;

  @UiThread
  public ProfilePrivacyListActivity_ViewBinding(ProfilePrivacyListActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePrivacyListActivity_ViewBinding(ProfilePrivacyListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, so a broken layout fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePrivacyListActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolBar = null;
  }
}
