/*
 * Connects a BatchProcessGoldActivity to the views of its layout by looking up each view by
 * resource id and storing it in the activity's matching field. The constructor does every lookup
 * at once, so all fields are filled before any can be read. unbind later clears them all and
 * detaches this object from the activity. Binding must come first, and unbind may run only once
 * per instance, because the target reference also serves as the bound/unbound flag.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class BatchProcessGoldActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is non-null from construction until unbind, and unbind uses its
     * null value to detect a second call.
     */
    private BatchProcessGoldActivity target;

    /**
     * Searches the window's decor view, so the activity's layout must already be set; any id not
     * found there makes the other constructor throw before the remaining fields are assigned.
     */
    public BatchProcessGoldActivity_ViewBinding(BatchProcessGoldActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's required-view helpers. They throw
     * IllegalStateException naming the quoted field when the id is missing or, for the typed
     * variant, when the view is not of the given class.
     */
    public BatchProcessGoldActivity_ViewBinding(BatchProcessGoldActivity target, View source) {
        this.target = target;

        // Bound as a plain View with no cast, so any widget type with this id is accepted; the
        // same holds for ll_select_summary_container below.
        target.fl_back_view = Utils.findRequiredView(source, R.id.fl_back_view, "field 'fl_back_view'");
        target.cl_toolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'cl_toolbar'", ConstraintLayout.class);
        target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.tv_gold_account = Utils.findRequiredViewAsType(source, R.id.tv_gold_account, "field 'tv_gold_account'", TextView.class);
        target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.cb_select_all = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
        // Each of the six process actions gets a FrameLayout container here and a Button below,
        // bound to separate ids, so the activity can address the wrapper and the button
        // independently.
        target.fl_process_sell = Utils.findRequiredViewAsType(source, R.id.fl_process_sell, "field 'fl_process_sell'", FrameLayout.class);
        target.fl_process_merge = Utils.findRequiredViewAsType(source, R.id.fl_process_merge, "field 'fl_process_merge'", FrameLayout.class);
        target.fl_process_swap = Utils.findRequiredViewAsType(source, R.id.fl_process_swap, "field 'fl_process_swap'", FrameLayout.class);
        target.fl_process_gift = Utils.findRequiredViewAsType(source, R.id.fl_process_gift, "field 'fl_process_gift'", FrameLayout.class);
        target.fl_process_delete = Utils.findRequiredViewAsType(source, R.id.fl_process_delete, "field 'fl_process_delete'", FrameLayout.class);
        target.fl_process_migrate = Utils.findRequiredViewAsType(source, R.id.fl_process_migrate, "field 'fl_process_migrate'", FrameLayout.class);
        target.btn_process_sell = Utils.findRequiredViewAsType(source, R.id.btn_process_sell, "field 'btn_process_sell'", Button.class);
        target.btn_process_merge = Utils.findRequiredViewAsType(source, R.id.btn_process_merge, "field 'btn_process_merge'", Button.class);
        target.btn_process_swap = Utils.findRequiredViewAsType(source, R.id.btn_process_swap, "field 'btn_process_swap'", Button.class);
        target.btn_process_gift = Utils.findRequiredViewAsType(source, R.id.btn_process_gift, "field 'btn_process_gift'", Button.class);
        target.btn_process_delete = Utils.findRequiredViewAsType(source, R.id.btn_process_delete, "field 'btn_process_delete'", Button.class);
        target.btn_process_migrate = Utils.findRequiredViewAsType(source, R.id.btn_process_migrate, "field 'btn_process_migrate'", Button.class);
        target.rcv_gold_account = Utils.findRequiredViewAsType(source, R.id.rcv_gold_account, "field 'rcv_gold_account'", RecyclerView.class);
        target.ll_select_summary_container = Utils.findRequiredView(source, R.id.ll_select_summary_container, "field 'll_select_summary_container'");
        target.tv_select_record_value = Utils.findRequiredViewAsType(source, R.id.tv_select_record_value, "field 'tv_select_record_value'", TextView.class);
        target.tv_select_weight_value = Utils.findRequiredViewAsType(source, R.id.tv_select_weight_value, "field 'tv_select_weight_value'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first; a repeat call then finds null and
        // throws instead of nulling the fields twice.
        BatchProcessGoldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the activity's references to the view tree; from here on each
        // field reads null, so the activity must not use them.
        target.fl_back_view = null;
        target.cl_toolbar = null;
        target.tv_filter = null;
        target.tv_sort = null;
        target.tv_category = null;
        target.tv_gold_account = null;
        target.et_keyword = null;
        target.tv_search = null;
        target.cb_select_all = null;
        target.fl_process_sell = null;
        target.fl_process_merge = null;
        target.fl_process_swap = null;
        target.fl_process_gift = null;
        target.fl_process_delete = null;
        target.fl_process_migrate = null;
        target.btn_process_sell = null;
        target.btn_process_merge = null;
        target.btn_process_swap = null;
        target.btn_process_gift = null;
        target.btn_process_delete = null;
        target.btn_process_migrate = null;
        target.rcv_gold_account = null;
        target.ll_select_summary_container = null;
        target.tv_select_record_value = null;
        target.tv_select_weight_value = null;
    }
}
