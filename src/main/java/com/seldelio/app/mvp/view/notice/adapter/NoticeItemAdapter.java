package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.notice.NoticeItem;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * @Description: 载入消息列表的适配器
 */
public class NoticeItemAdapter extends BaseRecyclerViewAdapter<NoticeItem> {

    private static final int NOTICE_FOLLOW_ME_LAYOUT = R.layout.item_notice_follow_me;
    private static final int NOTICE_SIMPLE_LAYOUT = R.layout.item_notice_about_me;

    private Callback mCallback;

    public NoticeItemAdapter(Context context, List<NoticeItem> data) {
        super(context, data, NOTICE_SIMPLE_LAYOUT);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getTarget().getType().equals("account")) {
            return NOTICE_FOLLOW_ME_LAYOUT;
        } else {
            return NOTICE_SIMPLE_LAYOUT;
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(final BaseRecyclerViewHolder holder, final NoticeItem item, int position) {
        if (item.getTarget().getType().equals("account")) {
            holder.setOnItemClickListener((clickedHolder, parent, itemView, itemPosition) -> {
                if (mCallback != null) {
                    mCallback.onClickItem(item);
                }
            });
            holder.setText(R.id.user_name_text_view, item.getAccount().getName());
            holder.setText(R.id.time_text_view, TimeUtils.getDisplayTime(item.getCreated_at(), 2));

            //设置头像
            final ImageView userAvatarView = holder.getView(R.id.user_avatar_image_view);
            if (item.getAccount().isVisible()) {
                String avatarUrl = MustacheUtils.getAvatarUrl(item.getAccount().getAvatarUrl(), "normal");
                Glide.with(mContext).load(avatarUrl)
                        .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                        .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .into(userAvatarView);
            } else {
                Glide.with(mContext).load(R.mipmap.user_anonymity).into(userAvatarView);
            }

            final ImageView levelLogoImageView = holder.getView(R.id.level_logo_image_view);
            if (CollectionUtils.isNotEmpty(item.getAccount().getIconGroups())) {
                levelLogoImageView.setVisibility(View.VISIBLE);
                IconGroup iconGroup = item.getAccount().getIconGroups().get(0);
                Glide.with(mContext).load(iconGroup.getIconUrl())
                        .into(levelLogoImageView);
                holder.setText(R.id.primary_policy_group_text_view, "");
            } else {
                levelLogoImageView.setVisibility(View.GONE);
                holder.setText(R.id.primary_policy_group_text_view, item.getAccount().getPrimaryPolicyGroup().getName());
            }
        } else {
            final TextView view = (TextView) holder.getView(R.id.content_text_view);
            holder.setOnItemClickListener((clickedHolder, parent, itemView, itemPosition) -> {
                if (mCallback != null) {
                    item.setStatus("read");
                    View redDotImageView = clickedHolder.getView(R.id.red_dot_image_view);
                    redDotImageView.setVisibility(View.GONE);
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.dark_color));
                    view.setTypeface(Typeface.DEFAULT);
                    mCallback.onClickItem(item);
                }
            });
            holder.setText(R.id.type_text_view, item.getDesc());
            holder.setText(R.id.time_text_view, TimeUtils.getDisplayTime(item.getCreated_at(), 2));
            holder.setText(R.id.content_text_view, item.getOutline());

            if (item.getStatus().equals("unread")) {
                holder.getView(R.id.red_dot_image_view).setVisibility(View.VISIBLE);
                view.setTextColor(ContextCompat.getColor(mContext, R.color.deep_dark_color));
                view.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.getView(R.id.red_dot_image_view).setVisibility(View.GONE);
                view.setTextColor(ContextCompat.getColor(mContext, R.color.dark_color));
                view.setTypeface(Typeface.DEFAULT);
            }

            final ImageView levelLogoImageView = holder.getView(R.id.level_logo_image_view);
            if (item.getAccount() != null) {
                holder.setViewVisibility(R.id.user_name_text_view, View.VISIBLE);
                holder.setText(R.id.user_name_text_view, item.getAccount().getName());
                if (CollectionUtils.isNotEmpty(item.getAccount().getIconGroups())) {
                    levelLogoImageView.setVisibility(View.VISIBLE);
                    IconGroup iconGroup = item.getAccount().getIconGroups().get(0);
                    Glide.with(mContext).load(iconGroup.getIconUrl())
                            .into(levelLogoImageView);
                    holder.setText(R.id.primary_policy_group_text_view, "");
                } else {
                    levelLogoImageView.setVisibility(View.GONE);
                }
            } else {
                holder.setViewVisibility(R.id.user_name_text_view, View.GONE);
                holder.setText(R.id.user_name_text_view, "");
            }
        }
    }

    public interface Callback {
        void onClickItem(final NoticeItem item);
    }
}
