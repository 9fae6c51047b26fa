/*
 * Shows a gold-password toggle and runs the password flow through GoldPasswordPresenter. On start
 * it asks the presenter whether a password is set. The isSetPwd callback picks the toggle image
 * and stores the reported length in pwdSize. Each tap opens a new verification popup of that
 * length, whose callbacks pass entered or new passwords to the presenter. The presenter answers
 * through VerificationSuccess, forgetPwd and savePasswordSuccess. These close the current popup,
 * open a reset popup, or offer to restart the app.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldPasswordContract;
import com.seldelio.app.mvp.presenter.gold.GoldPasswordPresenter;
import com.seldelio.app.mvp.view.gold.customview.ForgetPwdPopup;
import com.seldelio.app.mvp.view.gold.customview.GoldVerificationPasswordPopup;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;

public class GoldPasswordSelectActivity extends BaseActivity<GoldPasswordPresenter> implements GoldPasswordContract.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.switchToggle)
    ImageView switchToggle;
    /**
     * Digit count handed to the verification popup. It stays 4 until isSetPwd stores the
     * presenter's value, so a tap before that answer builds a 4-long popup.
     */
    private int pwdSize = 4;
    private boolean isInit = true;
    private boolean lastChecked = false;
    /**
     * Holds only the most recently opened popup, so VerificationSuccess can dismiss it. It is null
     * until the first tap, hence the null check there.
     */
    private GoldVerificationPasswordPopup popup;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;


    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        mPresenter.isSetPwd();

        switchToggle.setOnClickListener(view -> {
            // A new popup is built on every tap with the pwdSize current at tap time, replacing
            // the reference held in popup.
            popup = new GoldVerificationPasswordPopup(this, pwdSize);
            popup.setOnCheckPwdListener(new GoldVerificationPasswordPopup.OnCheckPwdListener() {
                @Override
                public void forgetPassword() {
                    // The forget-password callback forwards an empty string to savePassword,
                    // unlike the null sent after a successful check.
                    mPresenter.savePassword("");
                }

                @Override
                public void onCheckPwd(String pwd) {
                    mPresenter.checkPassword(pwd);
                }

                @Override
                public void savePwd(String pwd) {
                    mPresenter.savePassword(pwd);
                }
            });
            new XPopup.Builder(this).asCustom(popup).show();
        });

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_gold_pwd_set;
    }


    @Override
    public void VerificationSuccess() {
        if (popup != null) {
            popup.dismiss();
        }
        switchToggle.setImageResource(R.drawable.ic_guan);
        // After a passed check the toggle switches to ic_guan and savePassword receives null. The
        // flag set on the application object outlives this activity.
        mPresenter.savePassword(null);
        //通知app 已验证 不需要在验证了
        ((SeldelioApplication) getApplication()).setGoldPwdVerified(true);

    }

    @Override
    public void forgetPwd(String phone) {
        // The reset popup cannot be closed by tapping outside or by Back, so it must be closed
        // from inside ForgetPwdPopup.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ForgetPwdPopup(this, phone)).show();
    }

    @Override
    public void isSetPwd(int size) {
        // Any positive size, for example 6, shows ic_kai and makes the next popup 6 long. A size
        // of 0 or less shows ic_guan and is still stored as the length.
        if (size > 0) {
            switchToggle.setImageResource(R.drawable.ic_kai);
        } else {
            switchToggle.setImageResource(R.drawable.ic_guan);
        }
        this.pwdSize = size;

    }

    @Override
    public void savePasswordSuccess() {
        new XPopup.Builder(this).asConfirm("密码设置成功", "需重启APP后生效，是否立即重启APP？", "取消", "立即重启", () -> {
            // Confirming starts the package's launch intent with FLAG_ACTIVITY_CLEAR_TOP before
            // killing the process, because nothing here runs after killProcess. If no launch
            // intent exists, the process is killed anyway. The cancel action does nothing.
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(launchIntent);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }, () -> {
        }, false).show();


    }

    @Override
    public void closePwdSuccess() {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

    }
}
