/*
 * Binds friend requests, each with accept and delete actions. A row shows the nickname,
 * introduction and avatar, then shows either the followed label or the pending label depending on
 * whether the status is "accept". Tapping pending switches the labels, marks the request "accept"
 * on the object and reports the request uuid through the Callback. Delete removes the item from
 * the adapter and reports the same uuid. Tapping the row body opens the requester's account page
 * using the account uuid.
 */
package com.seldelio.app.mvp.view.notice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.notice.NewFriendRequests;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

/**
 * @Description: 新的朋友列表适配器
 */
public class NoticeNewFriendAdapter extends BaseRecyclerViewAdapter<NewFriendRequests.FriendRequest> {

    private Callback mCallback;

    public NoticeNewFriendAdapter(Context context, List<NewFriendRequests.FriendRequest> list) {
        super(context, list, R.layout.item_new_friend);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final NewFriendRequests.FriendRequest friendRequest, int position) {
        // The cover is set in both branches because holders are reused.
        if (ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.cover_view, View.INVISIBLE);
        }
        holder.setText(R.id.new_friend_name_text_view, friendRequest.getNick_name());
        holder.setText(R.id.new_friend_greet_text_view, friendRequest.getIntroduction());
        String avatarUrl = MustacheUtils.getAvatarUrl(friendRequest.getAvatar_url(), "normal");
        ImageView avatarImageView = holder.getView(R.id.new_friend_avatar_image_view);
        Glide.with(mContext)
                .load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(avatarImageView);

        final TextView pendingStateTextView = holder.getView(R.id.new_friend_pending_state_text_view);
        final TextView followedStateTextView = holder.getView(R.id.new_friend_followed_state_text_view);
        String status = friendRequest.getStatus();
        // A null status throws here. Any status other than "accept" is shown as pending.
        if (status.equals("accept")) {
            followedStateTextView.setVisibility(View.VISIBLE);
            pendingStateTextView.setVisibility(View.GONE);
        } else {
            followedStateTextView.setVisibility(View.GONE);
            pendingStateTextView.setVisibility(View.VISIBLE);
        }

        // The guard reads the status captured at bind time, not the object's current one. After a
        // tap, the pending view is GONE, so it cannot be tapped again until the row is rebound.
        pendingStateTextView.setOnClickListener(view -> {
            if (status.equals("accept")) {
                return;
            }
            followedStateTextView.setVisibility(View.VISIBLE);
            pendingStateTextView.setVisibility(View.GONE);
            // Updating the object makes a later rebind of this row show the followed label.
            friendRequest.setStatus("accept");
            if (mCallback != null) {
                mCallback.onClickAccept(friendRequest.getUuid());
            }
        });

        // Navigation uses the requester's account uuid, while both callbacks receive the request's
        // own uuid.
        holder.getView(R.id.new_friend_view).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", friendRequest.getAccount_uuid())
                    .navigation();
        });

        holder.getView(R.id.delete_friend_request_layout).setOnClickListener(v -> {
            //本地数据删除
            removeItem(friendRequest);
            // The uuid is still read from the removed object, so taking the item out of the list
            // first does not affect the value reported.
            if (mCallback != null) {
                mCallback.onClickDeleteRequest(friendRequest.getUuid());
            }
        });
    }

    public interface Callback {
        void onClickAccept(final String uuid);

        void onClickDeleteRequest(final String uuid);
    }
}
