/*
 * Wires the deal-creation screen. Each required view is found in the activity's window and stored
 * in the activity's field, and listeners forward events to the activity's handlers: send, back,
 * user guide, location and category selection, the four toggle text views, title edits, content
 * focus and the watermark switch. Each view that gets a listener is also kept in a private field
 * here, so unbind can detach exactly that listener later. unbind first nulls the activity's
 * fields, then removes the listeners, and may run only once.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.kyleduo.switchbutton.SwitchButton;

public class DealCreateActivity_ViewBinding implements Unbinder {

    @UiThread public DealCreateActivity_ViewBinding(DealCreateActivity target) {
        // The decor view is the search root, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can call back into it; they keep the activity
     * reachable until unbind removes them.
     */
    @UiThread public DealCreateActivity_ViewBinding(final DealCreateActivity target, View source) {
        this.target = target;
        // Reused scratch variables: each view that gets a listener is also copied into its own
        // field, so reassigning view never loses a reference that unbind needs.
        View       view;
        TextWatcher watcher;
        // The description names both the field and the handler, so a missing id reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.send_post_text_view,
                "field 'sendPostTextView' and method 'onClickSendPost'");
        target.sendPostTextView = Utils.castView(view, R.id.send_post_text_view, "field 'sendPostTextView'",
                TextView.class);
        // Kept for unbind, which clears this click listener after the activity's sendPostTextView
        // field has already been nulled.
        sendPostView = view;
        // The debouncing listener ignores a click that follows another debounced click before the
        // main looper re-enables clicks, so a rapid double tap calls onClickSendPost only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickSendPost();
            }
        });
        // Bound without a listener, so it needs no extra field, and unbind only nulls the
        // activity's reference.
        target.unaleCreateDealReasonTextView = Utils.findRequiredViewAsType(source,
                R.id.unable_create_deal_reason_text_view, "field 'unaleCreateDealReasonTextView'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.post_title_edit_text,
                "field 'postTitleEditText' and method 'postTitleTextChanged'");
        target.postTitleEditText = Utils.castView(view, R.id.post_title_edit_text, "field 'postTitleEditText'",
                EditText.class);
        postTitleEditView = view;
        // Only onTextChanged forwards, and it passes no arguments, so postTitleTextChanged has to
        // read the text from postTitleEditText itself. It fires on every change, including text
        // set from code.
        watcher = new TextWatcher() {
            @Override public void afterTextChanged(Editable s) {

            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.postTitleTextChanged();
            }
        };
        ((TextView) view).addTextChangedListener(watcher);
        // The same watcher instance is needed by removeTextChangedListener; without this field
        // unbind could not detach it.
        postTitleTextWatcher = watcher;
        target.titleRemainLengthTextView = Utils.findRequiredViewAsType(source,
                R.id.title_remain_length_text_view, "field 'titleRemainLengthTextView'", TextView.class);
        target.postTitleEditLayout = Utils.findRequiredViewAsType(source, R.id.post_title_edit_layout,
                "field 'postTitleEditLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.post_content_edit_text,
                "field 'postContentEditText' and method 'postContentEditTextFocusChanged'");
        target.postContentEditText = Utils.castView(view, R.id.post_content_edit_text, "field 'postContentEditText'",
                EditText.class);
        postContentEditView = view;
        // Fires on both gaining and losing focus, and hasFocus is not passed on, so the handler
        // must query the view for its focus state.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                target.postContentEditTextFocusChanged();
            }
        });
        target.selectedPhotosRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.selected_photos_recycler_view, "field 'selectedPhotosRecyclerView'",
                RecyclerView.class);
        // Same pattern as send: the field is assigned, the view is stored, and a debounced click
        // forwards to onClickSelectLocation.
        view =
                Utils.findRequiredView(source, R.id.location_select_text_view, "field 'locationSelectTextView' and "
                        + "method 'onClickSelectLocation'");
        target.locationSelectTextView = Utils.castView(view, R.id.location_select_text_view,
                "field 'locationSelectTextView'", TextView.class);
        locationSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickSelectLocation();
            }
        });
        // Closet, headline, fire-new and second-hand each forward a debounced click to their own
        // change handler, and each keeps its own stored view for unbind.
        view = Utils.findRequiredView(source, R.id.into_closet_text_view,
                "field 'intoClosetTextView' and method 'changeIntoCloset'");
        target.intoClosetTextView = Utils.castView(view, R.id.into_closet_text_view, "field 'intoClosetTextView'",
                TextView.class);
        intoClosetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.changeIntoCloset();
            }
        });
        view = Utils.findRequiredView(source, R.id.into_headline_text_view,
                "field 'intoHeadlineTextView' and method 'changeIntoHeadline'");
        target.intoHeadlineTextView = Utils.castView(view, R.id.into_headline_text_view, "field " +
                "'intoHeadlineTextView'", TextView.class);
        intoHeadlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.changeIntoHeadline();
            }
        });
        view = Utils.findRequiredView(source, R.id.fire_new_text_view,
                "field 'fireNewTextView' and method 'changeFireNew'");
        target.fireNewTextView = Utils.castView(view, R.id.fire_new_text_view, "field 'fireNewTextView'",
                TextView.class);
        fireNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.changeFireNew();
            }
        });
        view = Utils.findRequiredView(source, R.id.second_hand_text_view,
                "field 'secondHandTextView' and method 'changeSecondHand'");
        target.secondHandTextView = Utils.castView(view, R.id.second_hand_text_view, "field 'secondHandTextView'",
                TextView.class);
        secondHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.changeSecondHand();
            }
        });
        // Plain lookups: these views get no listener here, and any behaviour on them comes from
        // the activity.
        target.appreciationPeriodSelectRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.appreciation_period_select_recycler_view, "field " +
                        "'appreciationPeriodSelectRecyclerView'", RecyclerView.class);
        target.dealPriceEditText = Utils.findRequiredViewAsType(source, R.id.deal_price_edit_text,
                "field 'dealPriceEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.category_select_text_view,
                "field 'categorySelectTextView' and method 'onClickSelectCategory'");
        target.categorySelectTextView = Utils.castView(view, R.id.category_select_text_view,
                "field 'categorySelectTextView'", TextView.class);
        categorySelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickSelectCategory();
            }
        });
        // Also bound without listeners, so only their activity fields are cleared on unbind.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'",
                ScrollView.class);
        target.scoreTipsTextView = Utils.findRequiredViewAsType(source, R.id.score_tips_text_view,
                "field 'scoreTipsTextView'", TextView.class);
        // The switch is cast to CompoundButton to register a checked-change listener; isChecked is
        // dropped, so changeWatermarkType must read watermarkButton's state. The listener also
        // fires when the checked state is changed from code.
        view = Utils.findRequiredView(source, R.id.watermark_button,
                "field 'watermarkButton' and method 'changeWatermarkType'");
        target.watermarkButton = Utils.castView(view, R.id.watermark_button, "field 'watermarkButton'",
                SwitchButton.class);
        watermarkButtonView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.changeWatermarkType();
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'mRlTitle'",
                RelativeLayout.class);
        // Bound only for its click: the activity has no field for the back button, so this view is
        // held only in backImageButtonView.
        view = Utils.findRequiredView(source, R.id.back_image_button, "method 'onClickBack'");
        backImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickBack();
            }
        });
        // Likewise bound only for its click, held only in marketUserGuideView.
        view = Utils.findRequiredView(source, R.id.market_user_guide_view, "method 'onClickMarketUserGuide'");
        marketUserGuideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickMarketUserGuide();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one.
     */
    @Override @CallSuper public void unbind() {
        DealCreateActivity target = this.target;
        // A null target marks a finished unbind, so a second call fails fast instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first; the listeners are removed afterwards through this
        // object's own stored views, which still hold the references.
        target.sendPostTextView = null;
        target.unaleCreateDealReasonTextView = null;
        target.postTitleEditText = null;
        target.titleRemainLengthTextView = null;
        target.postTitleEditLayout = null;
        target.postContentEditText = null;
        target.selectedPhotosRecyclerView = null;
        target.locationSelectTextView = null;
        target.intoClosetTextView = null;
        target.intoHeadlineTextView = null;
        target.fireNewTextView = null;
        target.secondHandTextView = null;
        target.appreciationPeriodSelectRecyclerView = null;
        target.dealPriceEditText = null;
        target.categorySelectTextView = null;
        target.scrollView = null;
        target.scoreTipsTextView = null;
        target.watermarkButton = null;
        target.mRlTitle = null;

        // Each listener is removed with the same kind of setter that added it: null click
        // listeners, the stored watcher for the title, a null focus listener for the content and a
        // null checked-change listener for the switch.
        sendPostView.setOnClickListener(null);
        sendPostView = null;
        ((TextView) postTitleEditView).removeTextChangedListener(postTitleTextWatcher);
        postTitleTextWatcher = null;
        postTitleEditView = null;
        postContentEditView.setOnFocusChangeListener(null);
        postContentEditView = null;
        locationSelectView.setOnClickListener(null);
        locationSelectView = null;
        intoClosetView.setOnClickListener(null);
        intoClosetView = null;
        intoHeadlineView.setOnClickListener(null);
        intoHeadlineView = null;
        fireNewView.setOnClickListener(null);
        fireNewView = null;
        secondHandView.setOnClickListener(null);
        secondHandView = null;
        categorySelectView.setOnClickListener(null);
        categorySelectView = null;
        ((CompoundButton) watermarkButtonView).setOnCheckedChangeListener(null);
        watermarkButtonView = null;
        backImageButtonView.setOnClickListener(null);
        backImageButtonView = null;
        marketUserGuideView.setOnClickListener(null);
        marketUserGuideView = null;
    }

    /**
     * Set by the constructor and cleared by unbind; null means the binding is already released.
     */
    private DealCreateActivity target;
    /**
     * From here on the fields hold only the views that received a listener, kept so unbind can
     * detach it.
     */
    private View sendPostView;
    /**
     * The title watcher itself, needed because text-change listeners are removed by instance, not
     * by setting null.
     */
    private TextWatcher postTitleTextWatcher;
    private View postTitleEditView;
    private View postContentEditView;
    private View locationSelectView;
    private View intoClosetView;
    private View intoHeadlineView;
    private View fireNewView;
    private View secondHandView;
    private View categorySelectView;
    private View watermarkButtonView;
    private View backImageButtonView;
    private View marketUserGuideView;
}
