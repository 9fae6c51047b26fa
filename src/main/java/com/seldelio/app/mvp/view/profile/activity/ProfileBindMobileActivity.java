/*
 * Hosts the mobile-binding flow: it reads a BindMobileData extra stored under TAG and uses two
 * flags on it to pick both the toolbar title and the fragment added to fragment_container. The
 * title and the fragment follow the same flag checks. When isChangeBindNumber is true and
 * isCheckPreviouNumberSuccess is false, the title is bind_mobile and
 * ProfileChangeBindMobileFragment is shown. Every other combination gets the set_mobile title and
 * ProfileBindMobileFragment.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileBindMobileContract;
import com.seldelio.app.mvp.model.entity.profile.BindMobileData;
import com.seldelio.app.mvp.model.entity.safe.MobileVerifyCodes;
import com.seldelio.app.mvp.presenter.profile.ProfileBindMobilePresenter;
import com.seldelio.app.mvp.view.profile.fragment.ProfileBindMobileFragment;
import com.seldelio.app.mvp.view.profile.fragment.ProfileChangeBindMobileFragment;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileBindMobileActivity extends BaseActivity<ProfileBindMobilePresenter> implements ProfileBindMobileContract.View {
    public static final String TAG = ProfileBindMobileActivity.class.getSimpleName();

    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;

    /**
     * Uses add rather than replace, so every call stacks one more fragment in the container;
     * initData2 calls it exactly once.
     */
    private void updateFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void launchCheckNewMobileVerifyCodeView(MobileVerifyCodes mobileVerifyCodes) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_bind_mobile;
    }

    @Override
    protected void initData2() {
        mToolBar.dealImmerse();
        Intent intent = getIntent();
        // The extra must be present under TAG; if it is missing, data is null and the first flag
        // check below throws a NullPointerException.
        BindMobileData data = (BindMobileData) intent.getSerializableExtra(TAG);
        if (data.isChangeBindNumber()) {
            if (data.isCheckPreviouNumberSuccess()) {
                mToolBar.setTitle(getString(R.string.set_mobile));
            } else {
                mToolBar.setTitle(getString(R.string.bind_mobile));
            }
        } else {
            mToolBar.setTitle(getString(R.string.set_mobile));
        }
        // Re-tests the same flags as the title block. Only the changing-number case whose previous
        // number is not yet checked gets the change-bind fragment.
        if (data.isChangeBindNumber()){
            if (!data.isCheckPreviouNumberSuccess()){
                updateFragment(ProfileChangeBindMobileFragment.newInstance(data));
            }else {
                updateFragment(ProfileBindMobileFragment.newInstance(data));
            }
        }else {
            updateFragment(ProfileBindMobileFragment.newInstance(data));
        }
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

}
