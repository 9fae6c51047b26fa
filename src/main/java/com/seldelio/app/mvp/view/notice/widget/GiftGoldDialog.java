/*
 * A dialog for entering a gold-coin amount and a message; it hands the parsed values to a
 * Callback. The constructor inflates the layout and binds the views before using any field, shows
 * remainString as the amount hint, and wires cancel to dismiss. openSuccessView then swaps the
 * entry form for the success layout and turns confirm into a plain close button.
 */
package com.seldelio.app.mvp.view.notice.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldelio.app.R;

public class GiftGoldDialog extends Dialog {

    @BindView(R.id.gold_coin_number_edit_text)
    EditText goldCoinNumberEditText;
    @BindView(R.id.leave_message_edit_text)
    EditText leaveMessageEditText;
    @BindView(R.id.remain_text_length_text_view)
    TextView remainTextLengthTextView;
    @BindView(R.id.cancel_text_view)
    TextView cancelTextView;
    @BindView(R.id.confirm_text_view)
    TextView confirmTextView;
    @BindView(R.id.edit_send_gift_coin_layout)
    LinearLayout editSendGiftCoinLayout;
    @BindView(R.id.send_gift_coin_success_layout)
    LinearLayout sendGiftCoinSuccessLayout;
    @BindView(R.id.bottom_divider_view)
    View bottomDividerView;

    private Context mContext;
    private Callback mCallback;

    public GiftGoldDialog(@NonNull Context context, String remainString, Callback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        setContentView(R.layout.gift_gold_dialog);
        // Views are looked up in the dialog's window, so setContentView must come first or the
        // required lookups fail.
        ButterKnife.bind(this);

        goldCoinNumberEditText.setHint(remainString);

        cancelTextView.setOnClickListener(v -> dismiss());
        confirmTextView.setOnClickListener(v -> {
            if (mCallback != null) {
                try {
                    // An empty amount makes confirm do nothing and leaves the dialog open. The
                    // message may be empty.
                    if (!TextUtils.isEmpty(goldCoinNumberEditText.getText())) {
                        // Input that is not a plain integer, such as "12a", or that exceeds
                        // Integer.MAX_VALUE, such as "3000000000", throws NumberFormatException.
                        // The catch below then dismisses without calling the callback. An
                        // exception thrown by the callback itself lands there too.
                        Integer goldNumber = Integer.valueOf(goldCoinNumberEditText.getText().toString());
                        String message = leaveMessageEditText.getText().toString();
                        mCallback.onClickConfirm(goldNumber, message);
                    }
                } catch (Exception e) {
                    dismiss();
                    e.printStackTrace();
                }
            }
        });
        goldCoinNumberEditText.requestFocus();
    }


    public void openSuccessView() {
        editSendGiftCoinLayout.setVisibility(View.GONE);
        sendGiftCoinSuccessLayout.setVisibility(View.VISIBLE);
        cancelTextView.setVisibility(View.GONE);
        bottomDividerView.setVisibility(View.GONE);
        // This replaces the confirm listener set in the constructor. From here on confirm only
        // closes the dialog and can no longer send again.
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface Callback {
        void onClickConfirm(int count, String message);
    }
}
