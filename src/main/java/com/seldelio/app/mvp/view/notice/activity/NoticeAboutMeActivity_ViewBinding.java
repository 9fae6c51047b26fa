/*
 * Looks up NoticeAboutMeActivity's tab layout, pager and toolbar by id and stores them in its
 * fields. unbind sets them back to null and refuses a second call.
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

public class NoticeAboutMeActivity_ViewBinding implements Unbinder {
  private NoticeAboutMeActivity target;

  @UiThread
  public NoticeAboutMeActivity_ViewBinding(NoticeAboutMeActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeAboutMeActivity_ViewBinding(NoticeAboutMeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the type differs, naming the field in the
    // message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAboutMeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
