/*
 * Second step of a password reset: the user enters a new password twice, and the presenter
 * receives both texts together with the token passed on by the verify step. An edit in either
 * field re-evaluates the confirm button, which is enabled only while both fields are non-empty. An
 * eye icon switches both fields together between masked and plain text. When the presenter reports
 * success, the home screen opens in a cleared task.
 */
package com.seldelio.app.mvp.view.auth.password;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.password.ResetContract;
import com.seldelio.app.mvp.presenter.auth.password.ResetPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.SingleEditTextView;

/**
 * 类：忘记密码第二步 {ResetActivity}
 */

@Route(path = "/page/space/resetPassword")
public class ResetActivity extends BaseActivity<ResetPresenter> implements TextWatcher, ResetContract.View {

    /**
     * Filled from the "token" intent extra by the router's injector, and otherwise left at null.
     * It is forwarded unchanged to the presenter on each confirm click.
     */
    @Autowired
    String token;

    @BindView(R.id.toolBar)
    CustomToolBar toolbar;
    @BindView(R.id.button_confirm)
    Button mBtnConfirm;
    @BindView(R.id.new_password_view)
    SingleEditTextView newPasswordView;
    @BindView(R.id.confirm_password_view)
    SingleEditTextView confirmView;
    @BindView(R.id.show_password_view)
    ImageView showPasswordView;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolbar.dealImmerse();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData2() {
        // The activity itself watches both fields, so a change in either one re-runs the check in
        // afterTextChanged.
        newPasswordView.getEditText().addTextChangedListener(this);
        confirmView.getEditText().addTextChangedListener(this);
        mBtnConfirm.setOnClickListener((v) -> {
            hideKeyboard();
            // Both texts are read at click time, so the presenter gets whatever the fields hold at
            // that moment.
            presenter.resetPassword(token, newPasswordView.getText(),confirmView.getText());
        });
        showPasswordView.setOnClickListener((o -> {
            // Only an input type of exactly TYPE_CLASS_TEXT counts as the shown state, and that
            // branch masks both fields. Any other value, including a masked type set by the
            // layout, takes the else branch, which reveals both fields.
            if (confirmView.getEditText().getInputType() == EditorInfo.TYPE_CLASS_TEXT) {
                // Only the confirm field is tested, so both fields are always set together to keep
                // them in the same state.
                confirmView.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                newPasswordView.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                showPasswordView.setImageResource(R.mipmap.ico_hide_password);
            } else {
                confirmView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                newPasswordView.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                showPasswordView.setImageResource(R.mipmap.ico_show_password);
            }

            // Puts the cursor after the last character of each field after the type change, so
            // further typing appends to the text.
            confirmView.getEditText().setSelection(confirmView.getText().length());
            newPasswordView.getEditText().setSelection(newPasswordView.getText().length());
        }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-emptiness is checked; the two texts are not compared with each other here.
        if (confirmView.getEditText().length() > 0 && newPasswordView.getEditText().length() > 0) {
            mBtnConfirm.setEnabled(true);
        } else {
            mBtnConfirm.setEnabled(false);
        }
    }

    @Override
    public void launchHomeView() {
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so
        // pressing back on the home screen cannot return to this reset flow.
        ARouter.getInstance()
                .build("/page/space/tabbarhome")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
