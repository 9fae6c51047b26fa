/*
 * Wires the dialog's cancel and delete views to closeDialog and clickDelete through debounced
 * click listeners, and removes those listeners on unbind. It keeps its own references to both
 * views because the dialog has no fields for them.
 */
package com.seldelio.app.mvp.view.forum.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

/**
 * 按鈕對話框_ViewBinding
 */
public class DeletePostConfirmDialog_ViewBinding implements Unbinder {
    private DeletePostConfirmDialog target;
    private View viewCancelTextView;
    private View viewDeleteTextView;

    @UiThread
    public DeletePostConfirmDialog_ViewBinding(DeletePostConfirmDialog target) {
        // A dialog's content sits under its window's decor view, so that view is the root searched
        // for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeletePostConfirmDialog_ViewBinding(final DeletePostConfirmDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'closeDialog'");
        viewCancelTextView = view;
        // The debouncing listener ignores extra clicks until it re-enables itself on the main
        // thread, so a fast double tap calls closeDialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_text_view, "method 'clickDelete'");
        viewDeleteTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickDelete();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCancelTextView.setOnClickListener(null);
        viewCancelTextView = null;
        viewDeleteTextView.setOnClickListener(null);
        viewDeleteTextView = null;
    }
}
