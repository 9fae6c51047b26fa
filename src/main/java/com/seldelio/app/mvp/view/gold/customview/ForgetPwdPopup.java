/*
 * Centred popup that shows the user ID passed to the constructor in the six_pwd text during
 * onCreate, and closes when the close text is tapped.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.widget.TextView;

import com.seldelio.app.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ForgetPwdPopup extends CenterPopupView {


    private String userId;
    public ForgetPwdPopup(Context context,String userId) {
        super(context);
        this.userId = userId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 初始化弹窗内控件
        TextView close = findViewById(R.id.close);
        TextView six_pwd = findViewById(R.id.six_pwd);
        // A null userId shows as "ID:null" through string concatenation.
        six_pwd.setText("ID:"+userId);
        // 关闭弹窗
        close.setOnClickListener(view -> dismiss());

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_gold_forget_pwd;
    }


}
