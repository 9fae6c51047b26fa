/*
 * Shows who sent a gold gift and the note they attached, in a full-screen dialog with a
 * see-through window, built from one gift record. The constructor binds the views and fills them
 * from the record's account and remark. It keeps the account's uuid and nickname so that a tap on
 * the avatar can open that account's page; the close button dismisses the dialog.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.utils.MustacheUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 送出贈金的訊息備註
 */
public class GiftGoldMessageDialog extends Dialog {
    private String mAccountUuid;
    private String mNickName;

    @BindView(R.id.nick_name_text_view)
    TextView nickNameTextView;
    @BindView(R.id.message_text_view)
    TextView messageTextView;
    @BindView(R.id.cancel_button)
    ImageView cancelButton;
    @BindView(R.id.avatar_image_view)
    CircleImageView avatarImageView;

    public GiftGoldMessageDialog(@NonNull Context context, GiftGoldRecord giftGoldRecord) {
        super(context);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-size window with a transparent background, so only the inflated layout's own
        // backgrounds show.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.view_gift_gold_message);
        ButterKnife.bind(this);

        // Kept in fields because openAccountShow runs later, and the dialog does not keep the
        // record itself.
        mAccountUuid = giftGoldRecord.getAccount().getUuid();
        mNickName = giftGoldRecord.getAccount().getNickName();

        String avatarUrl = MustacheUtils.getAvatarUrl(giftGoldRecord.getAccount().getAvatarUrl(), "normal");
        // Glide is tied to the dialog's context and shows the basic icon while the avatar loads.
        Glide.with(context)
                .load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .into(avatarImageView);
        nickNameTextView.setText(giftGoldRecord.getAccount().getNickName());
        messageTextView.setText(giftGoldRecord.getRemarkMessage());
    }

    @OnClick(R.id.cancel_button)
    public void clickCancel() {
        dismiss();
    }

    @OnClick(R.id.avatar_image_view)
    public void openAccountShow() {
        // Navigation goes by route path, and no context is passed to navigation(), so ARouter uses
        // its default one.
        ARouter.getInstance().build("/page/space/accountShow")
                .withString("accountUuid", mAccountUuid)
                .withString("nick_name", mNickName)
                .navigation();
    }
}
