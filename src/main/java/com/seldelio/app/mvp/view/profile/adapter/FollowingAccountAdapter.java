/*
 * Binds accounts into rows with a centre-cropped avatar, the nickname and the title; tapping a row
 * opens that account's space page through ARouter with its UUID. After setShowFollowButton(true),
 * each row shows a follow button set to followed, and tapping it opens an ActionSheet whose one
 * extra option calls onCancelFollowingClick on the Callback. With the flag false, the button is
 * GONE and takes no layout space. The flag is read during binding, so changing it affects only
 * rows bound afterwards.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.account.FollowingAccount;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.view.ui_component.FollowAccountButton;

import java.util.List;

public class FollowingAccountAdapter extends BaseRecyclerViewAdapter<FollowingAccount> {

    /**
     * Starts false, so the follow button is hidden on every row until setShowFollowButton(true) is
     * called.
     */
    private boolean showFollowButton = false;
    private Callback mCallback;

    public FollowingAccountAdapter(Context mContext, List<FollowingAccount> mDatas) {
        super(mContext, mDatas, R.layout.item_profile_following_view);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setShowFollowButton(boolean showFollowButton) {
        this.showFollowButton = showFollowButton;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final FollowingAccount followingAccount, int position) {

        String avatarUrl = MustacheUtils.getAvatarUrl(followingAccount.getAvatar_url(), "normal");
        ImageView userAvatarImageView = (ImageView) holder.getView(R.id.user_avatar_image_view);

        // CenterCrop scales the avatar to fill the view and crops the overflow; RESOURCE caches
        // the cropped, decoded result on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ico_basic)
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(mContext).load(avatarUrl).apply(options).into(userAvatarImageView);


        FollowAccountButton followAccountButton = (FollowAccountButton) holder.getView(R.id.follow_account_button);
        if (showFollowButton) {
            followAccountButton.setVisibility(View.VISIBLE);
            // The followed state is set unconditionally, not read from the entry.
            followAccountButton.setFollowed(true);

            followAccountButton.setOnClickListener(click -> {
                // mContext is cast to AppCompatActivity to get its fragment manager, so the
                // adapter must be built with an activity context; any other Context throws
                // ClassCastException when the button is tapped.
                ActionSheet.createBuilder(mContext, ((AppCompatActivity) mContext).getSupportFragmentManager())
                        .setCancelButtonTitle(mContext.getString(R.string.cancel))
                        .setOtherButtonTitles("取消关注")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            // index is not checked because only one other button is offered, so
                            // any other-button click means the cancel-following option.
                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                if (mCallback != null) {
                                    mCallback.onCancelFollowingClick(followingAccount);
                                }
                            }
                        }).show();
            });
        } else {
            followAccountButton.setVisibility(View.GONE);
        }

        holder.setText(R.id.user_name_text_view, followingAccount.getNick_name());
        holder.setText(R.id.user_title_text_view, followingAccount.getTitle());

        // Row taps bypass mCallback and navigate directly, passing the account UUID as the
        // "accountUuid" extra.
        holder.setOnItemClickListener((holder1, parent, itemView, position1) -> {
            // 点击跳转至用户空间
             ARouter.getInstance().build("/page/space/accountShow")
                     .withString("accountUuid", followingAccount.getUuid())    // 我关注的人的UUID
                     .navigation();
        });
    }

    public interface Callback {
        void onFollowingAccountClick(FollowingAccount account);

        void onCancelFollowingClick(FollowingAccount account);
    }
}
