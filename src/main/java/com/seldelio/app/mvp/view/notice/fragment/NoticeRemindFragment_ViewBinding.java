/*
 * Connects NoticeRemindFragment to its layout. It stores the refresh layout and the five notice
 * rows in the fragment's fields and gives each row a debounced click listener that calls the
 * matching open method. The rows are also kept in this object's own fields, so unbind can remove
 * the listeners after the fragment's references are nulled. unbind may run only once.
 */
package com.seldelio.app.mvp.view.notice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeRemindFragment_ViewBinding implements Unbinder {
  private NoticeRemindFragment target;

  /**
   * Private copies of the five row views, each the same view handed to the fragment, kept only so
   * unbind can detach their click listeners.
   */
  private View boundAboutMeItem;

  private View boundPraiseMeItem;

  private View boundFollowMeItem;

  private View boundLuckyPackItem;

  private View boundScoreItem;

  @UiThread
  public NoticeRemindFragment_ViewBinding(final NoticeRemindFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // Each row is both a field and a click target, so it is found once and reused for the field,
    // the stored copy and the listener.
    view = Utils.findRequiredView(source, R.id.notice_about_me_item, "field 'noticeAboutMeItemView' and method 'openNoticeAboutMeView'");
    target.noticeAboutMeItemView = view;
    boundAboutMeItem = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoticeAboutMeView();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_praise_me_item, "field 'noticePraiseMeItemView' and method 'openNoticePraiseMeView'");
    target.noticePraiseMeItemView = view;
    boundPraiseMeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoticePraiseMeView();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_follow_me_item, "field 'noticeFollowMeItemView' and method 'openNoticeFollowMeView'");
    target.noticeFollowMeItemView = view;
    boundFollowMeItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoticeFollowMeView();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_lucky_pack_item, "field 'noticeLuckyPackItemView' and method 'openNoticeLuckyPackView'");
    target.noticeLuckyPackItemView = view;
    boundLuckyPackItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoticeLuckyPackView();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_score_item, "field 'noticeScoreItemView' and method 'openNoticeScoreItem'");
    target.noticeScoreItemView = view;
    boundScoreItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNoticeScoreItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeRemindFragment target = this.target;
    // Clearing target first makes any second call throw instead of reaching the nulled row copies
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.noticeAboutMeItemView = null;
    target.noticePraiseMeItemView = null;
    target.noticeFollowMeItemView = null;
    target.noticeLuckyPackItemView = null;
    target.noticeScoreItemView = null;

    // Listeners are removed so the row views stop holding the anonymous listeners, each of which
    // keeps a reference to the fragment.
    boundAboutMeItem.setOnClickListener(null);
    boundAboutMeItem = null;
    boundPraiseMeItem.setOnClickListener(null);
    boundPraiseMeItem = null;
    boundFollowMeItem.setOnClickListener(null);
    boundFollowMeItem = null;
    boundLuckyPackItem.setOnClickListener(null);
    boundLuckyPackItem = null;
    boundScoreItem.setOnClickListener(null);
    boundScoreItem = null;
  }
}
