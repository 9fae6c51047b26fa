/*
 * Centered dialog that collects a name and remark and reports them to a caller-supplied listener
 * instead of acting on them itself. It reuses the single add dialog's layout but never prefills
 * the fields. The listener is read at click time, so it only needs to be set before save is
 * pressed.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BatchAddZhangBenPopup extends CenterPopupView {

    public interface OnConfirmClickListener {
        void onConfirmClick(String name, String remark);
    }

    /**
     * Optional; while it is null, save behaves like cancel.
     */
    private OnConfirmClickListener listener;

    public BatchAddZhangBenPopup(@NonNull Context context) {
        super(context);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText name = findViewById(R.id.name);
        EditText remark = findViewById(R.id.remark);
        TextView save = findViewById(R.id.save);
        TextView cancel = findViewById(R.id.cancel);

        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameStr = name.getText().toString();
                String remarkStr = remark.getText().toString();

                // With no listener the typed values are dropped and the dialog simply closes.
                if (listener != null) {
                    listener.onConfirmClick(nameStr, remarkStr);
                }
                dismiss();
            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_add_zhangben;
    }

}
