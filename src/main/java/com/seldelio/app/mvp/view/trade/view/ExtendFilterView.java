/*
 * A full-screen popup panel of deal filters: a quick-filter row, four sort buttons, a minimum
 * group level, a freshness window and an optional small or large picture mode. The constructor
 * builds its own DealsParameter from five fields of the one passed in, inflates the layout and
 * wraps itself in a PopupWindow. setMarketType then relabels the sort buttons and syncs every
 * button row with that parameter, so it should run before the panel is used. Each tap edits the
 * parameter and the button states together, and confirm hands the edited parameter to the
 * registered callback.
 */
package com.seldelio.app.mvp.view.trade.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;

public class ExtendFilterView extends LinearLayout {

    /**
     * The working filter state that every update method writes. It is created in the constructor
     * rather than taken from the caller, and this same instance is handed to the callback on
     * confirm.
     */
    private DealsParameter mParameter;

    /**
     * Read only by reset: when true, reset selects the third sort button whatever the market type.
     */
    private Boolean mInsecurity = false;

    /**
     * Gates whether reset restores the display mode, and matches the visibility of the display
     * mode row.
     */
    private Boolean mEnableChangeDisplayMode = false;

    /**
     * Holds this whole view at match-parent size; showing and hiding the panel both go through it.
     */
    private PopupWindow popupWindow;

    //交易市场
    @BindView(R.id.second_hand_text_view)
    TextView secondHandTextView;
    @BindView(R.id.fire_new_text_view)
    TextView fireNewTextView;
    @BindView(R.id.verified_text_view)
    TextView verifiedTextView;
    //排序
    @BindView(R.id.first_sort_text_view)
    TextView firstSortTextView;
    @BindView(R.id.second_sort_text_view)
    TextView secondSortTextView;
    @BindView(R.id.third_sort_text_view)
    TextView thirdSortTextView;
    @BindView(R.id.fourth_sort_text_view)
    TextView fourthTextView;
    //默认分组
    @BindView(R.id.primary_text_view)
    TextView primaryTextView;
    @BindView(R.id.junior_middle_text_view)
    TextView juniorMiddleTextView;
    @BindView(R.id.senior_high_text_view)
    TextView seniorHighTextView;
    @BindView(R.id.university_text_view)
    TextView universityTextView;
    //新鲜度
    @BindView(R.id.today_text_view)
    TextView todayTextView;
    @BindView(R.id.three_days_text_view)
    TextView threeDaysTextView;
    @BindView(R.id.seven_days_text_view)
    TextView sevenDaysTextView;
    @BindView(R.id.ten_days_text_view)
    TextView tenDaysTextView;

    @BindView(R.id.change_sort_view)
    View changeSortView;
    /**
     * Hidden only by setMarketType, for the second-hand market.
     */
    @BindView(R.id.quick_sort_view)
    View quickSortView;
    /**
     * Row holding the small and large picture buttons, shown or hidden by
     * setEnableChangeDisplayMode.
     */
    @BindView(R.id.display_mode_view)
    LinearLayout displayModeView;
    @BindView(R.id.small_pic_view)
    TextView smallPicView;
    @BindView(R.id.large_pic_view)
    TextView largePicView;

    @BindView(R.id.reset_text_view)
    TextView resetTextView;
    @BindView(R.id.confirm_text_view)
    TextView confirmTextView;


    /**
     * Text colors for unselected and selected buttons, resolved from color resources in the
     * constructor. Every update method first paints its whole row normalColor, then paints at most
     * one button selectColor.
     */
    private int normalColor;
    private int selectColor;

    //更多筛选回调
    private ExtendFilterCallback mCallback;

    /**
     * Null until setMarketType runs. Reset dereferences it, so setMarketType must be called before
     * the reset button can be tapped.
     */
    private String mMarketType;

    //默认排序字段Key
    private String mDefaultSortFieldKey = "weight";
    //默认展示显示模式，0为小图展示，1为大图展示
    private int mDefaultDisplayModeIndex = 0;


