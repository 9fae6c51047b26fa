/*
 * Connects each view field of ProfileBasicActivity to its view in the layout by resource id, and
 * sets the fields back to null in unbind. The one-argument constructor searches the window's decor
 * view; the two-argument one searches any given root. Every lookup is required, so a missing id
 * raises an error at bind time, and the description string names the affected field.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the bound activity until unbind. A null target means the bindings have already been
 * cleared.
 */
public class ProfileBasicActivity_ViewBinding implements Unbinder {
    private ProfileBasicActivity target;

    @UiThread
    public ProfileBasicActivity_ViewBinding(ProfileBasicActivity target) {
        // Uses the whole window's view tree as the search root, so this must run after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileBasicActivity_ViewBinding(ProfileBasicActivity target, View source) {
        this.target = target;

        target.mAvatarEditLayout = Utils.findRequiredView(source, R.id.avatar_edit_layout, "field 'mAvatarEditLayout'");
        target.mJobInfomationLayout = Utils.findRequiredView(source, R.id.job_infomation_layout, "field 'mJobInfomationLayout'");
        target.mEducationLayout = Utils.findRequiredView(source, R.id.education_layout, "field 'mEducationLayout'");
        target.mContactsLayout = Utils.findRequiredView(source, R.id.contacts_layout, "field 'mContactsLayout'");
        target.mGenderLayout = Utils.findRequiredView(source, R.id.gender_layout, "field 'mGenderLayout'");
        target.mBirthdayLayout = Utils.findRequiredView(source, R.id.birthday_layout, "field 'mBirthdayLayout'");
        target.mAreaLayout = Utils.findRequiredView(source, R.id.area_layout, "field 'mAreaLayout'");
        target.mTitleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        // Besides requiring the view to exist, this lookup also checks that it has the given class
        // before assigning it to the typed field.
        target.mAvatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'mAvatarImageView'", RoundedImageView.class);
        target.mIntroductionLayout = Utils.findRequiredView(source, R.id.introduction_layout, "field 'mIntroductionLayout'");
        target.mNickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name_text_view, "field 'mNickNameTextView'", TextView.class);
        target.mJobNameTextView = Utils.findRequiredViewAsType(source, R.id.job_name_text_view, "field 'mJobNameTextView'", TextView.class);
        target.mSchoolNameTextView = Utils.findRequiredViewAsType(source, R.id.school_name_text_view, "field 'mSchoolNameTextView'", TextView.class);
        target.mGenderTextView = Utils.findRequiredViewAsType(source, R.id.gender_text_view, "field 'mGenderTextView'", TextView.class);
        target.mBirthdayTextView = Utils.findRequiredViewAsType(source, R.id.birthday_text_view, "field 'mBirthdayTextView'", TextView.class);
        target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.area_text_view, "field 'mAreaTextView'", TextView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.profile_title_text_view, "field 'mTitleTextView'", TextView.class);
        target.mIntroductionTextView = Utils.findRequiredViewAsType(source, R.id.introduction_text_view, "field 'mIntroductionTextView'", TextView.class);
        target.mCustomToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mCustomToolBar'", CustomToolBar.class);
    }

    /**
     * Can run only once per binding. The target reference is cleared first, so a second call
     * throws IllegalStateException instead of clearing the fields again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProfileBasicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatarEditLayout = null;
        target.mJobInfomationLayout = null;
        target.mEducationLayout = null;
        target.mContactsLayout = null;
        target.mGenderLayout = null;
        target.mBirthdayLayout = null;
        target.mAreaLayout = null;
        target.mTitleLayout = null;
        target.mAvatarImageView = null;
        target.mIntroductionLayout = null;
        target.mNickNameTextView = null;
        target.mJobNameTextView = null;
        target.mSchoolNameTextView = null;
        target.mGenderTextView = null;
        target.mBirthdayTextView = null;
        target.mAreaTextView = null;
        target.mTitleTextView = null;
        target.mIntroductionTextView = null;
        target.mCustomToolBar = null;
    }
}
