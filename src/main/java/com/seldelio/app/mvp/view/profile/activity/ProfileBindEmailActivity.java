/*
 * Hosts the email-binding flow. It reads a BindEmailData from the launch intent, sets the toolbar
 * title, and adds one fragment into fragment_container. When an existing email is being changed
 * and has not yet been verified, the title is the bind-email string and the change-email fragment
 * is shown. In every other case, the title is the set-new-email string and the plain bind fragment
 * is shown.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileBindEmailContract;
import com.seldelio.app.mvp.model.entity.profile.BindEmailData;
import com.seldelio.app.mvp.model.entity.safe.EmailVerifyCode;
import com.seldelio.app.mvp.presenter.profile.ProfileBindEmailPresenter;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBindEmailFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileChangeBindEmailFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileBindEmailActivity extends BaseActivity<ProfileBindEmailPresenter> implements ProfileBindEmailContract.View {

    /**
     * Also used as the intent extra key for the BindEmailData this activity reads.
     */
    public static final String TAG = "ProfileBindEmailActivity";

    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;

    /**
     * Uses add rather than replace, so each call puts another fragment into the container; it is
     * called once per initData2.
     */
    private void updateFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        mToolBar.dealImmerse();
    }

    @Override
    public void launchCheckEmailVerifyCodeView(EmailVerifyCode data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_bind_mobile;
    }

    @Override
    protected void initData2() {

        Intent intent = getIntent();
        // Callers must put a BindEmailData under TAG. Without it, the first isChangeBindEmail call
        // fails with a NullPointerException.
        BindEmailData bindMobileData = (BindEmailData) intent.getSerializableExtra(TAG);

        if (bindMobileData.isChangeBindEmail() && !bindMobileData.isCheckPreviouEmailSuccess()) {
            mToolBar.setTitle(getString(R.string.bind_email));
        } else {
            mToolBar.setTitle(getString(R.string.set_new_email));
        }

        // Only a change request whose previous email is not yet verified shows the change
        // fragment; both other combinations show the bind fragment.
        if (bindMobileData.isChangeBindEmail()) {
            if (!bindMobileData.isCheckPreviouEmailSuccess()) {
                updateFragment(ProfileChangeBindEmailFragment.newInstance(bindMobileData));
            } else {
                updateFragment(ProfileBindEmailFragment.newInstance(bindMobileData));
            }
        } else {
            updateFragment(ProfileBindEmailFragment.newInstance(bindMobileData));
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }
}
