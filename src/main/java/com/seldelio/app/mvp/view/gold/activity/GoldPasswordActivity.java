/*
 * Collects a 4- or 6-digit numeric password from an on-screen keypad. Once enough digits are
 * typed, it hands the password to the presenter, saves "isGoldPwd" and "passwordLength" through
 * SPUtils, and offers to restart the app. currentInputIndex and passwordBuilder move together as
 * the typed state, and updatePasswordView draws the dots from the builder's length and
 * passwordLength. initView must run before initListener and the hide loop, since both use the
 * views it looks up.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldPasswordContract;
import com.seldelio.app.mvp.presenter.gold.GoldPasswordPresenter;
import com.seldelio.app.utils.StatusBarUtils;
import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;

public class GoldPasswordActivity extends BaseActivity<GoldPasswordPresenter> implements GoldPasswordContract.View, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.btnClose)
    ImageView btnClose;

    @BindView(R.id.tvTip)
    TextView tvTip;

    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;

    @BindView(R.id.tvPasswordOptions)
    TextView tvPasswordOptions;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    Button btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;

    /**
     * Number of digits typed; the digit and delete handlers keep it equal to
     * passwordBuilder.length().
     */
    int currentInputIndex = 0;
    /**
     * Either 4 or 6, as chosen in showPasswordOptionDialog. pwdViews at this index and beyond stay
     * hidden.
     */
    int passwordLength = 4;
    StringBuilder passwordBuilder = new StringBuilder();
    View[] pwdViews = new View[6];

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // Returns without changes when btnClose is not bound yet or has no layout params, so the
        // status bar offset is then skipped.
        if (btnClose == null) {
            return;
        }
        if (btnClose.getLayoutParams() == null) {
            return;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        btnClose.getLayoutParams().height = ConvertUtils.dp2px(44) + statusBarHeight;
        btnClose.setPadding(0, statusBarHeight, 0, 0);
        btnClose.requestLayout();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        tvForgetPassword.setVisibility(View.GONE);
        btnClose.setOnClickListener(v -> finish());
        initView();
        initListener();
        tvPasswordOptions.setOnClickListener(v -> showPasswordOptionDialog());
        // Starting from passwordLength 4, this hides pwd_5 and pwd_6, so only four dots show
        // before any key is pressed.
        for (int i = passwordLength; i < pwdViews.length; i++) {
            pwdViews[i].setVisibility(View.GONE);
        }
    }

    public void initView() {
         pwdViews [0]= findViewById(R.id.pwd_1);
         pwdViews [1]= findViewById(R.id.pwd_2);
         pwdViews [2]= findViewById(R.id.pwd_3);
         pwdViews [3]= findViewById(R.id.pwd_4);
         pwdViews [4]= findViewById(R.id.pwd_5);
         pwdViews [5]= findViewById(R.id.pwd_6);

        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);
        btn8 = findViewById(R.id.btn8);
        btn9 = findViewById(R.id.btn9);
        btn0 = findViewById(R.id.btn0);

    }

    private void initListener() {
        View.OnClickListener listener = view -> {
            // Digits past the chosen length are ignored. Only delete or the options dialog can
            // free space again.
            if (currentInputIndex >= passwordLength) {
                return;
            }
            Button btn = (Button) view;
            // The digit comes from the pressed button's label, so each keypad label must be a
            // plain digit or parseInt throws.
            int number = Integer.parseInt(btn.getText().toString());
            passwordBuilder.append(number);
            // The dots are redrawn from the builder's length, so the index can be advanced
            // afterwards. With length 4 and "123" typed, dots 1 to 3 get dot_empty, dot 4 gets
            // no_dot_empty, and dots 5 and 6 are hidden.
            updatePasswordView();
            currentInputIndex++;

            // Fires when the last digit lands. Deleting it and typing again triggers another
            // completion with the new password.
            if (currentInputIndex == passwordLength) {
                onPasswordComplete(passwordBuilder.toString());
            }
        };
        btn0.setOnClickListener(listener);
        btn1.setOnClickListener(listener);
        btn2.setOnClickListener(listener);
        btn3.setOnClickListener(listener);
        btn4.setOnClickListener(listener);
        btn5.setOnClickListener(listener);
        btn6.setOnClickListener(listener);
        btn7.setOnClickListener(listener);
        btn8.setOnClickListener(listener);
        btn9.setOnClickListener(listener);
        tvDelete.setOnClickListener(v -> {
            // Nothing happens at zero digits; otherwise the index and the builder both shrink by
            // one.
            if (currentInputIndex == 0) return;
            currentInputIndex--;
            passwordBuilder.deleteCharAt(passwordBuilder.length() - 1);
            updatePasswordView();
        });
    }

    private void updatePasswordView() {
        for (int i = 0; i < passwordLength; i++) {
            if (i < passwordBuilder.length()) {
                pwdViews[i].setBackgroundResource(R.drawable.dot_empty);
            } else {
                pwdViews[i].setBackgroundResource(R.drawable.no_dot_empty);
            }
            pwdViews[i].setVisibility(View.VISIBLE);
        }
        for (int i = passwordLength; i < pwdViews.length; i++) {
            pwdViews[i].setVisibility(View.GONE);
        }
    }

    private void showPasswordOptionDialog() {
        String[] options = {"4位密码", "6位密码"};
        new AlertDialog.Builder(this)
                .setTitle("选择密码位数")
                .setItems(options, (dialog, which) -> {
                    // Item 0 picks 4 digits and any other item picks 6. The typed digits are
                    // discarded because their count may no longer fit.
                    if (which == 0) {
                        passwordLength = 4;
                    } else {
                        passwordLength = 6;
                    }
                    passwordBuilder.setLength(0);
                    currentInputIndex = 0;
                    updatePasswordView();
                })
                .show();
    }

    private void onPasswordComplete(String password) {
        mPresenter.savePassword(password);
        // These flags are written right after calling savePassword, without waiting for
        // savePasswordSuccess.
        SPUtils.getInstance().put("isGoldPwd", true);
        SPUtils.getInstance().put("passwordLength", passwordLength);
        new XPopup.Builder(this)
                .asConfirm("密码设置成功", "需重启APP后生效，是否立即重启APP？", "取消", "立即重启", () -> {
                    // 重启APP
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    // When the package has no launch intent, nothing is started, yet the process
                    // below is still killed.
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(launchIntent);
                    }
                    // 结束当前进程
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }, () -> {
                }, false)
                .show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_pwd;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void VerificationSuccess() {

    }

    @Override
    public void isSetPwd(int pwdSize) {

    }

    @Override
    public void forgetPwd(String orderNo) {

    }

    @Override
    public void savePasswordSuccess() {

    }

    @Override
    public void closePwdSuccess() {

    }
}
