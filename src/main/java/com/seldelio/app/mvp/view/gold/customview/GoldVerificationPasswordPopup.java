/*
 * Shows a full-screen keypad popup that either sets a new numeric password or checks one entered
 * against an expected length. The mode is fixed in the constructor, and onCreate wires the keypad,
 * the mode-specific links and the close button. Each digit press appends to passwordBuilder and
 * advances currentInputIndex. updatePasswordView redraws the dot row from the builder's length,
 * and delete removes one digit. When the count reaches passwordLength, onPasswordComplete hands
 * the whole string to OnCheckPwdListener, choosing savePwd or onCheckPwd by mode.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 设置或者验证密码的弹窗
 */
public class GoldVerificationPasswordPopup extends FullScreenPopupView {

    ImageView btnClose;
    TextView tvTip;
    TextView tvForgetPassword;
    TextView tvPasswordOptions;
    TextView tvDelete;
    Button btn0;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button btn5;
    Button btn6;
    Button btn7;
    Button btn8;
    Button btn9;
    /**
     * Always six slots, matching pwd_1 to pwd_6; only the first passwordLength are shown.
     */
    View[] pwdViews;

    /**
     * Counts the digits entered and moves in step with passwordBuilder.length() in the keypad,
     * delete and size-change handlers.
     */
    int currentInputIndex = 0;
    /**
     * In set mode this stays 4 until SetPwdSizePopup picks another size; in verify mode the
     * constructor replaces it.
     */
    int passwordLength = 4;
    boolean isSettingPwd = false;

    private OnCheckPwdListener listener;

    StringBuilder passwordBuilder = new StringBuilder();

    public void setOnCheckPwdListener(OnCheckPwdListener listener) {
        this.listener = listener;
    }

    /**
     * A pwdSize of 0 selects set mode and keeps length 4; any other value selects verify mode with
     * that many digits, e.g. 6 gives six dots.
     */
    public GoldVerificationPasswordPopup(@NonNull Context context, int pwdSize) {
        super(context);
        pwdViews = new View[6];

        if (pwdSize == 0) {
            //设置密码
            this.isSettingPwd = true;
        } else {
            //验证密码
            this.isSettingPwd = false;
            this.passwordLength = pwdSize;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_gold_pwd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        btnClose = findViewById(R.id.btnClose);
        tvTip = findViewById(R.id.tvTip);
        tvForgetPassword = findViewById(R.id.tvForgetPassword);
        tvPasswordOptions = findViewById(R.id.tvPasswordOptions);
        tvDelete = findViewById(R.id.tvDelete);

        pwdViews[0] = findViewById(R.id.pwd_1);
        pwdViews[1] = findViewById(R.id.pwd_2);
        pwdViews[2] = findViewById(R.id.pwd_3);
        pwdViews[3] = findViewById(R.id.pwd_4);
        pwdViews[4] = findViewById(R.id.pwd_5);
        pwdViews[5] = findViewById(R.id.pwd_6);

        btn0 = findViewById(R.id.btn0);
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        btn4 = findViewById(R.id.btn4);
        btn5 = findViewById(R.id.btn5);
        btn6 = findViewById(R.id.btn6);
        btn7 = findViewById(R.id.btn7);
        btn8 = findViewById(R.id.btn8);
        btn9 = findViewById(R.id.btn9);

        // Must run after the keypad fields above are found, since it attaches listeners to them.
        initListener();

        if (!isSettingPwd) {
            tvTip.setText("请输入密码");
            tvPasswordOptions.setVisibility(View.GONE);
            tvForgetPassword.setVisibility(View.VISIBLE);
        } else {
            tvTip.setText("请设置密码");
            tvPasswordOptions.setVisibility(View.VISIBLE);
            tvForgetPassword.setVisibility(View.GONE);
        }

        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        tvForgetPassword.setOnClickListener(v -> {
            if (listener != null) {
                listener.forgetPassword();
            }
        });

        // The size callback clears the input and redraws, so choosing 6 after two digits were
        // typed leaves six empty dots.
        tvPasswordOptions.setOnClickListener(v -> {
            SetPwdSizePopup setPwdSizePopup = new SetPwdSizePopup(getContext());
            setPwdSizePopup.setOnSetPwdSizeListener(pwdSize -> {
                this.passwordLength = pwdSize;
                passwordBuilder.setLength(0);
                currentInputIndex = 0;
                updatePasswordView();
            });
            new XPopup.Builder(getContext()).asCustom(setPwdSizePopup).show();
        });

        // Hides the unused slots at first layout, e.g. a length of 4 hides pwd_5 and pwd_6.
        for (int i = passwordLength; i < pwdViews.length; i++) {
            pwdViews[i].setVisibility(View.GONE);
        }

    }

    private void initListener() {
        View.OnClickListener pwdButtonListener = v -> {
            // The builder is not cleared after completion, so once full, further digits are
            // ignored until delete removes one.
            if (currentInputIndex >= passwordLength) {
                return;
            }

            // 获取被按下按钮的数字
            int number = Integer.parseInt(((Button) v).getText().toString());
            passwordBuilder.append(number);
            updatePasswordView();

            // 更新索引位置
            currentInputIndex++;
            // Fires once, exactly when the last digit lands, e.g. on the fourth press when the
            // length is 4.
            if (currentInputIndex == passwordLength) {
                String inputNumber = passwordBuilder.toString();
                onPasswordComplete(inputNumber);
            }
        };

        btn0.setOnClickListener(pwdButtonListener);
        btn1.setOnClickListener(pwdButtonListener);
        btn2.setOnClickListener(pwdButtonListener);
        btn3.setOnClickListener(pwdButtonListener);
        btn4.setOnClickListener(pwdButtonListener);
        btn5.setOnClickListener(pwdButtonListener);
        btn6.setOnClickListener(pwdButtonListener);
        btn7.setOnClickListener(pwdButtonListener);
        btn8.setOnClickListener(pwdButtonListener);
        btn9.setOnClickListener(pwdButtonListener);

        // 删除按钮点击事件
        tvDelete.setOnClickListener(v -> {
            // Index and builder shrink together, so the dots and the count stay consistent.
            if (currentInputIndex == 0) {
                return; // 如果密码输入为空，则直接返回
            }

            // 更新索引位置
            currentInputIndex--;
            passwordBuilder.deleteCharAt(passwordBuilder.length() - 1);
            updatePasswordView();
        });
    }

    /**
     * With a length of 6 and 2 digits entered, slots 0 and 1 get dot_empty, slots 2 to 5 get
     * no_dot_empty, and none are hidden.
     */
    private void updatePasswordView() {
        // 更新密码视图
        for (int i = 0; i < passwordLength; i++) {
            if (i < passwordBuilder.length()) { // 如果 i 小于输入的字符长度，则显示加密点，否则不显示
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

    /**
     * With no listener set, the completed password is dropped.
     */
    private void onPasswordComplete(String password) {
        if (listener != null) {
            if (isSettingPwd) {
                listener.savePwd(password);
            } else {
                listener.onCheckPwd(password);
            }
        }


    }


    /**
     * savePwd is called in set mode, onCheckPwd in verify mode, and forgetPassword only from the
     * link shown in verify mode.
     */
    public interface OnCheckPwdListener {
        void savePwd(String pwd);

        void onCheckPwd(String pwd);

        void forgetPassword();
    }
}
