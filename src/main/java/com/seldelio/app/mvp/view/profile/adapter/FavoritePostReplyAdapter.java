/*
 * Shows a list of post replies with one of two layouts per item. A reply that is not visible gets
 * the hidden-content layout and shows its reason. A visible reply shows author, avatar, comment
 * and praise counts, time, outline and up to four image thumbnails. Taps on the row, the avatar
 * and the cancel area go to a Callback. Row taps are debounced across the whole list and ignored
 * unless the row's swipe layout is closed.
 */
package com.seldelio.app.mvp.view.profile.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.PostReplyItem;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;

import java.util.List;

public class FavoritePostReplyAdapter extends BaseRecyclerViewAdapter<PostReplyItem> {

    /**
     * Layout resource ids that getItemViewType returns as view types. ACCOUNT_VISIBLE and
     * ACCOUNT_ANONYMOUS hold the same id, so both visible cases share one view type.
     */
    private static final int CONTENT_INVISIBLE = R.layout.item_post_content_invisible;
    private static final int ACCOUNT_VISIBLE = R.layout.item_profile_favorite_replies_view;
    private static final int ACCOUNT_ANONYMOUS = R.layout.item_profile_favorite_replies_view;

    public interface Callback {
        void onCancelFavoriteClick(PostReplyItem post);

        void onItemClick(PostReplyItem postReplyItem);

        void onAvatarClick(ForumAccount account);
    }

    private Callback mCallback;
    /**
     * Time of the last accepted row tap, in elapsedRealtime milliseconds. It is shared by all
     * rows, so a tap on one row also blocks a quick tap on another.
     */
    private long mLastClickTime = 0;

    public FavoritePostReplyAdapter(Context context, List list) {
        super(context, list);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, PostReplyItem item, int position) {
        setView(holder, item, position);
    }

    private void setView(BaseRecyclerViewHolder holder, final PostReplyItem item, int position) {
        setOnItemTouchListener(null);
        if (item.isVisible()) {
            holder.setText(R.id.nick_name_text_view, item.getAccount().getName());
            ImageView avatarImageView = holder.getView(R.id.avatar_image_view);
            // Only an account marked visible gets a loaded avatar and a tap target. Any other
            // account gets the anonymous image and a null listener, so a recycled avatar does not
            // keep a previous author's click.
            if (item.getAccount().isVisible()) {
                String url = MustacheUtils.getAvatarUrl(item.getAccount().getAvatarUrl(), "normal");
                Glide.with(mContext)
                        .load(url)
                        .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                        .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .into(avatarImageView);
                avatarImageView.setOnClickListener(v -> {
                    if (mCallback != null) {
                        mCallback.onAvatarClick(item.getAccount());
                    }
                });
            } else {
                avatarImageView.setOnClickListener(null);
                Glide.with(mContext).load(R.mipmap.user_anonymity).into(avatarImageView);
            }
            // Counts are shown as the number followed by a fixed suffix label.
            holder.setText(R.id.comments_amount_text_view, item.getAmounter().getComments() + " 评论");
            holder.setText(R.id.admire_amount_text_view, item.getAmounter().getPraised() + " 赞");
            holder.setText(R.id.reply_time_text_view, TimeUtils.getDisplayTime(item.getCreated_at(), 1));
            // A null or empty outline hides the description and also clears its text, so a
            // recycled row shows nothing left over from an earlier item.
            if (TextUtils.isEmpty(item.getOutline())) {
                holder.setViewVisibility(R.id.description_text_view, View.GONE);
                holder.setText(R.id.description_text_view, "");
            } else {
                holder.setViewVisibility(R.id.description_text_view, View.VISIBLE);
                holder.setText(R.id.description_text_view, item.getOutline());
            }
            final SwipeLayout swipeLayout = holder.getView(R.id.swipe_layout);
            holder.getView(R.id.post_reply_view).setOnClickListener(v -> {
                // A tap counts only when the swipe layout is fully closed, so an open swipe does
                // not also open the reply. A tap within 500 ms of the last accepted tap is
                // dropped; for example, taps at 1000 ms and 1300 ms fire once. elapsedRealtime
                // does not jump when the wall clock changes.
                if (mCallback != null && swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    mCallback.onItemClick(item);
                }
            });
            setImages(holder, item, position);
        } else {
            holder.setText(R.id.invisible_reason_text_view, item.getInvisible_reason());
            holder.setViewVisibility(R.id.remove_text_view, View.VISIBLE);
            holder.getView(R.id.cancel_layout).setOnClickListener(null);
        }
        // Set for visible and hidden items alike, so once a callback is set, the cancel area
        // reports onCancelFavoriteClick for every row.
        holder.getView(R.id.cancel_layout).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCancelFavoriteClick(item);
            }
        });
    }

    /**
     * Fills the four fixed thumbnail slots of photos_list_layout, which must have at least four
     * children. A slot is shown only when its index is below both the counted amount and the size
     * of the images list, so a count larger than the list leaves the extra slots invisible.
     */
    private void setImages(BaseRecyclerViewHolder holder, PostReplyItem item, int position) {
        LinearLayout photosListLayout = (LinearLayout) holder.getView(R.id.photos_list_layout);
        int amount = item.getAmounter().getImages();
        if (amount > 0) {
            photosListLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < 4; i++) {
                View photoImageView = photosListLayout.getChildAt(i);
                // Each slot starts INVISIBLE, keeping its width, so shown thumbnails stay in fixed
                // positions.
                photoImageView.setVisibility(View.INVISIBLE);
                if (i < amount && i < item.getImages().size()) {
                    photoImageView.setVisibility(View.VISIBLE);
                    ImageView imageView = photoImageView.findViewById(R.id.photo_image_view);
                    String url = item.getImages().get(i).getUrl();
                    url = MustacheUtils.getAvatarUrl(url, "small");
                    Glide.with(mContext)
                            .load(url)
                            .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                            .into(imageView);
                    // Only the fourth slot carries the total overlay, shown when more than four
                    // images are counted. With amount 6, slots 0 to 3 load and slot 3 shows a
                    // total label containing 6. With amount 4, that label is hidden.
                    if (i == 3 && amount > 4) {
                        TextView amountTextView = (TextView) photoImageView.findViewById(R.id.photos_amount_text_view);
                        amountTextView.setText("共" + amount + "图");
                        amountTextView.setVisibility(View.VISIBLE);
                    } else if (i == 3) {
                        photoImageView.findViewById(R.id.photos_amount_text_view).setVisibility(View.GONE);
                    }
                }
            }
        } else {
            photosListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list returns ACCOUNT_VISIBLE without indexing. Otherwise a hidden reply gives
        // CONTENT_INVISIBLE, and a visible one picks its type by author visibility.
        if (getData().size() > 0) {
            PostReplyItem postOverview = getData().get(position);
            if (postOverview.isVisible()) {
                boolean accountVisible = postOverview.getAccount().isVisible();
                return accountVisible ? ACCOUNT_VISIBLE : ACCOUNT_ANONYMOUS;
            } else {
                return CONTENT_INVISIBLE;
            }
        } else {
            return ACCOUNT_VISIBLE;
        }
    }
}
