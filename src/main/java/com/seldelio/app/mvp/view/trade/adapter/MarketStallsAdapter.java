/*
 * Binds each Stalls seller entry into item_stalls_view. Each row shows the avatar, nickname, level
 * icon or group name, last trade area, deal count, last visit and a NineGridImageView of closet
 * deal covers. The constructor computes one image width from the screen width, and convert passes
 * it to the grid on every bind. Tapping the avatar opens the account's space, while tapping the
 * grid or the row opens that account's published market deals through ARouter.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.profile.Areas;
import com.seldelio.app.mvp.model.entity.trade.Stalls;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.view.widget.NineGridImageView;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MarketStallsAdapter extends BaseRecyclerViewAdapter<Stalls> {
    /**
     * Gap between grid images in pixels, converted from 5dp once when the class is loaded.
     */
    private static final int IMAGE_SPACING = ConvertUtils.dp2px(5);
    private int mImageWidth;

    public MarketStallsAdapter(Context context, List<Stalls> data) {
        super(context, data, R.layout.item_stalls_view);

        // 获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // The context is cast to Activity, so the adapter must be created with an Activity; any
        // other Context throws ClassCastException here.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        int imagePadding = ConvertUtils.dp2px(16) * 2; // 外边距
        // Three images per row share the width left after 16dp margins on both sides and two gaps.
        // On a 1080px screen at density 3 this is (1080 - 96 - 30) / 3 = 318px.
        mImageWidth = (dm.widthPixels - imagePadding - IMAGE_SPACING * 2) / 3;
    }


    @Override
    public void convert(BaseRecyclerViewHolder holder, Stalls stalls, int position) {
        // 加载店主头像
        String avatarUrl = stalls.getAccount().getAvatarUrl();
        // The avatar url goes through getAvatarUrl with "normal", and ico_basic shows until the
        // image loads.
        avatarUrl = MustacheUtils.getAvatarUrl(avatarUrl, "normal");
        Glide.with(mContext)
                .load(avatarUrl)
                .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                .into((ImageView) holder.getView(R.id.account_avatar_image_view));

        // Listeners are set again on every bind, replacing those from the holder's previous stall,
        // so the captured stalls is always the one now shown.
        holder.getView(R.id.account_avatar_image_view).setOnClickListener(v -> {
            // 进入用户空间首页
            ARouter.getInstance().build("/page/space/accountShow")
                    .withString("accountUuid", stalls.getAccount().getUuid())
                    .navigation();
        });

        // 店主昵称
        holder.setText(R.id.account_nick_name_text_view, stalls.getAccount().getNickName());

        // 用户等级
        final ImageView levelIconImageView = holder.getView(R.id.level_logo_image_view);
        // An account with icons shows only the first one and blanks the group name. Without icons
        // the name of the primary policy group is shown, so that group must not be null.
        if (CollectionUtils.isNotEmpty(stalls.getAccount().getIconGroups())) {
            levelIconImageView.setVisibility(View.VISIBLE);
            IconGroup iconGroup = stalls.getAccount().getIconGroups().get(0);
            Glide.with(mContext).load(iconGroup.getIconUrl()).into(levelIconImageView);

            holder.setText(R.id.primary_policy_group_text_view, "");
        } else {
            // 显示用户组称号
            levelIconImageView.setVisibility(View.GONE);
            holder.setText(R.id.primary_policy_group_text_view, stalls.getAccount().getPrimaryPolicyGroup().getName());
        }

        // 交易区域
        if (CollectionUtils.isNotEmpty(stalls.getAreas())) {
            // The last area in the list is shown; for areas [A, B, C] the row reads C.
            Areas area = stalls.getAreas().get(stalls.getAreas().size() - 1);
            holder.setText(R.id.area_text_view, area.getName());
        } else {
            holder.setText(R.id.area_text_view, "");
        }

        // 宝贝件数
        holder.setText(R.id.deals_amount_text_view, stalls.getDealsCount() + "件宝贝");

        // 最后刷新时间
        holder.setText(R.id.refresh_time_text_view, TimeUtils.getDays(stalls.getAccount().getLivingAt()) + "前来过");

        // 读取最近的宝贝封面组图
        List<Image> dealImages = new ArrayList<>();
        // Each closet's deal cover becomes one Image with a "normal" url, in closet order;
        // getClosets() is iterated directly, so it must not be null.
        for (Stalls.Closet closet : stalls.getClosets()) {
            Image image = new Image();
            image.setUrl(MustacheUtils.getAvatarUrl(closet.getDeal().getAvatarUrl(), "normal"));
            dealImages.add(image);
        }

        // 设置空间图片
        NineGridImageView nineGridImageView = holder.getView(R.id.nine_grid_image_view);
        // Every row gets the same width computed once in the constructor, followed by the freshly
        // built cover list.
        nineGridImageView.setImageWidth(mImageWidth);
        nineGridImageView.setList(dealImages);

        // The tapped index is ignored: any image opens the same published-deals page as tapping
        // the row.
        nineGridImageView.setOnItemClickListener((view, index) -> {
            // 跳转到用户的宝贝列表页面
            ARouter.getInstance().build("/page/space/userPublished")
                    .withString("accountUuid", stalls.getAccount().getUuid())
                    .withString("account_nick_name", stalls.getAccount().getNickName())
                    .withString("user_published_type", "marketDeals").navigation(mContext);
        });

        // 进入用户的宝贝列表页面
        holder.getConvertView().setOnClickListener(v -> {
            // Same route and extras as the grid tap, so the row and its images lead to one place.
            ARouter.getInstance().build("/page/space/userPublished")
                    .withString("accountUuid", stalls.getAccount().getUuid())
                    .withString("account_nick_name", stalls.getAccount().getNickName())
                    .withString("user_published_type", "marketDeals").navigation(mContext);
        });
    }
}
