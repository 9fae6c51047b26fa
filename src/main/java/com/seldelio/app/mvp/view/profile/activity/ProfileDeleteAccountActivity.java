/*
 * Runs account deletion in two steps on one button. While deleteAccountConfirmed is false, a tap
 * asks the presenter to send the deletion request. Once the presenter calls showLogoutButtonView,
 * the flag is set, the button is relabelled and the success text replaces the confirmation text.
 * From then on a tap clears OAuth state and asks the presenter to log out. backMainActivity routes
 * to the home page with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileDeleteAccountContract;
import com.seldelio.app.mvp.presenter.profile.ProfileDeleteAccountPresenter;
import com.seldelio.app.utils.OAuthUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;

@Route(path = "/page/space/profileDeleteAccount")
public class ProfileDeleteAccountActivity extends BaseActivity<ProfileDeleteAccountPresenter>
    implements ProfileDeleteAccountContract.View {

    @BindView(R.id.toolBar)
    CustomToolBar mToolBar;
    @BindView(R.id.delete_account_confirm_text_view)
    TextView deleteAccountConfirmTextView;
    @BindView(R.id.delete_account_success_text_view)
    TextView deleteAccountSuccessTextView;
    @BindView(R.id.delete_account_confirm_button)
    Button deleteAccountConfirmButton;

    /**
     * Starts false and is set only in showLogoutButtonView; nothing resets it, so after success
     * every tap takes the logout path.
     */
    private boolean deleteAccountConfirmed = false;

    @Override
    public void backMainActivity() {
        // With CLEAR_TOP, if the home activity is already in the task, the activities above it,
        // including this one, are finished.
        ARouter.getInstance()
            .build("/page/space/tabbarhome")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation();
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        mToolBar.dealImmerse();
    }

    @OnClick(R.id.delete_account_confirm_button)
    public void deleteAccountConfirmButtonClicked() {
        // While the flag is false, each tap sends the deletion request again.
        if (!deleteAccountConfirmed)
            presenter.sendDeleteAccountRequest();
        else {
            // logout and reset platform auth info
            OAuthUtils.cleanOAuthState(this);
            // OAuth state is cleared before the logout request, so the stored auth is gone
            // whatever the logout outcome.
            presenter.logoutAccount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_delete_account;
    }

    @Override
    protected void initData2() {
        // The title is set here, in code, rather than taken from the layout.
        mToolBar.setTitle("注销帐号");
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showLogoutButtonView() {
        // The flag is set before the views change, so the very next tap already takes the logout
        // path.
        deleteAccountConfirmed = true;
        deleteAccountConfirmButton.setText("退出帐号");
        deleteAccountConfirmTextView.setVisibility(View.GONE);
        deleteAccountSuccessTextView.setVisibility(View.VISIBLE);
    }
}
