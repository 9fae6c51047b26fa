/*
 * Looks up each view of the birthday profile screen by resource id, stores it in the matching
 * field of a ProfileBirthdayActivity, and clears those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, and the two-argument form searches any
 * root view. The target is held only until unbind, which may run once: a second call throws
 * because the stored target is already null.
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

public class ProfileBirthdayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ProfileBirthdayActivity target;

  @UiThread
  public ProfileBirthdayActivity_ViewBinding(ProfileBirthdayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileBirthdayActivity_ViewBinding(ProfileBirthdayActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view has another class,
    // the lookup throws, and the quoted field name in its message identifies the binding.
    target.birthdaySelectLayout = Utils.findRequiredViewAsType(source, R.id.birthday_select_layout, "field 'birthdaySelectLayout'", LinearLayout.class);
    target.solarCalendarLayout = Utils.findRequiredViewAsType(source, R.id.solar_calendar_layout, "field 'solarCalendarLayout'", LinearLayout.class);
    target.lunarCalendarLayout = Utils.findRequiredViewAsType(source, R.id.lunar_calendar_layout, "field 'lunarCalendarLayout'", LinearLayout.class);
    target.birthdayDateTextView = Utils.findRequiredViewAsType(source, R.id.birthday_date_text_view, "field 'birthdayDateTextView'", TextView.class);
    target.solarCalendarCheckImageView = Utils.findRequiredViewAsType(source, R.id.solar_calendar_check_image_view, "field 'solarCalendarCheckImageView'", ImageView.class);
    target.lunarCalendarCheckImageView = Utils.findRequiredViewAsType(source, R.id.lunar_calendar_check_image_view, "field 'lunarCalendarCheckImageView'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    target.defaultCanSeeImageView = Utils.findRequiredViewAsType(source, R.id.default_can_see_image_view, "field 'defaultCanSeeImageView'", ImageView.class);
    target.defaultCanSeeLayout = Utils.findRequiredViewAsType(source, R.id.default_can_see_layout, "field 'defaultCanSeeLayout'", LinearLayout.class);
    target.followedCanSeeImageView = Utils.findRequiredViewAsType(source, R.id.followed_can_see_image_view, "field 'followedCanSeeImageView'", ImageView.class);
    target.followedCanSeeLayout = Utils.findRequiredViewAsType(source, R.id.followed_can_see_layout, "field 'followedCanSeeLayout'", LinearLayout.class);
    target.privateImageView = Utils.findRequiredViewAsType(source, R.id.private_image_view, "field 'privateImageView'", ImageView.class);
    target.privateLayout = Utils.findRequiredViewAsType(source, R.id.private_layout, "field 'privateLayout'", LinearLayout.class);
    // visibilityLayout is fetched as a plain View with no cast, so any view class under this id is
    // accepted.
    target.visibilityLayout = Utils.findRequiredView(source, R.id.visibility_layout, "field 'visibilityLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileBirthdayActivity target = this.target;
    // The local copy taken above lets the fields be cleared after this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so code that reads these fields after
    // unbind sees null.
    target.birthdaySelectLayout = null;
    target.solarCalendarLayout = null;
    target.lunarCalendarLayout = null;
    target.birthdayDateTextView = null;
    target.solarCalendarCheckImageView = null;
    target.lunarCalendarCheckImageView = null;
    target.toolBar = null;
    target.defaultCanSeeImageView = null;
    target.defaultCanSeeLayout = null;
    target.followedCanSeeImageView = null;
    target.followedCanSeeLayout = null;
    target.privateImageView = null;
    target.privateLayout = null;
    target.visibilityLayout = null;
  }
}
