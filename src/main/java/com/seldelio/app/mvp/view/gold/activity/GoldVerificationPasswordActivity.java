/*
 * Lets the user type the gold section's numeric password on an on-screen keypad and checks it
 * through the presenter. Each digit key adds one digit to passwordBuilder and one filled dot,
 * delete removes the last digit, and once passwordLength digits are in, the whole string is passed
 * to checkPassword. The presenter reports back through the view callbacks: isSetPwd sets the
 * number of digits, VerificationSuccess marks the app as verified and closes with RESULT_OK, and
 * forgetPwd opens a popup. Up to six dot slots exist, and the slots past passwordLength are
 * hidden.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldPasswordContract;
import com.seldelio.app.mvp.presenter.gold.GoldPasswordPresenter;
import com.seldelio.app.mvp.view.gold.customview.ForgetPwdPopup;
import com.lxj.xpopup.XPopup;

public class GoldVerificationPasswordActivity extends BaseActivity<GoldPasswordPresenter>
        implements GoldPasswordContract.View,
        CompoundButton.OnCheckedChangeListener {
    // 顶部标题文字
    @BindView(R.id.tvTip)
    TextView tvTip;

    // 选择密码位数文字
    @BindView(R.id.tvPasswordOptions)
    TextView tvPasswordOptions;

    // 关闭按钮
    @BindView(R.id.btnClose)
    ImageView btnClose;

    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;

    /**
     * The keypad buttons are found by findViewById in initView instead of being bound, so
     * initListener works only after initView has run.
     */
    Button btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btn0;
    @BindView(R.id.tvDelete)
    TextView tvDelete;

    //第几位
    int currentInputIndex = 0;
    //密码位数
    int passwordLength = 4;

    //密码
    StringBuilder passwordBuilder = new StringBuilder();

    View[] pwdViews = new View[6];


    @Override
    protected int getLayout() {
        return R.layout.activity_gold_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The password length is requested first; when it arrives, updatePasswordView uses the new
        // value on the next digit or delete.
        mPresenter.isSetPwd();
        btnClose.setOnClickListener(v -> {
            // Closing reports RESULT_CANCELED, so the caller can tell it apart from a passed
            // check.
            setResult(RESULT_CANCELED);

            finish();
        });

        // initView must run before initListener and before the loop below, which both read the
        // views it finds.
        initView();
        initListener();
        tvTip.setText("输入密码");
        tvPasswordOptions.setVisibility(View.GONE);
        tvForgetPassword.setOnClickListener(v -> {
            mPresenter.savePassword("");
        });
        // Hides the slots beyond the current length: with the default 4, slots 4 and 5 are hidden.
        for (int i = passwordLength; i < pwdViews.length; i++) {
            pwdViews[i].setVisibility(View.GONE);
        }
    }

    public void initView() {
        pwdViews[0] = findViewById(R.id.pwd_1);
        pwdViews[1] = findViewById(R.id.pwd_2);
        pwdViews[2] = findViewById(R.id.pwd_3);
        pwdViews[3] = findViewById(R.id.pwd_4);
        pwdViews[4] = findViewById(R.id.pwd_5);
        pwdViews[5] = findViewById(R.id.pwd_6);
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
        View.OnClickListener digitListener = v -> {
            // Once the password is full, further digit taps are ignored until delete frees a slot.
            if (currentInputIndex >= passwordLength) {
                return;
            }
            Button btn = (Button) v;
            // The digit is read from the button's own label, so each keypad button's text must be
            // a single digit for parseInt to succeed.
            int digit = Integer.parseInt(btn.getText().toString());
            passwordBuilder.append(digit);
            updatePasswordView();
            currentInputIndex++;
            // The check runs only on the tap that fills the last slot: with length 4, typing 1, 2,
            // 3, 4 sends "1234" on the fourth tap.
            if (currentInputIndex == passwordLength) {
                onPasswordComplete(passwordBuilder.toString());
            }
        };

        btn0.setOnClickListener(digitListener);
        btn1.setOnClickListener(digitListener);
        btn2.setOnClickListener(digitListener);
        btn3.setOnClickListener(digitListener);
        btn4.setOnClickListener(digitListener);
        btn5.setOnClickListener(digitListener);
        btn6.setOnClickListener(digitListener);
        btn7.setOnClickListener(digitListener);
        btn8.setOnClickListener(digitListener);
        btn9.setOnClickListener(digitListener);

        // 删除最后输入的一位
        tvDelete.setOnClickListener(v -> {
            // Delete does nothing on empty input, so the index can never go below zero.
            if (currentInputIndex == 0) return;
            currentInputIndex--;
            passwordBuilder.deleteCharAt(passwordBuilder.length() - 1);
            updatePasswordView();
        });
    }

    private void updatePasswordView() {
        // Slots below the typed length show dot_empty and the rest show no_dot_empty; for example,
        // length 6 with two digits typed gives two dot_empty slots and four no_dot_empty slots.
        for (int i = 0; i < passwordLength; i++) {
            if (i < passwordBuilder.length()) {
                pwdViews[i].setBackgroundResource(R.drawable.dot_empty);
            } else {
                pwdViews[i].setBackgroundResource(R.drawable.no_dot_empty);
            }
            pwdViews[i].setVisibility(View.VISIBLE);
        }

        // Slots beyond passwordLength are hidden again here, so a new length from isSetPwd is
        // applied on the next refresh.
        for (int i = passwordLength; i < pwdViews.length; i++) {
            pwdViews[i].setVisibility(View.GONE);
        }
    }


    private void onPasswordComplete(String password) {
        mPresenter.checkPassword(password);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    @Override
    public void VerificationSuccess() {
        // The application-wide flag is set before finish, so it is already true when the caller
        // handles RESULT_OK.
        setResult(RESULT_OK);
        ((SeldelioApplication) getApplication()).setGoldPwdVerified(true);
        finish();
    }

    @Override
    public void forgetPwd(String phone) {
        // The popup can't be dismissed by an outside touch or the back key, so it closes only
        // through its own controls.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new ForgetPwdPopup(this, phone))
                .show();
    }

    @Override
    public void closePwdSuccess() {

    }

    @Override
    public void savePasswordSuccess() {

    }

    @Override
    public void isSetPwd(int passwordLength) {
        // Only the field is stored here; the dots change on the next updatePasswordView call.
        this.passwordLength = passwordLength;
    }
}
