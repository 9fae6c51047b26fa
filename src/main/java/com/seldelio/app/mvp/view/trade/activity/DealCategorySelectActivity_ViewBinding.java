/*
 * Assigns the recycler view and toolbar from the activity's window to its fields, throwing if a
 * required id is missing or has another type. unbind nulls them and the stored target, so calling
 * it twice throws IllegalStateException.
 */
package com.seldelio.app.mvp.view.trade.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class DealCategorySelectActivity_ViewBinding implements Unbinder {

    @UiThread public DealCategorySelectActivity_ViewBinding(DealCategorySelectActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public DealCategorySelectActivity_ViewBinding(DealCategorySelectActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
    }

    @CallSuper @Override public void unbind() {
        DealCategorySelectActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolBar = null;
    }

    private DealCategorySelectActivity target;
}
