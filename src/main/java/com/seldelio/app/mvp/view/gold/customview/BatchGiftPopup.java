/*
 * Centered dialog asking how a batch gift should be applied: merged into one record or kept
 * separate. The isCommonType flag, fixed at construction, picks the title text and decides whether
 * merging is offered at all. The chosen option reaches the listener as a boolean, and then the
 * dialog closes. Cancel and close dismiss without calling the listener.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BatchGiftPopup extends CenterPopupView {

    public interface OnBatchSellOptionSelectedListener {
        void onOptionSelected(boolean mergeData);
    }

    private OnBatchSellOptionSelectedListener listener;
    /**
     * When false, the merge button is hidden, so the listener can only ever receive false.
     */
    private boolean isCommonType;

    public BatchGiftPopup(@NonNull Context context, boolean isCommonType) {
        super(context);
        this.isCommonType = isCommonType;
    }

    public void setOnBatchSellOptionSelectedListener(OnBatchSellOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Button tvMerge = findViewById(R.id.tv_batch_sell_merge);
        Button tvNoMerge = findViewById(R.id.tv_batch_sell_no_merge);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView title = findViewById(R.id.title);

        if (isCommonType) {
            title.setText("选择批量赠送方式，无法修改总重量。");
        } else {
            title.setText("选择批量赠送无法修改总重量，不同种类无法合并数据。");
        }

        if(!isCommonType){
            tvMerge.setVisibility(View.GONE);
        }

        // The close control is looked up as a RelativeLayout, so the layout must declare tv_close
        // as one or the assignment fails at runtime.
        RelativeLayout tvClose = findViewById(R.id.tv_close);

        tvMerge.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionSelected(true);
            }
            dismiss();
        });

        tvNoMerge.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionSelected(false);
            }
            dismiss();
        });

        tvCancel.setOnClickListener(v -> dismiss());
        tvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_gift;
    }
}