    /**
     * 更多筛选回调接口
     */
    public interface ExtendFilterCallback {
        /**
         * Receives the view's own working parameter, not a new object, after the popup has already
         * been dismissed.
         */
        void onClickConfirm(DealsParameter parameter);
    }

    /**
     * Stores the flag for reset and shows or hides the display mode row to match it.
     */
    public void setEnableChangeDisplayMode(Boolean enableChangeDisplayMode) {
        mEnableChangeDisplayMode = enableChangeDisplayMode;
        if (enableChangeDisplayMode) {
            displayModeView.setVisibility(View.VISIBLE);
        } else {
            displayModeView.setVisibility(View.GONE);
        }
    }

    public void setCallback(ExtendFilterCallback callback) {
        mCallback = callback;
    }

    /**
     * Order matters here: the sort labels are set first because updateSort reads a button's label
     * back and updateSortField turns it into the sort key. Example: market default with key weight
     * picks index 0, label 推荐, key weight. Market discuss with key weight also picks index 0, but
     * that label is 热门, so the key becomes discuss_reply_at. A market type not listed keeps the
     * labels from the layout.
     */
    public void setMarketType(String marketType) {
        mMarketType = marketType;
        switch (marketType) {
            case "discuss":
                firstSortTextView.setText("热门");
                secondSortTextView.setText("新鲜");
                thirdSortTextView.setText("活跃");
                fourthTextView.setText("人气");
                break;
            case "recent":
                firstSortTextView.setText("热门");
                secondSortTextView.setText("新鲜");
                thirdSortTextView.setText("活跃");
                fourthTextView.setText("人气");
                break;
            case "second_hand":
                quickSortView.setVisibility(View.GONE);
                firstSortTextView.setText("活跃");
                secondSortTextView.setText("热门");
                thirdSortTextView.setText("新鲜");
                fourthTextView.setText("人气");
                // In the second-hand market the aspect is fixed to second_hand and the verified
                // flag is cleared; reset later leaves this aspect in place.
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                break;
            case "default":
                firstSortTextView.setText("推荐");
                secondSortTextView.setText("新鲜");
                thirdSortTextView.setText("活跃");
                fourthTextView.setText("人气");
                break;
        }

        // Button order differs between markets, so the same key maps to a different index. For
        // example, reply_at is button 0 (活跃) here but button 2 elsewhere. An unknown key falls
        // back to button 0.
        if (mMarketType.equals("second_hand")) {
            switch (mParameter.getSortFieldKey()) {
                case "discuss_reply_at":
                    updateSort(1);
                    break;
                case "reply_at":
                    updateSort(0);
                    break;
                case "created_at":
                    updateSort(2);
                    break;
                case "discuss_replies_count":
                    updateSort(3);
                    break;
                default:
                    updateSort(0);
                    break;
            }
        } else {
            switch (mParameter.getSortFieldKey()) {
                case "weight":
                case "discuss_reply_at":
                    updateSort(0);
                    break;
                case "reply_at":
                    updateSort(2);
                    break;
                case "created_at":
                    updateSort(1);
                    break;
                case "discuss_replies_count":
                    updateSort(3);
                    break;
                default:
                    updateSort(0);
                    break;
            }

            // Re-applies the quick filter from the parameter. Any non-null verified value selects
            // the verified button, and updateQuickFilter then stores it as 1.
            if (mParameter.getAspectProperty().equals("second_hand")) {
                updateQuickFilter(0);
            } else if (mParameter.getAspectProperty().equals("fire_new")) {
                updateQuickFilter(1);
            } else if (mParameter.getUserVerified() != null) {
                updateQuickFilter(2);
            } else {
                updateQuickFilter(-1);
            }
        }

        // A non-null level that matches no case leaves the row and the stored value untouched;
        // only null clears the row.
        if (mParameter.getDefaultGroupMin() != null) {
            switch (mParameter.getDefaultGroupMin()) {
                case "primary":
                    updateDefaultPrimaryMin(0);
                    break;
                case "junior_middle":
                    updateDefaultPrimaryMin(1);
                    break;
                case "high":
                    updateDefaultPrimaryMin(2);
                    break;
                case "university":
                    updateDefaultPrimaryMin(3);
                    break;
            }
        } else {
            updateDefaultPrimaryMin(-1);
        }
        // Same rule as the level row: an unmatched non-null day value is left as it is, and null
        // clears the selection.
        if (mParameter.getCreatedDays() != null) {
            switch (mParameter.getCreatedDays()) {
                case "today":
                    updateCreateDays(0);
                    break;
                case "3":
                    updateCreateDays(1);
                    break;
                case "7":
                    updateCreateDays(2);
                    break;
                case "10":
                    updateCreateDays(3);
                    break;
            }
        } else {
            updateCreateDays(-1);
        }
    }


