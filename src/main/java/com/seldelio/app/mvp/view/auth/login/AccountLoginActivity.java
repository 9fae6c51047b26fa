/*
 * Drives the account login screen: it reads the account and password fields, forwards login and
 * third-party authorization requests to the injected presenter, and carries out the navigation the
 * presenter asks for through the contract's view methods. initData calls presenter and adds
 * listeners to the bound fields, so injection and field binding must already be done when it runs.
 * The login button is enabled by afterTextChanged only while both fields hold text.
 * changeLoginButtonState separately switches its label and clickability while a request is in
 * progress. Activity results go first to UMShareAPI, and only the result of the page started under
 * REQUEST_OAUTH passes a returned secret on to the presenter.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.base.BaseActivity;
import com.seldelio.app.mvp.contract.auth.login.AccountLoginContract;
import com.seldelio.app.mvp.presenter.auth.login.AccountLoginPresenter;
import com.seldelio.app.mvp.view.auth.password.VerifyActivity;
import com.seldelio.app.mvp.view.main.MainActivity;
import com.seldelio.app.view.widget.ClearableEditText;
import com.umeng.socialize.UMShareAPI;

/**
 * 账号登陆 Activity
 */
public class AccountLoginActivity extends BaseActivity<AccountLoginPresenter> implements TextWatcher, AccountLoginContract.View {

    @BindView(R.id.tvForgetPassword) TextView mTvForgetPassword;
    @BindView(R.id.button_login) Button mBtnLogin;
    @BindView(R.id.text_account) ClearableEditText mEtAccount;
    @BindView(R.id.text_password) ClearableEditText mEtPassword;
    @BindView(R.id.iv_wechat_login) ImageView mIvWechatLogin;
    @BindView(R.id.iv_qq_login) ImageView mIvQqLogin;
    @BindView(R.id.tv_qzone1_login) TextView mTvQzone1Login;

    /**
     * Request code for the authorization page opened in launchOauthView; onActivityResult matches
     * it to pick that page's result out from everything else it forwards to UMShareAPI.
     */
    private static final int REQUEST_OAUTH = 1;

    @Override
    protected void initViews() {
        // Injects presenter through the activity component; initData dereferences presenter right
        // away, so this must have run before it.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void initData() {
        // 设置TextChanged监听
        mEtAccount.addTextChangedListener(this);
        // Both fields share this activity as their listener, so an edit in either one re-runs
        // afterTextChanged, which checks both lengths together.
        mEtPassword.addTextChangedListener(this);
        // 加载第三登录授权方式
        presenter.loadOauthStrategies();
    }

    /**
     * 账号登录
     */
    @OnClick(R.id.button_login)
    public void submitLogin() {
        // Sends the raw field text without trimming; emptiness is not checked here because
        // afterTextChanged only enables the button when both fields are non-empty.
        presenter.accountLogin(mEtAccount.getText().toString(),
                mEtPassword.getText().toString());
    }

    /**
     * 发起忘记密码操作
     */
    @OnClick(R.id.tvForgetPassword)
    public void launchForgetPasswordView() {
        // 发起忘记密码验证界面
        launchActivity(VerifyActivity.class);
    }

    /**
     * 微信授权登录
     */
    @OnClick(R.id.iv_wechat_login)
    public void launchOauthWechatView() {
        // The second argument is the only thing that differs between the three authorization entry
        // points; it is passed to the presenter unchanged.
        presenter.oauth(this, 100);
    }

    /**
     * QQ 授权登录
     */
    @OnClick(R.id.iv_qq_login)
    public void launchOauthQqView() {
        presenter.oauth(this, 102);
    }

    /**
     * qzone 授权登录
     */
    @OnClick(R.id.tv_qzone1_login)
    public void launchQzoneLoginView() {
        presenter.oauth(this, 103);
    }

    /**
     * 授权界面
     * @param oauthType oauth 第三方授权类型
     */
    @Override
    public void launchOauthView(String url) {
        // Starts the authorization activity with the given URL under REQUEST_OAUTH, so its result
        // comes back through onActivityResult.
        Intent intent = new Intent(this, OldQqOAuthActivity.class);
        intent.putExtra("old_oauth_qq_url", url);
        launchIntentForResult(intent, REQUEST_OAUTH);
    }

    /**
     * 绑定界面
     */
    @Override
    public void launchOauthBindView(String type, String openId, String token, String nickName) {
        // Passes the third-party identity and suggested nickname to the bind screen under fixed
        // string keys; it is started without a request code, so no result returns here.
        Intent intent = new Intent(this, OAuthBindActivity.class);
        intent.putExtra("oauth_type", type);
        intent.putExtra("open_id", openId);
        intent.putExtra("token", token);
        intent.putExtra("recommend_nick_name", nickName);
        launchIntent(intent);
    }

    /**
     * 发起主界面的跳转
     */
    @Override
    public void launchMainView() {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the current task before MainActivity starts,
        // so this login screen and anything under it are removed and Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent);
    }

    /**
     * 改变登录按钮的状态
     */
    @Override
    public void changeLoginButtonState(boolean isEnable) {
        // Clickability, not the enabled state, is what blocks a repeat submit during a request;
        // the enabled state belongs to afterTextChanged, so the button can be enabled yet
        // unclickable while the in-progress label shows.
        if(isEnable) {
            mBtnLogin.setText(R.string.login);
            mBtnLogin.setClickable(true);
        } else {
            mBtnLogin.setText("登录中...");
            mBtnLogin.setClickable(false);
        }
    }

    /**
     * 处理第三方的授权回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to UMShareAPI whatever its request code; the REQUEST_OAUTH check
        // below only adds handling for the authorization page.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        // 授权界面成功返回后，用返回的密钥进行旧账号会话认证
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_OAUTH) {
            String sessionToken = data.getStringExtra("OAUTH_SECRET");
            presenter.oldAccountSessionAuth(sessionToken);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: account "abc" with an empty password gives lengths 3 and 0, so the button is
        // disabled; typing one password character makes both lengths positive and enables it.
        if(mEtAccount.length() > 0 && mEtPassword.length() > 0) {
            mBtnLogin.setEnabled(true);
        } else {
            mBtnLogin.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance obtained for this activity after the base teardown has
        // run.
        UMShareAPI.get(activity).release();
    }
}
