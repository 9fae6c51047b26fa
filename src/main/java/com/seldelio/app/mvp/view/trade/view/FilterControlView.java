/*
 * Renders a row of four filter tabs and an extended-filter button, and keeps one shared
 * DealsParameter in step with what the user picks, passing that same object to the registered
 * callback after each change. setMarketType must run first: it creates the parameter, sets the tab
 * labels and the default sort key, and every other setter and click handler then reads or writes
 * that parameter. Each tab handler writes the parameter according to the market type, restyles the
 * tabs through updateFilterSelect, and notifies the callback. The default tab and the extended
 * button can instead open popups whose callbacks later write back into the parameter. A tab's
 * selected flag is both its styling and the state the handlers test to ignore repeat taps.
 */
package com.seldelio.app.mvp.view.trade.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.trade.DealsParameter;

public class FilterControlView extends LinearLayout {

    /**
     * Each bound field is filled by the binding during initView and is null before that.
     */
    @BindView(R.id.deals_default_text_view)
    TextView dealsDefaultTextView;
    @BindView(R.id.deals_default_image_view)
    ImageView dealsDefaultImageView;
    @BindView(R.id.deals_second_hand_text_view)
    TextView dealsSecondHandTextView;
    @BindView(R.id.deals_fire_new_text_view)
    TextView dealsFireNewTextView;
    @BindView(R.id.deals_verified_merchant_text_view)
    TextView dealsVerifiedMerchantTextView;

    /**
     * Hidden, together with the extended-filter button, when the market type is "official".
     */
    @BindView(R.id.vertical_divider_line)
    View verticalDividerLine;
    @BindView(R.id.deals_extend_filter_view)
    View dealsExtendFilterView;
    @BindView(R.id.deals_extend_filter_text_view)
    TextView dealsExtendFilterTextView;
    @BindView(R.id.deals_extend_filter_image_view)
    ImageView dealsExtendFilterImageView;

    /**
     * Receives mParameter after every change; it may be null, so every notify site checks it
     * first.
     */
    private FilterControlCallback mCalllback;
    /**
     * Forwarded to the sort popup opened from the default tab; it does not change this view's own
     * drawing.
     */
    private boolean fullTransparent = false;
    /**
     * Handed to the extended-filter popup as its default sort key; setMarketType overwrites it per
     * market type and setDefaultSortFieldKey replaces it.
     */
    private String mDefaultSortFieldKey = "weight";
    /**
     * Chooses the tab labels and what each tab writes into mParameter; any value other than
     * "official" or "second_hand" takes the default branch of the click handlers.
     */
    private String mMarketType = "default";
    /**
     * Forwarded to the extended-filter popup; see setInsecurity for its effect on this view.
     */
    private boolean mInsecurity = false;
    /**
     * A boxed Boolean that the extended-filter callback unboxes, so it must stay non-null.
     */
    private Boolean mEnableChangeDisplayMode = false;
    /**
     * 0 means small-picture mode and 1 the other mode, matching setDefaultDisplayIndex and the
     * extended-filter callback.
     */
    private int mDefaultDisplayModeIndex = 0;

    /**
     * The one query object this view mutates and hands to the callback; it is null until
     * setMarketType runs, and because the same instance is passed each time, a holder of it sees
     * later changes.
     */
    private DealsParameter mParameter;
    /**
     * Resolved once per constructor from color resources and applied to the chosen tab and to the
     * active extended-filter label.
     */
    private int selectColor;
    private int unselectColor;

    public final static String SELECT_COLOR = "#463b7f";
    public final static String UNSELECT_COLOR = "#878593";

    /**
     * The colors are resolved before initView so they exist before any styling runs; all three
     * constructors do the same work.
     */
    public FilterControlView(Context context) {
        super(context);
        selectColor = ContextCompat.getColor(context, R.color.deep_dark_color);
        unselectColor = ContextCompat.getColor(context, R.color.light_dark_color);
        initView();
    }

