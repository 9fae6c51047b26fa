/*
 * Builds a platform AlertDialog from the Builder's settings. The title and message are each added
 * only when non-empty, and each button only when its text is non-null. Either button reports to
 * OnItemClickListener: position 0 for the destructive choice, -1 for cancel. show displays the
 * dialog and then colours the destructive button red.
 */
package com.seldelio.app.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Button;

/**
 * A confirm dialog: title, optional message, one destructive button (red, position 0) and a cancel
 * button (position -1). Both report to the OnItemClickListener with this AlertView; it cannot be
 * dismissed without choosing one.
 */
public class AlertView {

    public enum Style {
        Alert
    }

    private final AlertDialog mDialog;

    private AlertView(Builder builder) {
        // Not cancelable, so the back key and outside taps do nothing. The dialog ends only
        // through a button or dismissImmediately.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setCancelable(false);
        if (!TextUtils.isEmpty(builder.title)) {
            dialogBuilder.setTitle(builder.title);
        }
        if (!TextUtils.isEmpty(builder.message)) {
            dialogBuilder.setMessage(builder.message);
        }
        final OnItemClickListener listener = builder.onItemClickListener;
        // A null text means no button. With neither text set, only dismissImmediately can close
        // the dialog.
        if (builder.destructive != null) {
            dialogBuilder.setPositiveButton(builder.destructive, (dialog, which) -> {
                if (listener != null) {
                    listener.onItemClick(AlertView.this, 0);
                }
            });
        }
        if (builder.cancelText != null) {
            dialogBuilder.setNegativeButton(builder.cancelText, (dialog, which) -> {
                if (listener != null) {
                    listener.onItemClick(AlertView.this, -1);
                }
            });
        }
        // The dialog is created once per AlertView, so show and dismissImmediately act on the same
        // instance.
        mDialog = dialogBuilder.create();
    }

    public void show() {
        mDialog.show();
        // getButton returns the button only after show has created the dialog's views, so the red
        // colour must be set after show.
        Button destructiveButton = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (destructiveButton != null) {
            destructiveButton.setTextColor(Color.RED);
        }
    }

    public void dismissImmediately() {
        mDialog.dismiss();
    }

    public static class Builder {
        private Context context;
        private Style style = Style.Alert;
        private String title;
        private String message;
        private String cancelText;
        private String destructive;
        private OnItemClickListener onItemClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setDestructive(String destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * setContext must be called before build, because AlertDialog.Builder is constructed with
         * it.
         */
        public AlertView build() {
            return new AlertView(this);
        }
    }
}
