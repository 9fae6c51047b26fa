/*
 * Binds each followed account into a row with an avatar loaded through Glide, the nickname, the
 * title and a follow button whose state mirrors the entry's following flag. Taps are not handled
 * here; they go to the Callback stored by setCallback, and with no callback every tap does
 * nothing. The follow button sends a cancel or a create request depending on the flag when tapped,
 * and tapping the row sends an account click.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.account.FollowedAccount;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.ui_component.FollowAccountButton;

import java.util.List;

public class FollowedAccountAdapter extends BaseRecyclerViewAdapter<FollowedAccount> {


    /**
     * Receives all row and button taps. It is null until setCallback is called, and each listener
     * checks it at tap time, so it may be set after rows are bound.
     */
    private Callback mCallback;

    public FollowedAccountAdapter(Context mContext, List<FollowedAccount> mDatas) {
        super(mContext, mDatas, R.layout.item_profile_followers_view);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final FollowedAccount followedAccount, int position) {
        String avatarUrl = MustacheUtils.getAvatarUrl(followedAccount.getAvatar_url(), "normal");

        // RESOURCE stores only the decoded image in the disk cache. dontTransform drops the
        // default scale-type transformation, and dontAnimate turns off the fade when the image
        // arrives.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ico_basic)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontTransform()
                .dontAnimate();

        Glide.with(mContext).load(avatarUrl).apply(options).into((ImageView) holder.getView(R.id.user_avatar_image_view));
        holder.setText(R.id.user_name_text_view, followedAccount.getNick_name());
        holder.setText(R.id.user_title_text_view, followedAccount.getTitle());
        FollowAccountButton followAccountButton = (FollowAccountButton) holder.getView(R.id.follow_account_button);
        followAccountButton.setFollowed(followedAccount.isFollowing());

        // isFollowing is read when the button is tapped, not when the row is bound. If the flag
        // changes in place, the tap sends the matching request even before a rebind, while the
        // button's look changes only on rebind.
        holder.getView(R.id.follow_account_button).setOnClickListener(view -> {
            if (mCallback != null) {
                if (followedAccount.isFollowing()) {
                    mCallback.cancelFollowingAccountClick(followedAccount);
                } else {
                    mCallback.createfollowingAccountClick(followedAccount);
                }
            }
        });

        holder.setOnItemClickListener((holder1, parent, itemView, position1) -> {
            if (mCallback != null) {
                mCallback.accountClick(followedAccount);

            }
        });
    }
    public interface Callback {
        void accountClick(FollowedAccount followedAccount);
        void cancelFollowingAccountClick(FollowedAccount followedAccount);
        void createfollowingAccountClick(FollowedAccount followedAccount);
    }

}
