/*
 * Shows a centered confirm dialog with an optional custom message. Only the confirm button calls
 * the OnConfirmListener. Cancel and the close area just dismiss. The listener is set after
 * construction, through setOnConfirmListener.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ReplaceConfirmPopup extends CenterPopupView {
    private String message;

    /**
     * With no message, the layout's own text for tv_message stays in place.
     */
    public ReplaceConfirmPopup(@NonNull Context context) {
        super(context);
    }

    public ReplaceConfirmPopup(@NonNull Context context, String message) {
        super(context);

        this.message = message;
    }

    private OnConfirmListener listener;

    /**
     * 设置确认回调
     *
     * @param listener
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_replace_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) findViewById(R.id.btn_confirm);
        TextView tvMessage = (TextView) findViewById(R.id.tv_message);
        RelativeLayout tvClose = (RelativeLayout) findViewById(R.id.tv_close);

        // Null and empty strings both leave the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        // Notifies first, then closes. With no listener set, confirm behaves like cancel.
        btnConfirm.setOnClickListener(v -> {

            if (listener != null) {
                listener.onConfirm();
            }

            dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvClose.setOnClickListener(v -> {
            dismiss();
        });

    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
