/*
 * Shows a centered dialog with name and remark fields that either creates an account book or edits
 * an existing one through the GoldPresenter. The ZhangBen passed in decides the mode. Null means
 * create. Non-null means the fields are prefilled and the update is sent under that record's id.
 * Both buttons close the dialog, and save first hands the typed text to the presenter.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.ZhangBen;
import com.seldelio.app.mvp.presenter.gold.GoldPresenter;
import com.lxj.xpopup.core.CenterPopupView;

public class AddZhangBenPopup extends CenterPopupView {


    private GoldPresenter presenter;
    private ZhangBen zhangBen;

    public AddZhangBenPopup(@NonNull Context context, GoldPresenter presenter, ZhangBen zhangBen) {
        super(context);
        this.presenter = presenter;
        this.zhangBen = zhangBen;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText name = findViewById(R.id.name);
        EditText remark = findViewById(R.id.remark);
        TextView save = findViewById(R.id.save);
        TextView cancel = findViewById(R.id.cancel);
        // Fields are prefilled only in edit mode, so a new book starts with empty fields.
        if (zhangBen != null) {
            name.setText(zhangBen.getName());
            remark.setText(zhangBen.getRemark());
        }

        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at click time, not in onCreate, so the latest edits are sent; empty
                // strings go through as typed, since nothing here checks them.
                if(zhangBen!=null){
                    //更新
                    presenter.updateAccount(zhangBen.getId(),name.getText().toString(), remark.getText().toString());
                }else {
                    presenter.createAccount(name.getText().toString(), remark.getText().toString());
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
