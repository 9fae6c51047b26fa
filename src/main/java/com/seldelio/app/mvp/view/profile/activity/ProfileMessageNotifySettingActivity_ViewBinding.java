/*
 * Wires ProfileMessageNotifySettingActivity's @BindView fields to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any root view passed in. Each lookup is a required one, so a missing
 * id or a wrong view type fails while binding rather than later.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class ProfileMessageNotifySettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null here means unbind has already run.
     */
    private ProfileMessageNotifySettingActivity target;

    @UiThread
    public ProfileMessageNotifySettingActivity_ViewBinding(ProfileMessageNotifySettingActivity target) {
        // The decor view is the window's top-level view, so every id in the activity's layout can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileMessageNotifySettingActivity_ViewBinding(ProfileMessageNotifySettingActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing under source; the quoted text names the
        // field in that error message.
        target.mChatNotifySettingLayout = Utils.findRequiredView(source, R.id.chat_notify_setting_layout, "field 'mChatNotifySettingLayout'");
        // The AsType form also casts the view, and reports a clear error if the view's class does
        // not match.
        target.chatNotifySettingTitleTextView = Utils.findRequiredViewAsType(source, R.id.chat_notify_setting_title_text_view, "field 'chatNotifySettingTitleTextView'", TextView.class);
        target.chatNotifySettingsTextView = Utils.findRequiredViewAsType(source, R.id.chat_notify_setting_text_view, "field 'chatNotifySettingsTextView'", TextView.class);

        
        target.notifyActivityrecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_activity_recycler_view, "field 'notifyActivityrecyclerView'", RecyclerView.class);
        target.notifyScoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.notify_score_recycler_view, "field 'notifyScoreRecyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CustomToolBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileMessageNotifySettingActivity target = this.target;
        // A second unbind throws instead of quietly clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so any later unbind call hits the check above.
        this.target = null;

        // Nulling the view fields lets the activity's views be collected once the binding is gone.
        target.mChatNotifySettingLayout = null;
        target.chatNotifySettingTitleTextView = null;
        target.chatNotifySettingsTextView = null;

        
        target.notifyActivityrecyclerView = null;
        target.notifyScoreRecyclerView = null;
        target.scrollView = null;
        target.toolBar = null;
    }
}