    /**
     * Applies the mode right away, so it also writes useSmallPicMode. Reset restores this index
     * only when display mode changes are enabled. Any index other than 0 or 1 just clears both
     * buttons.
     */
    public void setDefaultDisplayIndex(int defaultDisplayModeIndex) {
        mDefaultDisplayModeIndex = defaultDisplayModeIndex;
        updateDisplayMode(defaultDisplayModeIndex);
    }

    /**
     * Only reset reads this key; it has no effect until the reset button is tapped.
     */
    public void setDefaultSortFieldKey(String defaultSortFieldKey) {
        mDefaultSortFieldKey = defaultSortFieldKey;
    }

    public void setInsecurity(Boolean insecurity) {
        mInsecurity = insecurity;
    }

    /**
     * Copies aspect, verified flag, created days, group level and sort key into a fresh
     * DealsParameter; useSmallPicMode is not copied. The colors must be resolved before initView,
     * because its updateQuickFilter call paints the buttons with them.
     */
    public ExtendFilterView(Context context, DealsParameter parameter) {
        super(context);
        normalColor = ContextCompat.getColor(context, R.color.deep_dark_color);
        selectColor = ContextCompat.getColor(context, R.color.button_white_title);
        mParameter = new DealsParameter();
        mParameter.setAspectProperty(parameter.getAspectProperty());
        mParameter.setUserVerified(parameter.getUserVerified());
        mParameter.setCreatedDays(parameter.getCreatedDays());
        mParameter.setDefaultGroupMin(parameter.getDefaultGroupMin());
        mParameter.setSortFieldKey(parameter.getSortFieldKey());
        initView();
        initPopupWindow();
    }

    private void initPopupWindow() {
        popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void initView() {
        // Inflating into this view must come before binding, because ButterKnife looks up the
        // bound views among the children just added.
        inflate(getContext(), R.layout.view_deals_extend_filter, this);
        ButterKnife.bind(this);
        // A tap that reaches the root view dismisses the popup.
        setOnClickListener(view -> hideExtendFilter());
        // getAspectProperty() is dereferenced here, so the passed parameter must carry a non-null
        // aspect. The verified button is chosen only when the value equals 1.
        if (mParameter.getAspectProperty().equals("second_hand")) {
            updateQuickFilter(0);
        } else if (mParameter.getAspectProperty().equals("fire_new")) {
            updateQuickFilter(1);
        } else if (mParameter.getUserVerified() != null && mParameter.getUserVerified().equals("1")) {
            updateQuickFilter(2);
        } else {
            updateQuickFilter(-1);
        }
    }

    public void showExtendFilter(View anchorView) {
        // Shows the popup at the top of the window that holds the anchor, with no offset; the
        // anchor only supplies that window.
        popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);
    }

    public void hideExtendFilter() {
        popupWindow.dismiss();
    }

