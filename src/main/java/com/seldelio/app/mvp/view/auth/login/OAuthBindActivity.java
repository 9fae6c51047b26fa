/*
 * Lets a user who has just signed in through a third-party OAuth provider either create a new
 * account under a nickname or link an existing account. A two-tab segment control switches between
 * the two forms. The OAuth type, open id and token arrive as route extras, and whichever button is
 * pressed passes them to the presenter. Text watchers keep each button enabled only while its
 * required fields are non-empty, and initData2 seeds the nickname from the recommended value after
 * those watchers are attached. When the presenter reports success, launchMainView routes to the
 * home tab page.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.auth.login.OAuthBindContract;
import com.seldelio.app.mvp.presenter.auth.login.OAuthBindPresenter;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.ui_component.LeftImageRightEditTextView;
import com.seldelio.app.view.ui_component.SingleEditTextView;

/**
 * OAuth绑定和注册页（三方绑定按钮和注册按钮切换）
 */
@Route(path = "/page/space/authBind")
public class OAuthBindActivity extends BaseActivity<OAuthBindPresenter> implements OAuthBindContract.View {

    /**
     * Form for a new account; visible for tab 0, gone for tab 1.
     */
    @BindView(R.id.layout_create_new_account)
    View mViewCreateNewAccount;
    /**
     * 绑定老账号视图
     */
    @BindView(R.id.layout_bind_old_account)
    View mViewBindOldAccount;
    /**
     * Nickname entry; its text goes to createNewAccount and gates mBtnCreate.
     */
    @BindView(R.id.oauth_nick_name_view)
    SingleEditTextView oauthNickNameView;
    /**
     * Account and password entries both feed bindOldAccount, and mBtnBind is enabled only when
     * both are non-empty.
     */
    @BindView(R.id.account_id_view)
    LeftImageRightEditTextView accountIdView;
    @BindView(R.id.password_view)
    LeftImageRightEditTextView passwordView;
    @BindView(R.id.btn_create)
    Button mBtnCreate;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    @BindView(R.id.segment_tab_layout)
    SegmentTabLayout segmentTabLayout;

    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    // oauth登录返回的access token
    @Autowired(name = "token")
    String token;

    // oauth登录返回的open id
    @Autowired(name = "open_id")
    String openId;

    // oauth登录类型
    @Autowired(name = "oauth_type")
    String oauthType;

    // 推荐昵称
    @Autowired(name = "recommend_nick_name")
    String recommendNickName;

    @Override
    protected void initData2() {
        // Tab order matters: index 0 is the create form and index 1 the bind form, matching the
        // checks in onTabSelect.
        segmentTabLayout.setTabData(new String[]{
                getResources().getString(R.string.create_new_account),
                getResources().getString(R.string.bind_old_account)});

        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any other position leaves both panels as they are; with two tabs only 0 and 1
                // occur.
                if (position == 0) {
                    //新建账号
                    mViewBindOldAccount.setVisibility(View.GONE);
                    mViewCreateNewAccount.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    //绑定已有账号
                    mViewBindOldAccount.setVisibility(View.VISIBLE);
                    mViewCreateNewAccount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The field is read at click time, so the nickname sent is whatever it holds then, which
        // may differ from the recommended value.
        mBtnCreate.setOnClickListener(view -> presenter.createNewAccount(oauthType, openId, token
                , oauthNickNameView.getText()));

        mBtnBind.setOnClickListener(view ->
                presenter.bindOldAccount(oauthType, openId, token, accountIdView.getText(), passwordView.getText()));

        oauthNickNameView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field rather than the callback argument; deleting the last character
                // leaves length 0 and disables the button.
                if (oauthNickNameView.getText().length() > 0) {
                    mBtnCreate.setEnabled(true);
                } else {
                    mBtnCreate.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        accountIdView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same rule as the password watcher, so whichever field changes last
                // decides. For example, account "a" with an empty password stays disabled, and
                // typing one password character enables it.
                if (accountIdView.getText().length() > 0 && passwordView.getText().length() > 0) {
                    mBtnBind.setEnabled(true);
                } else {
                    mBtnBind.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the account watcher; both watchers are needed because either field can
                // be the one edited last.
                if (accountIdView.getText().length() > 0 && passwordView.getText().length() > 0) {
                    mBtnBind.setEnabled(true);
                } else {
                    mBtnBind.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run after the watchers are added. The setText below fires the nickname watcher, and
        // the empty case sets the button state by hand because no text change occurs there.
        setViewBySelectOauthAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oauth_bind;
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        toolBar.dealImmerse();
    }

    private void setViewBySelectOauthAction() {
        // A null or empty recommendation counts as none.
        if (!TextUtils.isEmpty(recommendNickName)) {
            oauthNickNameView.getEditText().setText(recommendNickName);
            mBtnCreate.setEnabled(true);
        } else {
            oauthNickNameView.getEditText().setHint("请输入昵称");
            mBtnCreate.setEnabled(false);
        }
    }

    @Override
    public void launchMainView() {
        // Opens the home tab route with FLAG_ACTIVITY_CLEAR_TASK added to the intent flags.
        ARouter.getInstance()
                .build("/page/space/tabbarhome")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