    public FilterControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        selectColor = ContextCompat.getColor(context, R.color.deep_dark_color);
        unselectColor = ContextCompat.getColor(context, R.color.light_dark_color);
        initView();
    }

    public FilterControlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectColor = ContextCompat.getColor(context, R.color.deep_dark_color);
        unselectColor = ContextCompat.getColor(context, R.color.light_dark_color);
        initView();
    }

    /**
     * Gives the label for a market type's own default sort, used as the fallback title. For
     * example, "recent" returns the same label that updateSortFieldTitle sets for "created_at".
     * Types not listed, such as "official", keep the initial value.
     */
    private String getDefaultFilterTitle() {
        String title = "推荐";
        switch (mMarketType) {
            case "default":
                title = "推荐";
                break;
            case "second_hand":
                title = "活跃";
                break;
            case "recent":
                title = "新鲜";
                break;
            case "discuss":
                title = "热门";
                break;
        }
        return title;
    }

    /**
     * Inflates the layout into this view itself, then binds the annotated fields and click
     * handlers. Binding must come after inflation because the lookups search the inflated
     * children.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_deals_filter_control, this);
        ButterKnife.bind(this);
    }

    private void updateExtendFilterView() {
    }

    /**
     * Clears all four tabs to the unselected color, the regular typeface and selected=false, then
     * styles only the tab at index. An index outside 0..3 leaves every tab unselected. Only the
     * default tab has an arrow icon to swap.
     */
    private void updateFilterSelect(int index) {
        dealsDefaultTextView.setTextColor(unselectColor);
        dealsDefaultTextView.setTypeface(Typeface.DEFAULT);
        dealsDefaultImageView.setImageResource(R.mipmap.ico_triangle_down_normal);
        dealsDefaultTextView.setSelected(false);
        dealsSecondHandTextView.setTextColor(unselectColor);
        dealsSecondHandTextView.setTypeface(Typeface.DEFAULT);
        dealsSecondHandTextView.setSelected(false);
        dealsFireNewTextView.setTextColor(unselectColor);
        dealsFireNewTextView.setTypeface(Typeface.DEFAULT);
        dealsFireNewTextView.setSelected(false);
        dealsVerifiedMerchantTextView.setTextColor(unselectColor);
        dealsVerifiedMerchantTextView.setTypeface(Typeface.DEFAULT);
        dealsVerifiedMerchantTextView.setSelected(false);

        switch (index) {
            case 0:
                dealsDefaultTextView.setTextColor(selectColor);
                dealsDefaultTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dealsDefaultImageView.setImageResource(R.mipmap.ico_triangle_down_selected);
                dealsDefaultTextView.setSelected(true);
                break;
            case 1:
                dealsSecondHandTextView.setTextColor(selectColor);
                dealsSecondHandTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dealsSecondHandTextView.setSelected(true);
                break;
            case 2:
                dealsFireNewTextView.setTextColor(selectColor);
                dealsFireNewTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dealsFireNewTextView.setSelected(true);
                break;
            case 3:
                dealsVerifiedMerchantTextView.setTextColor(selectColor);
                dealsVerifiedMerchantTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dealsVerifiedMerchantTextView.setSelected(true);
                break;
        }
    }

    /**
     * Sets the default tab's label from a sort key. An unlisted key falls back to
     * getDefaultFilterTitle: key "foo" with market type "discuss" gets the same label as
     * "discuss_reply_at".
     */
    private void updateSortFieldTitle(String sortFieldKey) {
        switch (sortFieldKey) {
            case "weight":
                dealsDefaultTextView.setText("推荐");
                break;
            case "reply_at":
                dealsDefaultTextView.setText("活跃");
                break;
            case "discuss_reply_at":
                dealsDefaultTextView.setText("热门");
                break;
            case "created_at":
                dealsDefaultTextView.setText("新鲜");
                break;
            case "discuss_replies_count":
                dealsDefaultTextView.setText("人气");
                break;
            default:
                dealsDefaultTextView.setText(getDefaultFilterTitle());
                break;
        }
    }

    /**
     * Default-tab handler, dispatched on market type; the default branch covers every type except
     * "official" and "second_hand".
     */
    @OnClick(R.id.deals_default_view)
    public void selectDealsDefault() {
        switch (mMarketType) {
            default: {
                // A second tap on the already selected tab opens the sort popup anchored to the
                // label. The sort key changes only when the user picks one there, and the label is
                // then rewritten to match.
                if (dealsDefaultTextView.isSelected()) {
                    SimpleSortFilterView filterView = new SimpleSortFilterView(getContext(), mParameter);
                    filterView.setFullTransparent(fullTransparent);
                    filterView.setMarketType(mMarketType);
                    // Runs later, when the popup reports a choice, so it writes mParameter as it
                    // stands at that moment.
                    filterView.setCallback(sortFieldKey -> {
                        mParameter.setSortFieldKey(sortFieldKey);
                        mParameter.setAspectProperty("default");
                        mParameter.setUserVerified(null);
                        if (mCalllback != null) {
                            mCalllback.updateFilter(mParameter);
                        }
                        updateSortFieldTitle(sortFieldKey);
                        updateExtendFilterView();
                    });
                    filterView.showSimpleFilter(dealsDefaultTextView);
                } else {
                    mParameter.setAspectProperty("default");
                    mParameter.setUserVerified(null);
                    if (mCalllback != null) {
                        mCalllback.updateFilter(mParameter);
                    }
                }
                // Reached in both cases, so the popup path also leaves tab 0 highlighted.
                updateFilterSelect(0);
            }
            break;
            case "official": {
                // For this type the default tab is a fixed sort with no popup, so a repeat tap
                // does nothing.
                if (dealsDefaultTextView.isSelected()) {
                    return;
                }
                updateFilterSelect(0);
                mParameter.setSortFieldKey("weight");
                mParameter.setAspectProperty("default");
                mParameter.setUserVerified(null);
                if (mCalllback != null) {
                    mCalllback.updateFilter(mParameter);
                }
            }
            break;
            case "second_hand":
                if (dealsDefaultTextView.isSelected()) {
                    return;
                }
                updateFilterSelect(0);
                // Here tab 0 means the reply_at sort within the second_hand aspect, the same state
                // setMarketType starts this type in.
                mParameter.setSortFieldKey("reply_at");
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                updateExtendFilterView();
                if (mCalllback != null) {
                    mCalllback.updateFilter(mParameter);
                }
                break;
        }

    }

    /**
     * Ignores a tap on the tab that is already selected.
     */
    @OnClick(R.id.deals_second_hand_text_view)
    public void selectDealsSecondHand() {
        if (dealsSecondHandTextView.isSelected()) {
            return;
        }
        updateFilterSelect(1);
        // In the default branch only the aspect changes and the sort key is kept. In "official"
        // and "second_hand" the tab picks a sort key instead, with the aspect fixed by the market
        // type.
        switch (mMarketType) {
            default:
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                break;
            case "official":
                mParameter.setSortFieldKey("created_at");
                mParameter.setAspectProperty("default");
                mParameter.setUserVerified(null);
                break;
            case "second_hand":
                mParameter.setSortFieldKey("discuss_reply_at");
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                break;
        }
        if (mCalllback != null) {
            mCalllback.updateFilter(mParameter);
        }
        updateExtendFilterView();
    }

    @OnClick(R.id.deals_fire_new_text_view)
    public void selectDealsFireNew() {
        if (dealsFireNewTextView.isSelected()) {
            return;
        }
        updateFilterSelect(2);
        // Same pattern as tab 1: the default branch sets the fire_new aspect and keeps the sort
        // key, while "official" and "second_hand" each map this tab to a sort key.
        switch (mMarketType) {
            default:
                mParameter.setAspectProperty("fire_new");
                mParameter.setUserVerified(null);
                break;
            case "official":
                mParameter.setSortFieldKey("reply_at");
                mParameter.setAspectProperty("default");
                mParameter.setUserVerified(null);
                break;
            case "second_hand":
                mParameter.setSortFieldKey("created_at");
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                break;
        }
        if (mCalllback != null) {
            mCalllback.updateFilter(mParameter);
        }
        updateExtendFilterView();
    }

    @OnClick(R.id.deals_verified_merchant_text_view)
    public void selectDealsVerifiedMerchant() {
        if (dealsVerifiedMerchantTextView.isSelected()) {
            return;
        }
        updateFilterSelect(3);
        // In the default branch this tab is a filter, not a sort: verified "1" with the default
        // aspect. That is the combination the extended-filter callback maps back to tab 3.
        switch (mMarketType) {
            default:
                mParameter.setAspectProperty("default");
                mParameter.setUserVerified("1");
                break;
            case "official":
                mParameter.setSortFieldKey("discuss_replies_count");
                mParameter.setAspectProperty("default");
                mParameter.setUserVerified(null);
                break;
            case "second_hand":
                mParameter.setSortFieldKey("discuss_replies_count");
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                break;
        }
        if (mCalllback != null) {
            mCalllback.updateFilter(mParameter);
        }
    }

    /**
     * Opens the extended-filter popup seeded with mParameter and the settings this view keeps, and
     * applies its result when it reports back.
     */
    @OnClick(R.id.deals_extend_filter_view)
    public void openDealsExtendFilterView() {
        ExtendFilterView extendFilterView = new ExtendFilterView(getContext(), mParameter);
        extendFilterView.setMarketType(mMarketType);
        extendFilterView.setInsecurity(mInsecurity);
        extendFilterView.setEnableChangeDisplayMode(mEnableChangeDisplayMode);
        extendFilterView.setDefaultDisplayIndex(mDefaultDisplayModeIndex);
        extendFilterView.setDefaultSortFieldKey(mDefaultSortFieldKey);
        extendFilterView.setCallback(parameter -> {
            // Copies six fields into the existing mParameter rather than adopting the returned
            // object, so the instance the callback holder already has is the one that changes.
            mParameter.setAspectProperty(parameter.getAspectProperty());
            mParameter.setUserVerified(parameter.getUserVerified());
            mParameter.setDefaultGroupMin(parameter.getDefaultGroupMin());
            mParameter.setCreatedDays(parameter.getCreatedDays());
            mParameter.setSortFieldKey(parameter.getSortFieldKey());
            mParameter.setUseSmallPicMode(parameter.getUseSmallPicMode());
            // Outside "second_hand", the tab is inferred from the filters. Aspect second_hand
            // gives 1 and fire_new gives 2; otherwise verified "1" gives 3 and anything else gives
            // 0. The label then follows the sort key.
            if (!mMarketType.equals("second_hand")) {
                if (mParameter.getAspectProperty().equals("second_hand")) {
                    updateFilterSelect(1);
                } else if (mParameter.getAspectProperty().equals("fire_new")) {
                    updateFilterSelect(2);
                } else {
                    if (mParameter.getUserVerified() != null && mParameter.getUserVerified().equals("1")) {
                        updateFilterSelect(3);
                    } else {
                        updateFilterSelect(0);
                    }
                }
                updateSortFieldTitle(mParameter.getSortFieldKey());
            } else {
                // In "second_hand" the tabs are sort keys, so the key picks the tab; a key not
                // listed leaves the previous highlight in place.
                switch (mParameter.getSortFieldKey()) {
                    case "reply_at":
                        updateFilterSelect(0);
                        break;
                    case "discuss_reply_at":
                        updateFilterSelect(1);
                        break;
                    case "created_at":
                        updateFilterSelect(2);
                        break;
                    case "discuss_replies_count":
                        updateFilterSelect(3);
                        break;
                }
            }
            // The extended button shows as active when either the group-minimum filter or the
            // created-days filter is set.
            if (mParameter.getDefaultGroupMin() == null && mParameter.getCreatedDays() == null) {
                dealsExtendFilterTextView.setSelected(false);
                dealsExtendFilterTextView.setTypeface(Typeface.DEFAULT);
                dealsExtendFilterTextView.setTextColor(unselectColor);
                dealsExtendFilterImageView.setImageResource(R.mipmap.ico_filter);
            } else {
                dealsExtendFilterTextView.setSelected(true);
                dealsExtendFilterTextView.setTypeface(Typeface.DEFAULT_BOLD);
                dealsExtendFilterTextView.setTextColor(selectColor);
                dealsExtendFilterImageView.setImageResource(R.mipmap.ico_filter_selected);
            }
            // Keeps the stored index in step with the popup's choice so the next popup opens on
            // the same mode: small-picture true gives 0 and false gives 1.
            if (mEnableChangeDisplayMode) {
                mDefaultDisplayModeIndex = mParameter.getUseSmallPicMode() ? 0 : 1;
            }
            if (mCalllback != null) {
                mCalllback.updateFilter(mParameter);
            }
        });
        extendFilterView.showExtendFilter(dealsExtendFilterTextView);
    }

    /**
     * Takes effect the next time the sort popup is opened.
     */
    public void setFullTransparent(boolean fullTransparent) {
        this.fullTransparent = fullTransparent;
    }

    /**
     * A null callback is allowed; changes then update only this view.
     */
    public void setCalllback(FilterControlCallback calllback) {
        this.mCalllback = calllback;
    }

    /**
     * Needs mParameter, so call it after setMarketType. It sets the sort key and the default tab's
     * label but does not change which tab is highlighted.
     */
    public void setDefaultSortFieldKey(String defaultSortFieldKey) {
        this.mDefaultSortFieldKey = defaultSortFieldKey;
        mParameter.setSortFieldKey(mDefaultSortFieldKey);
        updateSortFieldTitle(defaultSortFieldKey);
    }

    /**
     * Resets all state: a new DealsParameter replaces the old one and drops earlier settings such
     * as those from setInsecurity or setDefaultDisplayIndex, so those setters must run after this
     * one. It highlights tab 0 and labels the tabs per type. Views hidden here are not made
     * visible again anywhere in this class. An unlisted type keeps the layout's labels and leaves
     * the sort key unset.
     */
    public void setMarketType(String marketType) {
        this.mMarketType = marketType;
        mParameter = new DealsParameter();

        updateFilterSelect(0);
        switch (marketType) {
            case "default":
                dealsDefaultTextView.setText("推荐");
                dealsSecondHandTextView.setText("个人闲置");
                dealsFireNewTextView.setText("商业售卖");
                dealsVerifiedMerchantTextView.setText("认证商");
                mDefaultSortFieldKey = "weight";
                mParameter.setSortFieldKey("weight");
                break;
            case "second_hand":
                dealsDefaultTextView.setText("活跃");
                dealsSecondHandTextView.setText("热门");
                dealsFireNewTextView.setText("新鲜");
                dealsVerifiedMerchantTextView.setText("人气");
                dealsDefaultImageView.setVisibility(GONE);
                mDefaultSortFieldKey = "reply_at";
                mParameter.setAspectProperty("second_hand");
                mParameter.setUserVerified(null);
                mParameter.setSortFieldKey("reply_at");
                break;
            case "recent":
                dealsDefaultTextView.setText("新鲜");
                dealsSecondHandTextView.setText("个人闲置");
                dealsFireNewTextView.setText("商业售卖");
                dealsVerifiedMerchantTextView.setText("认证商");
                mDefaultSortFieldKey = "created_at";
                mParameter.setSortFieldKey("created_at");
                break;
            case "discuss":
                dealsDefaultTextView.setText("热门");
                dealsSecondHandTextView.setText("个人闲置");
                dealsFireNewTextView.setText("商业售卖");
                dealsVerifiedMerchantTextView.setText("认证商");
                mDefaultSortFieldKey = "discuss_reply_at";
                mParameter.setSortFieldKey("discuss_reply_at");
                break;
            case "official":
                // The extended-filter button and the divider line are hidden for this type.
                verticalDividerLine.setVisibility(GONE);
                dealsExtendFilterView.setVisibility(GONE);
                dealsDefaultTextView.setText("推荐");
                dealsSecondHandTextView.setText("新鲜");
                dealsFireNewTextView.setText("活跃");
                dealsVerifiedMerchantTextView.setText("人气");
                dealsDefaultImageView.setVisibility(GONE);
                mDefaultSortFieldKey = "weight";
                mParameter.setSortFieldKey("weight");
                break;
        }
    }

    /**
     * When true, replaces the default tab's label and the sort key with reply_at; false changes
     * nothing here. In both cases the flag is passed on to the extended-filter popup.
     */
    public void setInsecurity(boolean insecurity) {
        this.mInsecurity = insecurity;
        if (insecurity) {
            dealsDefaultTextView.setText("活跃");
            mParameter.setSortFieldKey("reply_at");
        }
    }

    public void setEnableChangeDisplayMode(Boolean enableChangeDisplayMode) {
        mEnableChangeDisplayMode = enableChangeDisplayMode;
    }

    /**
     * Maps index 0 to small-picture mode and any other index to false; setMarketType must have run
     * first.
     */
    public void setDefaultDisplayIndex(int index) {
        mDefaultDisplayModeIndex = index;
        if (index == 0) {
            mParameter.setUseSmallPicMode(true);
        } else {
            mParameter.setUseSmallPicMode(false);
        }
    }

    /**
     * Receives the shared DealsParameter after each change the user makes.
     */
    public interface FilterControlCallback {
        void updateFilter(DealsParameter parameter);
    }
}
