/*
 * Binds each reply comment of a forum post into a list row: author name and avatar, level icon,
 * time, praise count and state, and a content line that may start with the quoted account's name.
 * Taps never change data here; they are forwarded to the Callback set by setCallback as praise,
 * reply, delete or report requests. Reply is reached from a row click and from a confirmed single
 * tap on the content, both gated by the comment's refer authority. The more button opens an action
 * sheet built from the comment's authorities.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;
import com.hjq.toast.Toaster;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PostReplyDetailCommentAdapter extends BaseRecyclerViewAdapter<PostComment.Entry> {
    /**
     * Receiver of every user action; each use checks it for null at tap time, so taps made while
     * it is unset are ignored.
     */
    private Callback mCallback;
    private String   mSelfUuid;

    public PostReplyDetailCommentAdapter(Context context, List<PostComment.Entry> data) {
        super(context, data, R.layout.item_post_detail_reply_comment);

    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setSelfUuid(String selfUuid) {
        mSelfUuid = selfUuid;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, PostComment.Entry item, int position) {
        // 设置回复的用户名
        holder.setText(R.id.comment_account_name_text_view, item.getAccount().getName());
        ImageView avatarImageView = holder.getView(R.id.comment_account_avatar_image_view);
        final ForumAccount account = item.getAccount();
        // Rows are recycled, so both branches set the name color, the avatar image and the click
        // listener; the hidden branch clears the listener so a reused view cannot open a previous
        // account's page.
        if (account.isVisible()) {
            holder.setTextColorHex(R.id.comment_account_name_text_view, Color.parseColor("#666666"));
            // The avatar URL is built from the account's template at the "normal" size; RESOURCE
            // disk caching stores the decoded, center-cropped image.
            String url = MustacheUtils.getAvatarUrl(item.getAccount().getAvatarUrl(), "normal");
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(avatarImageView);
            avatarImageView.setOnClickListener(v -> {
                ARouter.getInstance().build("/page/space/accountShow")
                       .withString("accountUuid", account.getUuid())
                       .navigation();
            });
        } else {
            holder.setTextColorHex(R.id.comment_account_name_text_view, Color.parseColor("#999999"));
            avatarImageView.setOnClickListener(null);
            Glide.with(context).load(R.mipmap.user_anonymity).into(avatarImageView);
        }
        // 设置用户等级图标
        ImageView levelLogoView = holder.getView(R.id.level_logo_image_view);
        // Only the first icon group is shown; a null or empty list hides the view so a recycled
        // row drops its old icon.
        if (CollectionUtils.isNotEmpty(account.getIconGroups())) {
            levelLogoView.setVisibility(View.VISIBLE);
            Glide.with(context).load(account.getIconGroups().get(0).getIconUrl()).into(levelLogoView);
        } else {
            levelLogoView.setVisibility(View.GONE);
        }
        // 设置时间
        holder.setText(R.id.comment_time_text_view, TimeUtils.getDisplayTime(item.getCreated_at(), 1));
        // 设置点赞数量和图标
        if (item.getAmounter().getCommentPraised() > 0) {
            holder.setText(R.id.comment_praise_amount_text_view, "" + item.getAmounter().getCommentPraised());
        } else {
            holder.setText(R.id.comment_praise_amount_text_view, "");
        }
        holder.setImageResource(R.id.comment_praise_image_view, item.isPraised() ? R.mipmap.ico_praise_small_selected : R.mipmap.ico_praise_small_normal);
        // 设置点赞区域的点击事件
        holder.getView(R.id.comment_praise_area_layout).setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.OnClickPraise(item.getUuid(), item.isPraised());
            }
        });
        // 设置内容
        TextView contentView = holder.getView(R.id.reply_comment_content_text_view);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With a quoted comment the text becomes an image placeholder, a space plus the name, then
        // ": ", before the content. For name "Ann", referAccountName is " Ann" (length 4) and the
        // prefix is 7 chars: the image covers 0–1, the name color and 13dp size cover 1–5, the
        // click span covers 1–6 so the colon is tappable too, and the second color covers 5–7.
        if (item.getRefer() != null) {
            // 设置引用的用户名
            final ForumAccount referAccount = item.getRefer().getAccount();
            String referAccountName = " " + referAccount.getName();
            // 设置插入一个三角形图片
            Drawable imageDrawable = ContextCompat.getDrawable(context, R.drawable.ico_triangle_right);
            if (imageDrawable != null) {
                // Bounds start 2dp left of and above the origin, giving a 10dp by 18dp box drawn
                // bottom-aligned over the first character.
                imageDrawable.setBounds(-ConvertUtils.dp2px(2), -ConvertUtils.dp2px(2), ConvertUtils.dp2px(8), ConvertUtils.dp2px(16));
            }
            ImageSpan imageSpan = new ImageSpan(imageDrawable, ImageSpan.ALIGN_BOTTOM);
            builder.append(" ")
                   .append(referAccountName)
                   .append(": ");
            // A hidden quoted account gets no click span, so its name stays plain text.
            if (referAccount.isVisible()) {
                builder.setSpan(new CustomClickableSpan(context, item.getRefer().getAccount()), 1, referAccountName.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  // 插入三角形图片
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_dark_color)), 1, referAccountName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置颜色
            builder.setSpan(new AbsoluteSizeSpan(13, true), 1, referAccountName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    // 设置字体大小
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_dark_color)), referAccountName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);   // 设置颜色
        }
        builder.append(item.getContent());

        // 设置内容颜色
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.deep_dark_color)), builder.length() - item.getContent().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(builder);
        // 设置点击事件
        holder.setOnItemClickListener((clickedHolder, viewGroup, view, clickedPosition) -> {
            // Row taps open a reply only when the comment grants the refer authority.
            if (mCallback != null && item.getAuthorities().isRefer()) {
                mCallback.OnClickReplyToComment(item);
            }
        });
        // 设置更多按钮的点击事件
        holder.getView(R.id.post_reply_detail_comment_more_image_view).setOnClickListener(v -> openActionSheet(item));
        // 设置回复区域的触摸事件
        setReplyContentViewTouchEvent(item, contentView);
    }

    /**
     * The delete entry appears only with delete authority, which shifts the report entry's index,
     * so the listener dispatches on the tapped label instead of the index. The context must be an
     * AppCompatActivity, or the cast throws ClassCastException.
     */
    private void openActionSheet(PostComment.Entry comment) {
        String praiseText = comment.isPraised() ? "已赞" : "赞";
        List<String> otherButtons = new ArrayList<>();
        otherButtons.add(praiseText);
        otherButtons.add("道具");
        if (comment.getAuthorities().isDelete()) {
            otherButtons.add("删除");
        }
        otherButtons.add("举报");
        ActionSheet.createBuilder(context, ((AppCompatActivity) context).getSupportFragmentManager())
                   .setCancelableOnTouchOutside(true)
                   .setCancelButtonTitle("取消")
                   .setOtherButtonTitles(otherButtons.toArray(new String[otherButtons.size()]))
                   .setListener(new ActionSheet.ActionSheetListener() {
                       @Override
                       public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                       }

                       @Override
                       public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                           // Each label maps back to one callback; the "道具" entry only shows a
                           // toast and calls nothing.
                           if (mCallback == null) return;
                           switch (otherButtons.get(index)) {
                               case "回复":
                                   mCallback.OnClickReplyToComment(comment);
                                   break;
                               case "删除":
                                   mCallback.OnClickDeleteComment(comment);
                                   break;
                               case "举报":
                                   mCallback.OnClickReportComment(comment);
                                   break;
                               case "赞":
                               case "已赞":
                                   mCallback.OnClickPraise(comment.getUuid(), comment.isPraised());
                                   break;
                               case "道具":
                                   Toaster.show("功能暂未开放");
                                   break;
                           }
                       }
                   })
                   .show();
    }

    /**
     * Feeds the content view's touches to a gesture detector so that a single tap, confirmed only
     * after the double-tap timeout passes, opens a reply when the refer authority allows it. The
     * touch listener returns false, so the view's own handling of the same events still runs.
     */
    private void setReplyContentViewTouchEvent(PostComment.Entry comment, View view) {
        final GestureDetectorCompat gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mCallback != null && comment.getAuthorities().isRefer()) {
                    mCallback.OnClickReplyToComment(comment);
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return false;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    public interface Callback {
        void OnClickPraise(String commentUUID, boolean isPraised);

        void OnClickReplyToComment(PostComment.Entry comment);

        void OnClickReportComment(PostComment.Entry comment);

        void OnClickDeleteComment(PostComment.Entry comment);
    }

    /**
     * Makes a quoted account name tappable, opening the same account page as the avatar, and
     * removes the underline while keeping the rest of the base draw state.
     */
    private static class CustomClickableSpan extends ClickableSpan {
        ForumAccount account;
        Context      context;

        CustomClickableSpan(Context context, ForumAccount account) {
            this.context = context;
            this.account = account;
        }

        @Override
        public void onClick(View widget) {
            ARouter.getInstance().build("/page/space/accountShow")
                   .withString("accountUuid", account.getUuid()).navigation();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
