/*
 * Shows a full-screen notice about personal-information protection that cannot be cancelled, and
 * reports the user's choice to a Callback. The constructor inflates the layout and binds the
 * views. It then builds two styled texts whose bracketed titles can be tapped. CustomClickableSpan
 * turns a tap on a title into an ARouter page navigation, chosen by its type code. show and
 * dismiss share the class-wide showing flag, so only one instance is on screen at a time.
 * setCallback should be called before the user can press exit or confirm.
 */
package com.seldelio.app.mvp.view.profile.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;

/**
 * 使用说明和个人信息保护政策弹窗
 */
public class PersonInfoProtectDialog extends Dialog {

    @BindView(R.id.read_text_view)
    TextView readTextView;
    @BindView(R.id.tv_content1)
    TextView tvContent1;

    /**
     * Static, so every instance of this dialog shares it. It is true from a successful show until
     * dismiss or until the dialog window is detached, and a second show while it is true is ignored.
     */
    public static boolean showing = false;
    private Context mContext;

    public PersonInfoProtectDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        // Back presses and outside taps cannot close the dialog, so it only leaves through the
        // confirm button or through caller code that calls dismiss.
        setCancelable(false);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().windowAnimations = R.style.SlideUpDownAnimation;
        // -1 is MATCH_PARENT, so the window fills the screen and the transparent background lets
        // the layout draw its own backdrop.
        getWindow().setLayout(-1, -1);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.view_person_info_protect_dialog);
        // Binding has to follow setContentView because it looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
        spannableStringBuilder1.append("\n1. 保护用户隐私是大家坛平台的一项基本政策，大家坛已使用符合业界标准的安全防护措施保护您的个人信息。未经您的授权同意，我们不会将您的信息共享给第三方或者用于您未授权的其他用途。当您使用一些功能服务时，我们会在获取您的同意后，以授权第三方获取、共享或者其它提供信息，您可以阅读");
        spannableStringBuilder1.append("《大家坛平台接入第三方目录》");
        spannableStringBuilder1.append("、 ");
        spannableStringBuilder1.append("《隐私政策》");
        spannableStringBuilder1.append("、 授权弹窗页等充分了解信息，请在使用前查阅上述清单以及授权申请情况。");

        // 下标对应上面两个《》标题所在的位置
        spannableStringBuilder1.setSpan(new CustomClickableSpan(mContext, 2), 139, 153, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // These offsets assume the first appended paragraph is exactly 139 characters long. The
        // third-party title then takes 14 characters (139 to 153), the separator takes 2, and the
        // privacy title takes 6 (155 to 161). Changing any appended text means recomputing all
        // four ranges.
        spannableStringBuilder1.setSpan(new CustomClickableSpan(mContext, 0), 155, 161, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color)), 139, 153, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color)), 155, 161, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent1.setText(spannableStringBuilder1);
        // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, so the
        // titles would be coloured but could not be tapped.
        tvContent1.setMovementMethod(LinkMovementMethod.getInstance());


        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append("阅读《隐私政策》和《使用协议》");
        // In this 15-character text, 2 to 8 covers 《隐私政策》 and 9 to the end covers 《使用协议》; the 和 at
        // index 8 is left out of both clickable ranges.
        spannableStringBuilder2.setSpan(new CustomClickableSpan(mContext, 0), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new CustomClickableSpan(mContext, 1), 9, spannableStringBuilder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.light_dark_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color)), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.light_dark_color)), 8, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color)), 9, spannableStringBuilder2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        readTextView.setText(spannableStringBuilder2);
        readTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        // The flag is set before super.show, so a re-entrant show call made while showing is also
        // rejected.
        try {
            super.show();
        } catch (RuntimeException e) {
            showing = false;
            throw e;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window can be removed without dismiss, for example when the host activity goes away.
        showing = false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after super.dismiss so that show works again on any instance; it is also cleared
        // when the window is detached without dismiss.
        showing = false;
    }

    /**
     * A static nested class that keeps only the Context passed in, not the dialog itself.
     */
    private static class CustomClickableSpan extends ClickableSpan {

        int pageType;
        Context context;

        CustomClickableSpan(Context context, int type) {
            this.context = context;
            this.pageType = type;
        }

        @Override
        public void onClick(View widget) {
            // Type 0 opens the privacy page through the web browser route, 1 opens the about page,
            // and 2 opens the third-party directory URL in the browser route; any other type does
            // nothing.
            if (pageType == 1) {
                //点击到 使用协议
                ARouter.getInstance().build("/page/space/profileAbout").navigation();
            } else if (pageType == 0) {
                //点击到 隐私政策
                ARouter.getInstance().build("/page/space/webBrowser")
                        .withString("title", "隐私政策")
                        .withBoolean("load_privacy_web", true)
                        .navigation(context);
            } else if (pageType == 2) {
                //点击到 接入第三方目录
                ARouter.getInstance()
                        .build("/page/space/webBrowser")
                        .withString("title", "大家坛平台接入第三方目录")
                        .withString("urlString", "https://www.community.example/about/sdk")
                        .navigation(context);
            }
        }


        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // super applies the link colour and an underline; only the underline is removed here,
            // so the title keeps its colour along with the ForegroundColorSpan.
            ds.setUnderlineText(false); //去掉下划线
        }
    }

    @OnClick(R.id.exit_text_view)
    public void exitApp() {
        // Only forwards to the callback; the dialog stays open, so whether to leave is up to the
        // caller.
        if (mCallback != null) {
            mCallback.onClickExit();
        }
    }

    @OnClick(R.id.confirm_button)
    public void acceptAndContinue() {
        if (mCallback != null) {
            mCallback.onClickAccept();
        }
        // Dismiss runs after the callback, so the callback still sees the dialog showing and the
        // shared flag still true.
        dismiss();
    }

    public interface Callback {
        void onClickAccept();

        void onClickExit();
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
}
