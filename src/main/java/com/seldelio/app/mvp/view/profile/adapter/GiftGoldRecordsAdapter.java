/*
 * Binds gift-gold records into rows that show the other account's avatar and nickname, the change
 * amount, a type label and, when present, a remark. The sign of the amount picks the label and
 * colour set. A non-empty remark switches the label to its "并" variant and reveals a remark view
 * whose message area opens a GiftGoldMessageDialog. Tapping the avatar opens that account's space
 * page through ARouter, and night mode is checked on each bind to show or hide a cover over the
 * avatar.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.score.GiftGoldRecord;
import com.seldelio.app.mvp.view.forum.widget.GiftGoldMessageDialog;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

public class GiftGoldRecordsAdapter extends BaseRecyclerViewAdapter<GiftGoldRecord> {
    public GiftGoldRecordsAdapter(Context mContext, List mDatas) {
        super(mContext, mDatas, R.layout.item_gift_gold_record);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, GiftGoldRecord giftGoldRecord, int position) {
        // Both branches set visibility because holders are reused. INVISIBLE keeps the cover's
        // layout space in day mode.
        if (ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.avatar_cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.avatar_cover_view, View.INVISIBLE);
        }

        ImageView avatarImageView = (ImageView) holder.getView(R.id.avatar_image_view);

        // The listener captures this bind's record, so a reused holder gets a new listener
        // pointing at its new record.
        avatarImageView.setOnClickListener(v -> ARouter.getInstance().build("/page/space/accountShow")
                .withString("accountUuid", giftGoldRecord.getAccount().getUuid())
                .withString("nick_name", giftGoldRecord.getAccount().getNickName()).navigation());

        String avatarUrl = MustacheUtils.getAvatarUrl(giftGoldRecord.getAccount().getAvatarUrl(), "normal");

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ico_basic);

        Glide.with(mContext).load(avatarUrl).apply(options).into(avatarImageView);

        holder.setText(R.id.nick_name_text_view, giftGoldRecord.getAccount().getNickName());
        // Concatenating with "" turns the numeric amount into text: 5 becomes "5" and -3 becomes
        // "-3".
        holder.setText(R.id.gift_gold_value_text_view, "" + giftGoldRecord.getChangeAmount());

        // Only amounts above zero take the gift branch. Zero falls into the deduction branch with
        // the negatives, so an amount of 0 shows "扣掉" in the light dark colour.
        if (giftGoldRecord.getChangeAmount() > 0) {
            holder.setText(R.id.gift_gold_record_type_text_view, "赠送");
            // The label, the value and the unit all take the same colour.
            holder.setTextColorHex(R.id.gift_gold_record_type_text_view, ContextCompat.getColor(mContext, R.color.yellow_color));
            holder.setTextColorHex(R.id.gift_gold_value_text_view, ContextCompat.getColor(mContext, R.color.yellow_color));
            holder.setTextColorHex(R.id.gift_gold_unit_text_view, ContextCompat.getColor(mContext, R.color.yellow_color));

            // 赠送币还有可能携带信息 此时【赠送】字样要显示成【赠送并】
            if (!TextUtils.isEmpty(giftGoldRecord.getRemarkMessage())) {
                holder.setText(R.id.gift_gold_record_type_text_view, "赠送并");
            }

        } else {
            holder.setText(R.id.gift_gold_record_type_text_view, "扣掉");
            holder.setTextColorHex(R.id.gift_gold_record_type_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
            holder.setTextColorHex(R.id.gift_gold_value_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
            holder.setTextColorHex(R.id.gift_gold_unit_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));

            // 扣除币还有可能携带信息 此时【扣掉】字样要显示成【扣掉并】
            if (!TextUtils.isEmpty(giftGoldRecord.getRemarkMessage())) {
                holder.setText(R.id.gift_gold_record_type_text_view, "扣掉并");
            }
        }

        // 是否展示备注信息view
        if (!TextUtils.isEmpty(giftGoldRecord.getRemarkMessage())) {
            holder.setViewVisibility(R.id.remark_message_view, View.VISIBLE);

            holder.getView(R.id.message_view).setOnClickListener(v -> new GiftGoldMessageDialog(mContext, giftGoldRecord).show());

        } else {
            holder.setViewVisibility(R.id.remark_message_view, View.INVISIBLE);

            // A no-op listener replaces any dialog listener left on this reused holder by an
            // earlier record, so a row without a remark never opens another record's message.
            holder.getView(R.id.message_view).setOnClickListener(onClick -> {

            });
        }
    }
}
