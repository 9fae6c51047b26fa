/*
 * Binds ProfileContactsEditActivity's ten view fields by id and wires four click handlers: the
 * three visibility rows and the toolbar right text. Each handler goes through a
 * DebouncingOnClickListener that calls the matching activity method. The clickable views are also
 * kept in this object's own fields. That way unbind can detach their listeners after it has nulled
 * the activity's fields, and a second unbind throws because target is already cleared.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.ClearableEditText;

public class ProfileContactsEditActivity_ViewBinding implements Unbinder {
    private ProfileContactsEditActivity target;

    /**
     * Own references to the four clickable views, kept so unbind can remove their listeners
     * independently of the activity's fields.
     */
    private View viewToolBarRightTextView;
    private View viewDefaultCanSeeLayout;
    private View viewFollowedCanSeeLayout;
    private View viewPrivateLayout;

    @UiThread
    public ProfileContactsEditActivity_ViewBinding(ProfileContactsEditActivity target) {
        // Uses the window's decor view as the root for all the id lookups below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileContactsEditActivity_ViewBinding(final ProfileContactsEditActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup so one findRequiredView result serves both the field
        // and the listener.
        View view;
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", CustomToolBar.class);
        target.mContactsAccountEt = Utils.findRequiredViewAsType(source, R.id.contacts_account_edit_text, "field 'mContactsAccountEt'", ClearableEditText.class);
        target.defaultCanSeeImageView = Utils.findRequiredViewAsType(source, R.id.default_can_see_image_view, "field 'defaultCanSeeImageView'", ImageView.class);
        target.followedCanSeeImageView = Utils.findRequiredViewAsType(source, R.id.followed_can_see_image_view, "field 'followedCanSeeImageView'", ImageView.class);
        target.privateImageView = Utils.findRequiredViewAsType(source, R.id.private_image_view, "field 'privateImageView'", ImageView.class);
        // The description names both the field and the method, so a missing id reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.default_can_see_layout, "field 'defaultCanSeeLayout' and method 'setDefaultVisibility'");
        target.defaultCanSeeLayout = Utils.castView(view, R.id.default_can_see_layout, "field 'defaultCanSeeLayout'", LinearLayout.class);
        viewDefaultCanSeeLayout = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable step
        // runs, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured here, so the listener keeps
                // calling the activity until unbind removes it.
                target.setDefaultVisibility();
            }
        });
        view = Utils.findRequiredView(source, R.id.followed_can_see_layout, "field 'followedCanSeeLayout' and method 'setFollowedVisibility'");
        target.followedCanSeeLayout = Utils.castView(view, R.id.followed_can_see_layout, "field 'followedCanSeeLayout'", LinearLayout.class);
        viewFollowedCanSeeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFollowedVisibility();
            }
        });
        view = Utils.findRequiredView(source, R.id.private_layout, "field 'privateLayout' and method 'setPrivateVisibility'");
        target.privateLayout = Utils.castView(view, R.id.private_layout, "field 'privateLayout'", LinearLayout.class);
        viewPrivateLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPrivateVisibility();
            }
        });
        // Bound as a plain View with no cast; the activity only searches it by tag.
        target.visibilityLayout = Utils.findRequiredView(source, R.id.visibility_layout, "field 'visibilityLayout'");
        // The toolbar's right text acts as the save control and routes to saveEditContactInfo.
        view = Utils.findRequiredView(source, R.id.tool_bar_right_text_view, "field 'toolBarRightTextView' and method 'saveEditContactInfo'");
        target.toolBarRightTextView = Utils.castView(view, R.id.tool_bar_right_text_view, "field 'toolBarRightTextView'", TextView.class);
        viewToolBarRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveEditContactInfo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileContactsEditActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even if the activity instance outlives
        // them.
        target.mToolBar = null;
        target.mContactsAccountEt = null;
        target.defaultCanSeeImageView = null;
        target.followedCanSeeImageView = null;
        target.privateImageView = null;
        target.defaultCanSeeLayout = null;
        target.followedCanSeeLayout = null;
        target.privateLayout = null;
        target.visibilityLayout = null;
        target.toolBarRightTextView = null;

        // Removing each listener stops these views from calling into the activity after unbind.
        viewDefaultCanSeeLayout.setOnClickListener(null);
        viewDefaultCanSeeLayout = null;
        viewFollowedCanSeeLayout.setOnClickListener(null);
        viewFollowedCanSeeLayout = null;
        viewPrivateLayout.setOnClickListener(null);
        viewPrivateLayout = null;
        viewToolBarRightTextView.setOnClickListener(null);
        viewToolBarRightTextView = null;
    }
}
