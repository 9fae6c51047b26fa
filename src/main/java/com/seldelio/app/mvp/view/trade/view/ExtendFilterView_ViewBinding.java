/*
 * Connects the child views of an ExtendFilterView to its fields and click handlers, and later
 * undoes that connection. The constructor looks up each view by resource id inside a source view
 * and stores it in the matching field of the target. For most of these views it also installs a
 * debouncing click listener that calls one of the target's onClick methods. Each view that gets a
 * listener is also kept in a field here, so unbind can later detach exactly those listeners. The
 * binding is built on the UI thread and unbound once; a second unbind call throws.
 */
package com.seldelio.app.mvp.view.trade.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.app.R;

public class ExtendFilterView_ViewBinding implements Unbinder {
  /**
   * The bound view, set by the constructor and cleared by unbind; unbind's null check on it is
   * what detects an earlier unbind.
   */
  private ExtendFilterView target;

  /**
   * Each of these twenty fields keeps a view that received a click listener, so unbind can detach
   * it. They are kept apart from the target's fields because the background view has a listener
   * but no target field, and three target fields have no listener.
   */
  private View secondHandClickView;
  private View fireNewClickView;
  private View verifiedClickView;
  private View primaryClickView;
  private View juniorMiddleClickView;
  private View seniorHighClickView;
  private View universityClickView;
  private View todayClickView;
  private View threeDaysClickView;
  private View sevenDaysClickView;
  private View tenDaysClickView;
  private View smallPicModeClickView;
  private View largePicModeClickView;
  private View resetClickView;
  private View confirmClickView;
  private View dealsFilterBackgroundClickView;
  private View firstSortClickView;
  private View secondSortClickView;
  private View thirdSortClickView;
  private View fourthSortClickView;

  @UiThread
  public ExtendFilterView_ViewBinding(ExtendFilterView target) {
    // Binds against the target's own view tree: the target doubles as the source in which ids are
    // looked up, which requires ExtendFilterView to be a View.
    this(target, target);
  }

