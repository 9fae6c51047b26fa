/*
 * Lets the user pick one of three values for a single privacy setting received from the list
 * screen. The current value is shown by making visible the view inside privacySettingLayout whose
 * tag equals it. Each of the three rows, when tapped, sends the setting's key and its own check
 * image's tag to the presenter, then shows only that row's check. The tags therefore carry the
 * values, and the layout's tags must match the values that Privacy objects use.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfilePrivacySettingContract;
import com.seldelio.app.mvp.model.entity.profile.Privacy;
import com.seldelio.app.mvp.presenter.profile.ProfilePrivacySettingPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;

import java.util.List;

public class ProfilePrivacySettingActivity extends BaseActivity<ProfilePrivacySettingPresenter> implements ProfilePrivacySettingContract.View {

    @BindView(R.id.default_privacy_check_image_view)
    ImageView defaultPrivacyCheckImageView;
    @BindView(R.id.followed_privacy_check_image_view)
    ImageView followedPrivacyCheckImageView;
    @BindView(R.id.private_privacy_image_view)
    ImageView privatePrivacyImageView;
    @BindView(R.id.privacy_setting_layout)
    LinearLayout privacySettingLayout;
    @BindView(R.id.default_privacy_layout)
    LinearLayout defaultPrivacyLayout;
    @BindView(R.id.followed_privacy_layout)
    LinearLayout followedPrivacyLayout;
    @BindView(R.id.private_privacy_layout)
    LinearLayout privatePrivacyLayout;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    /**
     * Intent extra key shared with ProfilePrivacyListActivity, which stores the tapped Privacy
     * under it.
     */
    public static final String PRIVACY_SETTING = "privacy_setting_tag";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_privacy_setting;
    }

    @Override
    protected void initData2() {
        toolBar.dealImmerse();

        // Every click handler below reads this object's key, so the screen depends on the caller
        // supplying it.
        Privacy privacy = (Privacy) getIntent().getSerializableExtra(PRIVACY_SETTING);

        // Example: if the value equals the tag on the followed row's check image, that image
        // becomes visible and the other two keep their layout visibility.
        privacySettingLayout.findViewWithTag(privacy.getValue()).setVisibility(View.VISIBLE);

        defaultPrivacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check image's tag is sent as the new value, and the checks switch right away
                // without waiting for the presenter's result.
                presenter.updatePrivacySetting(privacy.getKey(), (String) defaultPrivacyCheckImageView.getTag());
                defaultPrivacyCheckImageView.setVisibility(View.VISIBLE);
                followedPrivacyCheckImageView.setVisibility(View.INVISIBLE);
                privatePrivacyImageView.setVisibility(View.INVISIBLE);
            }
        });

        followedPrivacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the default row: send this row's tag, then leave only this row's
                // check visible.
                presenter.updatePrivacySetting(privacy.getKey(), (String) followedPrivacyCheckImageView.getTag());
                defaultPrivacyCheckImageView.setVisibility(View.INVISIBLE);
                followedPrivacyCheckImageView.setVisibility(View.VISIBLE);
                privatePrivacyImageView.setVisibility(View.INVISIBLE);
            }
        });

        privatePrivacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The private row's image carries its value in its tag, just as the two check
                // images above do.
                presenter.updatePrivacySetting(privacy.getKey(), (String) privatePrivacyImageView.getTag());
                defaultPrivacyCheckImageView.setVisibility(View.INVISIBLE);
                followedPrivacyCheckImageView.setVisibility(View.INVISIBLE);
                privatePrivacyImageView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showPrivacySettings(List<Privacy> privacySettings) {

    }
}
