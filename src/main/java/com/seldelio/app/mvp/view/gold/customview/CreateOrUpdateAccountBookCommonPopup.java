/*
 * Shows a centred dialog for naming and describing an account book. It is in update mode when an
 * AccountBookInfo is passed and in create mode when it is null. The constructor only stores the
 * book and callback. onCreate, whose findViewById calls rely on the layout from getImplLayoutId,
 * sets the labels, prefills the fields in update mode and wires both buttons.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.AccountBookInfo;
import com.lxj.xpopup.core.CenterPopupView;

public class CreateOrUpdateAccountBookCommonPopup extends CenterPopupView {

    /**
     * 账本信息，为空时新建
     */
    private AccountBookInfo accountBookInfo;

    private OnCreateOrUpdateAccountBookClickListener onCreateOrUpdateAccountBookClickListener;

    /**
     * Both callbacks default to no-ops, so a caller implements only the one for the mode it opens
     * the popup in.
     */
    public interface OnCreateOrUpdateAccountBookClickListener {
        default void onCreateAccountBookClick(String accountName, String remark) {}
        default void onUpdateAccountBookClick(String accountBookId, String accountName, String remark) {}
    }

    public CreateOrUpdateAccountBookCommonPopup(@NonNull Context context, AccountBookInfo accountBookInfo, OnCreateOrUpdateAccountBookClickListener onCreateOrUpdateAccountBookClickListener) {
        super(context);

        this.accountBookInfo = accountBookInfo;
        this.onCreateOrUpdateAccountBookClickListener = onCreateOrUpdateAccountBookClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        EditText et_account_name = findViewById(R.id.et_account_name);
        EditText et_account_remark = findViewById(R.id.et_account_remark);

        if (accountBookInfo != null) {
            tv_title.setText("更新账本");
            tv_confirm.setText("更新");

            et_account_name.setText(accountBookInfo.getName());
            et_account_remark.setText(accountBookInfo.getRemark());
        } else {
            tv_title.setText("新建账本");
            tv_confirm.setText("新建");
        }

        // Passes the field text exactly as typed to the callback for the current mode, then always
        // dismisses, even when no listener is set.
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountBookInfo != null) {
                    // Update mode also passes the stored book's id so the caller knows which book
                    // to change.
                    if (onCreateOrUpdateAccountBookClickListener != null) onCreateOrUpdateAccountBookClickListener.onUpdateAccountBookClick(accountBookInfo.getId(), et_account_name.getText().toString(), et_account_remark.getText().toString());
                } else {
                    if (onCreateOrUpdateAccountBookClickListener != null) onCreateOrUpdateAccountBookClickListener.onCreateAccountBookClick(et_account_name.getText().toString(), et_account_remark.getText().toString());
                }
                dismiss();
            }
        });

        // Closing dismisses without calling either callback.
        findViewById(R.id.tv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_create_update_account_book;
    }
}
