/*
 * Inflates a share panel for a BottomSheetLayout and turns taps on its buttons into Callback
 * calls. The owner shows getHolderView() in the sheet and supplies a Callback through setCallback.
 * The constructor binds the @OnClick methods to the inflated view. The five share buttons send
 * fixed codes 100 to 104 through onClickShare, the copy button calls onCopyPostLink, and the close
 * button dismisses the sheet directly. Until a callback is set, only the close button has any
 * effect.
 */
package com.seldelio.app.mvp.view.forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.seldelio.app.R;

public class PostShowShareViewHolder {
    private BottomSheetLayout bottomSheet;
    private View               bottomSheetView;

    private Callback mCallback;

    public PostShowShareViewHolder(Context context, BottomSheetLayout bottomSheet) {
        // Uses the sheet only for layout params and does not attach the view (false), so the
        // caller decides when to show it via getHolderView().
        bottomSheetView = LayoutInflater.from(context).inflate(R.layout.post_show_share_view, bottomSheet, false);
        this.bottomSheet = bottomSheet;
        // Binding must come after inflation because the click targets are looked up inside
        // bottomSheetView.
        ButterKnife.bind(this, bottomSheetView);
    }

    public View getHolderView() {
        return bottomSheetView;
    }

    @OnClick(R.id.share_to_wechat_image_view)
    public void shareToWechat() {
        if (mCallback != null) {
            // Each share button sends its own literal code (100 to 104 across the five methods);
            // any Callback handling them depends on these exact values.
            mCallback.onClickShare(100);
        }
    }

    @OnClick(R.id.share_to_moments_image_view)
    public void shareToWechatMoments() {
        if (mCallback != null) {
            mCallback.onClickShare(101);
        }
    }

    @OnClick(R.id.share_to_qq_image_view)
    public void shareToQQ() {
        if (mCallback != null) {
            mCallback.onClickShare(102);
        }
    }

    @OnClick(R.id.share_to_qqzone_image_view)
    public void shareToQZONE() {
        if (mCallback != null) {
            mCallback.onClickShare(103);
        }
    }

    @OnClick(R.id.share_to_weibo_image_view)
    public void shareToWeibo() {
        if (mCallback != null) {
            mCallback.onClickShare(104);
        }
    }

    @OnClick(R.id.copy_link_image_view)
    public void copyPostLink() {
        if (mCallback != null) {
            mCallback.onCopyPostLink();
        }
    }

    @OnClick(R.id.close_bottom_sheet_layout)
    public void closeBottomSheet() {
        // Close bypasses the callback, so it works even when no callback has been set.
        bottomSheet.dismissSheet();
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public interface Callback {
        void onClickShare(int index);

        void onCopyPostLink();
    }
}
