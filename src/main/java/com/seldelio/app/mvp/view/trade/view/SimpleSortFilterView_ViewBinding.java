/*
 * Connects SimpleSortFilterView's annotated fields and click methods to the views in its inflated
 * layout, and later undoes that connection. The constructor looks up each required child by id,
 * assigns it to the target's field, and attaches a debouncing click listener that calls the
 * matching handler on the target. The click views are kept in fields so unbind can detach their
 * listeners. unbind clears the target first and can run only once.
 */
package com.seldelio.app.mvp.view.trade.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class SimpleSortFilterView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SimpleSortFilterView target;

    /**
     * The five clickable views, kept only so unbind can remove their listeners.
     */
    private View simpleFilterClickView;
    private View simpleFirstClickView;
    private View simpleSecondClickView;
    private View simpleThirdClickView;
    private View simpleFourthClickView;

    @UiThread
    public SimpleSortFilterView_ViewBinding(SimpleSortFilterView target) {
        // The view inflates its layout into itself, so it is both the target and the root to
        // search.
        this(target, target);
    }

    @UiThread
    public SimpleSortFilterView_ViewBinding(final SimpleSortFilterView target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException with this description if the id is absent,
        // so a layout that drops one of these ids fails at bind time.
        target.simpleFilterTopView = Utils.findRequiredView(source, R.id.simple_filter_top_view, "field 'simpleFilterTopView'");
        // The AsType form also casts the found view and fails if it is not of the declared class.
        target.simpleFirstTextView = Utils.findRequiredViewAsType(source, R.id.simple_first_text_view, "field 'simpleFirstTextView'", TextView.class);
        target.simpleFirstImageView = Utils.findRequiredViewAsType(source, R.id.simple_first_image_view, "field 'simpleFirstImageView'", ImageView.class);
        target.simpleSecondTextView = Utils.findRequiredViewAsType(source, R.id.simple_second_text_view, "field 'simpleSecondTextView'", TextView.class);
        target.simpleSecondImageView = Utils.findRequiredViewAsType(source, R.id.simple_second_image_view, "field 'simpleSecondImageView'", ImageView.class);
        target.simpleThirdTextView = Utils.findRequiredViewAsType(source, R.id.simple_third_text_view, "field 'simpleThirdTextView'", TextView.class);
        target.simpleThirdImageView = Utils.findRequiredViewAsType(source, R.id.simple_third_image_view, "field 'simpleThirdImageView'", ImageView.class);
        target.simpleFourthTextView = Utils.findRequiredViewAsType(source, R.id.simple_fourth_text_view, "field 'simpleFourthTextView'", TextView.class);
        target.simpleFourthImageView = Utils.findRequiredViewAsType(source, R.id.simple_fourth_image_view, "field 'simpleFourthImageView'", ImageView.class);

        View view;
        // This view is both a field and a click target, so it is looked up once and then cast; the
        // description covers both uses for the failure message.
        view = Utils.findRequiredView(source, R.id.simple_filter_view, "field 'simpleFilterView' and method 'onClickSimpleFilterView'");
        target.simpleFilterView = Utils.castView(view, R.id.simple_filter_view, "field 'simpleFilterView'", LinearLayout.class);
        simpleFilterClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
        // quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSimpleFilterView();
            }
        });

        // The four choice rows have no field on the target and are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.simple_first_view, "method 'onClickSimpleDefault'");
        simpleFirstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSimpleDefault();
            }
        });

        view = Utils.findRequiredView(source, R.id.simple_second_view, "method 'onClickSimpleCreateAt'");
        simpleSecondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSimpleCreateAt();
            }
        });

        view = Utils.findRequiredView(source, R.id.simple_third_view, "method 'onClickPopularAt'");
        simpleThirdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickPopularAt();
            }
        });

        view = Utils.findRequiredView(source, R.id.simple_fourth_view, "method 'onClickSimpleDiscussAmount'");
        simpleFourthClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSimpleDiscussAmount();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleSortFilterView target = this.target;
        // A second unbind throws instead of running on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleFilterTopView = null;
        target.simpleFirstTextView = null;
        target.simpleFirstImageView = null;
        target.simpleSecondTextView = null;
        target.simpleSecondImageView = null;
        target.simpleThirdTextView = null;
        target.simpleThirdImageView = null;
        target.simpleFourthTextView = null;
        target.simpleFourthImageView = null;
        target.simpleFilterView = null;

        // Removing the listeners drops their reference to the target before the view references
        // themselves are released.
        simpleFilterClickView.setOnClickListener(null);
        simpleFilterClickView = null;
        simpleFirstClickView.setOnClickListener(null);
        simpleFirstClickView = null;
        simpleSecondClickView.setOnClickListener(null);
        simpleSecondClickView = null;
        simpleThirdClickView.setOnClickListener(null);
        simpleThirdClickView = null;
        simpleFourthClickView.setOnClickListener(null);
        simpleFourthClickView = null;
    }
}
