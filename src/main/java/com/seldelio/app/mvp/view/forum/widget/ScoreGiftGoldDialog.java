/*
 * Shows a full-screen dialog for gifting gold coins to a target account, with a step counter for
 * the amount, an optional short message and a row of recent givers. The caller configures it by
 * calling setGiftGoldStatu, which sets the allowed range and the enable flag, and
 * setGiftGoldRecords, which fills the givers row, and registers a Callback. The add, sub,
 * write-message and confirm handlers all check the enable flag that setGiftGoldStatu writes.
 * Confirm passes the amount and message to the callback without closing the dialog, and detaching
 * from the window reports onDismiss.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecordsData;
import com.seldelio.app.mvp.model.entity.score.GiftGoldStatuData;
import com.seldelio.app.utils.MustacheUtils;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.ConvertUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ScoreGiftGoldDialog extends Dialog {

    /**
     * Read only when the recent-givers row is tapped, to fill the route extras, so targetAccount
     * must be set before that tap or its getters fail on null.
     */
    private String targetUuid;
    private String targetType;
    private ForumAccount targetAccount;
    /**
     * Starts at 0 and changes only one step at a time through the add and sub handlers; the amount
     * text is rewritten on each step.
     */
    private int goldCoinValue = 0;
    /**
     * Both bounds stay 0 until setGiftGoldStatu runs with sending enabled.
     */
    private int minGoldCoinValue = 0;
    private int maxGoldCoinValue = 0;
    /**
     * Written only by setGiftGoldStatu; while false the add, sub and write-message handlers do
     * nothing and confirm just dismisses.
     */
    private Boolean sendGiftGoldEnable = false;

    /**
     * May be null; every call through it is null-checked, so an unset callback silently drops
     * confirm and dismiss events.
     */
    private Callback mCallback;

    private Context mContext;

    @BindView(R.id.gold_coin_image_view)
    ImageView goldCoinImageView;

    @BindView(R.id.write_message_view)
    View writeMessageView;

    @BindView(R.id.my_message_view)
    View myMessageView;

    @BindView(R.id.confirm_button)
    Button confirmButton;

    @BindView(R.id.cancel_button)
    ImageView cancelButton;

    @BindView(R.id.score_gift_gold_view)
    View scoreGiftGoldView;

    @BindView(R.id.sub_button)
    ImageButton subButton;

    @BindView(R.id.gift_gold_amount_text_view)
    TextView giftGoldAmountTextView;

    @BindView(R.id.add_button)
    ImageButton addButton;

    @BindView(R.id.recent_gift_gold_amount_text_view)
    TextView recentGiftGoldAmountTextView;

    @BindView(R.id.gift_gold_unable_reason_text_view)
    TextView giftGoldUnableReasonTextView;

    @BindView(R.id.score_gift_gold_enable_view)
    View scoreGiftGoldEnableView;

    @BindView(R.id.message_edit_text)
    EditText messageEditText;

    @BindView(R.id.message_remain_length_text_view)
    TextView messageRemainLengthTextView;

    @BindView(R.id.recent_gift_gold_avatar_view)
    ViewGroup recentGiftGoldAvatarView;

    @BindView(R.id.recent_gift_gold_view)
    View recentGiftGoldView;

    public ScoreGiftGoldDialog(@NonNull Context context) {
        super(context);

        mContext = context;

        // Back press and outside touches do not dismiss; the dialog closes only through cancel, a
        // disabled confirm or the recent-givers tap.
        setCancelable(false);

        // The Android framework requires window features to be requested before content is set, so
        // this must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // A transparent window background lets the full-screen layout draw its own backdrop
        // instead of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.view_score_gift_gold);

        // Binding runs after setContentView because the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.add_button)
    public void addGoldCoinValue() {
        // Example: with max 5, a tap at 5 shows the translucent background and keeps 5, while a
        // tap at 4 clears the background and shows 5.
        if(!sendGiftGoldEnable) return;
        if(goldCoinValue == maxGoldCoinValue) {
            addButton.setBackground(new ColorDrawable(Color.parseColor("#4DFFFFFF")));
        } else {
            addButton.setBackground(null);
            goldCoinValue ++;
            giftGoldAmountTextView.setText(goldCoinValue + "");
        }
    }

    @OnClick(R.id.cancel_button)
    public void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.confirm_button)
    public void clickConfirm() {
        // When sending is enabled the dialog stays open after a confirm; closing it is left to the
        // callback's owner.
        if(sendGiftGoldEnable) {
            // A zero amount shows a toast and the callback is not called.
            if(goldCoinValue==0) {
                Toaster.show("金币数不能为零");
            } else {
                if(mCallback!=null) {
                    mCallback.onClickConfirm(goldCoinValue, messageEditText.getText().toString());
                }
            }
        } else {
            // With sending disabled the confirm button only closes the dialog.
            dismiss();
        }
    }

    @OnTextChanged(R.id.gift_gold_amount_text_view)
    public void giftGoldAmountTextChanged() {
        // Any change to the amount text, including each add or sub step, resets its size to 30
        // scaled pixels.
        giftGoldAmountTextView.setTextSize(30);
    }

    @OnTextChanged(R.id.message_edit_text)
    public void messageTextChanged() {
        // Example: 10 characters typed gives "-18", 28 characters gives "0", and an empty field
        // gives "-28".
        if(messageEditText.length() == 28) {
            messageRemainLengthTextView.setText("0");
        } else {
            messageRemainLengthTextView.setText("-" + (28 - messageEditText.length()));
        }
    }

    /**
     * onClickConfirm receives the chosen amount and the raw message text; onDismiss fires when the
     * dialog's window goes away.
     */
    public interface Callback {
        void onClickConfirm(int value, String message);
        void onDismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs on every detach, so onDismiss is reported whichever path closed the dialog.
        super.onDetachedFromWindow();
        if(mCallback!=null) {
            mCallback.onDismiss();
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setGiftGoldRecords(GiftGoldRecordsData records) {
        // The shown count comes from getGiftGoldsCount, not from the list size, so it can exceed
        // the three avatars drawn below.
        int size = records.getGiftGoldsCount();
        String countText = "等" + size + "人";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(countText);
        // The span colors everything between the first and last character, which is the number.
        // Example: size 12 gives a four-character text, and the span over indices 1 to 3 covers
        // "12".
        int start = 1, end = countText.length() - 1;
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.theme_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        recentGiftGoldAmountTextView.setText(spannableStringBuilder);

        // Clearing first makes repeated calls replace the avatars rather than append to them.
        recentGiftGoldAvatarView.removeAllViews();
        for(int i = 0; i < records.getGiftGolds().size(); i++) {
            // At most the first three records get an avatar.
            if(i == 3) break;
            GiftGoldRecord giftGoldRecord = records.getGiftGolds().get(i);

            CircleImageView userAvatar = new CircleImageView(mContext);
            userAvatar.setBorderColor(Color.WHITE);
            userAvatar.setBorderWidth(ConvertUtils.dp2px(2));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ConvertUtils.dp2px(26), ConvertUtils.dp2px(26));
            // Each avatar is 26dp wide but offset only 16dp from the previous one, so neighbours
            // overlap by 10dp. Example: i = 2 starts at 32dp.
            layoutParams.setMargins(ConvertUtils.dp2px(16) * i, 0, 0, 0);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            userAvatar.setLayoutParams(layoutParams);
            String url = MustacheUtils.getAvatarUrl(giftGoldRecord.getAccount().getAvatarUrl(), "normal");
            Glide.with(mContext).load(url).apply(RequestOptions.placeholderOf(R.mipmap.ico_basic)).into(userAvatar);
            recentGiftGoldAvatarView.addView(userAvatar);
        }

        // The listener is set on every call, and each call replaces the previous one. The extras
        // are read from the target fields at tap time, not when this method runs.
        recentGiftGoldView.setOnClickListener(v -> {
            ARouter.getInstance().build("/page/space/ScoreGiftRecords")
                    .withString("target_type", targetType)
                    .withString("target_uuid", targetUuid)
                    .withString("accountUuid", targetAccount.getUuid())
                    .withString("account_nick_name", targetAccount.getNickName())
                    .withString("account_avatar_url", targetAccount.getAvatarUrl())
                    .navigation(mContext);
            // Dismissing after navigation also triggers onDismiss through onDetachedFromWindow.
            dismiss();
        });
    }

    public void setGiftGoldStatu(GiftGoldStatuData giftGoldStatuData) {
        sendGiftGoldEnable = giftGoldStatuData.getGift_gold_status().isEnable();
        // Sending enabled shows the amount controls and hides the reason text; disabled does the
        // opposite.
        if(sendGiftGoldEnable) {
            scoreGiftGoldEnableView.setVisibility(View.VISIBLE);
            giftGoldUnableReasonTextView.setVisibility(View.GONE);
            minGoldCoinValue = giftGoldStatuData.getGift_gold_status().getMin();
            maxGoldCoinValue = giftGoldStatuData.getGift_gold_status().getMax();
            String hint;
            // When the server sends equal bounds, min is forced to 1 and the hint shows a range
            // starting at 1. Example: min 5 and max 5 become min 1 and hint "1~5", while min 2 and
            // max 8 give "2~8".
            if(minGoldCoinValue == maxGoldCoinValue) {
                minGoldCoinValue = 1;
                hint = "1~" + maxGoldCoinValue;
            } else {
                hint = minGoldCoinValue + "~" + maxGoldCoinValue;
            }
            giftGoldAmountTextView.setHint(hint);
        } else {
            scoreGiftGoldEnableView.setVisibility(View.GONE);
            giftGoldUnableReasonTextView.setVisibility(View.VISIBLE);
            // A "too_fast" result builds a wait message from the retry amount and unit. Any other
            // result shows the server's reason text as is.
            if(giftGoldStatuData.getGift_gold_status().getResult().equals("too_fast")) {
                String reason = "请等 " + giftGoldStatuData.getGift_gold_status().getRetry_shift() + " " + giftGoldStatuData.getGift_gold_status().getRetry_unit() + "后再赠送";
                giftGoldUnableReasonTextView.setText(reason);
            } else {
                giftGoldUnableReasonTextView.setText(giftGoldStatuData.getGift_gold_status().getReason());
            }
        }
    }

    @OnClick(R.id.write_message_view)
    public void showMyMessageView() {
        // Swaps the placeholder for the message editor and focuses it before forcing the soft
        // keyboard open.
        if(!sendGiftGoldEnable) return;
        writeMessageView.setVisibility(View.GONE);
        myMessageView.setVisibility(View.VISIBLE);
        messageEditText.requestFocus();

        // The input method service is taken from the application instance, not from the dialog's
        // context.
        InputMethodManager imm = (InputMethodManager)SeldelioApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void setTargetAccount(ForumAccount targetAccount) {
        this.targetAccount = targetAccount;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setTargetUuid(String targetUuid) {
        this.targetUuid = targetUuid;
    }

    @OnClick(R.id.sub_button)
    public void subGoldCoinValue() {
        if(!sendGiftGoldEnable) return;
        // Blocks at or below min, so from the initial 0 the sub button never goes lower. Example:
        // min 1 and value 1 show the translucent background, while value 3 becomes 2.
        if(goldCoinValue <= minGoldCoinValue) {
            subButton.setBackground(new ColorDrawable(Color.parseColor("#4DFFFFFF")));
        } else {
            subButton.setBackground(null);
            goldCoinValue--;
            giftGoldAmountTextView.setText(goldCoinValue + "");
        }
    }
}
