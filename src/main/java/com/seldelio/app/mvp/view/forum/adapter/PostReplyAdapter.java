/*
 * Binds forum post replies into a RecyclerView. Each row is either an advertisement or an ordinary
 * reply, chosen by isAdv() in both getItemViewType and convert. Reply rows show the quoted floor,
 * text, image grid, author, floor number, time, praise count and a nested comment list driven by
 * CommentAdapter. Ad rows show text and a width-scaled image, and taps navigate through ARouter by
 * jump type. Most reply actions go to the Callback given to setCallback and are dropped while it
 * is null, though opening photos or an author profile is handled here. setSelfAccountUuid decides
 * which replies count as the viewer's own in the more-options sheet.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.forum.AdvInfo;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.Image;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.mvp.model.entity.forum.PostReplyRecord;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.seldelio.app.view.activity.PhotoActivity;
import com.seldelio.app.view.widget.NineGridImageView;
import com.hjq.toast.Toaster;
import com.makeramen.roundedimageview.RoundedImageView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Items are read from the base adapter's data through getItem. Holders are reused, so the reply
 * binder sets visibility and listeners in both branches of most checks instead of relying on
 * layout defaults.
 */
public class PostReplyAdapter extends BaseRecyclerViewAdapter<PostReplyRecord> {

    /**
     * View type values are the layout resource ids themselves, so the two types are distinct by
     * construction.
     */
    private static final int VIEW_TYPE_POST_REPLY_VISIBLE = R.layout.item_post_reply;
    private static final int VIEW_TYPE_AD_TEXT_WITH_PIC = R.layout.item_ad_text_with_pic_view;

    /**
     * Receiver for reply actions, null until setCallback; most uses check for null before calling
     * it.
     */
    private Callback mCallback;
    /**
     * Account uuid of the viewer, compared against reply authors in MoreClickListener; while it is
     * null no reply matches, because equals(null) is false.
     */
    private String mSelfAccountUuid;
    private final Handler handler = new Handler();

    public PostReplyAdapter(Context context, List<PostReplyRecord> data) {
        super(context, data);
    }

    /**
     * Shows the count only when positive and leaves the label blank at zero or below, then
     * switches the icon by isPraised. For example, amount 3 gives "3" and amount 0 gives an empty
     * label.
     */
    private void updateReplyPraiseState(BaseRecyclerViewHolder holder, boolean isPraised, int amount) {
        if (amount > 0) {
            holder.setText(R.id.reply_praise_amount_text_view, amount + "");
        } else {
            holder.setText(R.id.reply_praise_amount_text_view, "");
        }
        holder.setImageResource(R.id.reply_praise_image_view,
                isPraised ? R.mipmap.ico_praise_small_selected : R.mipmap.ico_praise_small_normal);
    }

