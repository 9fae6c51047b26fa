/*
 * A full-screen login prompt that cannot be cancelled, offering WeChat quick login, registration,
 * another login page, or cancel. Each click handler starts its action and then dismisses the
 * dialog. show and dismiss share the static showing flag, so only one instance is visible at a
 * time. The WeChat path passes a successful OAuth result to UserManager and shows a toast on error
 * or cancellation.
 */
package com.seldelio.app.mvp.view.profile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.utils.OAuthUtils;
import com.hjq.toast.Toaster;

/**
 * 用户登录弹窗
 */
public class UserLoginDialog extends Dialog {

    @BindView(R.id.wechat_quick_login_view)
    LinearLayout wechatQuickLoginView;
    @BindView(R.id.register_view)
    LinearLayout registerView;
    @BindView(R.id.other_login_view)
    LinearLayout otherLoginView;

    /**
     * Shared by all instances of this class and separate from the flag in PersonInfoProtectDialog.
     */
    public static boolean showing = false;
    private Context mContext;

    public UserLoginDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        setCancelable(false);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.SlideUpDownAnimation;
        getWindow().setLayout(-1, -1);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.view_user_login_dialog);
        ButterKnife.bind(this);

    }

    @Override
    public void show() {
        if (showing) {
            return;
        }
        super.show();
        showing = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        showing = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
    }

    @OnClick(R.id.wechat_quick_login_view)
    public void wechatLogin() {
        // The context given to the constructor must be an Activity, or this cast throws. The same
        // code, 100, is passed both to OAuth and to oauthLoginAuthorize.
        OAuthUtils.OAuth((Activity) mContext, 100, new OAuthUtils.OAuthListener() {
            @Override
            public void onSuccess(String platform, String openId, String accessToken, int expiredTime) {
                UserManager.shareManager().oauthLoginAuthorize(100, accessToken, openId, expiredTime);
            }

            @Override
            public void onError(String msg) {
                Toaster.show(msg);
            }

            @Override
            public void onCancel() {
                Toaster.show("授权取消");
            }
        });
        // The dialog is dismissed right after authorization starts, so the listener runs after the
        // dialog is gone and touches none of its state.
        dismiss();
    }


    @OnClick(R.id.register_view)
    public void registerAccount() {
        ARouter.getInstance().build("/page/space/register").navigation();
        // Navigation is requested first, so the register page opens while the dialog is being
        // closed.
        dismiss();
    }

    @OnClick(R.id.other_login_view)
    public void otherLoginView() {
        ARouter.getInstance().build("/page/space/login")
                .navigation();
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    public void clickCancel() {
        // Closes without any other action; no callback reports the cancel.
        dismiss();
    }

}
