/*
 * Shows a centered choice dialog for copying a gold record, with copy-all, copy-part and two ways
 * to cancel. Each copy button tells the listener which choice was made, then closes the dialog.
 * Cancelling only closes.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ReadyCopyGoldRecordPopup extends CenterPopupView {
    private OnReadyToCopyGoldRecordListener listener;

    /**
     * The listener may be null; the copy buttons then just close the dialog.
     */
    public ReadyCopyGoldRecordPopup(@NonNull Context context, OnReadyToCopyGoldRecordListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ready_copy_gold_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tv_title);

        findViewById(R.id.btn_copy_all).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCopyAllClick();
            }

            dismiss();
        });

        findViewById(R.id.btn_copy_part).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCopyPartClick();
            }

            dismiss();
        });

        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
        });

        // The surrounding container closes the dialog too, like the cancel button, without any
        // callback.
        findViewById(R.id.rl_container_close).setOnClickListener(v -> {
            dismiss();
        });
    }


    public interface OnReadyToCopyGoldRecordListener {
        void onCopyAllClick();

        void onCopyPartClick();
    }
}
