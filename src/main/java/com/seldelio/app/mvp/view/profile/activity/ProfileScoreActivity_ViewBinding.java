/*
 * Binds ProfileScoreActivity's view fields. The constructor looks up each id under a root view and
 * assigns the result to the matching field, and unbind sets them all back to null. A missing id or
 * a view of another type fails at binding time rather than later, when the field is used.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileScoreActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ProfileScoreActivity target;

  @UiThread
  public ProfileScoreActivity_ViewBinding(ProfileScoreActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileScoreActivity_ViewBinding(ProfileScoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the type
    // differs, and the quoted text names the field in that message.
    target.profileScoreLayout = Utils.findRequiredViewAsType(source, R.id.profile_score_layout, "field 'profileScoreLayout'", LinearLayout.class);
    // A plain View, so only its presence is checked, not its type.
    target.policeGroupLayout = Utils.findRequiredView(source, R.id.police_group_layout, "field 'policeGroupLayout'");
    target.profilePolicyGroupTextView = Utils.findRequiredViewAsType(source, R.id.profile_policy_group_text_view, "field 'profilePolicyGroupTextView'", TextView.class);
    target.basicLevelValueTextView = Utils.findRequiredViewAsType(source, R.id.basic_level_value_text_view, "field 'basicLevelValueTextView'", TextView.class);
    target.basicLevelLayout = Utils.findRequiredViewAsType(source, R.id.basic_level_layout, "field 'basicLevelLayout'", LinearLayout.class);
    target.devoteLevelValueTextView = Utils.findRequiredViewAsType(source, R.id.devote_level_value_text_view, "field 'devoteLevelValueTextView'", TextView.class);
    target.devoteLevelLayout = Utils.findRequiredViewAsType(source, R.id.devote_level_layout, "field 'devoteLevelLayout'", LinearLayout.class);
    target.extendSectionContainerLayout = Utils.findRequiredViewAsType(source, R.id.extend_section_container_layout, "field 'extendSectionContainerLayout'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileScoreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.profileScoreLayout = null;
    target.policeGroupLayout = null;
    target.profilePolicyGroupTextView = null;
    target.basicLevelValueTextView = null;
    target.basicLevelLayout = null;
    target.devoteLevelValueTextView = null;
    target.devoteLevelLayout = null;
    target.extendSectionContainerLayout = null;
    target.toolBar = null;
  }
}
