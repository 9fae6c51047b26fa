/*
 * Binds reply comments to list rows: commenter name and avatar, time, praise count and icon, and a
 * styled text combining the optional "reply to" prefix with the content. Tapping the avatar or a
 * referenced name opens the account screen. Tapping the text or the row opens an action sheet.
 * Praise, reply, delete and report actions are forwarded to an optional Callback, which the host
 * supplies through setCallback.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.seldelio.app.mvp.view.notice.activity.AccountShowActivity;
import com.seldelio.app.utils.MustacheUtils;
import com.seldelio.app.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PostDetailReplyCommentAdapter extends BaseRecyclerViewAdapter<PostComment.Entry> {

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * May be null, in which case praise taps and action-sheet choices are ignored.
     */
    private Callback mCallback;

    private String mSelfUuid;

    public void setSelfUuid(String selfUuid) {
        this.mSelfUuid = selfUuid;
    }

    public PostDetailReplyCommentAdapter(Context context, List<PostComment.Entry> data) {
        super(context, data, R.layout.item_post_detail_reply_comment);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, final PostComment.Entry entry, int position) {

        holder.setText(R.id.comment_account_name_text_view, entry.getAccount().getName());

        ImageView avatarImageView = (ImageView) holder.getView(R.id.comment_account_avatar_image_view);

        // Rows are recycled, so the hidden-account branch must clear the click listener left by a
        // visible account, and load the anonymous image over any previous avatar.
        if (entry.getAccount().isVisible()) {
            String avatarUrl = MustacheUtils.getAvatarUrl(
                    entry.getAccount().getAvatar_url(), "normal");

            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(RequestOptions.placeholderOf(R.mipmap.ico_basic))
                    .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(avatarImageView);
            avatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mContext, AccountShowActivity.class);
                    i.putExtra("account_uuid", entry.getAccount().getUuid());
                    mContext.startActivity(i);
                }
            });
        } else {
            avatarImageView.setOnClickListener(null);
            Glide.with(mContext)
                    .load(R.mipmap.user_anonymity)
                    .into(avatarImageView);

        }

        // Creation time formatted by TimeUtils in mode 1.
        holder.setText(R.id.comment_time_text_view,
                TimeUtils.getDisplayTime(entry.getCreated_at(), 1)
        );

        String praiseNumString = entry.getAmounter().getCommentPraised() + "";
        holder.setText(R.id.comment_praise_amount_text_view, praiseNumString);

        int resId = entry.isPraised() ? R.mipmap.ico_praise_selected :
                R.mipmap.ico_praise_normal;

        holder.setImageResource(R.id.comment_praise_image_view, resId);

        // Passes the praised state current at bind time. The callback decides whether the tap adds
        // or removes the praise.
        holder.getView(R.id.comment_praise_area_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) mCallback.OnClickPraise(entry.getUuid(), entry.isPraised());
            }
        });
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For a reply, the text is the two-character prefix, the referenced name, then a suffix.
        // With the name "abc", the name occupies indices 2–5 and the suffix runs from 5 to the
        // end.
        if (entry.getRefer() != null) {
            ForumAccount referAccount = entry.getRefer().getAccount();
            String accountName = referAccount.getName();
            builder.append("回复").append(accountName).append("的评论：");
            // The name becomes clickable only for a visible account. Colour spans are applied
            // either way.
            if (referAccount.isVisible()) {
                CustomClickableSpan clickableSpan = new CustomClickableSpan(mContext, entry.getRefer().getAccount());//创建对象
                builder.setSpan(clickableSpan, 2, 2 + accountName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置
            }

            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#858391")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#6A5795")), 2, 2 + accountName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#858391")), 2 + accountName.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(entry.getContent());
        // Colours only the appended content, located as the last content-length characters of the
        // builder.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#4a4a4a")),
                builder.length() - entry.getContent().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView replyTextView = (TextView) holder.getView(R.id.reply_comment_content_text_view);
        replyTextView.setText(builder);
        // Without LinkMovementMethod the ClickableSpan on the name would not receive taps.
        replyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        replyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActionSheet(entry);
            }
        });
        holder.getView(R.id.post_reply_detail_comment_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActionSheet(entry);
            }
        });
    }

    /**
     * Clickable span that opens the account screen for its account, drawn without the default
     * underline.
     */
    static private class CustomClickableSpan extends ClickableSpan {
        Context context;
        ForumAccount account;

        CustomClickableSpan(Context context, ForumAccount account) {
            this.context = context;
            this.account = account;
        }

        @Override
        public void onClick(View widget) {
            Intent i = new Intent(context, AccountShowActivity.class);
            i.putExtra("account_uuid", account.getUuid());
            context.startActivity(i);
        }

        @Override
        public void updateDrawState(TextPaint ds) {//重写
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Lists the options in order: the praise label (which depends on isPraised), reply when
     * authorities allow it, a fixed entry, delete when authorities allow it, and report. Actions
     * are matched by label rather than index, because the optional entries shift positions.
     * Without reply and delete, for example, index 1 is the fixed entry.
     */
    private void openActionSheet(final PostComment.Entry entry) {

        final String praiseLabel = entry.isPraised() ? "已赞" : "赞";
        final List<String> actionNameList = new ArrayList<>();
        actionNameList.add(praiseLabel);


        if (entry.getAuthorities().isRefer()) {
            actionNameList.add("回复");
        }
        actionNameList.add("道具");
        if (entry.getAuthorities().isDelete()) {
            actionNameList.add("删除");
        }
        actionNameList.add("举报");

        String[] actionNames = new String[actionNameList.size()];
        for (int i = 0; i < actionNameList.size(); i++) {
            actionNames[i] = actionNameList.get(i);
        }

        // The cast requires mContext to be an AppCompatActivity. Any other context throws
        // ClassCastException when the sheet opens.
        ActionSheet.createBuilder(mContext,
                ((AppCompatActivity) mContext).getSupportFragmentManager()
        )
                .setCancelableOnTouchOutside(true)
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(actionNames)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        if (mCallback != null) {
                            // The sheet's button index lines up with actionNameList, because
                            // actionNames was copied from it in the same order.
                            String actionName = actionNameList.get(index);
                            switch (actionName) {
                                case "已赞":
                                case "赞":
                                    mCallback.OnClickPraise(entry.getUuid(), entry.isPraised());
                                    break;
                                case "删除":
                                    mCallback.OnClickDeleteComment(entry);
                                    break;
                                case "回复":
                                    mCallback.OnClickReplyToComment(entry);
                                    break;
                                case "道具":

                                    break;
                                case "举报":
                                    mCallback.OnClickReportComment(entry);
                                    break;
                            }
                        }
                    }
                }).show();

    }


    /**
     * Host hooks for the row actions. For praise, it receives the comment uuid and its praised
     * state at the time of the tap.
     */
    public interface Callback {
        void OnClickReplyToComment(PostComment.Entry entry);

        void OnClickDeleteComment(PostComment.Entry entry);

        void OnClickPraise(String uuid, boolean isPraised);

        void OnClickReportComment(PostComment.Entry entry);
    }
}
