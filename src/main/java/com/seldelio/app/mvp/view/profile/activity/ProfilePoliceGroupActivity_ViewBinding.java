/*
 * Binds a ProfilePoliceGroupActivity's recycler list and toolbar views to its fields when
 * constructed, and nulls them again on unbind. All lookups run at once in the constructor, so the
 * views must already exist by then.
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

public class ProfilePoliceGroupActivity_ViewBinding implements Unbinder {
  private ProfilePoliceGroupActivity target;

  @UiThread
  public ProfilePoliceGroupActivity_ViewBinding(ProfilePoliceGroupActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePoliceGroupActivity_ViewBinding(ProfilePoliceGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // only labels that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePoliceGroupActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolBar = null;
  }
}