    /**
     * The three quick filters are mutually exclusive. Every call first resets the aspect to
     * default and clears the verified flag, then sets at most one. Example: index 2 gives aspect
     * default with verified 1. Index -1, or any other value, leaves no button selected and the
     * aspect set to default.
     */
    public void updateQuickFilter(int index) {
        secondHandTextView.setSelected(false);
        fireNewTextView.setSelected(false);
        verifiedTextView.setSelected(false);
        secondHandTextView.setTextColor(normalColor);
        fireNewTextView.setTextColor(normalColor);
        verifiedTextView.setTextColor(normalColor);
        mParameter.setAspectProperty("default");
        mParameter.setUserVerified(null);
        switch (index) {
            case 0:
                mParameter.setAspectProperty("second_hand");
                secondHandTextView.setSelected(true);
                secondHandTextView.setTextColor(selectColor);
                break;
            case 1:
                mParameter.setAspectProperty("fire_new");
                fireNewTextView.setSelected(true);
                fireNewTextView.setTextColor(selectColor);
                break;
            case 2:
                mParameter.setUserVerified("1");
                verifiedTextView.setSelected(true);
                verifiedTextView.setTextColor(selectColor);
                break;
            default:
                break;
        }
    }

    /**
     * Only the visual state is set directly; the sort key comes from the chosen button's current
     * label through updateSortField. An index outside 0 to 3 clears all four buttons but keeps the
     * previous key.
     */
    public void updateSort(int index) {
        firstSortTextView.setSelected(false);
        secondSortTextView.setSelected(false);
        thirdSortTextView.setSelected(false);
        fourthTextView.setSelected(false);
        firstSortTextView.setTextColor(normalColor);
        secondSortTextView.setTextColor(normalColor);
        thirdSortTextView.setTextColor(normalColor);
        fourthTextView.setTextColor(normalColor);
        switch (index) {
            case 0:
                firstSortTextView.setSelected(true);
                firstSortTextView.setTextColor(selectColor);
                updateSortField(firstSortTextView.getText().toString());
                break;
            case 1:
                secondSortTextView.setSelected(true);
                secondSortTextView.setTextColor(selectColor);
                updateSortField(secondSortTextView.getText().toString());
                break;
            case 2:
                thirdSortTextView.setSelected(true);
                thirdSortTextView.setTextColor(selectColor);
                updateSortField(thirdSortTextView.getText().toString());
                break;
            case 3:
                fourthTextView.setSelected(true);
                fourthTextView.setTextColor(selectColor);
                updateSortField(fourthTextView.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Indices other than 0 and 1 clear both buttons and leave useSmallPicMode unchanged.
     */
    private void updateDisplayMode(int index) {
        smallPicView.setSelected(false);
        largePicView.setSelected(false);
        smallPicView.setTextColor(normalColor);
        largePicView.setTextColor(normalColor);

        if (index == 0) {
            smallPicView.setSelected(true);
            smallPicView.setTextColor(selectColor);
            mParameter.setUseSmallPicMode(Boolean.TRUE);
        } else if (index == 1) {
            largePicView.setSelected(true);
            largePicView.setTextColor(selectColor);
            mParameter.setUseSmallPicMode(Boolean.FALSE);
        }
    }

    /**
     * Maps a visible label to its sort key, so the result depends on the labels set by
     * setMarketType. An unknown label keeps the current key.
     */
    private void updateSortField(String tag) {
        switch (tag) {
            case "活跃":
                mParameter.setSortFieldKey("reply_at");
                break;
            case "热门":
                mParameter.setSortFieldKey("discuss_reply_at");
                break;
            case "新鲜":
                mParameter.setSortFieldKey("created_at");
                break;
            case "人气":
                mParameter.setSortFieldKey("discuss_replies_count");
                break;
            case "推荐":
                mParameter.setSortFieldKey("weight");
                break;
            default:
                break;
        }
    }


    /**
     * Clears the stored window to null before the switch, so -1 means no freshness filter. The
     * values are stored as strings: today or a day count.
     */
    private void updateCreateDays(int index) {
        todayTextView.setSelected(false);
        threeDaysTextView.setSelected(false);
        sevenDaysTextView.setSelected(false);
        tenDaysTextView.setSelected(false);
        todayTextView.setTextColor(normalColor);
        threeDaysTextView.setTextColor(normalColor);
        sevenDaysTextView.setTextColor(normalColor);
        tenDaysTextView.setTextColor(normalColor);
        mParameter.setCreatedDays(null);
        switch (index) {
            case 0:
                mParameter.setCreatedDays("today");
                todayTextView.setSelected(true);
                todayTextView.setTextColor(selectColor);
                break;
            case 1:
                mParameter.setCreatedDays("3");
                threeDaysTextView.setSelected(true);
                threeDaysTextView.setTextColor(selectColor);
                break;
            case 2:
                mParameter.setCreatedDays("7");
                sevenDaysTextView.setSelected(true);
                sevenDaysTextView.setTextColor(selectColor);
                break;
            case 3:
                mParameter.setCreatedDays("10");
                tenDaysTextView.setSelected(true);
                tenDaysTextView.setTextColor(selectColor);
                break;
        }
    }

    /**
     * Clears the level to null first, so -1 removes the filter. Indices 0 to 3 store primary,
     * junior_middle, high and university.
     */
    private void updateDefaultPrimaryMin(int index) {
        primaryTextView.setSelected(false);
        juniorMiddleTextView.setSelected(false);
        seniorHighTextView.setSelected(false);
        universityTextView.setSelected(false);
        primaryTextView.setTextColor(normalColor);
        juniorMiddleTextView.setTextColor(normalColor);
        seniorHighTextView.setTextColor(normalColor);
        universityTextView.setTextColor(normalColor);
        mParameter.setDefaultGroupMin(null);
        switch (index) {
            case 0:
                mParameter.setDefaultGroupMin("primary");
                primaryTextView.setSelected(true);
                primaryTextView.setTextColor(selectColor);
                break;
            case 1:
                mParameter.setDefaultGroupMin("junior_middle");
                juniorMiddleTextView.setSelected(true);
                juniorMiddleTextView.setTextColor(selectColor);
                break;
            case 2:
                mParameter.setDefaultGroupMin("high");
                seniorHighTextView.setSelected(true);
                seniorHighTextView.setTextColor(selectColor);
                break;
            case 3:
                mParameter.setDefaultGroupMin("university");
                universityTextView.setSelected(true);
                universityTextView.setTextColor(selectColor);
                break;
        }
    }

    @OnClick(R.id.background_view)
    public void onClickBackground() {
        hideExtendFilter();
    }

    /**
     * Tapping the selected quick filter deselects it (index -1); tapping another one switches to
     * it.
     */
    @OnClick(R.id.second_hand_text_view)
    public void onClickSecondHand() {
        if (secondHandTextView.isSelected()) {
            updateQuickFilter(-1);
        } else {
            updateQuickFilter(0);
        }
    }

    @OnClick(R.id.fire_new_text_view)
    public void onClickFireNew() {
        if (fireNewTextView.isSelected()) {
            updateQuickFilter(-1);
        } else {
            updateQuickFilter(1);
        }
    }

    @OnClick(R.id.verified_text_view)
    public void onClickVerified() {
        if (verifiedTextView.isSelected()) {
            updateQuickFilter(-1);
        } else {
            updateQuickFilter(2);
        }
    }

    /**
     * Sort has no off state: tapping the selected button does nothing, so once any sort button is
     * chosen, one stays selected.
     */
    @OnClick(R.id.first_sort_text_view)
    public void onClickFirstSort() {
        if (!firstSortTextView.isSelected()) {
            updateSort(0);
        }
    }

    @OnClick(R.id.second_sort_text_view)
    public void onClickSecondSort() {
        if (!secondSortTextView.isSelected()) {
            updateSort(1);
        }
    }

    @OnClick(R.id.third_sort_text_view)
    public void onClickThirdSort() {
        if (!thirdSortTextView.isSelected()) {
            updateSort(2);
        }
    }

    @OnClick(R.id.fourth_sort_text_view)
    public void onClickFourthSort() {
        if (!fourthTextView.isSelected()) {
            updateSort(3);
        }
    }


    /**
     * Level buttons toggle like the quick filters: a second tap on the same button clears the
     * level.
     */
    @OnClick(R.id.primary_text_view)
    public void onClickPrimary() {
        if (primaryTextView.isSelected()) {
            updateDefaultPrimaryMin(-1);
        } else {
            updateDefaultPrimaryMin(0);
        }
    }

    @OnClick(R.id.junior_middle_text_view)
    public void onClickJuniorMiddle() {
        if (juniorMiddleTextView.isSelected()) {
            updateDefaultPrimaryMin(-1);
        } else {
            updateDefaultPrimaryMin(1);
        }
    }

    @OnClick(R.id.senior_high_text_view)
    public void onClickSeniorHigh() {
        if (seniorHighTextView.isSelected()) {
            updateDefaultPrimaryMin(-1);
        } else {
            updateDefaultPrimaryMin(2);
        }
    }

    @OnClick(R.id.university_text_view)
    public void onClickUniversity() {
        if (universityTextView.isSelected()) {
            updateDefaultPrimaryMin(-1);
        } else {
            updateDefaultPrimaryMin(3);
        }
    }


    /**
     * Freshness buttons toggle the same way; a second tap on the same button removes the day
     * filter.
     */
    @OnClick(R.id.today_text_view)
    public void onClickToday() {
        if (todayTextView.isSelected()) {
            updateCreateDays(-1);
        } else {
            updateCreateDays(0);
        }
    }

    @OnClick(R.id.three_days_text_view)
    public void onClickThreeDays() {
        if (threeDaysTextView.isSelected()) {
            updateCreateDays(-1);
        } else {
            updateCreateDays(1);
        }
    }

    @OnClick(R.id.seven_days_text_view)
    public void onClickSevenDays() {
        if (sevenDaysTextView.isSelected()) {
            updateCreateDays(-1);
        } else {
            updateCreateDays(2);
        }
    }

    @OnClick(R.id.ten_days_text_view)
    public void onClickTenDays() {
        if (tenDaysTextView.isSelected()) {
            updateCreateDays(-1);
        } else {
            updateCreateDays(3);
        }
    }

    /**
     * No toggle here; tapping the selected mode just applies it again.
     */
    @OnClick(R.id.small_pic_view)
    public void onClickSmallPicMode() {
        updateDisplayMode(0);
    }

    @OnClick(R.id.large_pic_view)
    public void onClickLargePicMode() {
        updateDisplayMode(1);
    }

    /**
     * The second-hand market keeps its fixed aspect, so only other markets clear the quick filter.
     */
    @OnClick(R.id.reset_text_view)
    public void onClickReset() {
        if (!mMarketType.equals("second_hand")) {
            updateQuickFilter(-1);
        }
        updateDefaultPrimaryMin(-1);
        updateCreateDays(-1);
        // Sort precedence: insecurity picks button 2 first (活跃, reply_at in most markets; 新鲜,
        // created_at in second_hand). Next, the recent market picks button 1 (新鲜, created_at).
        // Otherwise the default key is mapped to its button for the current market. Example:
        // second_hand with default weight gives button 0, label 活跃, key reply_at; with
        // discuss_reply_at it gives button 1, 热门.
        if (mInsecurity) {
            updateSort(2);
        } else {
            if (mMarketType.equals("recent")) {
                updateSort(1);
            } else {
                switch (mDefaultSortFieldKey) {
                    case "reply_at":
                        updateSort(mMarketType.equals("second_hand") ? 0 : 2);
                        break;
                    case "created_at":
                        updateSort(mMarketType.equals("second_hand") ? 2 : 1);
                        break;
                    case "weight":
                    case "discuss_reply_at":
                        updateSort(mMarketType.equals("second_hand") && mDefaultSortFieldKey.equals("discuss_reply_at") ? 1 : 0);
                        break;
                    case "discuss_replies_count":
                        updateSort(3);
                        break;
                    default:
                        updateSort(0);
                        break;
                }
            }
        }
        // Display mode is restored only when its row is enabled; otherwise useSmallPicMode is left
        // alone.
        if (mEnableChangeDisplayMode) {
            updateDisplayMode(mDefaultDisplayModeIndex);
        }
    }

    @OnClick(R.id.confirm_text_view)
    public void onClickConfirm() {
        // Dismisses first, then passes the same working parameter, so any later taps in this view
        // keep editing the object the callback received.
        hideExtendFilter();
        if (mCallback != null) {
            mCallback.onClickConfirm(mParameter);
        }
    }
}
