/*
 * Assigns five MainActivity view fields from the given root; each lookup is required, so a missing
 * id or a wrong view type fails the binding. It also sends clicks on the post button to
 * openPublishView through a debouncing listener. unbind nulls every field, detaches that listener
 * and throws if called twice.
 */
package com.seldelio.app.mvp.view.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flyco.tablayout.widget.MsgView;
import com.seldelio.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * The post button is kept so unbind can later remove the listener attached to it.
     */
    private View view;

    @UiThread public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameLayout'", FrameLayout.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomSheetLayout'",
            BottomSheetLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'",
            BottomNavigationView.class);
        target.notifyMsgDotView = Utils.findRequiredViewAsType(source, R.id.notify_msg_dot_view, "field 'notifyMsgDotView'",
            MsgView.class);
        target.notifyMsgView = Utils.findRequiredViewAsType(source, R.id.notify_msg_view, "field 'notifyMsgView'", MsgView.class);
        view = Utils.findRequiredView(source, R.id.post_button, "method 'openPublishView'");
        // The debouncing listener ignores repeat clicks in quick succession, so a double tap opens
        // the publish view once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.openPublishView();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.bottomSheetLayout = null;
        target.bottomNavigation = null;
        target.notifyMsgDotView = null;
        target.notifyMsgView = null;

        // The anonymous listener captures the activity, so detaching it releases that reference
        // along with the fields.
        view.setOnClickListener(null);
        view = null;
    }
}
