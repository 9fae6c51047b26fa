/*
 * Builds the "more" bottom-sheet panel of a deal page from a layout, keeps its labels in step with
 * the deal's state, and turns each tapped button into one Callback call. The constructor inflates
 * the panel and binds its views, so every other method can use the bound fields at once. The
 * caller shows getBottomSheetView() in the BottomSheetLayout it passed in. Until setCallback
 * supplies a receiver, every button except close does nothing.
 */
package com.seldelio.app.mvp.view.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.trade.DealShowResponse;

/**
 * 宝贝详情页的"更多"面板：分享、只看楼主、关注、复制链接、举报，以及作者的橱窗/上下架/推荐操作
 */
public class DealShowMoreViewHolder {
    @BindView(R.id.more_watch_author_only_image_view)
    ImageView moreWatchAuthorOnlyImageView;
    @BindView(R.id.more_watch_author_only_text_view)
    TextView moreWatchAuthorOnlyTextView;
    @BindView(R.id.more_follow_image_view)
    ImageView moreFollowImageView;
    /**
     * hideDealEdit sets this whole bar to GONE, so its controls disappear and take no space.
     */
    @BindView(R.id.deal_edit_control_bar)
    View dealEditControlBar;
    @BindView(R.id.deal_closet_text_view)
    TextView dealClosetTextView;
    @BindView(R.id.deal_undercarriage_text_view)
    TextView dealUndercarriageTextView;
    @BindView(R.id.deal_headline_text_view)
    TextView dealHeadlineTextView;

    /**
     * Only inflated here; this class never adds it to the sheet, so that is left to whoever calls
     * getBottomSheetView().
     */
    private View bottomSheetView;

    private BottomSheetLayout bottomSheet;
    private Context mContext;

    public interface Callback {
        void onClickFollow(boolean isFollowed);

        void onCopyPostLink();

        void onClickChangeCloset();

        void onClickChangeUndercarriage();

        void onClickChangeHeadline();

        void onClickShare(int type);

        void onClickReport();

        void onClickChangeWatchAuthorReplyOnly();
    }

    private Callback mCallback;

    public DealShowMoreViewHolder(Context context, BottomSheetLayout bottomSheet) {
        // The sheet is passed as parent only for layout params and the view is not attached, since
        // a view that already has a parent cannot be added to another one.
        this.bottomSheetView = LayoutInflater.from(context).inflate(R.layout.deal_show_more_view, bottomSheet, false);
        this.bottomSheet = bottomSheet;
        this.mContext = context;
        // Binding must come after inflation: it fills the @BindView fields from bottomSheetView
        // and wires the @OnClick methods, and an id missing from the layout fails here rather than
        // on first use.
        ButterKnife.bind(this, bottomSheetView);
    }

    public View getBottomSheetView() {
        return this.bottomSheetView;
    }

    public ImageView getMoreFollowImageView() {
        return this.moreFollowImageView;
    }

    public void hideDealEdit() {
        dealEditControlBar.setVisibility(View.GONE);
    }

    /**
     * A null deal leaves the labels as they were. Each label names the action a tap would take, so
     * a deal already in the closet shows the remove label. The follow icon's selected state set
     * here is what clickFollow later reports.
     */
    public void updateState(DealShowResponse.MarketDeal deal) {
        if (deal == null) return;
        moreFollowImageView.setSelected(deal.isFollowed());
        dealClosetTextView.setText(deal.isCloseted() ? "移出橱窗" : "放入橱窗");
        dealUndercarriageTextView.setText(deal.isUndercarriage() ? "上架宝贝" : "下架宝贝");
        dealHeadlineTextView.setText(deal.isHeadlined() ? "取消推荐" : "设置推荐");
    }

    /**
     * True means replies are already filtered to the author, so the button offers the way back to
     * all replies.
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

    /**
     * Only the image is made unclickable. The label always reverts to the author-only text,
     * overriding anything updateWatchAuthorOnlyState set, and only its colour marks the disabled
     * state.
     */
    public void setWatchAuthorOnlyEnable(boolean enable) {
        moreWatchAuthorOnlyImageView.setClickable(enable);
        moreWatchAuthorOnlyImageView.setImageResource(enable ? R.mipmap.ico_more_author_normal : R.mipmap.ico_more_author_disable);
        moreWatchAuthorOnlyTextView.setText("只看楼主");
        moreWatchAuthorOnlyTextView.setTextColor(ContextCompat.getColor(mContext, enable ? R.color.light_dark_color : R.color.gray_color));
    }

    @OnClick(R.id.more_watch_author_only_image_view)
    public void changeWatchAuthorReplyOnly() {
        // With no callback the tap is ignored and the sheet stays open; with one, the sheet closes
        // after the callback returns.
        if (mCallback != null) {
            mCallback.onClickChangeWatchAuthorReplyOnly();
            bottomSheet.dismissSheet();
        }
    }

    @OnClick(R.id.more_follow_image_view)
    public void clickFollow() {
        // Disabled before the callback so a second tap cannot start another request; nothing in
        // this class enables it again, so that is up to the holder of getMoreFollowImageView().
        // The value passed is the state before the tap, as set by updateState.
        moreFollowImageView.setEnabled(false);
        if (mCallback != null) {
            mCallback.onClickFollow(moreFollowImageView.isSelected());
        }
    }

    @OnClick(R.id.copy_link_image_view)
    public void copyPostLink() {
        if (mCallback != null) {
            mCallback.onCopyPostLink();
        }
    }

    @OnClick(R.id.report_post_image_view)
    public void reportDeal() {
        if (mCallback != null) {
            mCallback.onClickReport();
        }
    }

    @OnClick(R.id.deal_closet_image_view)
    public void changeCloset() {
        if (mCallback != null) {
            mCallback.onClickChangeCloset();
        }
    }

    @OnClick(R.id.deal_undercarriage_image_view)
    public void changeUndercarriage() {
        if (mCallback != null) {
            mCallback.onClickChangeUndercarriage();
        }
    }

    @OnClick(R.id.deal_headline_image_view)
    public void changeHeadline() {
        if (mCallback != null) {
            mCallback.onClickChangeHeadline();
        }
    }

    @OnClick(R.id.close_bottom_sheet_layout)
    public void closeBottomSheet() {
        // Closes the sheet whether or not a callback is set.
        bottomSheet.dismissSheet();
    }

    // Platform codes passed to the callback: 100 WeChat, 101 Moments, 102 QQ, 104 Weibo
    @OnClick(R.id.share_to_wechat_image_view)
    void clickShareToWechat() {
        if (mCallback != null) {
            mCallback.onClickShare(100);
        }
    }

    @OnClick(R.id.share_to_moments_image_view)
    void clickShareToMoments() {
        if (mCallback != null) {
            mCallback.onClickShare(101);
        }
    }

    @OnClick(R.id.share_to_qq_image_view)
    void clickShareToQQ() {
        if (mCallback != null) {
            mCallback.onClickShare(102);
        }
    }

    @OnClick(R.id.share_to_weibo_image_view)
    void clickShareToWeibo() {
        if (mCallback != null) {
            mCallback.onClickShare(104);
        }
    }

    /**
     * Can be set or replaced at any time, because each click reads mCallback when it happens;
     * passing null switches the buttons back off.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }
}
