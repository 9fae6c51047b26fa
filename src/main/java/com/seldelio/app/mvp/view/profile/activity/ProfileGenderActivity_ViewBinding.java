/*
 * Assigns the seven view fields of ProfileGenderActivity from views found by id and clears them
 * again on unbind. The field femaleSelectTextView is bound to the LinearLayout with id
 * female_select_text_view, and the layout file must provide that class, because Butter Knife's
 * findRequiredViewAsType throws on a missing id or a wrong type. All bindings happen in the
 * constructor, and unbind can run only once.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileGenderActivity_ViewBinding implements Unbinder {
  private ProfileGenderActivity target;

  @UiThread
  public ProfileGenderActivity_ViewBinding(ProfileGenderActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileGenderActivity_ViewBinding(ProfileGenderActivity target, View source) {
    this.target = target;

    target.maleTextView = Utils.findRequiredViewAsType(source, R.id.male_text_view, "field 'maleTextView'", TextView.class);
    target.maleSelectImageView = Utils.findRequiredViewAsType(source, R.id.male_select_image_view, "field 'maleSelectImageView'", ImageView.class);
    target.maleSelectLayout = Utils.findRequiredViewAsType(source, R.id.male_select_layout, "field 'maleSelectLayout'", LinearLayout.class);
    target.femaleTextView = Utils.findRequiredViewAsType(source, R.id.female_text_view, "field 'femaleTextView'", TextView.class);
    target.femaleSelectImageView = Utils.findRequiredViewAsType(source, R.id.female_select_image_view, "field 'femaleSelectImageView'", ImageView.class);
    // The view with this id must be a LinearLayout, because it is the tappable female row.
    target.femaleSelectTextView = Utils.findRequiredViewAsType(source, R.id.female_select_text_view, "field 'femaleSelectTextView'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileGenderActivity target = this.target;
    // This guard makes a second unbind fail instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maleTextView = null;
    target.maleSelectImageView = null;
    target.maleSelectLayout = null;
    target.femaleTextView = null;
    target.femaleSelectImageView = null;
    target.femaleSelectTextView = null;
    target.toolBar = null;
  }
}