    @Override
    public int getItemViewType(int position) {
        // Ad records map to the ad layout id and all others to the reply layout, the same split
        // convert makes.
        PostReplyRecord postReplyRecord = getItem(position);
        if (postReplyRecord.isAdv()) {
            return VIEW_TYPE_AD_TEXT_WITH_PIC;
        } else {
            return VIEW_TYPE_POST_REPLY_VISIBLE;
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setSelfAccountUuid(String selfAccountUuid) {
        this.mSelfAccountUuid = selfAccountUuid;
    }

    @Override
    public void convert(final BaseRecyclerViewHolder holder, PostReplyRecord item, final int position) {
        // Uses the same isAdv() test as getItemViewType, so a holder built for one layout is
        // filled by the binder written for it.
        if (item.isAdv()) {
            showPostReplyAdv(holder, item, position);
        } else {
            showPostReplyRecord(holder, item, position);
        }
    }

    /**
     * Navigates by the ad's jump type key, passing its jump value as the url, account, post or
     * topic id. Unknown keys match no case and do nothing. A null key throws, because a String
     * switch calls hashCode on it.
     */
    private void handleAdClickEvent(PostReplyRecord postReplyRecord) {
        AdvInfo advInfo = postReplyRecord.getAdvInfo();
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
                ARouter.getInstance().build("/page/space/accountShow")
                        .withString("accountUuid", advInfo.getJumpValue())
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
            case "post":
                // The post route also receives post_outline, sent as an empty string.
                ARouter.getInstance().build("/page/space/forumPostShow")
                        .withString("postUuid", advInfo.getJumpValue())
                        .withString("post_outline", "")
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
            case "topic":
                ARouter.getInstance().build("/page/space/forumTopicDetailShow")
                        .withString("topicUuid", advInfo.getJumpValue())
                        .withTransition(R.anim.enter, R.anim.exit)
                        .navigation();
                break;
        }
    }

    private void showPostReplyAdv(BaseRecyclerViewHolder holder, final PostReplyRecord item, final int position) {
        AdvInfo advInfo = item.getAdvInfo();
        String advDescribe = advInfo.getDescribe();
        Image advImage = advInfo.getImage();

        TextView adTextView = (TextView) holder.getView(R.id.ad_text_view);
        ImageView adImageView = (ImageView) holder.getView(R.id.ad_image_view);

        // Sizing runs only when the ad has an image. mContext must be an Activity for the display
        // metrics lookup.
        if (advImage != null) {
            int imageWidth = advImage.getWidth();
            int imageHeight = advImage.getHeight();
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Available width is the screen width minus 16dp on each side, matching the side
            // margins set below.
            double viewWidth = (double) (metrics.widthPixels - ConvertUtils.dp2px(16) * 2);
            // Scale the image height to the available width, keeping the aspect ratio
            double calculateHeight = imageHeight / (imageWidth / viewWidth);
            // For example, a 1000x500 image on a 1080px screen where 16dp is 48px: viewWidth is
            // 984, the ratio is about 1.0163, and the height is 500 / 1.0163, about 492, truncated
            // to 492. imageWidth divided by a double is floating division, so the ratio is not cut
            // to an integer.
            int showImageHeight = (int) calculateHeight;
            // Fresh params replace any left from an earlier bind, so the margins are set again on
            // the same object below. The cast holds because these params were just created as
            // LinearLayout.LayoutParams.
            adImageView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    showImageHeight
            ));
            LinearLayout.LayoutParams linearLayoutParams;
            linearLayoutParams = (LinearLayout.LayoutParams) adImageView.getLayoutParams();
            linearLayoutParams.setMargins(ConvertUtils.dp2px(16), ConvertUtils.dp2px(7), ConvertUtils.dp2px(16), 0);

        }

        // Each view is shown only when its content exists: text needs a non-empty description and
        // the image needs image data.
        if (!TextUtils.isEmpty(advDescribe) && advImage != null) {
            adTextView.setVisibility(View.VISIBLE);
            adImageView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(advDescribe) && advImage == null) {
            adTextView.setVisibility(View.VISIBLE);
            adImageView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(advDescribe) && advImage != null) {
            adTextView.setVisibility(View.GONE);
            adImageView.setVisibility(View.VISIBLE);
        }

        // The text is set only when there is some; otherwise the view was hidden above.
        if (!TextUtils.isEmpty(advDescribe)) {
            adTextView.setText(advDescribe);
        }
        holder.setText(R.id.ad_mark_text_view, advInfo.getCornerMark());

