/*
 * Attaches a NoticeFragment to its inflated layout by finding the tab layout, the view pager and
 * two image views by id and storing them in the fragment's fields. It also registers a page-change
 * listener on the pager that calls updateFunctionButton. The constructor must run before the
 * fragment reads those fields. unbind undoes all of this and may run only once.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.seldelio.app.R;
import com.seldelio.app.view.widget.CustomViewPager;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  /**
   * Kept so unbind can detach the listener from the same pager view after the fragment's own field
   * has been nulled.
   */
  private View noticeViewPagerView;

  private ViewPager.OnPageChangeListener pageChangeListener;

  @UiThread
  public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
    this.target = target;

    target.noticeTabLayout = Utils.findRequiredViewAsType(source, R.id.notice_tab_layout, "field 'noticeTabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.notice_view_pager, "field 'noticeViewPager' and method 'updateFunctionButton'");
    target.noticeViewPager = Utils.castView(view, R.id.notice_view_pager, "field 'noticeViewPager'", CustomViewPager.class);
    noticeViewPagerView = view;
    // Only page selection matters here and the scroll callbacks stay empty, so the function button
    // updates once per selection rather than on every scroll step.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.updateFunctionButton();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.noticeSettingImageView = Utils.findRequiredViewAsType(source, R.id.notice_setting_image_view, "field 'noticeSettingImageView'", ImageView.class);
    target.addFriendImageView = Utils.findRequiredViewAsType(source, R.id.add_friend_image_view, "field 'addFriendImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind fails fast here, because the listener and view references below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTabLayout = null;
    target.noticeViewPager = null;
    target.noticeSettingImageView = null;
    target.addFriendImageView = null;

    ((ViewPager) noticeViewPagerView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    noticeViewPagerView = null;
  }
}
