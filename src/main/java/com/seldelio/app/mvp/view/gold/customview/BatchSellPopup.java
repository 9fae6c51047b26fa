/*
 * Centered dialog that asks whether a batch sale should be merged and reports the choice as a
 * boolean to one optional listener. Each of the two sale buttons calls the listener when it is set
 * and then closes the dialog. Cancel and close only dismiss, so the listener hears nothing in
 * those cases.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BatchSellPopup extends CenterPopupView {
    
    /**
     * Optional; if it is never set, the sale buttons still close the dialog but nothing is
     * reported.
     */
    private OnBatchSellOptionSelectedListener listener;
    
    
    public BatchSellPopup(Context context) {
        super(context);
    }
    
    
    /**
     * The click handlers read this field at tap time, so the listener may be set any time before a
     * button is tapped, even after the dialog is shown.
     */
    public void setOnBatchSellOptionSelectedListener(OnBatchSellOptionSelectedListener listener) {
        this.listener = listener;
    }
    
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_batch_sell;
    }
    
    @Override
    protected void onCreate() {
        super.onCreate();
        
       
        
        Button btnMerge = findViewById(R.id.tv_batch_sell_merge);
        Button btnNoMerge = findViewById(R.id.tv_batch_sell_no_merge);
        TextView btnCancel = findViewById(R.id.tv_cancel);
        RelativeLayout btnClose = findViewById(R.id.tv_close);
        
        // 设置合并出售按钮点击事件
        btnMerge.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionSelected(true); // true 表示合并
            }
            dismiss();
        });
        
        // 设置不合并出售按钮点击事件
        btnNoMerge.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionSelected(false); // false 表示不合并
            }
            dismiss();
        });
        
        // 设置取消按钮点击事件
        btnCancel.setOnClickListener(v -> dismiss());
        
        // 设置关闭按钮点击事件
        btnClose.setOnClickListener(v -> dismiss());
    }
    

    /**
     * 批量出售选项选择监听器
     */
    public interface OnBatchSellOptionSelectedListener {
        /**
         * 批量出售选项被选中
         * @param isMerge true 表示合并出售，false 表示不合并出售
         */
        void onOptionSelected(boolean isMerge);
    }
}
