/*
 * Binds forum post records to RecyclerView rows, choosing a layout per record and filling it with
 * the author, time, text, images and counters. getItemViewType maps each record to a layout id
 * from its visibility, its ad display type and the friend-circle/old-style flags, and convert
 * sends each holder to the matching set… method. Those methods share the small set… helpers for
 * author name, level icon, time, comment count and topic label. Two pieces of state are shared by
 * every row: a disk cache of read marks, used to grey out titles the current account has opened,
 * and one last-click timestamp that debounces item clicks across the whole list. The public
 * setters configure these behaviours and are read at bind time.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SwipeLayout;
import com.seldelio.app.R;
import com.seldelio.app.application.SeldelioApplication;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.account.IconGroup;
import com.seldelio.app.mvp.model.entity.forum.AdvInfo;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostReadMark;
import com.seldelio.app.mvp.model.entity.forum.PostRecord;
import com.seldelio.app.utils.JsonSerialzer;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Layout resource ids double as view type ids, so convert can compare a holder's view type
 * directly against R.layout values.
 */
public class PostRecordAdapter extends BaseRecyclerViewAdapter<PostRecord> {

    /**
     * Receives item clicks and unfollow clicks. When it is null, non-ad clicks are not forwarded,
     * and the unfollow click only removes the row.
     */
    private Callback mCallback;

    /**
     * When true, the swipe-to-cancel strip is shown and wired in convert, the old-style
     * SwipeLayout accepts swipes, and invisible rows show their remove label.
     */
    private boolean mSwipeAble = false;

    /**
     * Enables the pinned/promoted tag in the follow old-style layout. When on, a promoted post
     * also shows only its title, without the outline.
     */
    private boolean mIsSpread = false;

    /**
     * Passed unchanged to TimeUtils.getDisplayTime as its second argument for every displayed
     * time.
     */
    private int mTimeSolution = 1;

    /**
     * When true, the time label shows the last reply time instead of the creation time, if the
     * record has one.
     */
    private boolean mIsUseLatestReplyTime = false;

    /**
     * elapsedRealtime of the last click that reached the callback. It is shared by all rows, so a
     * second click on any row within 500 ms is dropped.
     */
    private long mLastClickTime = 0;

    /**
     * Turns on read-mark handling: bound titles are coloured from the read-mark cache, and clicks
     * write a mark after a short delay.
     */
    private boolean mIsNeedMarkRead = false;

    /**
     * Selects the friend-circle layout for visible non-ad records. This check takes priority over
     * mIsUseOldStyle.
     */
    private boolean mIsUseFriendCircle = false;

    /**
     * With the friend-circle flag off, chooses between the old post layout (true) and the
     * new-style layout (false, the default).
     */
    private boolean mIsUseOldStyle = false;

    /**
     * Label put into swipe_text_view whenever the cancel strip is shown; setSwipeText replaces it.
     */
    private String mSwipeText = "取消关注";

    /**
     * Row types, each equal to its layout id. getItemViewType picks one, and convert dispatches on
     * the same values.
     */
    private static final int VIEW_TYPE_POST_RECORD_INVISIBLE = R.layout.item_post_content_invisible;

    private static final int VIEW_TYPE_POST_RECORD_VISIBLE = R.layout.item_post_record_view;

    private static final int VIEW_TYPE_FRIEND_CIRCLE_VISIBLE = R.layout.item_home_post_view;

    private static final int VIEW_TYPE_FOLLOW_POST_VISIBLE = R.layout.item_follow_post_new_style;

    private static final int VIEW_TYPE_POST_RECORD_NEW_STYLE_VISIBLE = R.layout.item_post_record_new_style;

    private static final int VIEW_TYPE_AD_TEXT_WITH_PIC = R.layout.item_ad_text_with_pic_view;

    /**
     * Prefix part of every read-mark cache key, so marks are kept per account. When no account is
     * set, the empty default applies to all keys.
     */
    private String mAccountUuid = "";

    /**
     * Disk-only cache (noRam) of read marks, capped at 5 MiB in the app cache directory and stored
     * as JSON. It is created once per adapter, and the three read-mark paths build keys as the
     * fixed prefix + account uuid + "_" + post uuid.
     */
    private DualCache<PostReadMark> mPostReadMarkCache = new Builder<PostReadMark>("post_read_mark_cache", 78)
            .noRam()
            .useSerializerInDisk(5 * 1024 * 1024, SeldelioApplication.getInstance().getCacheDir(), new JsonSerialzer<>(PostReadMark.class))
            .build();

    public PostRecordAdapter(Context context, List<PostRecord> dataList) {
        super(context, dataList);
    }

