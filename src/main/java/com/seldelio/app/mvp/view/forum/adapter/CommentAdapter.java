/*
 * Builds the one-line rendering of each reply comment: the commenter's name, optionally a triangle
 * image and the referenced account's name, then a colon and the comment text. convert assembles a
 * SpannableStringBuilder in that order and computes every span range from the lengths of the
 * pieces appended so far. Each name gets its own CustomClickableSpan, which opens the account
 * page. A tap on the text view as a whole goes to the Callback registered through setCallback.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.app.R;
import com.seldelio.app.base.adapter.BaseRecyclerViewAdapter;
import com.seldelio.app.base.adapter.BaseRecyclerViewHolder;
import com.seldelio.app.base.manager.ThemeManager;
import com.seldelio.app.mvp.model.entity.forum.ForumAccount;
import com.seldelio.app.mvp.model.entity.forum.PostComment;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class CommentAdapter extends BaseRecyclerViewAdapter<PostComment.Entry> {

    /**
     * Receives taps on the whole comment text view; it may stay null, and the click handler checks
     * for that before each call.
     */
    private Callback mCallback;

    /**
     * Package-private, so only code in this package creates it; every row inflates the
     * item_reply_comment layout.
     */
    CommentAdapter(Context context, List<PostComment.Entry> items) {
        super(context, items, R.layout.item_reply_comment);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, PostComment.Entry entry, int position) {
        TextView commentTextView = (TextView) holder.getView(R.id.reply_comment_content_text_view);

        int textColor = ContextCompat.getColor(mContext, R.color.light_dark_color);

        // The trailing space belongs to the first name's spans, and its length bounds them; for a
        // name "Ann" this is "Ann " with length 4.
        String commenterName = entry.getAccount().getName() + " ";
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        if (entry.getRefer() != null) {
            // The leading space is the character the triangle image later replaces; with "Bob" the
            // text so far becomes "Ann  Bob", length 8.
            String referName = " " + entry.getRefer().getAccount().getName();
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ico_triangle_right);
            if (drawable != null) {
                // The left edge starts 3dp left of the origin and the right edge sits at 7dp, so
                // the image overlaps the preceding space; its height is 16dp.
                drawable.setBounds(-ConvertUtils.dp2px(3), 0, ConvertUtils.dp2px(7), ConvertUtils.dp2px(16));
            }
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.append(commenterName).append(referName);
            spannableString.setSpan(new CustomClickableSpan(mContext, entry.getAccount()), 0, commenterName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(textColor), 0, commenterName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, commenterName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Covers exactly the one character at commenterName.length(), index 4 in the example, which
            // is the leading space of referName.
            spannableString.setSpan(imageSpan, commenterName.length(), commenterName.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Measured back from the current end, so the span covers all of referName, 4 to 8 in the
            // example, including the image character.
            spannableString.setSpan(new CustomClickableSpan(mContext, entry.getRefer().getAccount()),
                    spannableString.length() - referName.length(), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(textColor),
                    spannableString.length() - referName.length(), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true),
                    spannableString.length() - referName.length(), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.append(commenterName);
            // At this point the builder holds only commenterName, so spannableString.length() equals
            // commenterName.length() and all three spans cover the same range.
            spannableString.setSpan(new CustomClickableSpan(mContext, entry.getAccount()), 0,
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(textColor), 0, commenterName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, commenterName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.append(": ").append(entry.getContent());

        if (ThemeManager.isNightMode()) {
            // The range starts one character before the content, so it also colours the space
            // after the colon; with ": hi" added to the 8-character example, the length is 12 and
            // the range runs from 9 to 12. Night mode uses a fixed parsed colour, and day mode
            // uses a colour resource.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8A8C93")),
                    spannableString.length() - entry.getContent().length() - 1, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.deep_dark_color)),
                    spannableString.length() - entry.getContent().length() - 1, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        commentTextView.setText(spannableString);
        // Without LinkMovementMethod, taps never reach the ClickableSpans on the names.
        commentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Registered on every bind, replacing the listener from the view's previous item, so the
        // callback always gets the entry now shown.
        commentTextView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickCommentText(entry);
            }
        });
    }

    /**
     * Static, so it holds only the context and account it is given and no reference to the
     * adapter.
     */
    private static class CustomClickableSpan extends ClickableSpan {

        Context context;
        ForumAccount account;

        CustomClickableSpan(Context context, ForumAccount account) {
            this.context = context;
            this.account = account;
        }

        @Override
        public void onClick(View widget) {
            // A tap on an account that is not visible does nothing; a visible account opens the
            // account page with its uuid.
            if (account.isVisible()) {
                ARouter.getInstance()
                    .build("/page/space/accountShow")
                    .withString("accountUuid", account.getUuid())
                    .navigation();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The superclass applies the link colour and an underline to the paint, and the next
            // line then turns the underline off again.
            super.updateDrawState(ds);
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    public interface Callback {
        void onClickCommentText(PostComment.Entry entry);
    }
}