        if (advImage != null) {
            String avatarUrl = advImage.getUrl();
            // The url passes through MustacheUtils with the preview variant before loading.
            avatarUrl = MustacheUtils.getAvatarUrl(avatarUrl, "preview");

            // A grey placeholder shows while loading, and centre crop fills the height computed
            // above.
            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(new ColorDrawable(Color.parseColor("#D6D6D7"))))
                    .apply(RequestOptions.centerCropTransform())
                    .into(adImageView);
        }

        // The listener receives the index and reads the record from current data, rather than
        // capturing the bound item.
        holder.setOnItemClickListener((viewHolder, viewGroup, view, index) -> handleAdClickEvent(getItem(index)));
    }

    private void showPostReplyRecord(BaseRecyclerViewHolder holder, final PostReplyRecord item, final int position) {
        // Night mode shows a cover over the avatar. INVISIBLE rather than GONE keeps its space in
        // the layout during day mode.
        if (ThemeManager.isNightMode()) {
            holder.setViewVisibility(R.id.avatar_cover_view, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.avatar_cover_view, View.INVISIBLE);
        }

        // The quote line appears only for a visible referenced reply with a non-empty outline. It
        // is built from the quote label, the floor number and floor suffix, the referenced
        // author's name, two spaces and the outline.
        if (item.getRefer() != null && item.getRefer().isVisible() && !StringUtils.isEmpty(item.getRefer().getOutline())) {
            holder.setViewVisibility(R.id.refer_post_reply_layout, View.VISIBLE);
            holder.setText(R.id.refer_post_reply_text_view, new StringBuilder()
                    .append("引用").append(item.getRefer().getFloor_number()).append("楼")
                    .append(item.getRefer().getAccount().getName()).append("  ")
                    .append(item.getRefer().getOutline())
            );
        } else {
            holder.setViewVisibility(R.id.refer_post_reply_layout, View.GONE);
        }

        TextView replyContentTextView = (TextView) holder.getView(R.id.reply_content_text_view);
        RecyclerView replyCommentRecyclerView = (RecyclerView) holder.getView(R.id.reply_comment_recycler_view);
        View replyMoreCommentView = holder.getView(R.id.post_reply_more_comment_view);
        TextView replyMoreCommentTextView = (TextView) holder.getView(R.id.more_comments_amount_text_view);

        // The text view is hidden for empty content, so image-only replies take no space for text.
        if (StringUtils.isEmpty(item.getContent())) {
            replyContentTextView.setVisibility(View.GONE);
        } else {
            replyContentTextView.setVisibility(View.VISIBLE);
            replyContentTextView.setText(item.getContent());
        }

        NineGridImageView nineGridImageView = (NineGridImageView) holder.getView(R.id.reply_nine_grid_image_view);
        // The grid appears only for a non-empty image list and uses 80dp cells. Pending replies
        // show a loading state. A tap opens PhotoActivity with the whole list and the tapped
        // index; the list must be Serializable for the cast.
        if (CollectionUtils.isNotEmpty(item.getImages())) {
            nineGridImageView.setVisibility(View.VISIBLE);
            nineGridImageView.setImageWidth(ConvertUtils.dp2px(80));
            nineGridImageView.setShowLoading(item.isPending());
            nineGridImageView.setList(item.getImages());
            nineGridImageView.setOnItemClickListener((view, index) -> {
                Intent intent = new Intent(mContext, PhotoActivity.class);
                intent.putExtra("photo_list", (Serializable) item.getImages());
                intent.putExtra("photo_index", index);
                mContext.startActivity(intent);
            });
        } else {
            nineGridImageView.setVisibility(View.GONE);
        }

        ForumAccount forumAccount = item.getAccount();
        holder.setText(R.id.reply_account_name_text_view, forumAccount.getName());

        ImageView levelLogoImageView = (ImageView) holder.getView(R.id.level_logo_image_view);
        // Only the first icon group's url is shown as the level logo.
        if (CollectionUtils.isNotEmpty(forumAccount.getIconGroups())) {
            levelLogoImageView.setVisibility(View.VISIBLE);
            String logoUrl = forumAccount.getIconGroups().get(0).getIconUrl();
            Glide.with(mContext).load(logoUrl).into(levelLogoImageView);
        } else {
            levelLogoImageView.setVisibility(View.GONE);
        }

        RoundedImageView avatarView = (RoundedImageView) holder.getView(R.id.reply_account_avatar_image_view);
        // Visible authors get a darker name, their avatar and a profile link. Hidden authors get a
        // lighter name, the anonymity icon and a cleared listener, so a recycled holder cannot
        // open the previous author's profile.
        if (forumAccount.isVisible()) {
            holder.setTextColorHex(R.id.reply_account_name_text_view, Color.parseColor("#666666"));

            String avatarUrl = forumAccount.getAvatarUrl();
            // The avatar url passes through MustacheUtils with the normal variant.
            avatarUrl = MustacheUtils.getAvatarUrl(avatarUrl, "normal");

            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .apply(RequestOptions.noAnimation())
                    .apply(RequestOptions.noTransformation())
                    .into(avatarView);

            avatarView.setOnClickListener(view -> ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", forumAccount.getUuid())
                    .navigation()
            );
        } else {
            holder.setTextColorHex(R.id.reply_account_name_text_view, Color.parseColor("#999999"));
            holder.setImageResource(R.id.reply_account_avatar_image_view, R.mipmap.user_anonymity);
            avatarView.setOnClickListener(null);
        }

        holder.setText(R.id.floor_number_text_view, item.getFloor_number() + "楼");

        holder.setText(R.id.reply_time_text_view, TimeUtils.getDisplayTime(item.getCreated_at(), 1));
        // Tapping the time opens the reply detail through the callback.
        holder.getView(R.id.reply_time_text_view).setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onClickOpenReplyDetailView(item);
            }
        });

        // The praise icon and count are drawn from the record at bind time. The click passes
        // item.isPraised() read at click time, so the callback gets the record's state at that
        // moment.
        int replyPraisedAmount = item.getAmounter().getPraised();
        boolean hasReplyPraised = item.isPraised();
        updateReplyPraiseState(holder, hasReplyPraised, replyPraisedAmount);
        holder.getView(R.id.reply_praise_area).setOnClickListener(view -> {
            // Pending replies ignore praise taps, as they do more-options, row taps and single
            // taps on the content.
            if (item.isPending()) {
                return;
            }

            if (mCallback != null) {
                mCallback.onClickReplyPraise(item, item.isPraised());
            }
        });

        // A new listener is made on each bind so it captures this row's record.
        holder.getView(R.id.reply_more_area).setOnClickListener(new MoreClickListener(item));

        // Comments show only with at least one entry; the null checks cover a record with no
        // comments or no entries.
        if (item.getComments() != null && item.getComments().getEntries() != null && item.getComments().getEntries().size() > 0) {
            holder.setViewVisibility(R.id.reply_comment_view, View.VISIBLE);
            renderReplyComments(replyCommentRecyclerView, replyMoreCommentView, replyMoreCommentTextView, item);
        } else {
            holder.setViewVisibility(R.id.reply_comment_view, View.GONE);
        }

        // The row tap passes the nested CommentAdapter, which is null when comments were never
        // rendered in this holder's list.
        holder.setOnItemClickListener((viewHolder, viewGroup, view, index) -> {
            if (item.isPending()) {
                return;
            }

            if (mCallback != null) {
                mCallback.onClickReplyContent((CommentAdapter) replyCommentRecyclerView.getAdapter(), item);
            }
        });

        setReplyContentViewTouchEvent(item, replyCommentRecyclerView, replyContentTextView);
    }

    /**
     * A confirmed single tap on the content does the same as a row tap. The touch listener returns
     * false, so the view still gets the event for its own handling. The detector is rebuilt on
     * each bind to capture this row's record.
     */
    private void setReplyContentViewTouchEvent(final PostReplyRecord item, final RecyclerView replyCommentRecyclerView, View replyContentView) {
        GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(mContext, new GestureDetector.SimpleOnGestureListener());
        gestureDetectorCompat.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                if (item.isPending()) {
                    return false;
                }

                if (mCallback != null) {
                    mCallback.onClickReplyContent((CommentAdapter) replyCommentRecyclerView.getAdapter(), item);
                }
                return false;
            }

            // Double taps do nothing here. Because a double-tap listener is set, single taps are
            // only confirmed after the double-tap timeout passes.
            @Override
            public boolean onDoubleTap(MotionEvent motionEvent) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent motionEvent) {
                return false;
            }
        });
        replyContentView.setOnTouchListener((view, motionEvent) -> {
            gestureDetectorCompat.onTouchEvent(motionEvent);
            return false;
        });
    }

    /**
     * Reuses the CommentAdapter already attached to a recycled list and creates one only on first
     * use. Either way, setData below replaces its rows with this reply's entries.
     */
    private void renderReplyComments(RecyclerView replyCommentRecyclerView, View replyMoreCommentView, TextView replyMoreCommentTextView, final PostReplyRecord item) {
        final PostComment postComment = item.getComments();
        final CommentAdapter commentAdapter;
        if (replyCommentRecyclerView.getAdapter() == null) {
            commentAdapter = new CommentAdapter(mContext, postComment.getEntries());
            replyCommentRecyclerView.setAdapter(commentAdapter);
        } else {
            commentAdapter = (CommentAdapter) replyCommentRecyclerView.getAdapter();
        }

        // Replaced on every bind so it captures the current record and adapter. Taps on new
        // comments are ignored. Otherwise a refer authority opens a reply to that comment, and
        // failing that, a delete authority opens a cancel or delete sheet. mContext must be an
        // AppCompatActivity for the sheet.
        commentAdapter.setCallback(param -> {
            if (mCallback == null) {
                return;
            } else if (param.isNewComment()) {
                return;
            } else if (param.getAuthorities() != null && param.getAuthorities().isRefer()) {
                mCallback.onClickReplyComment(commentAdapter, item, param);
            } else if (param.getAuthorities() != null && param.getAuthorities().isDelete()) {
                ActionSheet.createBuilder(mContext, ((AppCompatActivity) mContext).getSupportFragmentManager())
                        .setCancelButtonTitle(mContext.getString(R.string.cancel))
                        .setOtherButtonTitles(mContext.getString(R.string.delete))
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int idx) {
                                actionSheet.dismiss();
                                // The sheet has a single non-cancel button, so any index here
                                // means delete.
                                mCallback.onClickDeleteComment(commentAdapter, item, param);
                            }
                        }).show();
            }
        });

        // A copy, so filtering below leaves the record's own list untouched.
        List<PostComment.Entry> entryList = new ArrayList<>();
        entryList.addAll(postComment.getEntries());

        // Counts every loaded entry, hidden ones included, so the remainder below is the total
        // minus all loaded entries rather than the shown ones.
        int displayedCommentAmount = entryList.size();

        // Hidden entries are only shown when they are newly posted
        List<PostComment.Entry> visibleList = new ArrayList<>();
        for (PostComment.Entry entry : entryList) {
            if (entry.isVisible()) {
                visibleList.add(entry);
            } else {
                if (entry.isNewComment()) {
                    visibleList.add(entry);
                }
            }
        }

        // Rows are replaced with the filtered list, leaving out hidden entries that are not new.
        commentAdapter.setData(visibleList);

        int totalCommentAmount = postComment.getAmounter().getTotal();
        // The more-comments bar appears only when the total exceeds 10 and fewer entries were
        // loaded than that total.
        if (totalCommentAmount > 10) {
            if (displayedCommentAmount < totalCommentAmount) {
                replyMoreCommentTextView.setText("查看更多" + (totalCommentAmount - displayedCommentAmount) + "条评论");
                replyMoreCommentView.setVisibility(View.VISIBLE);
                replyMoreCommentView.setOnClickListener(view -> {
                    if (mCallback != null) {
                        // For example, with a total of 25 and 5 loaded, the label offers 20 more
                        // and a tap requests up to 15 (5 + 10). With a total of 12 and 5 loaded,
                        // the remainder 7 is under 10, so a tap requests up to 12, the total.
                        if (totalCommentAmount - displayedCommentAmount < 10) {
                            mCallback.onClickMoreComment(item, totalCommentAmount);
                        } else {
                            mCallback.onClickMoreComment(item, displayedCommentAmount + 10);
                        }
                    }
                });

            } else {
                replyMoreCommentView.setVisibility(View.GONE);
                replyMoreCommentView.setOnClickListener(null);

            }

        } else {
            replyMoreCommentView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the more-options sheet for one reply. Options are added in a fixed order, and the
     * sheet's index is mapped back through the same list, so the action is chosen by label text
     * rather than by position.
     */
    private class MoreClickListener implements View.OnClickListener {

        private PostReplyRecord postReplyRecord;

        MoreClickListener(final PostReplyRecord postReplyRecord) {
            this.postReplyRecord = postReplyRecord;
        }

        @Override
        public void onClick(View view) {
            if (postReplyRecord.isPending()) {
                return;
            }

            final List<String> options = new ArrayList<>();
            options.add("详情");

            // The gift option appears only for visible authors other than the viewer.
            if (postReplyRecord.getAccount().isVisible() && !postReplyRecord.getAccount().getUuid().equals(mSelfAccountUuid)) {
                options.add("赠金币");
            }
            options.add("复制");

            // The delete option appears only when the reply grants the delete authority.
            if (postReplyRecord.getAuthorities().isDelete()) {
                options.add("删除");
            }

            // The report option appears for hidden authors or for visible ones other than the
            // viewer, so only the viewer's own visible replies lack it.
            if (!postReplyRecord.getAccount().isVisible() ||
                    (postReplyRecord.getAccount().isVisible() && !postReplyRecord.getAccount().getUuid().equals(mSelfAccountUuid))) {
                options.add("举报");
            }

            ActionSheet.createBuilder(mContext, ((AppCompatActivity) mContext).getSupportFragmentManager())
                    .setCancelButtonTitle(mContext.getString(R.string.cancel))
                    .setOtherButtonTitles(options.toArray(new String[options.size()]))
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int idx) {
                            if (mCallback == null) {
                                return;
                            }

                            // idx indexes the options list built above, so it always names one of
                            // the labels added there.
                            String title = options.get(idx);
                            switch (title) {
                                case "评论":
                                    mCallback.onClickReplyContent(null, postReplyRecord);
                                    break;
                                case "详情":
                                    mCallback.onClickOpenReplyDetailView(postReplyRecord);
                                    break;
                                case "赠金币":
                                    mCallback.onClickSendGiftGold(postReplyRecord);
                                    break;
                                case "道具":
                                    Toaster.show("功能暂未开放");
                                    break;
                                case "举报":
                                    mCallback.onClickReportPostReply(postReplyRecord.getUuid());
                                    break;
                                case "复制":
                                    mCallback.onClickCopyReply(postReplyRecord);
                                    break;
                                case "删除":
                                    mCallback.onClickDeleteReply(postReplyRecord);
                                    break;
                            }
                        }
                    }).show();
        }
    }

    /**
     * Actions handled outside the adapter. Methods about nested comments receive the row's
     * CommentAdapter along with the record.
     */
    public interface Callback {

        void onClickOpenReplyDetailView(PostReplyRecord item);

        void onClickReplyContent(CommentAdapter commentAdapter, PostReplyRecord item);

        void onClickSendGiftGold(PostReplyRecord item);

        /**
         * hasReplyPraised is the record's praise state at the moment of the tap.
         */
        void onClickReplyPraise(PostReplyRecord item, boolean hasReplyPraised);

        void onClickCopyReply(PostReplyRecord item);

        void onClickDeleteReply(PostReplyRecord item);

        /**
         * endIndex is the comment count the list should reach, either the loaded count plus 10 or
         * the total when fewer than 10 remain, as computed in renderReplyComments.
         */
        void onClickMoreComment(PostReplyRecord item, int endIndex);

        void onClickMoreComment(PostReplyRecord item, String cursor);

        /**
         * Receives only the reply's uuid, not the record.
         */
        void onClickReportPostReply(String replyUuid);

        void onClickReplyComment(CommentAdapter commentAdapter, PostReplyRecord item, PostComment.Entry entry);

        void onClickDeleteComment(CommentAdapter commentAdapter, PostReplyRecord item, PostComment.Entry entry);
    }
}
