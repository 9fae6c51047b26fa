/*
 * Binds ChatDialog rows for a conversation list, choosing what to show by the usage key. A "chat"
 * row shows the user's name, a Glide-loaded avatar and a numeric unread badge. A "stranger" row
 * shows the usage label, a fixed icon and a plain red dot. Both kinds then show the last message's
 * outline and time and get a delete action. Row taps and deletes go to the Callback passed to
 * setCallback, and a row tap also queues a delayed task that hides both badges on that holder.
 */
package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.realm.chatdialog.ChatDialog;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

/**
 * @Description: 会话列表适配器
 */
public class ChatDialogAdapter extends BaseRecyclerViewAdapter<ChatDialog> {

    /**
     * Stays null until setCallback is called, and every listener checks it first, so a tap or
     * delete before then does nothing.
     */
    private Callback mCallback;

    public ChatDialogAdapter(Context context, List<ChatDialog> data) {
        super(context, data, R.layout.item_notice_chat_message);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(final BaseRecyclerViewHolder holder, final ChatDialog dialog, int position) {
        // Both badges are hidden first because holders are reused, so a badge from a row bound
        // earlier would otherwise stay on a row that has no unread messages.
        holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
        holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);
        final ImageView avatar = holder.getView(R.id.avatar_image_view);
        // The usage key is compared by calling equals on it, so a null key throws. A key other
        // than "chat" or "stranger" sets no title, avatar or row click listener, and the reused
        // holder keeps what it showed before.
        if (dialog.realmGet$usageKey().equals("chat")) {
            holder.setText(R.id.chat_user_text_view, dialog.realmGet$user().realmGet$name());
            // Builds the avatar address with MustacheUtils at the "normal" size. Glide then shows
            // the basic icon until the image loads and caches the decoded resource on disk, with
            // no animation or transformation.
            String avatarUrl = MustacheUtils.getAvatarUrl(dialog.realmGet$user().realmGet$avatarUrl(), "normal");
            Glide.with(mContext).load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.skipMemoryCacheOf(false))
                    .apply(RequestOptions.noAnimation())
                    .apply(RequestOptions.noTransformation())
                    .into(avatar);
            // Shows the count as text, for example an unread count of 3 gives "3". A count of 0
            // leaves the badge hidden from the reset above.
            if (dialog.realmGet$unreadCount() > 0) {
                holder.setViewVisibility(R.id.number_red_dot_badge_view, View.VISIBLE);
                holder.setText(R.id.number_red_dot_badge_view, dialog.realmGet$unreadCount() + "");
            }
            final SwipeLayout swipeLayout = holder.getView(R.id.root_layout);
            // Reads the item at the bind-time position from getData(), while the stranger branch
            // uses the dialog parameter directly.
            final ChatDialog chatDialog = getData().get(position);
            holder.getView(R.id.notice_chat_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 侧滑菜单关闭时才响应点击
                    if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                        // Statuses other than Close, such as Open or Middle, fall through the
                        // check above, so a tap on a swiped row is ignored.
                        if (mCallback != null) {
                            // The handler posts to the looper of the thread that runs onClick. The
                            // callback runs right after posting, so it runs before the badges are
                            // hidden 300 ms later.
                            Handler handler = new Handler();
                            Runnable runnable = () -> {
                                holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
                                holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);
                            };
                            handler.postDelayed(runnable, 300);
                            mCallback.onClickChatDialogItem(chatDialog);
                        }
                    }
                }
            });
        } else if (dialog.realmGet$usageKey().equals("stranger")) {
            // Stranger rows use the usage label as their title instead of a user name.
            holder.setText(R.id.chat_user_text_view, dialog.realmGet$usageHuman());
            Glide.with(mContext).load(R.mipmap.ico_stranger_message)
                    .apply(RequestOptions.noAnimation())
                    .apply(RequestOptions.noTransformation())
                    .into(avatar);
            // Only a dot is shown here, so the unread count itself is not displayed.
            if (dialog.realmGet$unreadCount() > 0) {
                holder.setViewVisibility(R.id.red_dot_badge_view, View.VISIBLE);
            }
            // This branch does not check the swipe state, and the badges are hidden after 500 ms
            // instead of 300.
            holder.getView(R.id.notice_chat_view).setOnClickListener(v -> {
                if (mCallback != null) {
                    Handler handler = new Handler();
                    Runnable runnable = () -> {
                        holder.setViewVisibility(R.id.red_dot_badge_view, View.INVISIBLE);
                        holder.setViewVisibility(R.id.number_red_dot_badge_view, View.INVISIBLE);
                    };
                    handler.postDelayed(runnable, 500);
                    mCallback.onClickStrangerDialogs(dialog);
                }
            });
        }
        // Needs listMsg and its content to be non-null for every row, whatever the usage key.
        holder.setText(R.id.chat_content_text_view, dialog.realmGet$listMsg().realmGet$content().realmGet$outline());
        holder.setText(R.id.chat_time_text_view, TimeUtils.getDisplayTime(dialog.realmGet$listMsg().realmGet$insertedAt(), 2));

        // Set on every row whatever its usage key. It only informs the callback and does not
        // remove the item from this adapter's data.
        holder.getView(R.id.delete_chat_dialog_view).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDeleteChatDialog(dialog);
            }
        });
    }

    public interface Callback {
        void onClickChatDialogItem(final ChatDialog chatDialog);

        void onClickStrangerDialogs(final ChatDialog chatDialog);

        void onDeleteChatDialog(final ChatDialog chatDialog);
    }
}
