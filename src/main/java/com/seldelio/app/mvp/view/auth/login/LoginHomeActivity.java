/*
 * Shows the login landing screen, which offers a WeChat quick login through the presenter and
 * links to the account-login and registration screens. The presenter reaches back through the
 * bind-account and home navigations of the view contract. Swipe-back is turned off on resume and
 * on every keyboard show or hide. A shake handler offers to flip a stored flag between test and
 * production environments; confirming saves the flip, schedules the splash screen through an alarm
 * and ends the process. Activity results go to the Umeng share API, which is released on destroy.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.login.LoginHomeContract;
import com.seldelio.app.mvp.presenter.auth.login.LoginHomePresenter;
import com.seldelio.app.mvp.view.main.SplashActivity;
import com.seldelio.app.utils.GiaShakeDetector;
import com.seldelio.app.utils.OAuthUtils;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;

import java.util.concurrent.TimeUnit;

@Route(path = "/page/space/loginHome")
public class LoginHomeActivity extends BaseActivity<LoginHomePresenter> implements LoginHomeContract.View, GiaShakeDetector.Listener {
    private GiaShakeDetector shakeDetector;
    private AlertDialog dialog;
    @BindView(R.id.tvAccountLogin)
    TextView mTvAccountLogin;
    @BindView(R.id.tvRegisterNewAccount)
    TextView mTvRegisterNewAccount;
    @BindView(R.id.linWeChatQuickLogin)
    LinearLayout mLinWeChatQuickLogin;


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Together with the two keyboard callbacks, this leaves swipe-back off at each of these
     * points.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setSwipeBackEnable(false);
    }

    @Override
    protected void onKeyboardShown() {
        super.onKeyboardShown();
        setSwipeBackEnable(false);
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        setSwipeBackEnable(false);
    }

    /**
     * Reports no swipe-back support, on top of the per-event disabling.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * Returns early while a previous dialog is showing, so repeated shakes do not stack dialogs.
     */
    @Override
    public void hearShake() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The message offers the opposite of the stored flag. When SELDELIO_DEV_ENVIRONMENT is
        // false, which is also the default when unset, it offers the test environment; when true,
        // it offers production.
        String originTitle = "切换到测试环境";
        SharedPreferences sp = SeldelioApplication.getInstance().getSharedPreferences("Seldelio_Pref", MODE_PRIVATE);
        Boolean isDevEnvironment = sp.getBoolean("SELDELIO_DEV_ENVIRONMENT", false);
        if (isDevEnvironment) {
            originTitle = "切换到生产环境";
        }
        dialog = new AlertDialog.Builder(LoginHomeActivity.this).setCancelable(true)
                .setMessage(originTitle)
                .setNegativeButton("取消", (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确认", (DialogInterface dialog, int which) -> {
                    // Writes the inverse of the value read when the dialog was built.
                    sp.edit().putBoolean("SELDELIO_DEV_ENVIRONMENT", !isDevEnvironment).apply();
                    dialog.dismiss();
                    try {
                        TimeUnit.MILLISECONDS.sleep(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Schedule a restart through the splash screen, then end the process
                    Intent mStartActivity = new Intent(LoginHomeActivity.this, SplashActivity.class);
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // With FLAG_ONE_SHOT the pending intent can fire only once. The alarm is set
                    // for the current wall-clock time, so it is already due when the process
                    // exits.
                    int mPendingIntentId = 0;
                    PendingIntent mPendingIntent = PendingIntent.getActivity(SeldelioApplication.getInstance().getBaseContext(),
                            mPendingIntentId, mStartActivity, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager mgr = (AlarmManager) SeldelioApplication.getInstance().getBaseContext().getSystemService(Context.ALARM_SERVICE);
                    // If getSystemService returns null, the restart is skipped but the process
                    // still exits.
                    if (mgr != null) {
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
                    }
                    finish();
                    // Ends the whole process, not just this screen, so the splash screen started
                    // by the alarm runs in a new process.
                    System.exit(2);
                }).show();
    }

    @Override
    public void launchOauthBindView(String oauthType, String openId, String oAuthToken, String recommendNickName) {
        ARouter.getInstance().build("/page/space/authBind")
                .withString("oauth_type", oauthType)
                .withString("open_id", openId)
                .withString("token", oAuthToken)
                .withString("recommend_nick_name", recommendNickName)
                .navigation();
    }

    @Override
    public void launchMainView() {
        ARouter.getInstance().build("/page/space/tabbarhome")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // Runs OAuthUtils.cleanOAuthState before the Tencent permission call and before the
        // presenter loads the OAuth strategies.
        OAuthUtils.cleanOAuthState(this);
        Tencent.setIsPermissionGranted(true);
        presenter.loadOauthStrategies();
        // WeChat login is driven by the presenter with this activity as context; the other two
        // views only navigate.
        mLinWeChatQuickLogin.setOnClickListener(view -> presenter.wechatOauth(this));
        mTvAccountLogin.setOnClickListener(view -> ARouter.getInstance().build("/page/space/login").navigation());
        mTvRegisterNewAccount.setOnClickListener(view -> ARouter.getInstance().build("/page/space/register").navigation());
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the base handling, so third-party logins started through
        // Umeng can complete.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks the activity for null before releasing the share API.
        if (activity != null) {
            UMShareAPI.get(activity).release();
        }
    }

}