  @UiThread
  public ExtendFilterView_ViewBinding(final ExtendFilterView target, View source) {
    // Source is the view whose hierarchy is searched for every id; target receives the fields and
    // the click calls. Target is final because each anonymous listener below captures it.
    this.target = target;

    // One local is reused for each lookup, so each block must copy it into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description if
    // the id is absent from source, so a layout missing any of these ids fails at bind time rather
    // than later through a null field.
    view = Utils.findRequiredView(source, R.id.second_hand_text_view, "field 'secondHandTextView' and method 'onClickSecondHand'");
    // castView checks the found view against TextView and throws if the layout has a different
    // type at this id.
    target.secondHandTextView = Utils.castView(view, R.id.second_hand_text_view, "field 'secondHandTextView'", TextView.class);
    secondHandClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run on
    // the main thread. That gate is shared by all such listeners, so two taps on different filter
    // views within the same frame run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view passed in is ignored; each listener is fixed to one handler on the
        // target.
        target.onClickSecondHand();
      }
    });
    view = Utils.findRequiredView(source, R.id.fire_new_text_view, "field 'fireNewTextView' and method 'onClickFireNew'");
    target.fireNewTextView = Utils.castView(view, R.id.fire_new_text_view, "field 'fireNewTextView'", TextView.class);
    fireNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFireNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.verified_text_view, "field 'verifiedTextView' and method 'onClickVerified'");
    target.verifiedTextView = Utils.castView(view, R.id.verified_text_view, "field 'verifiedTextView'", TextView.class);
    verifiedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerified();
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_text_view, "field 'primaryTextView' and method 'onClickPrimary'");
    target.primaryTextView = Utils.castView(view, R.id.primary_text_view, "field 'primaryTextView'", TextView.class);
    primaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrimary();
      }
    });
    view = Utils.findRequiredView(source, R.id.junior_middle_text_view, "field 'juniorMiddleTextView' and method 'onClickJuniorMiddle'");
    target.juniorMiddleTextView = Utils.castView(view, R.id.junior_middle_text_view, "field 'juniorMiddleTextView'", TextView.class);
    juniorMiddleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJuniorMiddle();
      }
    });
    view = Utils.findRequiredView(source, R.id.senior_high_text_view, "field 'seniorHighTextView' and method 'onClickSeniorHigh'");
    target.seniorHighTextView = Utils.castView(view, R.id.senior_high_text_view, "field 'seniorHighTextView'", TextView.class);
    seniorHighClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeniorHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.university_text_view, "field 'universityTextView' and method 'onClickUniversity'");
    target.universityTextView = Utils.castView(view, R.id.university_text_view, "field 'universityTextView'", TextView.class);
    universityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUniversity();
      }
    });
    view = Utils.findRequiredView(source, R.id.today_text_view, "field 'todayTextView' and method 'onClickToday'");
    target.todayTextView = Utils.castView(view, R.id.today_text_view, "field 'todayTextView'", TextView.class);
    todayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.three_days_text_view, "field 'threeDaysTextView' and method 'onClickThreeDays'");
    target.threeDaysTextView = Utils.castView(view, R.id.three_days_text_view, "field 'threeDaysTextView'", TextView.class);
    threeDaysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThreeDays();
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_days_text_view, "field 'sevenDaysTextView' and method 'onClickSevenDays'");
    target.sevenDaysTextView = Utils.castView(view, R.id.seven_days_text_view, "field 'sevenDaysTextView'", TextView.class);
    sevenDaysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSevenDays();
      }
    });
    view = Utils.findRequiredView(source, R.id.ten_days_text_view, "field 'tenDaysTextView' and method 'onClickTenDays'");
    target.tenDaysTextView = Utils.castView(view, R.id.ten_days_text_view, "field 'tenDaysTextView'", TextView.class);
    tenDaysClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTenDays();
      }
    });
    view = Utils.findRequiredView(source, R.id.small_pic_view, "field 'smallPicView' and method 'onClickSmallPicMode'");
    target.smallPicView = Utils.castView(view, R.id.small_pic_view, "field 'smallPicView'", TextView.class);
    smallPicModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSmallPicMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.large_pic_view, "field 'largePicView' and method 'onClickLargePicMode'");
    target.largePicView = Utils.castView(view, R.id.large_pic_view, "field 'largePicView'", TextView.class);
    largePicModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLargePicMode();
      }
    });
    // displayModeView is found and cast in one step with no listener, so it has no entry among the
    // click-view fields and unbind only clears the target field.
    target.displayModeView = Utils.findRequiredViewAsType(source, R.id.display_mode_view, "field 'displayModeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_text_view, "field 'resetTextView' and method 'onClickReset'");
    target.resetTextView = Utils.castView(view, R.id.reset_text_view, "field 'resetTextView'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_text_view, "field 'confirmTextView' and method 'onClickConfirm'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_text_view, "field 'confirmTextView'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    // Both sort container views are stored as plain View without a cast or a listener, so any View
    // type at these ids is accepted.
    target.quickSortView = Utils.findRequiredView(source, R.id.quick_sort_view, "field 'quickSortView'");
    target.changeSortView = Utils.findRequiredView(source, R.id.change_sort_view, "field 'changeSortView'");
    view = Utils.findRequiredView(source, R.id.first_sort_text_view, "field 'firstSortTextView' and method 'onClickFirstSort'");
    target.firstSortTextView = Utils.castView(view, R.id.first_sort_text_view, "field 'firstSortTextView'", TextView.class);
    firstSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFirstSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.second_sort_text_view, "field 'secondSortTextView' and method 'onClickSecondSort'");
    target.secondSortTextView = Utils.castView(view, R.id.second_sort_text_view, "field 'secondSortTextView'", TextView.class);
    secondSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSecondSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.third_sort_text_view, "field 'thirdSortTextView' and method 'onClickThirdSort'");
    target.thirdSortTextView = Utils.castView(view, R.id.third_sort_text_view, "field 'thirdSortTextView'", TextView.class);
    thirdSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThirdSort();
      }
    });
    // The id here is fourth_sort_text_view but the target field is fourthTextView; unbind clears
    // that same field name.
    view = Utils.findRequiredView(source, R.id.fourth_sort_text_view, "field 'fourthTextView' and method 'onClickFourthSort'");
    target.fourthTextView = Utils.castView(view, R.id.fourth_sort_text_view, "field 'fourthTextView'", TextView.class);
    fourthSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFourthSort();
      }
    });
    // The background view is bound only for its click, so the target gets no field for it. Its
    // listener is still tracked here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.deals_filter_background_view, "method 'onClickBackground'");
    dealsFilterBackgroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendFilterView target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the work below, so even if a later step throws, a repeat call still
    // reports the bindings as cleared.
    this.target = null;

    // Nulls all twenty-two target fields set in the constructor, including the three bound without
    // a listener, so the target no longer holds its child views through them.
    target.secondHandTextView = null;
    target.fireNewTextView = null;
    target.verifiedTextView = null;
    target.primaryTextView = null;
    target.juniorMiddleTextView = null;
    target.seniorHighTextView = null;
    target.universityTextView = null;
    target.todayTextView = null;
    target.threeDaysTextView = null;
    target.sevenDaysTextView = null;
    target.tenDaysTextView = null;
    target.smallPicView = null;
    target.largePicView = null;
    target.displayModeView = null;
    target.resetTextView = null;
    target.confirmTextView = null;
    target.quickSortView = null;
    target.changeSortView = null;
    target.firstSortTextView = null;
    target.secondSortTextView = null;
    target.thirdSortTextView = null;
    target.fourthTextView = null;

    // Each listener captures target, so detaching it drops the view's path back to the target. The
    // saved field is then nulled so this binding no longer holds the view.
    secondHandClickView.setOnClickListener(null);
    secondHandClickView = null;
    fireNewClickView.setOnClickListener(null);
    fireNewClickView = null;
    verifiedClickView.setOnClickListener(null);
    verifiedClickView = null;
    primaryClickView.setOnClickListener(null);
    primaryClickView = null;
    juniorMiddleClickView.setOnClickListener(null);
    juniorMiddleClickView = null;
    seniorHighClickView.setOnClickListener(null);
    seniorHighClickView = null;
    universityClickView.setOnClickListener(null);
    universityClickView = null;
    todayClickView.setOnClickListener(null);
    todayClickView = null;
    threeDaysClickView.setOnClickListener(null);
    threeDaysClickView = null;
    sevenDaysClickView.setOnClickListener(null);
    sevenDaysClickView = null;
    tenDaysClickView.setOnClickListener(null);
    tenDaysClickView = null;
    smallPicModeClickView.setOnClickListener(null);
    smallPicModeClickView = null;
    largePicModeClickView.setOnClickListener(null);
    largePicModeClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    firstSortClickView.setOnClickListener(null);
    firstSortClickView = null;
    secondSortClickView.setOnClickListener(null);
    secondSortClickView = null;
    thirdSortClickView.setOnClickListener(null);
    thirdSortClickView = null;
    fourthSortClickView.setOnClickListener(null);
    fourthSortClickView = null;
    // The background listener is removed last; it is the only tracked view without a matching
    // target field.
    dealsFilterBackgroundClickView.setOnClickListener(null);
    dealsFilterBackgroundClickView = null;
  }
}
