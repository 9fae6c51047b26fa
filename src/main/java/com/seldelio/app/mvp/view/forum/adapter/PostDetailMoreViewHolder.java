/*
 * Builds and drives the "more" panel that a post detail screen shows inside a BottomSheetLayout.
 * The constructor inflates the panel, binds its views with ButterKnife and sets the fixed row
 * labels. The owner then pushes state in through the public update and set methods and places
 * getBottomSheetView() into the sheet. Taps on bound icons go to a single Callback registered
 * through setCallback, and no tap is forwarded while it is null. Two boolean fields carry state
 * between calls: isAnonymityAble stops later visibility updates from touching the anonymity row,
 * and banAnonymityReplySelected decides which value a ban-reply tap sends.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;

public class PostDetailMoreViewHolder {
    @BindView(R.id.permission_control_bar)
    View permissionControlBar;
    @BindView(R.id.default_can_see_layout)
    View defaultCanSeeLayout;
    @BindView(R.id.followed_can_see_layout)
    View followedCanSeeLayout;
    @BindView(R.id.self_can_see_layout)
    View selfCanSeeLayout;
    @BindView(R.id.anonymity_post_layout)
    View anonymityPostLayout;
    @BindView(R.id.ban_anonymity_reply_layout)
    View banAnonymityReplyLayout;
    @BindView(R.id.edit_post_layout)
    View editPostLayout;
    @BindView(R.id.delete_post_layout)
    View deletePostLayout;
    @BindView(R.id.close_bottom_sheet_layout)
    LinearLayout closeBottomSheetLayout;
    @BindView(R.id.more_watch_author_only_image_view)
    ImageView moreWatchAuthorOnlyImageView;
    @BindView(R.id.more_watch_author_only_text_view)
    TextView moreWatchAuthorOnlyTextView;
    @BindView(R.id.more_follow_image_view)
    ImageView moreFollowImageView;
    @BindView(R.id.report_post_image_view)
    ImageView reportPostImageView;
    @BindView(R.id.post_default_visible_image_view)
    ImageView postDefaultVisibleImageView;
    @BindView(R.id.post_followed_visible_image_view)
    ImageView postFollowedVisibleImageView;
    @BindView(R.id.post_private_visible_image_view)
    ImageView postPrivateVisibleImageView;
    @BindView(R.id.post_anonymity_image_view)
    ImageView postAnonymityImageView;
    @BindView(R.id.post_reply_disable_anonymity_image_view)
    ImageView replyDisableAnonymityImageView;
    @BindView(R.id.post_delete_image_view)
    ImageView postDeleteImageView;

    @BindView(R.id.divider_line)
    View dividerLine;

    @BindView(R.id.recipes_image_view)
    ImageView recipesImageView;

    /**
     * Root of the inflated panel; it is inflated without being attached, so the owner must hand it
     * to the sheet through getBottomSheetView().
     */
    private View bottomSheetView;

    /**
     * Held only so that the close row and the watch-author tap can dismiss the sheet.
     */
    private BottomSheetLayout bottomSheet;
    private Context mContext;

    /**
     * Once set to false by setAnonymityAble, setPostAnonymitySelected returns early, so the
     * disabled anonymity icon survives any later updatePostMoreVisibilityState call.
     */
    private boolean isAnonymityAble = true;
    private boolean isBanAnonymityReplyAble = true;
    /**
     * Mirrors the last value passed to setBanAnonymityReplySelected; changeReplyAnonymity reads it
     * to choose the value it sends.
     */
    private boolean banAnonymityReplySelected = false;

    public interface Callback {
        void onClickReport();

        void onClickChangeWatchAuthorReplyOnly();

        /**
         * Receives the follow icon's selected state as it was at the moment of the tap, before any
         * change the receiver makes.
         */
        void onClickFollow(boolean isSelected);

        void onClickChangePostVisibility(String type);

        void onClickChangePostAnonymity();

        /**
         * Receives "default" when banning is currently selected and "prohibit" otherwise.
         */
        void onClickChangeBanReplyAnonymity(String type);

        void onClickDeletePost();

        void onCopyPostLink();

        void onClickShareToPlatform(int platformType);
    }

    private Callback mCallback;

    public PostDetailMoreViewHolder(Context context, BottomSheetLayout bottomSheet) {
        // attachToRoot is false, so the sheet only supplies layout parameters here and the panel
        // is not yet shown.
        this.bottomSheetView = LayoutInflater.from(context).inflate(R.layout.view_post_detail_more, bottomSheet,false);
        this.bottomSheet = bottomSheet;
        this.mContext = context;
        // Binding must come before initView, because initView and every setter use the bound
        // fields.
        ButterKnife.bind(this, bottomSheetView);
        initView();
    }

    /**
     * The view passed in must contain both a main_text_view and a hint_text_view child, or the
     * lookups return null and setText throws.
     */
    private void initSingleView(View view, String mainText, String hintText) {
        TextView mainTextView = view.findViewById(R.id.main_text_view);
        mainTextView.setText(mainText);
        TextView hintTextView = view.findViewById(R.id.hint_text_view);
        hintTextView.setText(hintText);
    }

    /**
     * Sets only the main label and leaves any hint text as it was.
     */
    private void initSingleView(View view, String mainText) {
        TextView mainTextView = view.findViewById(R.id.main_text_view);
        mainTextView.setText(mainText);
    }

    /**
     * The ban-reply and edit rows start with gray text; setBanAnonymityReplyEnable(true) later
     * turns the ban-reply row dark.
     */
    private void initView() {
        initSingleView(defaultCanSeeLayout, "公开推荐");
        initSingleView(followedCanSeeLayout, "  好友圈  ");
        initSingleView(selfCanSeeLayout, "  私密  ");
        initSingleView(anonymityPostLayout, "匿名发布");
        initSingleView(banAnonymityReplyLayout, "禁止匿名回帖");
        initSingleView(editPostLayout, "编辑主题");
        initSingleView(deletePostLayout, "删除主题");
        setTextColor(banAnonymityReplyLayout, false);
        setTextColor(editPostLayout, false);
    }


    /**
     * true makes the icon clickable with its normal image; false marks it as the current choice,
     * with the selected image and no clicks, so tapping the active mode sends nothing. The text is
     * always set dark, which undoes the gray left by setVisibilityDisable.
     */
    private void setDefaultVisibleSelected(boolean isSelected) {
        postDefaultVisibleImageView.setClickable(isSelected);
        if(isSelected) {
            postDefaultVisibleImageView.setImageResource(R.mipmap.ico_more_default_normal);
        } else {
            postDefaultVisibleImageView.setImageResource(R.mipmap.ico_more_default_selected);
        }
        setDoubleTextColor(defaultCanSeeLayout, true);
    }

    /**
     * Colors both the main and hint text, dark when isAble is true and gray otherwise; the view
     * needs both children.
     */
    private void setDoubleTextColor(View view, boolean isAble) {
        if(isAble) {
            TextView mainTextView = view.findViewById(R.id.main_text_view);
            mainTextView.setTextColor(ContextCompat.getColor(mContext, R.color.light_dark_color));
            TextView hintTextView = view.findViewById(R.id.hint_text_view);
            hintTextView.setTextColor(ContextCompat.getColor(mContext, R.color.light_dark_color));
        } else {
            TextView mainTextView = view.findViewById(R.id.main_text_view);
            mainTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_color));
            TextView hintTextView = view.findViewById(R.id.hint_text_view);
            hintTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_color));
        }
    }

    private void setFollowedVisibleSelected(boolean isSelected) {
        postFollowedVisibleImageView.setClickable(isSelected);
        if(isSelected) {
            postFollowedVisibleImageView.setImageResource(R.mipmap.ico_more_followed_normal);
        } else {
            postFollowedVisibleImageView.setImageResource(R.mipmap.ico_more_followed_selected);
        }
        setDoubleTextColor(followedCanSeeLayout, true);
    }

    /**
     * Does nothing at all while anonymity is disallowed, including leaving the text color
     * unchanged.
     */
    private void setPostAnonymitySelected(boolean isSelected) {
        if(!isAnonymityAble)
            return;
        postAnonymityImageView.setClickable(isSelected);
        if(isSelected) {
            postAnonymityImageView.setImageResource(R.mipmap.ico_more_anonymity_normal);
        } else {
            postAnonymityImageView.setImageResource(R.mipmap.ico_more_anonymity_selected);
        }
        setTextColor(anonymityPostLayout, true);
    }

    private void setPrivateVisibleSelected(boolean isSelected) {
        postPrivateVisibleImageView.setClickable(isSelected);
        if(isSelected) {
            postPrivateVisibleImageView.setImageResource(R.mipmap.ico_more_private_normal);
        } else {
            postPrivateVisibleImageView.setImageResource(R.mipmap.ico_more_private_selected);
        }
        setDoubleTextColor(selfCanSeeLayout, true);
    }

    /**
     * Each known state marks exactly one of the four icons as current and the other three as
     * clickable. For example, "followed" makes the followed icon unclickable with its selected
     * image, while the default, private and anonymity icons become clickable.
     */
    public void updatePostMoreVisibilityState(String state) {
        // A null state throws NullPointerException in the String switch, and an unknown string
        // leaves every icon unchanged.
        switch (state) {
            case "default":
                setDefaultVisibleSelected(false);
                setFollowedVisibleSelected(true);
                setPrivateVisibleSelected(true);
                setPostAnonymitySelected(true);
                break;
            case "followed":
                setDefaultVisibleSelected(true);
                setFollowedVisibleSelected(false);
                setPrivateVisibleSelected(true);
                setPostAnonymitySelected(true);
                break;
            case "private":
                setDefaultVisibleSelected(true);
                setFollowedVisibleSelected(true);
                setPrivateVisibleSelected(false);
                setPostAnonymitySelected(true);
                break;
            case "anonymity":
                setDefaultVisibleSelected(true);
                setFollowedVisibleSelected(true);
                setPrivateVisibleSelected(true);
                setPostAnonymitySelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * Colors only the main text, for rows set up with the single-label overload.
     */
    private void setTextColor(View view, boolean isSelected) {
        if(isSelected) {
            TextView mainTextView = view.findViewById(R.id.main_text_view);
            mainTextView.setTextColor(ContextCompat.getColor(mContext, R.color.light_dark_color));
        } else {
            TextView mainTextView = view.findViewById(R.id.main_text_view);
            mainTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_color));
        }
    }

    /**
     * Grays out all four visibility and anonymity icons and their text and makes them unclickable.
     * Any later updatePostMoreVisibilityState call makes them clickable again, except the
     * anonymity row when it is disallowed.
     */
    private void setVisibilityDisable() {
        postDefaultVisibleImageView.setClickable(false);
        postFollowedVisibleImageView.setClickable(false);
        postPrivateVisibleImageView.setClickable(false);
        postAnonymityImageView.setClickable(false);
        postDefaultVisibleImageView.setImageResource(R.mipmap.ico_more_default_disable);
        postFollowedVisibleImageView.setImageResource(R.mipmap.ico_more_followed_disable);
        postPrivateVisibleImageView.setImageResource(R.mipmap.ico_more_private_disable);
        postAnonymityImageView.setImageResource(R.mipmap.ico_more_anonymity_disabled);
        setDoubleTextColor(defaultCanSeeLayout, false);
        setDoubleTextColor(followedCanSeeLayout, false);
        setDoubleTextColor(selfCanSeeLayout, false);
        setTextColor(anonymityPostLayout, false);
    }

    /**
     * true swaps the icon and label so that the next tap offers to go back to all replies; false
     * restores the author-only icon and label.
     */
    public void updateWatchAuthorOnlyState(boolean watchAuthorOnly) {
        if (watchAuthorOnly) {
            moreWatchAuthorOnlyImageView.setImageResource(R.mipmap.ico_reply_all_normal);
            moreWatchAuthorOnlyTextView.setText("查看全部");
        } else {
            moreWatchAuthorOnlyImageView.setImageResource(R.mipmap.ico_more_author_normal);
            moreWatchAuthorOnlyTextView.setText("只看楼主");
        }
    }

    public View getBottomSheetView() {
        return this.bottomSheetView;
    }

    /**
     * Exposed so the owner can set the selected state that clickFollow reads and re-enable the
     * icon after a follow request.
     */
    public ImageView getMoreFollowImageView() {
        return this.moreFollowImageView;
    }

    public ImageView getReportPostImageView() {
        return this.reportPostImageView;
    }

    @OnClick(R.id.post_default_visible_image_view)
    public void changeToDefaultVisible() {
        if (mCallback != null)
            mCallback.onClickChangePostVisibility("default");
    }

    @OnClick(R.id.post_followed_visible_image_view)
    public void changeToFollowedVisible() {
        if (mCallback != null)
            mCallback.onClickChangePostVisibility("followed");
    }

    @OnClick(R.id.post_private_visible_image_view)
    public void changeToPrivateVisible() {
        if (mCallback != null)
            mCallback.onClickChangePostVisibility("private");
    }

    @OnClick(R.id.post_anonymity_image_view)
    public void changePostAnonymity() {
        if (mCallback != null)
            mCallback.onClickChangePostAnonymity();
    }

    @OnClick(R.id.post_reply_disable_anonymity_image_view)
    public void changeReplyAnonymity() {
        // The value sent is the opposite of the current selection, but the flag is not flipped
        // here; it changes only when the owner calls setBanAnonymityReplySelected with the result.
        if (mCallback != null) {
            if (banAnonymityReplySelected) {
                mCallback.onClickChangeBanReplyAnonymity("default");
            }
            else {
                mCallback.onClickChangeBanReplyAnonymity("prohibit");
            }
        }
    }


    /**
     * Public entry point for setVisibilityDisable.
     */
    public void disablePostMoreVisibilityState() {
        setVisibilityDisable();
    }

    /**
     * The permission bar and its divider are always shown or hidden together.
     */
    public void displaySetPermission(boolean isShow) {
        if(isShow) {
            permissionControlBar.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
        } else {
            permissionControlBar.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }
    }

    /**
     * Only the false branch touches the views; passing true does not restore the icon, and the
     * next updatePostMoreVisibilityState call redraws it.
     */
    public void setAnonymityAble(boolean anonymityAble) {
        isAnonymityAble = anonymityAble;
        if(!anonymityAble) {
            postAnonymityImageView.setClickable(false);
            postAnonymityImageView.setImageResource(R.mipmap.ico_more_anonymity_disabled);
            setTextColor(anonymityPostLayout, false);
        }
    }

    /**
     * Enabling restores clickability and dark text but leaves the icon image as it was;
     * setBanAnonymityReplySelected sets that image.
     */
    public void setBanAnonymityReplyEnable(boolean enable) {
        isBanAnonymityReplyAble = enable;
        if(!enable) {
            replyDisableAnonymityImageView.setClickable(false);
            replyDisableAnonymityImageView.setImageResource(R.mipmap.ico_more_ban_anonymity_disabled);
            setTextColor(banAnonymityReplyLayout, false);
        } else {
            replyDisableAnonymityImageView.setClickable(true);
            setTextColor(banAnonymityReplyLayout, true);
        }
    }

    /**
     * Swaps the row label and icon between the selected and normal states, then stores the flag
     * for the next tap.
     */
    public void setBanAnonymityReplySelected(boolean selected) {
        if (selected) {
            initSingleView(banAnonymityReplyLayout, "允许匿名回帖");
            replyDisableAnonymityImageView.setImageResource(R.mipmap.ico_more_ban_anonymity_selected);
        } else {
            initSingleView(banAnonymityReplyLayout, "禁止匿名回帖");
            replyDisableAnonymityImageView.setImageResource(R.mipmap.ico_more_ban_anonymity_normal);
        }
        banAnonymityReplySelected = selected;
    }

    /**
     * One flag drives the delete icon image, its clickability and the text color together.
     */
    public void setDeletePostLayoutEnable(boolean enable) {
        postDeleteImageView.setImageResource(enable ? R.mipmap.ico_more_delete : R.mipmap.ico_more_delete_disable);
        postDeleteImageView.setClickable(enable);
        setTextColor(deletePostLayout, enable);
    }

    /**
     * Both branches reset the label to the author-only text, so a label set earlier by
     * updateWatchAuthorOnlyState is overwritten here.
     */
    public void setWatchAuthorOnlyEnable(boolean enable) {
        if (enable) {
            moreWatchAuthorOnlyImageView.setClickable(true);
            moreWatchAuthorOnlyImageView.setImageResource(R.mipmap.ico_more_author_normal);
            moreWatchAuthorOnlyTextView.setText("只看楼主");
            moreWatchAuthorOnlyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.light_dark_color));
        } else {
            moreWatchAuthorOnlyImageView.setClickable(false);
            moreWatchAuthorOnlyImageView.setImageResource(R.mipmap.ico_more_author_disable);
            moreWatchAuthorOnlyTextView.setText("只看楼主");
            moreWatchAuthorOnlyTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_color));
        }
    }

    @OnClick(R.id.report_post_image_view)
    public void reportPost() {
        if (mCallback != null) {
            mCallback.onClickReport();
        }
    }

    @OnClick(R.id.more_watch_author_only_image_view)
    public void changeWatchAuthorReplyOnly() {
        if (mCallback != null) {
            mCallback.onClickChangeWatchAuthorReplyOnly();
            // The sheet is dismissed only when a callback is registered; with none, the tap does
            // nothing.
            bottomSheet.dismissSheet();
        }
    }

    @OnClick(R.id.more_follow_image_view)
    public void clickFollow() {
        // The icon is disabled before the callback runs, even when no callback is set, so a quick
        // second tap cannot send a second request; the owner must re-enable it through
        // getMoreFollowImageView().
        moreFollowImageView.setEnabled(false);
        if (mCallback != null) {
            mCallback.onClickFollow(moreFollowImageView.isSelected());
        }
    }

    @OnClick(R.id.post_delete_image_view)
    public void clickDeletePost() {
        if (mCallback != null) {
            mCallback.onClickDeletePost();
        }
    }

    @OnClick(2131362238)
    public void copyPostLink() {
        if (mCallback != null) {
            mCallback.onCopyPostLink();
        }
    }

    @OnClick(R.id.close_bottom_sheet_layout)
    public void closeBottomSheet() {
        // Dismisses without notifying the callback.
        bottomSheet.dismissSheet();
    }

    // Platform codes passed to the callback: 100 WeChat, 101 Moments, 102 QQ, 103 QZone, 104 Weibo
    @OnClick(2131363135)
    void clickShareToWechat() {
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(100);
        }
    }

    @OnClick(2131363132)
    void clickShareToQQ() {
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(102);
        }
    }

    @OnClick(2131363133)
    void clickShareToQZone() {
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(103);
        }
    }

    @OnClick(2131363131)
    void clickShareToMoments() {
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(101);
        }
    }

    @OnClick(2131363136)
    void clickShareToWeibo() {
        if (mCallback != null) {
            mCallback.onClickShareToPlatform(104);
        }
    }

    /**
     * Replaces any earlier callback; passing null silences every tap handler except closing the
     * sheet.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
