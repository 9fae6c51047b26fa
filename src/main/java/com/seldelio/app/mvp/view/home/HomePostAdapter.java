/*
 * Fills the rows of a post list from PostRecord items. Each record's visibility selects a row
 * layout in getItemViewType, and convert then fills it through setView. A visible post gets its
 * avatar, an optional spread label, its title and outline text, topic, time, capped counts and
 * images. A hidden post gets only its reason text. Avatar and row clicks go to the Callback, and
 * both share one 500 ms debounce timestamp.
 */
package com.seldelio.app.mvp.view.home;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.adapter.BaseViewHolder;
import com.seldelio.app.base.adapter.OnItemClickListener;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.StringUtils;
import com.seldelio.app.utils.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomePostAdapter extends BaseRecyclerViewAdapter<PostRecord> {
    /**
     * ACCOUNT_VISIBLE and ACCOUNT_ANONYMOUS hold the same layout resource, so the adapter yields
     * only two distinct view types. Anonymous rows are told apart by setView at bind time, not by
     * layout.
     */
    private static final int ACCOUNT_VISIBLE = R.layout.item_home_post_view;
    private static final int ACCOUNT_ANONYMOUS = R.layout.item_home_post_view;
    private static final int CONTENT_INVISIBLE = R.layout.item_post_content_invisible;
    /**
     * Shared by the avatar and row click handlers of every row, so a tap anywhere within 500 ms of
     * an accepted tap is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * The adapter's only outlet for clicks. Nothing fires while no callback is set.
     */
    public interface Callback {
        void onClickAvatar(String uuid);

        void onClickPostRecord(PostRecord postRecord);
    }

    /**
     * When false, no spread label is ever shown and the outline is always appended.
     */
    private boolean mIsSpread = false;
    private Callback mCallback;

    public HomePostAdapter(Context context, List<PostRecord> recordList) {
        super(context, recordList);
    }

    public void setIsSpread(boolean isSpread) {this.mIsSpread = isSpread;}

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder viewHolder, final PostRecord record, int position) {
        setView(viewHolder, record, position);
    }

    /**
     * Every view state is set on both sides of each branch, because a recycled holder still holds
     * the previous record's avatar, label, listener and images.
     */
    private void setView(BaseRecyclerViewHolder viewHolder, final PostRecord record, int position) {
        if (record.isVisible()) {
            /*头像和昵称*/
            viewHolder.setText(R.id.nick_name_text_view, record.getAccount().getName());
            RoundedImageView avatarImageView = viewHolder.getView(R.id.avatar_image_view);
            // An anonymous account gets a local placeholder image and no click target. The
            // listener is nulled explicitly so a recycled row does not open the previous user.
            if (record.getAccount().isVisible()) {
                String avatarUrl = MustacheUtils.getAvatarUrl(record.getAccount().getAvatar_url(), "normal");
                Glide.with(mContext)
                        .load(avatarUrl)
                        .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .apply(RequestOptions.noAnimation())
                        .apply(RequestOptions.noTransformation())
                        .into(avatarImageView);
                avatarImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mCallback != null) {
                            // The timestamp is updated only for an accepted click, so steady
                            // tapping every 300 ms fires roughly every other tap.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                            mLastClickTime = SystemClock.elapsedRealtime();
                            mCallback.onClickAvatar(record.getAccount().getUuid());
                        }
                    }
                });
            } else {
                Glide.with(mContext)
                        .load(R.mipmap.user_anonymity)
                        .apply(RequestOptions.noAnimation())
                        .apply(RequestOptions.noTransformation())
                        .into(avatarImageView);
                avatarImageView.setOnClickListener(null);
            }

            /*判断是否置顶*/
            // A shown spread label hides the outline
            boolean hideOutline = true;
            // A null or empty spread type, or one equal to "none", takes the else branch, which
            // hides the label and keeps the outline.
            if (mIsSpread && !TextUtils.isEmpty(record.getSpread_type()) && !record.getSpread_type().equals("none")) {
                viewHolder.setViewVisibility(R.id.set_top_text_view, View.VISIBLE);
                // Only "top" and "index" get label text here. Other values leave whatever text the
                // view already had.
                if (record.getSpread_type().equals("top")) {
                    viewHolder.setText(R.id.set_top_text_view, "置顶");
                } else if (record.getSpread_type().equals("index")) {
                    viewHolder.setText(R.id.set_top_text_view, "广告");
                }
            } else {
                viewHolder.setViewVisibility(R.id.set_top_text_view, View.GONE);
                hideOutline = false;
            }

            /*标题和内容*/
            if (StringUtils.isEmpty(record.getTitle() + record.getOutline())) {
                // Title and outline are concatenated before the emptiness test, so the text view
                // is hidden only when both together give an empty string.
                viewHolder.setViewVisibility(R.id.title_and_content_text_view, View.GONE);
            } else {
                viewHolder.setViewVisibility(R.id.title_and_content_text_view, View.VISIBLE);
                // Line breaks are removed from the title so that it reads as a single run before
                // the separator.
                String title = record.getTitle().replace("\n", "");
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(title);
                // The separator goes in only when both parts are shown and non-empty. Example:
                // title "Hi\nthere", outline "body", no label gives "Hithere。body".
                boolean isPointNeeded = !hideOutline && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(record.getOutline());
                if (isPointNeeded) {
                    ssb.append("。");
                }
                if (!hideOutline) {
                    ssb.append(record.getOutline());
                }
                if (isPointNeeded) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#9B9B9B"));
                    // The span covers just the separator character. In the example above the title
                    // length is 7, so the range 7 to 8 turns the "。" grey.
                    ssb.setSpan(foregroundColorSpan, title.length(), title.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewHolder.setText(R.id.title_and_content_text_view, ssb);
            }
            setTopicType(viewHolder, record, position);

            // Replies and comments are summed into one count. For instance 600 replies plus 450
            // comments gives 1050, which is shown as "999+".
            int comments = record.getAmounter().getReplies() + record.getAmounter().getComments();
            String commentsStr = comments > 999 ? "999+" : comments + "";
            int praises = record.getAmounter().getPraised();
            String praisesStr = praises > 999 ? "999+" : praises + "";
            viewHolder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(record.getCreated_at(), 0));
            viewHolder.setText(R.id.comment_amount_text_view, commentsStr);
            viewHolder.setText(R.id.praise_amount_text_view, "" + praisesStr);
            renderImages(viewHolder, record);
            // The listener is replaced on every bind, so the captured record is always the one
            // currently shown in this row.
            viewHolder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseViewHolder viewHolder, ViewGroup parent, View view, int position) {
                    if (mCallback != null) {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 500) return;
                        mLastClickTime = SystemClock.elapsedRealtime();
                        mCallback.onClickPostRecord(record);
                    }
                }
            });
        } else {
            // This is the CONTENT_INVISIBLE layout, so only the reason is filled here. The other
            // views of a visible row are absent.
            viewHolder.setText(R.id.invisible_reason_text_view, record.getInvisible_reason());
        }
    }

    /**
     * Shows the name of the first topic property, or an empty string when there is no property
     * list, the list is empty, or the first name is empty. Clearing the text keeps a recycled row
     * from showing an old topic.
     */
    private void setTopicType(BaseRecyclerViewHolder viewHolder, final PostRecord record, int position) {
        if (record.getTopic().getProperty() != null && !record.getTopic().getProperty().isEmpty()) {
            if (StringUtils.isEmpty(record.getTopic().getProperty().get(0).getName())) {
                viewHolder.setText(R.id.post_topic_text_view, "");
            } else {
                viewHolder.setText(R.id.post_topic_text_view, record.getTopic().getProperty().get(0).getName());
            }
        } else {
            viewHolder.setText(R.id.post_topic_text_view, "");
        }
    }

    private void renderImages(BaseRecyclerViewHolder viewHolder, PostRecord record) {
        LinearLayout photosListLayout = (LinearLayout) viewHolder.getView(R.id.home_photos_list_layout);
        // The layout is chosen from the counter in the amounter, not from the size of the image
        // list. The grid branch below bounds-checks against the list, while the single-image
        // branch reads element 0 directly.
        int imageAmount = record.getAmounter().getImages();
        if (imageAmount > 0) {
            viewHolder.setViewVisibility(R.id.image_frame_layout, View.VISIBLE);
            ImageView singleImageView = viewHolder.getView(R.id.single_image_view);
            // One image gets its own larger view and hides the grid. Two or more images hide the
            // single view and fill the grid instead.
            if (imageAmount == 1) {
                singleImageView.setVisibility(View.VISIBLE);
                String url = MustacheUtils.getAvatarUrl(record.getImages().get(0).getUrl(), "small");
                Glide.with(mContext)
                        .load(url)
                        .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .into(singleImageView);
                photosListLayout.setVisibility(View.GONE);
            } else {
                singleImageView.setVisibility(View.GONE);
                photosListLayout.setVisibility(View.VISIBLE);
                // The grid assumes photosListLayout has at least four children. getChildAt returns
                // null past its end, which would fail on the next line.
                for (int i = 0; i < 4; i++) {
                    View photoItemView = photosListLayout.getChildAt(i);
                    // Each slot starts INVISIBLE rather than GONE, so unused slots keep their
                    // width. Two images therefore still occupy only the first two of four equal
                    // cells.
                    photoItemView.setVisibility(View.INVISIBLE);
                    if (i < imageAmount && i < record.getImages().size()) {
                        photoItemView.setVisibility(View.VISIBLE);
                        ImageView imageView = photoItemView.findViewById(R.id.photo_image_view);
                        String url = MustacheUtils.getAvatarUrl(record.getImages().get(i).getUrl(), "small");
                        Glide.with(mContext)
                                .load(url)
                                .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                                .apply(RequestOptions.centerCropTransform())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                .into(imageView);
                        // The fourth slot carries an overlay with the total count once there are
                        // more than four images. For 7 images, slots 0 to 3 are shown and slot 3
                        // shows the count 7 over its picture.
                        if (i == 3 && imageAmount > 4) {
                            TextView amountTextView = photoItemView.findViewById(R.id.photos_amount_text_view);
                            amountTextView.setText("共" + imageAmount + "图");
                            amountTextView.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            photoItemView.findViewById(R.id.photos_amount_text_view).setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            viewHolder.setViewVisibility(R.id.image_frame_layout, View.GONE);
        }
    }

    /**
     * The returned value is a layout resource id, used directly as the view type, chosen from the
     * visibility of the post and then of its account.
     */
    @Override
    public int getItemViewType(int position) {
        // An empty list skips the lookup and falls through to ACCOUNT_VISIBLE.
        if (getData().size() > 0) {
            PostRecord postRecord = getData().get(position);
            try {
                // A record without an account throws here. The exception is caught and the row
                // falls back to ACCOUNT_VISIBLE, even for a hidden post.
                return postRecord.isVisible() ? (postRecord.getAccount().isVisible() ? ACCOUNT_VISIBLE : ACCOUNT_ANONYMOUS) : CONTENT_INVISIBLE;
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return ACCOUNT_VISIBLE;
    }
}
