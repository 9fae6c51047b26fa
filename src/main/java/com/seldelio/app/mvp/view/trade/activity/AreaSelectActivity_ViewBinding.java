/*
 * Looks up the toolbar and recycler view in the activity's window and assigns them to its fields,
 * failing at once if either id is missing or has another type. The stored target lets unbind clear
 * those fields exactly once; a second call throws IllegalStateException.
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

public class AreaSelectActivity_ViewBinding implements Unbinder {

    @UiThread public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
        // Without an explicit root the decor view is searched, so this binding works only after
        // the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper @Override public void unbind() {
        AreaSelectActivity target = this.target;
        // A null target marks a binding that is already cleared, so repeated unbinds fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }

    private AreaSelectActivity target;
}
