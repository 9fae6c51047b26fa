package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.chat.ChatDialogData;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

/**
 * 消息Chat适配器
 */

public class NoticeChatAdapter extends BaseRecyclerViewAdapter<ChatDialogData.ChatDialog> {
    public interface Callback {
        void onClickChatDialogItem(ChatDialogData.ChatDialog chatDialog);

        void onDeleteChatDialog(ChatDialogData.ChatDialog chatDialog);

        void onClickStrangerDialogs(ChatDialogData.ChatDialog chatDialog);
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public NoticeChatAdapter(Context context, List<ChatDialogData.ChatDialog> dataList) {
        super(context, dataList, R.layout.item_notice_chat_message);
    }

    /**
     * convert view
     *
     * @param holder
     * @param data
     * @param position
     */
    @Override
    public void convert(BaseRecyclerViewHolder holder, final ChatDialogData.ChatDialog data, final int position) {
        holder.setText(R.id.chat_time_text_view, TimeUtils.getDisplayTime(data.getLast_message().getCreated_at(), 2));

        final ImageView imageView = (ImageView) holder.getView(R.id.avatar_image_view);

        holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
        holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);

        final int unreadAmount = data.getUnread_amount();
        if (data.getType().equals("account")) {
            if (unreadAmount > 0) {
                holder.setViewVisibility(R.id.number_red_dot_badge_view, View.VISIBLE);
                String message = (unreadAmount > 99) ? "..." : unreadAmount + "";
                holder.setText(R.id.number_red_dot_badge_view, message);
            }

            holder.setTextColor(R.id.chat_user_text_view, R.color.notice_chat_followed);
            holder.setText(R.id.chat_user_text_view, data.getAccount().getNick_name());
            holder.setText(R.id.chat_content_text_view, data.getLast_message().getOutline());

            String url = MustacheUtils.getAvatarUrl(data.getAccount().getAvatar_url(), "normal");
            if (TextUtils.isEmpty(url)) {
                Glide.with(mContext)
                        .load(R.mipmap.ico_basic)
                        .apply(RequestOptions.noAnimation())
                        .apply(RequestOptions.noTransformation())
                        .into(imageView);
            } else {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.ico_basic)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false);

                Glide.with(mContext).load(url).apply(requestOptions).apply(RequestOptions.noAnimation()).apply(RequestOptions.noTransformation()).into(imageView);
            }

            final SwipeLayout swipeLayout = (SwipeLayout) holder.getView(R.id.root_layout);
            final ChatDialogData.ChatDialog chatDialog = getData().get(position);

            holder.getView(R.id.notice_chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                        if (null != mCallback) {
                            chatDialog.setUnread_amount(0);
                            holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
                            holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);
                            mCallback.onClickChatDialogItem(chatDialog);
                        }
                    }
                }
            });

        } else if (data.getType().equals("strangers")) {
            if (unreadAmount > 0) {
                holder.setViewVisibility(R.id.red_dot_badge_view, View.VISIBLE);
            }
            holder.setText(R.id.chat_user_text_view, "陌生人信箱");
            holder.setTextColor(R.id.chat_user_text_view, R.color.notice_chat_strangers);
            holder.setText(R.id.chat_content_text_view, data.getLast_message().getOutline());

            Glide.with(mContext)
                    .load(R.mipmap.ico_stranger_message)
                    .apply(RequestOptions.noAnimation()).apply(RequestOptions.noTransformation()).into(imageView);
            holder.getView(R.id.notice_chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mCallback) {
                        data.setUnread_amount(0);
                        holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
                        holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);
                        mCallback.onClickStrangerDialogs(data);
                    }
                }
            });
        }

        holder.getView(R.id.delete_chat_dialog_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mCallback) {
                    mCallback.onDeleteChatDialog(data);
                }
            }
        });
    }
}
