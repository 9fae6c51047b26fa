/*
 * Binds NoticeScoreActivity's toolbar, tab strip and view pager to the views with matching ids,
 * and releases them on unbind. The constructor that takes only the activity starts from its
 * window's decor view. The two-argument form searches the given root view, and a missing or
 * wrongly typed view makes it throw.
 */
package com.seldelio.app.mvp.view.notice.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.CustomViewPager;

public class NoticeScoreActivity_ViewBinding implements Unbinder {
    private NoticeScoreActivity target;

    @UiThread
    public NoticeScoreActivity_ViewBinding(NoticeScoreActivity target) {
        // The decor view is only searchable after the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoticeScoreActivity_ViewBinding(NoticeScoreActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomToolBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeScoreActivity target = this.target;
        // The target is cleared before its fields, so a repeated call fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
