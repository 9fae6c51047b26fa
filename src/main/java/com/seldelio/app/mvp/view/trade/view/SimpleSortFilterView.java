/*
 * Shows a full-screen popup with four sort choices and reports the chosen sort key to a listener.
 * The view inflates its layout into itself, binds its children with Butter Knife, and then becomes
 * the content of its own PopupWindow, so showing and hiding just show or dismiss that window.
 * setMarketType relabels the choices and marks the one matching the stored sort key. Each click
 * handler marks its own choice, closes the popup and passes a key string to the callback, with the
 * last market type deciding what the first choice sends.
 */
package com.seldelio.app.mvp.view.trade.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;

public class SimpleSortFilterView extends LinearLayout {

    @BindView(R.id.simple_filter_top_view)
    View simpleFilterTopView;

    @BindView(R.id.simple_first_text_view)
    TextView simpleFirstTextView;
    @BindView(R.id.simple_first_image_view)
    ImageView simpleFirstImageView;

    @BindView(R.id.simple_second_text_view)
    TextView simpleSecondTextView;
    @BindView(R.id.simple_second_image_view)
    ImageView simpleSecondImageView;

    @BindView(R.id.simple_third_text_view)
    TextView simpleThirdTextView;
    @BindView(R.id.simple_third_image_view)
    ImageView simpleThirdImageView;

    @BindView(R.id.simple_fourth_text_view)
    TextView simpleFourthTextView;
    @BindView(R.id.simple_fourth_image_view)
    ImageView simpleFourthImageView;

    @BindView(R.id.simple_filter_view)
    LinearLayout simpleFilterView;

    /**
     * Holds this view as its content and fills the screen; it is created once in the constructor.
     */
    private PopupWindow popupWindow;

    private SimpleSortFilterCallback mCallback;

    /**
     * Starts as "default", so before setMarketType is called the first choice sends "weight".
     */
    private String mMarketType = "default";

    /**
     * Private object holding only the sort key; the caller's parameter is read once and not kept.
     */
    private DealsParameter mParameter;

    public SimpleSortFilterView(Context context, DealsParameter parameter) {
        super(context);
        // The layout must be inflated and bound before the popup wraps this view. parameter must
        // be non-null because its sort key is read here.
        initView();
        initPopupWindow();
		mParameter = new DealsParameter();
		mParameter.setSortFieldKey(parameter.getSortFieldKey());
    }

    private void initPopupWindow() {
		popupWindow = new PopupWindow(SimpleSortFilterView.this,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_simple_filter, this);
        ButterKnife.bind(this);
    }

    /**
     * Marks one choice by hiding all four markers and then showing the one at index 0 to 3; any
     * other index leaves every marker hidden.
     */
    private void updateSimpleFilter(int type) {
        simpleFirstImageView.setVisibility(INVISIBLE);
        simpleSecondImageView.setVisibility(INVISIBLE);
        simpleThirdImageView.setVisibility(INVISIBLE);
        simpleFourthImageView.setVisibility(INVISIBLE);

        switch (type) {
            case 0:
                simpleFirstImageView.setVisibility(VISIBLE);
                break;
            case 1:
                simpleSecondImageView.setVisibility(VISIBLE);
                break;
            case 2:
                simpleThirdImageView.setVisibility(VISIBLE);
                break;
            case 3:
                simpleFourthImageView.setVisibility(VISIBLE);
                break;
        }
    }

    public void showSimpleFilter(View targetView) {
        // targetView only supplies the window to attach to; the popup is placed at the top with no
        // offset.
        popupWindow.showAtLocation(targetView, Gravity.TOP, 0, 0);
    }

    public void hideSimpleFilter() {
        popupWindow.dismiss();
    }

    /**
     * Only true changes the top area's background; false leaves whatever colour it already has.
     */
    public void setFullTransparent(boolean fullTransparent) {
        if (fullTransparent) {
            simpleFilterTopView.setBackgroundColor(Color.parseColor("#b2000000"));
        }
    }

    @OnClick(R.id.simple_filter_view)
    public void onClickSimpleFilterView() {
        hideSimpleFilter();
    }

    /**
     * Each choice handler marks its choice, dismisses the popup and reports a key if a callback is
     * set; a click does not change the key stored in mParameter.
     */
    @OnClick(R.id.simple_fourth_view)
    public void onClickSimpleDiscussAmount() {
        updateSimpleFilter(3);
        hideSimpleFilter();
        if (mCallback != null) {
            mCallback.onChangeSortFilter("discuss_replies_count");
        }
    }

    @OnClick(R.id.simple_first_view)
    public void onClickSimpleDefault() {
        updateSimpleFilter(0);
        hideSimpleFilter();
        if (mCallback != null) {
            // For example, after setMarketType("recent") this sends "discuss_reply_at" instead of
            // "weight".
            if (mMarketType.equals("default")) {
                mCallback.onChangeSortFilter("weight");
            } else {
                mCallback.onChangeSortFilter("discuss_reply_at");
            }
        }
    }

    @OnClick(R.id.simple_second_view)
    public void onClickSimpleCreateAt() {
        updateSimpleFilter(1);
        hideSimpleFilter();
        if (mCallback != null) {
            mCallback.onChangeSortFilter("created_at");
        }
    }

    @OnClick(R.id.simple_third_view)
    public void onClickPopularAt() {
        updateSimpleFilter(2);
        hideSimpleFilter();
        if (mCallback != null) {
            mCallback.onChangeSortFilter("reply_at");
        }
    }

    public void setCallback(SimpleSortFilterCallback callback) {
        this.mCallback = callback;
    }

    /**
     * type must be non-null, since a switch on a null String throws NullPointerException. An
     * unlisted type keeps the current labels and stored key.
     */
    public void setMarketType(String type) {
        mMarketType = type;
        switch (type) {
            case "second_hand":
                // Only this market overrides the stored key, so it opens with the third choice
                // marked and keeps its existing labels.
                mParameter.setSortFieldKey("reply_at");
                break;
            case "discuss":
            case "recent":
                simpleFirstTextView.setText("热门");
                simpleSecondTextView.setText("新鲜");
                simpleThirdTextView.setText("活跃");
                simpleFourthTextView.setText("人气");
                break;
            case "default":
                simpleFirstTextView.setText("推荐");
                simpleSecondTextView.setText("新鲜");
                simpleThirdTextView.setText("活跃");
                simpleFourthTextView.setText("人气");
                break;
        }

        // Maps the stored key to a marker index, e.g. "reply_at" marks index 2; any unlisted key
        // such as "weight" marks the first choice.
        switch (mParameter.getSortFieldKey()) {
            case "created_at":
                updateSimpleFilter(1);
                break;
            case "reply_at":
                updateSimpleFilter(2);
                break;
            case "discuss_replies_count":
                updateSimpleFilter(3);
                break;
            default:
                updateSimpleFilter(0);
                break;
        }
    }

    public interface SimpleSortFilterCallback {
        void onChangeSortFilter(String filter);
    }
}
