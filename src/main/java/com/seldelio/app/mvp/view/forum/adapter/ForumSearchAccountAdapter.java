/*
 * Lists accounts found by a search. Each row shows the account's avatar, nickname and title, and a
 * tap on it opens that account's page.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.utils.MustacheUtils;

import java.util.List;

public class ForumSearchAccountAdapter extends BaseRecyclerViewAdapter<ForumAccount> {

    public ForumSearchAccountAdapter(Context context, List<ForumAccount> accounts) {
        // Reuses the follower list item layout, which is why convert hides that layout's follow
        // button.
        super(context, accounts, R.layout.item_profile_followers_view);
    }

    /**
     * The avatar uses a placeholder image while loading, is centre-cropped, and the transformed
     * result is cached on disk. Unlike the name links in CommentAdapter, a row click opens the
     * account page without checking isVisible.
     */
    @Override
    public void convert(BaseRecyclerViewHolder holder, ForumAccount account, int position) {
        // Asks MustacheUtils for the "normal" variant of the account's avatar URL.
        String url = MustacheUtils.getAvatarUrl(account.getAvatarUrl(), "normal");

        // 加载用户头像
        Glide.with(mContext)
            .load(url)
            .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
            .apply(RequestOptions.bitmapTransform(new CenterCrop()))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
            .into((ImageView) holder.getView(R.id.user_avatar_image_view));

        // 显示用户昵称
        holder.setText(R.id.user_name_text_view, account.getNickName());

        // 显示用户头衔
        holder.setText(R.id.user_title_text_view, account.getTitle());


        // 隐藏关注按钮
        holder.setViewVisibility(R.id.follow_account_button, View.GONE);

        // 跳转到账号详情页面
        holder.setOnItemClickListener((clickedHolder, parent, view, clickedPosition)
            -> ARouter.getInstance()
            .build("/page/space/accountShow")
            .withString("accountUuid", account.getUuid())
            .navigation());

    }
}
