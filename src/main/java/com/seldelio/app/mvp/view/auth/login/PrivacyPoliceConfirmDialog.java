/*
 * Bottom-anchored dialog asking the user to confirm the usage agreement and privacy policy, with
 * links that open each document through ARouter routes. The constructor sizes the window, inflates
 * the layout and wires the clicks, in that order. The caller learns of a confirmation through an
 * optional ConfirmClickListener.
 */
package com.seldelio.app.mvp.view.auth.login;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.demo.crop.util.ScreenUtils;
import com.seldelio.app.R;
import com.seldelio.app.base.manager.ThemeManager;

public class PrivacyPoliceConfirmDialog extends Dialog {

    private Context mContext;
    private TextView mTvPrivacyPolice;
    private TextView mTvUseArgument;
    private Button mBtConfirm;
    private ImageView mIvClose;

    private ConfirmClickListener mListener;

    public PrivacyPoliceConfirmDialog(@NonNull Context context) {
        this(context, R.style.addDownloadDialog);
    }

    public PrivacyPoliceConfirmDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        // With no window, setup stops here: mContext, the view fields and every click handler stay
        // unset.
        if (getWindow() == null) {
            return;
        }
        mContext = context;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // Uses the smaller screen side so the width is the same in either orientation; for
        // example, 1080 on a 1080x2340 screen turned either way.
        lp.width = Math.min(ScreenUtils.getWidth(context), ScreenUtils.getHeight(context));
        getWindow().setAttributes(lp);

        // Touches outside do not dismiss; setCancelable is left untouched, so the back key still
        // can.
        setCanceledOnTouchOutside(false);
        initView();
        initListener();
    }

    private void initListener() {
        // Opens the about route with no extras while the dialog stays showing.
        mTvUseArgument.setOnClickListener(v-> ARouter.getInstance().build("/page/space/profileAbout").navigation());
        // Passes a title and the load_privacy_web flag to the web browser route, starting it from
        // mContext.
        mTvPrivacyPolice.setOnClickListener(v-> ARouter.getInstance()
                .build("/page/space/webBrowser")
                .withString("title",  "隐私政策")
                .withBoolean("load_privacy_web", true)
                .navigation(mContext));
        mBtConfirm.setOnClickListener(v-> {
                // The listener runs before dismiss; with none set, confirm only closes the dialog.
                if (mListener != null){
                    mListener.confirm();
                }
                dismiss();
        });
        mIvClose.setOnClickListener(v->{
            // Closing skips the listener, so the caller is not told of a confirmation.
            dismiss();
        });
    }

    @SuppressLint("MissingInflatedId")
    private void initView() {
        // The layout must be set before the lookups below, or findViewById finds nothing.
        setContentView(R.layout.privacy_police_confirm_dialog);
        mTvUseArgument = findViewById(R.id.tv_use_agreement);
        mTvPrivacyPolice = findViewById(R.id.tv_privacy_agreement);
        mBtConfirm = findViewById(R.id.bt_confirm);
        mIvClose = findViewById(R.id.iv_close);
        // Slightly dims the close icon in night mode.
        mIvClose.setAlpha(ThemeManager.isNightMode() ? 0.8f : 1.0f);
    }

    /**
     * The field is read at click time, so a listener set any time before the tap takes effect, and
     * null turns confirm into a plain dismiss.
     */
    public void setConfirmClickListener (ConfirmClickListener listener ){
        mListener = listener;
    }

    public interface ConfirmClickListener {
        void confirm();
    }

}
