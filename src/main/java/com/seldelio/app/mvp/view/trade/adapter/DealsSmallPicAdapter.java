/*
 * Binds each Deal into one row of the item_post_record_view layout. The row shows the title, a
 * time chosen by the current sort key, the author's nickname and level icon, a discussion count,
 * the price and up to four thumbnail slots. setSortFieldKey stores the key that convert reads on
 * each bind, so a new key only affects rows bound after it is set. Rows are recycled by the base
 * holder, so the branches below write visibility explicitly to clear what a previous deal left in
 * the same views.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.trade.Deal;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DealsSmallPicAdapter extends BaseRecyclerViewAdapter<Deal> {
    /**
     * Sort key read on every bind to choose the time stamp; while it is null the creation time is
     * shown.
     */
    private String sortFieldKey;

    public DealsSmallPicAdapter(Context context, List<Deal> dealist) {
        super(context, dealist, R.layout.item_post_record_view);
    }

    public void setSortFieldKey(String fieldKey) {
        sortFieldKey = fieldKey;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, Deal deal, int position) {
        // 禁用滑动操作
        SwipeLayout swipeHost = holder.getView(R.id.swipe_layout);
        // The layout hosts a SwipeLayout, and swiping is switched off so rows in this list cannot
        // be dragged open.
        swipeHost.setSwipeEnabled(false);
        holder.setText(R.id.title_outline_text_view, deal.getTitle());

        if (sortFieldKey != null) {
            // "reply_at" with a non-empty last reply time shows that time. "created_at", or an
            // empty last discussion reply time, falls back to creation time, and any other case
            // shows the last discussion reply time. For example, key "reply_at" with an empty
            // lastReplyAt and a set lastDiscussReplyAt reaches the last branch.
            if (sortFieldKey.equals("reply_at") && !TextUtils.isEmpty(deal.getLastReplyAt())) {
                holder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(deal.getLastReplyAt(), 1));
            } else if (sortFieldKey.equals("created_at") || TextUtils.isEmpty(deal.getLastDiscussReplyAt())) {
                holder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(deal.getCreatedAt(), 1));
            } else {
                holder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(deal.getLastDiscussReplyAt(), 1));
            }
        } else {
            holder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(deal.getCreatedAt(), 1));
        }

        // getAccount() is dereferenced without a check, so every deal bound here must carry an
        // account.
        holder.setText(R.id.nick_name_text_view, deal.getAccount().getNickName());

        // 讨论量
        if (deal.getAmounter() != null) {
            // Replies and comments are added as numbers before the trailing "" turns the total
            // into text, so 3 replies and 2 comments show "5".
            holder.setText(R.id.post_type_text_view, deal.getAmounter().getReplies() + deal.getAmounter().getComments() + "");
        } else {
            holder.setText(R.id.post_type_text_view, "0");
        }

        // 价格
        String price = "  " + deal.getPriceDisplay();
        holder.setText(R.id.comments_amount_text_view, price);
        ((TextView) holder.getView(R.id.comments_amount_text_view)).setTextColor(ContextCompat.getColor(mContext, R.color.light_dark_color));

        // 加载等级icon
        ImageView levelIconImageView = holder.getView(R.id.level_logo_image_view);
        // Only the first icon group is shown; a null or empty list hides the icon view.
        if (CollectionUtils.isNotEmpty(deal.getAccount().getIconGroups())) {
            levelIconImageView.setVisibility(View.VISIBLE);
            IconGroup iconGroup = deal.getAccount().getIconGroups().get(0);
            Glide.with(mContext).load(iconGroup.getIconUrl()).into(levelIconImageView);
        } else {
            levelIconImageView.setVisibility(View.GONE);
        }

        // deal 图片
        LinearLayout photosGridLayout = holder.getView(R.id.photos_list_layout);
        // The image count comes from the amounter's counter rather than from the size of
        // getImages(), and a null amounter counts as zero.
        int totalImages = deal.getAmounter() != null ? deal.getAmounter().getImages() : 0;
        if (totalImages > 0) {
            photosGridLayout.setVisibility(View.VISIBLE);
            String photoUrl;
            // The loop always visits four children of photos_list_layout, so that layout needs at
            // least four slot views.
            for (int imageIndex = 0; imageIndex < 4; imageIndex++) {
                ViewGroup sceneView = (ViewGroup) photosGridLayout.getChildAt(imageIndex);
                // Each slot is hidden first and shown only when its index is below the count. With
                // 2 images, slots 0 and 1 show while 2 and 3 stay invisible and still take their
                // space.
                sceneView.setVisibility(View.INVISIBLE);
                if (imageIndex < totalImages) {
                    sceneView.setVisibility(View.VISIBLE);
                    // Slots are filled by indexing getImages() with the slot index, so the list is
                    // read at positions 0 to min(totalImages, 4) - 1.
                    if (deal.getImages() != null && deal.getImages().size() > 0) {
                        View maskView = sceneView.findViewById(R.id.cover_view);
                        // In night mode the cover view is shown over the photo; in day mode it is
                        // hidden.
                        if (ThemeManager.isNightMode()) {
                            maskView.setVisibility(View.VISIBLE);
                        } else {
                            maskView.setVisibility(View.INVISIBLE);
                        }
                        ImageView ivPhoto = sceneView.findViewById(R.id.photo_image_view);
                        photoUrl = deal.getImages().get(imageIndex).getUrl();
                        // The url is passed through MustacheUtils.getAvatarUrl with "small" before
                        // loading.
                        photoUrl = MustacheUtils.getAvatarUrl(photoUrl, "small");
                        // Shows a placeholder until loaded, center-crops, skips the fade animation
                        // and caches the transformed resource on disk.
                        Glide.with(mContext).load(photoUrl)
                                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                                .apply(RequestOptions.noTransformation())
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                .apply(RequestOptions.noAnimation())
                                .into(ivPhoto);

                        // 上传超过4张照片的时候显示共几张
                        if (imageIndex == 3 && totalImages > 4) {
                            // Only the fourth slot carries the total badge; with 7 images it reads
                            // "共7图" over slot 3.
                            TextView tvPhotoAmount = sceneView.findViewById(R.id.photos_amount_text_view);
                            tvPhotoAmount.setText("共" + totalImages + "图");
                            tvPhotoAmount.setVisibility(View.VISIBLE);
                        } else if (imageIndex == 3) {
                            TextView tvPhotoAmount = sceneView.findViewById(R.id.photos_amount_text_view);
                            // With exactly four images the badge is hidden, so a recycled row does
                            // not keep the previous deal's count.
                            tvPhotoAmount.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // A zero count hides the whole photo strip.
            photosGridLayout.setVisibility(View.GONE);
        }
    }
}
