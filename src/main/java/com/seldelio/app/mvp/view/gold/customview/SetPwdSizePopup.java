/*
 * Shows a centered dialog offering a 4- or 6-digit password length. The choice goes to
 * OnSetPwdSizeListener, and the dialog stays open afterward. Only the two close controls dismiss
 * it.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class SetPwdSizePopup extends CenterPopupView {

    /**
     * Must be set before a size button is tapped, because the buttons call it without a null
     * check.
     */
    private OnSetPwdSizeListener listener;

    public void setOnSetPwdSizeListener(OnSetPwdSizeListener listener) {
        this.listener = listener;
    }

    public SetPwdSizePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_set_pwd_size;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView close = (TextView) findViewById(R.id.close);

        Button pwd4 = (Button) findViewById(R.id.pwd_4);
        Button pwd6 = (Button) findViewById(R.id.pwd_6);
        Button close1 = (Button) findViewById(R.id.close_1);

        // Choosing a size does not dismiss the dialog, so the user closes it with close or
        // close_1.
        pwd4.setOnClickListener(v -> {
            listener.setPwdSize(4);
        });
        pwd6.setOnClickListener(v -> {
            listener.setPwdSize(6);
        });
        close.setOnClickListener(v -> {
            dismiss();
        });
        close1.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface OnSetPwdSizeListener {
        void setPwdSize(int pwdSize);
    }
}