    /**
     * Fills the holder through the layout-specific method, then handles the cancel strip, which
     * every layout except the ad layout may contain.
     */
    @Override
    public void convert(final BaseRecyclerViewHolder holder, final PostRecord record, final int position) {
        setOnItemTouchListener((viewHolder, item, e, touchedPosition) -> false);

        // Each branch compares against a layout id. A view type not listed here gets no content
        // binding, only the cancel-strip step below.
        if(holder.getItemViewType() == R.layout.item_post_content_invisible) {
            setInvisibleView(holder, record, position);
        } else if (holder.getItemViewType() == R.layout.item_post_record_view) {
            setPostRecordOldStyle(holder, record, position);
        } else if(holder.getItemViewType() == R.layout.item_home_post_view) {
            setFollowPostOldStyle(holder, record, position);
        } else if(holder.getItemViewType() == R.layout.item_follow_post_new_style) {
            setFollowPostNewStyle(holder, record, position);
        } else if(holder.getItemViewType() == R.layout.item_post_record_new_style) {
            setPostRecordNewStyle(holder, record, position);
        } else if(holder.getItemViewType() == R.layout.item_ad_text_with_pic_view) {
            setAdTextWithPicView(holder, record, position);
        }

        // The ad layout is skipped here. Other layouts without cancel_layout return null from
        // getView and are left alone.
        if(holder.getItemViewType() != R.layout.item_ad_text_with_pic_view) {
            View cancelLayout = holder.getView(R.id.cancel_layout);
            if (cancelLayout != null) {
                // The strip is set up or hidden on every bind, so a recycled row does not keep the
                // visibility from a previous configuration.
                if (mSwipeAble) {
                    holder.setText(R.id.swipe_text_view, mSwipeText);
                    cancelLayout.setVisibility(View.VISIBLE);
                    // The row is removed from the adapter before the callback is told. The
                    // callback therefore sees a record that is already gone from the list.
                    cancelLayout.setOnClickListener(view -> {
                        removeItem(record);
                        if (mCallback != null) {
                            mCallback.onCancelFollowClick(record);
                        }
                    });
                } else {
                    cancelLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Decision order: a null item gets the old post layout; a hidden record gets the invisible
     * layout; an ad with show type "text_with_pic" gets the ad layout; otherwise friend circle,
     * then new style, then old style.
     */
    @Override
    public int getItemViewType(int position) {
        PostRecord postRecord = getItem(position);
        if(postRecord == null) {
            return R.layout.item_post_record_view;
        }
        if(postRecord.isVisible()) {
            // For any record flagged as an ad, getAdvInfo() and its show type key must be non-null
            // here, or this line throws.
            if (postRecord.isIsAdv() && postRecord.getAdvInfo().getShowTypeKey().equals("text_with_pic")) {
                return VIEW_TYPE_AD_TEXT_WITH_PIC;
            } else if(mIsUseFriendCircle) {
                return VIEW_TYPE_FRIEND_CIRCLE_VISIBLE;
            } else if(!mIsUseOldStyle){
                return VIEW_TYPE_POST_RECORD_NEW_STYLE_VISIBLE;
            } else {
                return VIEW_TYPE_POST_RECORD_VISIBLE;
            }
        } else {
            return VIEW_TYPE_POST_RECORD_INVISIBLE;
        }
    }

    /**
     * Binds an ad row: it sizes the picture to the screen width, shows or hides the text and the
     * picture by what the ad has, loads the preview image, and routes clicks to
     * handleAdClickEvent.
     */
    private void setAdTextWithPicView(BaseRecyclerViewHolder holder, PostRecord postRecord, int position) {
        final AdvInfo advInfo = postRecord.getAdvInfo();
        String describe = advInfo.getDescribe();
        Image image = advInfo.getImage();
        TextView adTextView = (TextView) holder.getView(R.id.ad_text_view);
        ImageView adImageview = (ImageView) holder.getView(R.id.ad_image_view);
        // The cast to Activity means this adapter's context must be an Activity whenever an ad
        // with an image is bound.
        if(image != null) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The available width is the full display width minus 10 dp on each side.
            double width = dm.widthPixels - 2 * ConvertUtils.dp2px(10);
            // Keeps the image aspect ratio. Example: at 1080 px wide and 3x density the width is
            // 1080 − 60 = 1020, so a 600×300 image gets 300 / (600 / 1020) = 510 px of height.
            double height = image.getHeight()/(image.getWidth()/width);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((int)width, (int)height);
            linearParams.setMargins(0, ConvertUtils.dp2px(7), 0, 0);
            adImageview.setLayoutParams(linearParams);
        }
        // Three of the four combinations set visibility. When both the text and the image are
        // empty, the two views keep whatever visibility they already had.
        if(!TextUtils.isEmpty(describe) && image != null) {
            adTextView.setVisibility(View.VISIBLE);
            adImageview.setVisibility(View.VISIBLE);
        } else if( !TextUtils.isEmpty(describe) && image == null) {
            adTextView.setVisibility(View.VISIBLE);
            adImageview.setVisibility(View.GONE);
        } else if(TextUtils.isEmpty(describe) && image != null) {
            adTextView.setVisibility(View.GONE);
            adImageview.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(describe)) {
            adTextView.setText(describe);
        }
        // The "preview" size variant is requested, and a grey colour placeholder shows until
        // loading finishes.
        if(image != null) {
            String normalUrl = MustacheUtils.getAvatarUrl(image.getUrl(), "preview");
            Glide.with(mContext).load(normalUrl)
                    .apply(RequestOptions.placeholderOf(new ColorDrawable(Color.parseColor("#D6D6D7"))))
                    .apply(RequestOptions.centerCropTransform())
                    .into(adImageview);
        }
        holder.setText(R.id.ad_mark_text_view, advInfo.getCornerMark());
        // Looks the record up again by the clicked position instead of using the record captured
        // at bind time.
        holder.setOnItemClickListener((viewHolder, parent, view, clickedPosition) -> handleAdClickEvent(getItem(clickedPosition)));
    }

    /**
     * Opens the target named by the ad's jump type, passing the jump value as the uuid or URL. A
     * jump type other than the four listed does nothing.
     */
    private void handleAdClickEvent(PostRecord item) {
        AdvInfo advInfo = item.getAdvInfo();
        // String switch, so a null jump type key throws a NullPointerException.
        switch (advInfo.getJumpTypeKey()) {
            case "link":
                ARouter.getInstance()
                        .build("/page/space/webBrowser")
                        .withString("title", "详情")
                        .withString("urlString", advInfo.getJumpValue())
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
            case "user":
                ARouter.getInstance()
                        .build("/page/space/accountShow")
                        .withString("accountUuid", advInfo.getJumpValue())
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
            case "post":
                ARouter.getInstance()
                        .build("/page/space/forumPostShow")
                        .withString("postUuid", advInfo.getJumpValue())
                        .withString("post_outline", "")
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
            case "topic":
                ARouter.getInstance()
                        .build("/page/space/forumTopicDetailShow")
                        .withString("topicUuid", advInfo.getJumpValue())
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
        }
    }

    /**
     * Binds the newer follow layout: the avatar, name, time and a combined title-plus-outline
     * text.
     */
    private void setFollowPostNewStyle(BaseRecyclerViewHolder holder, final PostRecord record, int position) {
        RoundedImageView avatarImageView = (RoundedImageView) holder.getView(R.id.avatar_image_view);
        // An anonymous author gets a fixed placeholder avatar, and the click listener is cleared
        // so a recycled row does not open another author's page.
        if (record.getAccount().isVisible()) {
            String avatarUrl = MustacheUtils.getAvatarUrl(record.getAccount().getAvatarUrl(), "normal");
            Glide.with(mContext).load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.noTransformation())
                    .into(avatarImageView);
            avatarImageView.setOnClickListener(view -> ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", record.getAccount().getUuid())
                    .navigation());
        } else {
            holder.setImageResource(R.id.avatar_image_view, R.mipmap.user_anonymity);
            avatarImageView.setOnClickListener(null);
        }
        setAccountName(holder, record);
        setPostTime(holder, record);
        // The title and outline are always joined with "。", even when either one is empty.
        final String postContent = record.getTitle() + "。" + record.getOutline();
        final TextView outlineTextView = (TextView) holder.getView(R.id.post_outline_text_view);
        outlineTextView.setText(postContent);
        // Measures the unbroken text width with the view's paint, to estimate how many lines it
        // wraps to.
        Rect bounds = new Rect();
        outlineTextView.getPaint().getTextBounds(postContent, 0, postContent.length(), bounds);
        int height = bounds.height();
        int width = bounds.width();
        int screenWidth = ScreenUtils.getScreenWidth();
        int lineHeight = outlineTextView.getLineHeight();
        int lineWidth = screenWidth - ConvertUtils.dp2px(32) * 2;
        // Ceiling division. Example: at 3x density lineWidth = 1080 − 2 × 96 = 888, so a 2500 px
        // text gives 2 full lines plus a remainder, or 3 lines. The figures go to the debug log.
        int lines = width / lineWidth  + ((width % lineWidth == 0 ) ? 0 : 1);
        LogUtils.d("FOLLOW POST NEW STYLE width: " + width + " ，height: " + height + " screen_width: " + screenWidth);
        LogUtils.d("FOLLOW POST NEW STYLE lineWidth: " + lineWidth + " ，lineHeight: " + lineHeight + " lines: " + lines);
    }

    /**
     * Binds the friend-circle layout: author block, pinned/ad tag, title text with read colouring,
     * visibility label, praise count, the image grid, and the click handling.
     */
    private void setFollowPostOldStyle(BaseRecyclerViewHolder holder, final PostRecord record, int position) {
        setAccountName(holder, record);
        setLevelLogo(holder, record);
        setPostTime(holder, record);
        setPostCommentAmount(holder, record);
        setPostTopicType(holder, record);

        RoundedImageView avatarImageView = (RoundedImageView) holder.getView(R.id.avatar_image_view);
        if (record.getAccount().isVisible()) {
            String avatarUrl = MustacheUtils.getAvatarUrl(record.getAccount().getAvatarUrl(), "normal");
            Glide.with(mContext).load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.noTransformation())
                    .into(avatarImageView);

            avatarImageView.setOnClickListener(view -> ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", record.getAccount().getUuid())
                    .navigation());
        } else {
            holder.setImageResource(R.id.avatar_image_view, R.mipmap.user_anonymity);
            avatarImageView.setOnClickListener(null);
        }
        // In night mode a cover view is shown over the avatar.
        if(ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.avatar_cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.avatar_cover_view, View.GONE);
        }

        // Records whether the spread tag took effect. Later steps use it to keep the tag when
        // there is no ad corner mark, and to drop the outline from the text.
        boolean isSpreaded = false;
        // A spread type other than "top" or "index" still shows the tag, but its text is not set
        // here, so the recycled text remains.
        if(mIsSpread && !TextUtils.isEmpty(record.getSpread_type()) && !record.getSpread_type().equals("none")) {
            isSpreaded = true;
            holder.setViewVisibility(R.id.set_top_text_view, View.VISIBLE);
            if(record.getSpread_type().equals("top")) {
                holder.setText(R.id.set_top_text_view, "置顶");
            } else if(record.getSpread_type().equals("index")) {
                holder.setText(R.id.set_top_text_view, "广告");
            }
        } else {
            holder.setViewVisibility(R.id.set_top_text_view, View.GONE);
        }
        // An ad corner mark overrides the spread tag. The tag is hidden only when neither applies.
        if(record.isIsAdv() && !TextUtils.isEmpty(record.getAdvInfo().getCornerMark())) {
            holder.setViewVisibility(R.id.set_top_text_view, View.VISIBLE);
            holder.setText(R.id.set_top_text_view, record.getAdvInfo().getCornerMark());
        } else if(!isSpreaded) {
            holder.setViewVisibility(R.id.set_top_text_view, View.GONE);
        }

        // Capped at two lines on every bind, whatever the layout declares.
        TextView titleTextView = (TextView) holder.getView(R.id.title_and_content_text_view);
        titleTextView.setMaxLines(2);

        // The concatenation makes the check true only when both title and outline are empty. Such
        // a post shows "无标题" if it has no images; otherwise the text view is hidden.
        if(StringUtils.isEmpty(record.getTitle() + record.getOutline() )) {
            if (CollectionUtils.isEmpty(record.getImages())) {
                holder.setViewVisibility(R.id.title_and_content_text_view, View.VISIBLE);
                holder.setText(R.id.title_and_content_text_view, "无标题");
            } else {
                holder.setViewVisibility(R.id.title_and_content_text_view, View.GONE);
            }
        } else {
            // The colour is set only when marking is on. With marking off, a recycled row keeps
            // the previous colour.
            if(mIsNeedMarkRead) {
                String cacheKey = "post_record_read_mark_cache_key_" + mAccountUuid + "_" + record.getUuid();
                boolean contains = mPostReadMarkCache != null && mPostReadMarkCache.contains(cacheKey);
                if(contains) {
                    holder.setTextColorHex(R.id.title_and_content_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
                } else {
                    holder.setTextColorHex(R.id.title_and_content_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
                }
            }
            holder.setViewVisibility(R.id.title_and_content_text_view, View.VISIBLE);
            // Newlines are removed from the title but not from the outline.
            final String postTitle = record.getTitle().replace("\n", "");
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(postTitle);
            // Promoted posts show the title only. Others show title + "。" + outline, and the
            // separator is added only when both parts are non-empty.
            if(!isSpreaded && !TextUtils.isEmpty(postTitle) && !TextUtils.isEmpty(record.getOutline())) {
                sb.append("。");
            }
            if(!isSpreaded) {
                sb.append(record.getOutline());
            }
            holder.setText(R.id.title_and_content_text_view, sb);
        }

        // Any key other than "private" or "followed", including "public", clears the label. A null
        // key throws in the string switch.
        String postVisibleKey = record.getVisibleKey();
        switch (postVisibleKey) {
            case "private":
                holder.setText(R.id.post_visibility_text_view, "仅自己可见");
                break;
            case "followed":
                holder.setText(R.id.post_visibility_text_view, "仅好友可见");
                break;
            case "public":
            default:
                holder.setText(R.id.post_visibility_text_view, "");
                break;
        }

        // Counts above 999 are shown as "999+". For example, 1200 shows "999+" and 999 shows
        // "999".
        int praised = record.getAmounter().getPraised();
        if(praised > 999) {
            holder.setText(R.id.praise_amount_text_view, "999+");
        } else {
            holder.setText(R.id.praise_amount_text_view, praised + "");
        }

        // This layout is expected to hold at least four child cells, which the multi-image loop
        // reads with getChildAt.
        LinearLayout photoListLayout = (LinearLayout) holder.getView(R.id.home_photos_list_layout);

        // Ads marked "post_hide_pic" hide the whole image area. Other records reset the
        // single-image views first, so a recycled row starts clean.
        if(record.isIsAdv() && record.getAdvInfo().getShowTypeKey().equals("post_hide_pic")) {
            holder.setViewVisibility(R.id.image_frame_layout, View.GONE);
        } else {
            final ImageView singleImageView = (ImageView) holder.getView(R.id.single_image_view);
            singleImageView.setVisibility(View.GONE);
            holder.setViewVisibility(R.id.single_player_image_view, View.GONE);
            holder.setViewVisibility(R.id.single_cover_view, View.GONE);

            // The server's total image count can be larger than the images list, and it drives the
            // "共N图" badge.
            int images = record.getAmounter().getImages();
            if(record.getImages().size() > 0) {
                holder.setViewVisibility(R.id.image_frame_layout, View.VISIBLE);
                // Exactly one image uses the large single view with the "normal" size; two or more
                // use the grid of small thumbnails.
                if(record.getImages().size() == 1) {
                    singleImageView.setVisibility(View.VISIBLE);
                    String avatarUrl = MustacheUtils.getAvatarUrl(record.getImages().get(0).getUrl(), "normal");
                    Glide.with(mContext).load(avatarUrl)
                            .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                            .apply(RequestOptions.centerCropTransform())
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                            .into(singleImageView);
                    if(record.getImages().get(0).getType().equals("video")) {
                        holder.setViewVisibility(R.id.single_player_image_view, View.VISIBLE);
                    } else {
                        holder.setViewVisibility(R.id.single_player_image_view, View.GONE);
                    }
                    if(ThemeManager.isNightMode()) {
                        holder.setViewVisibility(R.id.single_cover_view, View.VISIBLE);
                    } else {
                        holder.setViewVisibility(R.id.single_cover_view, View.GONE);
                    }
                    photoListLayout.setVisibility(View.GONE);
                } else {
                    photoListLayout.setVisibility(View.VISIBLE);
                    // Every one of the four cells is first made INVISIBLE, which keeps its space.
                    // A cell is filled only if its index is below both the total count and the
                    // list size.
                    for (int i = 0; i < 4; i++) {
                        View photoItemView = photoListLayout.getChildAt(i);
                        photoItemView.setVisibility(View.INVISIBLE);
                        if (i < images && i < record.getImages().size()) {
                            photoItemView.setVisibility(View.VISIBLE);
                            View coverView = photoItemView.findViewById(R.id.cover_view);
                            if(ThemeManager.isNightMode()) {
                                coverView.setVisibility(View.VISIBLE);
                            } else {
                                coverView.setVisibility(View.GONE);
                            }
                            ImageView photoImageView = (ImageView) photoItemView.findViewById(R.id.photo_image_view);
                            View playerImageView = photoItemView.findViewById(R.id.player_image_view);
                            String avatarUrl = MustacheUtils.getAvatarUrl(record.getImages().get(i).getUrl(), "small");
                            Glide.with(mContext).load(avatarUrl)
                                    .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                    .into(photoImageView);
                            TextView photosAmountTextView = (TextView) photoItemView.findViewById(R.id.photos_amount_text_view);
                            // Only the fourth cell carries the badge. Example: total 7 with 4
                            // listed images fills all four cells, and cell 3 reads "共7图".
                            if (i == 3 && images > 4) {
                                photosAmountTextView.setText("共" + images + "图");
                                photosAmountTextView.setVisibility(View.VISIBLE);
                            } else {
                                photosAmountTextView.setVisibility(View.INVISIBLE);
                            }
                            if(record.getImages().get(i).getType().equals("video")) {
                                playerImageView.setVisibility(View.VISIBLE);
                            } else {
                                playerImageView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }else {
                holder.setViewVisibility(R.id.image_frame_layout, View.GONE);
            }
        }

        // Handles a tap in order: optional delayed read mark, then ad routing, then the debounced
        // item callback.
        holder.setOnItemClickListener((viewHolder, parent, view, clickedPosition) -> {
            // The mark is scheduled before the debounce check, so even a click that is dropped by
            // the 500 ms guard still marks the post read.
            if(mIsNeedMarkRead) {
                final Handler mHandler = new Handler();
                // After 500 ms, greys the title and stores a mark under the same key format used
                // at bind time. Any failure is only printed.
                mHandler.postDelayed(() -> {
                    try {
                        holder.setTextColorHex(R.id.title_and_content_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
                        if(mPostReadMarkCache != null) {
                            String cacheKey = "post_record_read_mark_cache_key_" + mAccountUuid + "_" + record.getUuid();
                            mPostReadMarkCache.put(cacheKey, new PostReadMark(record.getUuid()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 500);
            }
            // Ad clicks go to handleAdClickEvent, bypass the debounce and never reach the
            // callback.
            if(record.isIsAdv()) {
                handleAdClickEvent(record);
            } else if(mCallback != null) {
                // Drops clicks that come within 500 ms of the last accepted click on any row. Only
                // accepted clicks move the timestamp forward.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mCallback.onItemClick(record);
            }
        });
    }

    /**
     * Shows replies plus comments with two leading spaces, capped at "  999+". Example: 600 + 500
     * = 1100 becomes "  999+".
     */
    private void setPostCommentAmount(BaseRecyclerViewHolder holder, PostRecord record) {
        int totalCommentNumber = record.getAmounter().getReplies() + record.getAmounter().getComments();
        if(totalCommentNumber > 999) {
            holder.setText(R.id.comments_amount_text_view, "  999+");
        } else {
            holder.setText(R.id.comments_amount_text_view, "  " + totalCommentNumber);
        }
    }

    /**
     * Only the first icon group's icon is shown. With no groups the view is GONE.
     */
    private void setLevelLogo(BaseRecyclerViewHolder holder, PostRecord record) {
        ImageView levelLogoImageView = (ImageView) holder.getView(R.id.level_logo_image_view);
        if(CollectionUtils.isNotEmpty(record.getAccount().getIconGroups())) {
            levelLogoImageView.setVisibility(View.VISIBLE);
            IconGroup iconGroup = record.getAccount().getIconGroups().get(0);
            Glide.with(mContext).load(iconGroup.getIconUrl()).into(levelLogoImageView);
        } else {
            levelLogoImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Visible authors show their nickname; anonymous ones show the display name.
     */
    private void setAccountName(BaseRecyclerViewHolder holder, PostRecord record) {
        if(record.getAccount().isVisible()) {
            holder.setText(R.id.nick_name_text_view, record.getAccount().getNickName());
        } else {
            holder.setText(R.id.nick_name_text_view, record.getAccount().getDisplayName());
        }
    }

    /**
     * Rows for hidden records show the reason. The remove label is INVISIBLE rather than GONE when
     * swiping is off, so the layout keeps its size.
     */
    private void setInvisibleView(BaseRecyclerViewHolder holder, PostRecord record, int position) {
        holder.setText(R.id.invisible_reason_text_view, record.getInvisibleReason());
        if(mSwipeAble) {
            holder.setViewVisibility(R.id.remove_text_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.remove_text_view, View.INVISIBLE);
        }
    }

    /**
     * Shows the first topic property's name with a leading space, or clears the label. The
     * record's topic must be non-null.
     */
    private void setPostTopicType(BaseRecyclerViewHolder holder, PostRecord record) {
        if(CollectionUtils.isNotEmpty(record.getTopic().getProperty())) {
            holder.setText(R.id.post_type_text_view, " " + record.getTopic().getProperty().get(0).getName());
        } else {
            holder.setText(R.id.post_type_text_view, "");
        }
    }

    /**
     * Falls back to the creation time when reply time is disabled or the record has no last reply
     * time.
     */
    private void setPostTime(BaseRecyclerViewHolder holder, PostRecord record) {
        if(mIsUseLatestReplyTime && !TextUtils.isEmpty(record.getLastReplyAt())) {
            holder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(record.getLastReplyAt(), mTimeSolution));
        } else {
            holder.setText(R.id.post_time_text_view, TimeUtils.getDisplayTime(record.getCreatedAt(), mTimeSolution));
        }
    }

    /**
     * Binds the default old post layout: one line of title or outline, up to four thumbnails, the
     * author block, swipe enablement, and a click handler that ignores taps while the row is
     * swiped open.
     */
    private void setPostRecordOldStyle(final BaseRecyclerViewHolder holder, final PostRecord record, int position) {
        // getTitle() must be non-null here, since replace is called on it directly.
        final String postTitle = record.getTitle().replace("\n", "");
        final String postOutline = record.getOutline();
        holder.setViewVisibility(R.id.set_top_text_view, View.GONE);
        if (TextUtils.isEmpty(postTitle) && TextUtils.isEmpty(postOutline)) {
            if (CollectionUtils.isEmpty(record.getImages())) {
                holder.setViewVisibility(R.id.title_outline_text_view, View.VISIBLE);
                holder.setText(R.id.title_outline_text_view, "无标题");
            } else {
                holder.setViewVisibility(R.id.title_outline_text_view, View.GONE);
                holder.setText(R.id.title_outline_text_view, "");
            }
        } else {
            if(mIsNeedMarkRead) {
                String cacheKey = "post_record_read_mark_cache_key_" + mAccountUuid + "_" + record.getUuid();
                boolean contains = mPostReadMarkCache != null && mPostReadMarkCache.contains(cacheKey);
                if(contains) {
                    holder.setTextColorHex(R.id.title_outline_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
                } else {
                    holder.setTextColorHex(R.id.title_outline_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
                }
            }
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // Only one of the two is shown: the title when present, otherwise the outline.
            if(!TextUtils.isEmpty(postTitle)) {
                sb.append(postTitle);
            } else {
                sb.append(postOutline);
            }
            holder.setViewVisibility(R.id.title_outline_text_view, View.VISIBLE);
            holder.setText(R.id.title_outline_text_view, sb);
        }



        // The thumbnail strip must hold at least four ViewGroup children for the loop below.
        final LinearLayout photoListLayout = (LinearLayout) holder.getView(R.id.photos_list_layout);

        if(record.isIsAdv() && record.getAdvInfo().getShowTypeKey().equals("post_hide_pic")) {
            holder.setViewVisibility(R.id.photos_list_layout, View.GONE);
        } else {
            int images = record.getAmounter().getImages();
            if (CollectionUtils.isNotEmpty(record.getImages())) {
                photoListLayout.setVisibility(View.VISIBLE);
                // Unlike the friend-circle layout, cells are filled from the list size alone. The
                // server total is used only for the badge on the fourth cell.
                for (int i = 0; i < 4; i++) {
                    ViewGroup photoItemView = (ViewGroup) photoListLayout.getChildAt(i);
                    photoItemView.setVisibility(View.INVISIBLE);
                    if (i < record.getImages().size()) {
                        photoItemView.setVisibility(View.VISIBLE);
                        if (record.getImages() != null && record.getImages().size() > 0) {
                            View coverView = photoItemView.findViewById(R.id.cover_view);
                            if(ThemeManager.isNightMode()) {
                                coverView.setVisibility(View.VISIBLE);
                            } else {
                                coverView.setVisibility(View.GONE);
                            }
                            ImageView photoImageView = (ImageView) photoItemView.findViewById(R.id.photo_image_view);
                            String avatarUrl = MustacheUtils.getAvatarUrl(record.getImages().get(i).getUrl(), "small");
                            Glide.with(mContext).load(avatarUrl)
                                    .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                    .apply(RequestOptions.noAnimation())
                                    .into(photoImageView);
                            // Example: 9 images in total with 4 listed shows "共9图" on cell 3. With
                            // exactly 4 in total, no badge is shown.
                            if (i == 3 && images > 4) {
                                TextView photosAmountTextView = (TextView) photoItemView.findViewById(R.id.photos_amount_text_view);
                                photosAmountTextView.setText("共" + images + "图");
                                photosAmountTextView.setVisibility(View.VISIBLE);
                            } else {
                                photoItemView.findViewById(R.id.photos_amount_text_view).setVisibility(View.INVISIBLE);
                            }
                            if(record.getImages().get(i).getType().equals("video")) {
                                photoItemView.findViewById(R.id.player_image_view).setVisibility(View.VISIBLE);
                            } else {
                                photoItemView.findViewById(R.id.player_image_view).setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } else {
                photoListLayout.setVisibility(View.GONE);
            }
        }

        setAccountName(holder, record);
        setLevelLogo(holder, record);
        setPostTime(holder, record);
        setPostCommentAmount(holder, record);
        setPostTopicType(holder, record);
        // Swiping follows mSwipeAble on every bind, so a toggle takes effect when rows are
        // rebound.
        SwipeLayout itemSwipeLayout = (SwipeLayout) holder.getView(R.id.swipe_layout);
        itemSwipeLayout.setSwipeEnabled(mSwipeAble);

        // The listener is on the inner post view, not the whole item, so taps on the swipe actions
        // are handled separately.
        holder.getView(R.id.post_record_view).setOnClickListener(view -> {
            if(mIsNeedMarkRead) {
                final Handler mHandler = new Handler();
                mHandler.postDelayed(() -> {
                    try {
                        holder.setTextColorHex(R.id.title_outline_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
                        if(mPostReadMarkCache != null) {
                            String cacheKey = "post_record_read_mark_cache_key_" + mAccountUuid + "_" + record.getUuid();
                            mPostReadMarkCache.put(cacheKey, new PostReadMark(record.getUuid()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 500);
            }
            if(record.isIsAdv()) {
                handleAdClickEvent(record);
            } else if(mCallback != null&& itemSwipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mCallback.onItemClick(record);
            }
        });
    }

    /**
     * Binds the new-style post layout: click handling, read colouring of title and outline,
     * separate title and outline views, up to three thumbnails, outline spacing, and the author
     * block.
     */
    private void setPostRecordNewStyle(final BaseRecyclerViewHolder holder, final PostRecord record, int position) {
        holder.getView(R.id.post_record_view).setOnClickListener(view -> {
            if(mIsNeedMarkRead) {
                final Handler mHandler = new Handler();
                mHandler.postDelayed(() -> {
                    try {
                        holder.setTextColorHex(R.id.post_title_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
                        holder.setTextColorHex(R.id.post_outline_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));

                        if(mPostReadMarkCache != null) {
                            String cacheKey = "post_record_read_mark_cache_key_" + mAccountUuid + "_" + record.getUuid();
                            mPostReadMarkCache.put(cacheKey, new PostReadMark(record.getUuid()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 500);
            }
            if(record.isIsAdv()) {
                handleAdClickEvent(record);
            } else if(mCallback != null) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                mCallback.onItemClick(record);
            }
        });
        // The avatar cover uses INVISIBLE rather than GONE here, so the cover keeps its space in
        // this layout.
        if(ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.avatar_cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.avatar_cover_view, View.INVISIBLE);
        }
        // Colours are always reset here. Read posts get the light colour for both texts; unread
        // posts, and all posts when marking is off, get deep for the title and dark for the
        // outline.
        if(mIsNeedMarkRead) {
            String cacheKey = "post_record_read_mark_cache_key_" + mAccountUuid + "_" + record.getUuid();
            boolean contains = mPostReadMarkCache != null && mPostReadMarkCache.contains(cacheKey);
            if(contains) {
                holder.setTextColorHex(R.id.post_title_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
                holder.setTextColorHex(R.id.post_outline_text_view, ContextCompat.getColor(mContext, R.color.light_dark_color));
            } else {
                holder.setTextColorHex(R.id.post_title_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
                holder.setTextColorHex(R.id.post_outline_text_view, ContextCompat.getColor(mContext, R.color.dark_color));
            }
        } else {
            holder.setTextColorHex(R.id.post_title_text_view, ContextCompat.getColor(mContext, R.color.deep_dark_color));
            holder.setTextColorHex(R.id.post_outline_text_view, ContextCompat.getColor(mContext, R.color.dark_color));
        }
        // Title and outline are shown independently, and an empty one is removed from the layout
        // with GONE.
        if (!TextUtils.isEmpty(record.getTitle())) {
            holder.setViewVisibility(R.id.post_title_text_view, View.VISIBLE);
            holder.setText(R.id.post_title_text_view, record.getTitle());
        } else {
            holder.setViewVisibility(R.id.post_title_text_view, View.GONE);
        }

        if (!TextUtils.isEmpty(record.getOutline())) {
            holder.setViewVisibility(R.id.post_outline_text_view, View.VISIBLE);
            holder.setText(R.id.post_outline_text_view, record.getOutline());
        } else {
            holder.setViewVisibility(R.id.post_outline_text_view, View.GONE);
        }


        // Same hide rule for "post_hide_pic" ads as in the other layouts, applied to the
        // three-cell container.
        if(record.isIsAdv() && record.getAdvInfo().getShowTypeKey().equals("post_hide_pic")) {
            holder.setViewVisibility(R.id.post_image_container, View.GONE);
        } else {
            int images = record.getAmounter().getImages();
            if (CollectionUtils.isNotEmpty(record.getImages())) {
                holder.setViewVisibility(R.id.post_image_container, View.VISIBLE);
                ViewGroup imageContainer = (ViewGroup) holder.getView(R.id.post_image_container);
                // Three cells at the "normal" size. A cell past the list size stays INVISIBLE,
                // keeping the row's proportions.
                for (int i = 0; i < 3; i++) {
                    ViewGroup photoItemView = (ViewGroup) imageContainer.getChildAt(i);
                    photoItemView.setVisibility(View.INVISIBLE);
                    if (i < record.getImages().size()) {
                        photoItemView.setVisibility(View.VISIBLE);
                        if (record.getImages() != null && record.getImages().size() > 0) {
                            View coverView = photoItemView.findViewById(R.id.cover_view);
                            if (ThemeManager.isNightMode()) {
                                coverView.setVisibility(View.VISIBLE);
                            } else {
                                coverView.setVisibility(View.GONE);
                            }
                            ImageView photoImageView = (ImageView) photoItemView.findViewById(R.id.photo_image_view);
                            String avatarUrl = MustacheUtils.getAvatarUrl(record.getImages().get(i).getUrl(), "normal");
                            Glide.with(mContext).load(avatarUrl)
                                    .apply(RequestOptions.placeholderOf(R.mipmap.img_default))
                                    .apply(RequestOptions.centerCropTransform())
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                    .apply(RequestOptions.noAnimation())
                                    .into(photoImageView);
                            // Only the third cell shows the count, as "N图", and only when the
                            // total exceeds three. Example: a total of 5 shows "5图".
                            if (i == 2 && images > 3) {
                                TextView photosAmountTextView = (TextView) photoItemView.findViewById(R.id.photos_amount_text_view);
                                photosAmountTextView.setText(images + "图");
                                photosAmountTextView.setVisibility(View.VISIBLE);
                            } else {
                                photoItemView.findViewById(R.id.photos_amount_text_view).setVisibility(View.INVISIBLE);
                            }
                            if (record.getImages().get(i).getType().equals("video")) {
                                photoItemView.findViewById(R.id.player_image_view).setVisibility(View.VISIBLE);
                            } else {
                                photoItemView.findViewById(R.id.player_image_view).setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            } else {
                holder.setViewVisibility(R.id.post_image_container, View.GONE);
            }
        }

        // The outline sits 2 dp below a title, or 15 dp from the top when there is no title.
        LinearLayout.MarginLayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.post_outline_text_view).getLayoutParams();
        if(!TextUtils.isEmpty(record.getTitle())) {
            params.setMargins(0, ConvertUtils.dp2px(2), 0, 0);
        } else {
            params.setMargins(0, ConvertUtils.dp2px(15), 0, 0);
        }

        // In this layout the avatar gets no click listener, whether or not the author is visible.
        final CircleImageView avatarImageView = (CircleImageView) holder.getView(R.id.avatar_image_view);
        if (record.getAccount().isVisible()) {
            String avatarUrl = MustacheUtils.getAvatarUrl(record.getAccount().getAvatarUrl(), "normal");
            Glide.with(mContext).load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.noTransformation())
                    .into(avatarImageView);
        } else {
            avatarImageView.setImageResource(R.mipmap.user_anonymity);
        }

        setAccountName(holder, record);
        setLevelLogo(holder, record);
        setPostTime(holder, record);
        setPostCommentAmount(holder, record);
        setPostTopicType(holder, record);
    }

    /**
     * Implemented by the hosting screen. onItemClick receives debounced non-ad taps, and
     * onCancelFollowClick receives a record after it has been removed from the list.
     */
    public interface Callback {
        void onItemClick(final PostRecord record);
        void onCancelFollowClick(final PostRecord record);
    }

    /**
     * Read by convert, the old-style and invisible bindings. Rows already bound change only after
     * they are rebound.
     */
    public void setSwipeAble(boolean swipeAble) {
        mSwipeAble = swipeAble;
    }

    /**
     * Affects only the friend-circle layout's tag and text composition.
     */
    public void setIsSpread(boolean spread) {
        mIsSpread = spread;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setSwipeText(String swipeText) {
        mSwipeText = swipeText;
    }

    /**
     * Value handed unchanged to TimeUtils.getDisplayTime.
     */
    public void setTimeSolution(int timeSolution) {
        this.mTimeSolution = timeSolution;
    }

    /**
     * Takes effect in setPostTime on the next bind.
     */
    public void setIsUseLatestReplyTime(boolean mIsUseLatestReplyTime) {
        this.mIsUseLatestReplyTime = mIsUseLatestReplyTime;
    }

    /**
     * Controls both the read colouring at bind time and the delayed mark written on click.
     */
    public void setIsNeedMarkRead(boolean mIsNeedMarkRead) {
        this.mIsNeedMarkRead = mIsNeedMarkRead;
    }

    /**
     * Marks written under one account uuid are not found under another, because the uuid is part
     * of every cache key.
     */
    public void setAccountUuid(String mAccountUuid) {
        this.mAccountUuid = mAccountUuid;
    }

    /**
     * Changes the result of getItemViewType for visible non-ad records. Rows pick up the new
     * layout when they are rebound.
     */
    public void setIsUseFriendCircle(boolean mIsUseFriendCircle) {
        this.mIsUseFriendCircle = mIsUseFriendCircle;
    }

    /**
     * Only consulted when the friend-circle flag is off. True selects the old post layout; false
     * selects the new-style layout.
     */
    public void setIsUseOldStyle(boolean isUseOldStyle) {
        this.mIsUseOldStyle = isUseOldStyle;
    }
}
