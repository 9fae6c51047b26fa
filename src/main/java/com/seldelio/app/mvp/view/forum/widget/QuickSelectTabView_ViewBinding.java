/*
 * Binds the popup tab view's top view, grid list and background container into its fields, and
 * sends clicks on the background and on the close icon to their handlers. The close icon has no
 * field, so only this binding holds it, in order to remove its listener on unbind.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

/**
 * 快速選擇標籤頁_ViewBinding
 */
public class QuickSelectTabView_ViewBinding implements Unbinder {
    private QuickSelectTabView target;
    private View viewQuickSelectView;
    private View viewCloseImageView;

    @UiThread
    public QuickSelectTabView_ViewBinding(QuickSelectTabView target) {
        // The view is its own root, so the ids are searched in its own hierarchy.
        this(target, target);
    }

    @UiThread
    public QuickSelectTabView_ViewBinding(final QuickSelectTabView target, View source) {
        this.target = target;

        View view;
        target.quickSelectTopView = Utils.findRequiredView(source, R.id.quick_select_top_view, "field 'quickSelectTopView'");
        target.quickSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.quick_select_recycler_view, "field 'quickSelectRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.quick_select_view, "field 'quickSelectView' and method 'clickQuickSelectBackground'");
        // The background container is both a field and a click target, so it is looked up once and
        // cast to LinearLayout, which throws if it is some other type.
        target.quickSelectView = Utils.castView(view, R.id.quick_select_view, "field 'quickSelectView'", LinearLayout.class);
        viewQuickSelectView = view;
        // Debounced: repeated taps before the listener re-enables itself on the main thread reach
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickQuickSelectBackground();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_image_view, "method 'clickQuickSelectClose'");
        viewCloseImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickQuickSelectClose();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QuickSelectTabView target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.quickSelectTopView = null;
        target.quickSelectRecyclerView = null;
        target.quickSelectView = null;

        viewQuickSelectView.setOnClickListener(null);
        viewQuickSelectView = null;
        viewCloseImageView.setOnClickListener(null);
        viewCloseImageView = null;
    }
}
