/*
 * Lets the user choose one of three delivery options for a single activity-notification entry
 * passed in by the caller. The current value is shown by making visible the check image whose view
 * tag equals that value. Tapping one of the three rows sends that row's tag to the presenter as
 * the new value and moves the check mark there at once.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileNotifySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Notify;
import com.seldelio.app.mvp.presenter.profile.ProfileNotifySettingPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileNotifySettingActivity extends BaseActivity<ProfileNotifySettingPresenter>
        implements ProfileNotifySettingContract.View {
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    @BindView(R.id.notify_setting_layout)
    View notifySettingLayout;

    @BindView(R.id.default_notify_check_image_view)
    ImageView defaultNotifyCheckImageView;
    @BindView(R.id.default_notify_layout)
    LinearLayout defaultNotifyLayout;

    @BindView(R.id.only_friend_notify_check_image_view)
    ImageView onlyFriendNotifyCheckImageView;
    @BindView(R.id.only_friend_notify_layout)
    LinearLayout onlyFriendNotifyLayout;

    @BindView(R.id.refuse_notify_check_image_view)
    ImageView refuseNotifyCheckImageView;
    @BindView(R.id.refuse_notify_layout)
    LinearLayout refuseNotifyLayout;

    /**
     * The intent extra key for the Notify.Activity being edited;
     * ProfileMessageNotifySettingActivity puts the object under this key.
     */
    public static final String NOTIFY_ACTIVITY = "notify_activity_tag";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_notify_setting;
    }

    @Override
    protected void initData2() {
        // The extra is needed: without it chatNotifySetting is null and the next line throws.
        Notify.Activity chatNotifySetting = (Notify.Activity) getIntent().getSerializableExtra(NOTIFY_ACTIVITY);
        // findViewWithTag searches under notifySettingLayout for a view whose tag equals the
        // current value. If no view matches, it returns null and setVisibility throws.
        notifySettingLayout.findViewWithTag(chatNotifySetting.getValue()).setVisibility(View.VISIBLE);

        // The three listeners together keep exactly one check image visible after any tap,
        // whatever was showing before.
        defaultNotifyLayout.setOnClickListener((v) -> {
            // The image's tag is the value saved for this option, so the tag must be a String or
            // the cast fails. The check mark moves straight after the request is sent, without
            // waiting for a result.
            presenter.updateNotifySetting(chatNotifySetting.getKey(), (String) defaultNotifyCheckImageView.getTag());
            defaultNotifyCheckImageView.setVisibility(View.VISIBLE);
            onlyFriendNotifyCheckImageView.setVisibility(View.INVISIBLE);
            refuseNotifyCheckImageView.setVisibility(View.INVISIBLE);
        });

        onlyFriendNotifyLayout.setOnClickListener((v) -> {
            presenter.updateNotifySetting(chatNotifySetting.getKey(), (String) onlyFriendNotifyCheckImageView.getTag());
            defaultNotifyCheckImageView.setVisibility(View.INVISIBLE);
            onlyFriendNotifyCheckImageView.setVisibility(View.VISIBLE);
            refuseNotifyCheckImageView.setVisibility(View.INVISIBLE);
        });

        refuseNotifyLayout.setOnClickListener((v) -> {
            presenter.updateNotifySetting(chatNotifySetting.getKey(), (String) refuseNotifyCheckImageView.getTag());
            defaultNotifyCheckImageView.setVisibility(View.INVISIBLE);
            onlyFriendNotifyCheckImageView.setVisibility(View.INVISIBLE);
            refuseNotifyCheckImageView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }
}
