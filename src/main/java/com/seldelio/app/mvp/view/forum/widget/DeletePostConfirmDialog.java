/*
 * A confirmation dialog with a cancel action and a delete action: cancel dismisses it, and delete
 * only forwards to the callback given at construction.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelio.app.R;

/**
 * 按鈕對話框
 */
public class DeletePostConfirmDialog extends Dialog {
    private Callback mCallback;

    public DeletePostConfirmDialog(@NonNull Context context, Callback callback) {
        super(context);
        setContentView(R.layout.delete_post_confirm_dialog);
        // Binding has to follow setContentView, because the click targets are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        mCallback = callback;
    }

    @OnClick(R.id.cancel_text_view)
    public void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.delete_text_view)
    public void clickDelete() {
        // With a null callback, delete does nothing, and the dialog stays open either way.
        if (mCallback != null) {
            mCallback.onClickDelete();
        }
    }

    public interface Callback {
        void onClickDelete();
    }
}
