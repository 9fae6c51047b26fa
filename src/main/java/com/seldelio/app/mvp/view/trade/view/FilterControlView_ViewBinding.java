/*
 * Binds FilterControlView's annotated fields and click handlers. It looks up each required child
 * by id in the source view, casts it to the field's type and assigns it straight into the target's
 * package-visible fields. Five clickable views get a DebouncingOnClickListener that calls the
 * matching handler, and those views are kept here so unbind can detach the listeners. unbind
 * clears the fields and listeners and may run only once.
 */
package com.seldelio.app.mvp.view.trade.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class FilterControlView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private FilterControlView target;

    /**
     * Held only so unbind can remove the listeners set on these views.
     */
    private View secondHandClickView;
    private View fireNewClickView;
    private View verifiedMerchantClickView;
    private View extendFilterClickView;
    private View defaultClickView;

    @UiThread
    public FilterControlView_ViewBinding(FilterControlView target) {
        // The view searches itself, since its layout was inflated into it.
        this(target, target);
    }

    @UiThread
    public FilterControlView_ViewBinding(final FilterControlView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.dealsDefaultTextView = Utils.findRequiredViewAsType(source, R.id.deals_default_text_view, "field 'dealsDefaultTextView'", TextView.class);
        target.dealsDefaultImageView = Utils.findRequiredViewAsType(source, R.id.deals_default_image_view, "field 'dealsDefaultImageView'", ImageView.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.deals_second_hand_text_view, "field 'dealsSecondHandTextView' and method 'selectDealsSecondHand'");
        target.dealsSecondHandTextView = Utils.castView(view, R.id.deals_second_hand_text_view, "field 'dealsSecondHandTextView'", TextView.class);
        secondHandClickView = view;
        // The debouncing listener drops further clicks on any debounced view until the main thread
        // runs its re-enable step, so rapid taps cannot run two handlers at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDealsSecondHand();
            }
        });
        view = Utils.findRequiredView(source, R.id.deals_fire_new_text_view, "field 'dealsFireNewTextView' and method 'selectDealsFireNew'");
        target.dealsFireNewTextView = Utils.castView(view, R.id.deals_fire_new_text_view, "field 'dealsFireNewTextView'", TextView.class);
        fireNewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDealsFireNew();
            }
        });
        view = Utils.findRequiredView(source, R.id.deals_verified_merchant_text_view, "field 'dealsVerifiedMerchantTextView' and method 'selectDealsVerifiedMerchant'");
        target.dealsVerifiedMerchantTextView = Utils.castView(view, R.id.deals_verified_merchant_text_view, "field 'dealsVerifiedMerchantTextView'", TextView.class);
        verifiedMerchantClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDealsVerifiedMerchant();
            }
        });
        // A plain View field, so no cast is needed.
        target.verticalDividerLine = Utils.findRequiredView(source, R.id.vertical_divider_line, "field 'verticalDividerLine'");
        view = Utils.findRequiredView(source, R.id.deals_extend_filter_view, "field 'dealsExtendFilterView' and method 'openDealsExtendFilterView'");
        target.dealsExtendFilterView = view;
        extendFilterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDealsExtendFilterView();
            }
        });
        target.dealsExtendFilterTextView = Utils.findRequiredViewAsType(source, R.id.deals_extend_filter_text_view, "field 'dealsExtendFilterTextView'", TextView.class);
        target.dealsExtendFilterImageView = Utils.findRequiredViewAsType(source, R.id.deals_extend_filter_image_view, "field 'dealsExtendFilterImageView'", ImageView.class);

        // This container has a click handler but no field, so only the listener view is kept.
        defaultClickView = Utils.findRequiredView(source, R.id.deals_default_view, "method 'selectDealsDefault'");
        defaultClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDealsDefault();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and clears target first, so a second unbind throws instead of clearing twice.
        FilterControlView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealsDefaultTextView = null;
        target.dealsDefaultImageView = null;
        target.dealsSecondHandTextView = null;
        target.dealsFireNewTextView = null;
        target.dealsVerifiedMerchantTextView = null;
        target.verticalDividerLine = null;
        target.dealsExtendFilterView = null;
        target.dealsExtendFilterTextView = null;
        target.dealsExtendFilterImageView = null;

        // Removing the listeners drops the references they hold to the target.
        secondHandClickView.setOnClickListener(null);
        secondHandClickView = null;
        fireNewClickView.setOnClickListener(null);
        fireNewClickView = null;
        verifiedMerchantClickView.setOnClickListener(null);
        verifiedMerchantClickView = null;
        extendFilterClickView.setOnClickListener(null);
        extendFilterClickView = null;
        defaultClickView.setOnClickListener(null);
        defaultClickView = null;
    }
}
