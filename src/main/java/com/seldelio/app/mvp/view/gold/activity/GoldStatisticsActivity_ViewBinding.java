/*
 * Connects GoldStatisticsActivity's view fields to the views of its layout and releases them
 * again. The constructor looks up each view by its id inside a source view and assigns it to the
 * matching field, and the lookup fails when a required view is missing or has another type. unbind
 * sets every field back to null and can run only once per binding.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelio.app.R;
import com.seldelio.app.mvp.view.gold.customview.CalendarView;
import com.seldelio.app.view.actionbar.CustomToolBar;

public class GoldStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as cleared.
   */
  private GoldStatisticsActivity target;

  public GoldStatisticsActivity_ViewBinding(GoldStatisticsActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All fields are assigned in this one constructor, so the activity's fields can be used only
   * after it has run.
   */
  public GoldStatisticsActivity_ViewBinding(GoldStatisticsActivity target, View source) {
    this.target = target;

    // The quoted field name only labels the failure raised when this id is missing or holds a view
    // of a different type.
    target.calendar_day = Utils.findRequiredViewAsType(source, R.id.calendar_day, "field 'calendar_day'", TextView.class);
    target.calendar_month = Utils.findRequiredViewAsType(source, R.id.calendar_month, "field 'calendar_month'", TextView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", ImageView.class);
    target.calendar_year = Utils.findRequiredViewAsType(source, R.id.calendar_year, "field 'calendar_year'", TextView.class);
    target.calendar_all = Utils.findRequiredViewAsType(source, R.id.calendar_all, "field 'calendar_all'", TextView.class);
    target.ll_day = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'll_day'", LinearLayout.class);
    target.day_calendarView = Utils.findRequiredViewAsType(source, R.id.day_calendarView, "field 'day_calendarView'", CalendarView.class);
    target.ll_month = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    target.month_recyclerView = Utils.findRequiredViewAsType(source, R.id.month_recyclerView, "field 'month_recyclerView'", RecyclerView.class);
    target.ivLast = Utils.findRequiredViewAsType(source, R.id.ivLast, "field 'ivLast'", FrameLayout.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", FrameLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.calendar_filter = Utils.findRequiredViewAsType(source, R.id.calendar_filter, "field 'calendar_filter'", Button.class);
    target.ll_year = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'll_year'", LinearLayout.class);
    target.year_recyclerView = Utils.findRequiredViewAsType(source, R.id.year_recyclerView, "field 'year_recyclerView'", RecyclerView.class);
    target.ivYearLast = Utils.findRequiredViewAsType(source, R.id.ivYearLast, "field 'ivYearLast'", FrameLayout.class);
    target.ivYearNext = Utils.findRequiredViewAsType(source, R.id.ivYearNext, "field 'ivYearNext'", FrameLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.add_gold = Utils.findRequiredViewAsType(source, R.id.add_gold, "field 'add_gold'", TextView.class);
    target.ll_recycler_cards = Utils.findRequiredViewAsType(source, R.id.ll_recycler_cards, "field 'll_recycler_cards'", LinearLayout.class);
    target.recycler_cards = Utils.findRequiredViewAsType(source, R.id.recycler_cards, "field 'recycler_cards'", RecyclerView.class);
    // The id is R.id.toolBar while the field is named toolbar; the lookup goes by the id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", CustomToolBar.class);
  }

  @Override
  public void unbind() {
    GoldStatisticsActivity target = this.target;
    // A second unbind throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is
    // released.
    target.calendar_day = null;
    target.calendar_month = null;
    target.index = null;
    target.calendar_year = null;
    target.calendar_all = null;
    target.ll_day = null;
    target.day_calendarView = null;
    target.ll_month = null;
    target.month_recyclerView = null;
    target.ivLast = null;
    target.ivNext = null;
    target.tvMonth = null;
    target.calendar_filter = null;
    target.ll_year = null;
    target.year_recyclerView = null;
    target.ivYearLast = null;
    target.ivYearNext = null;
    target.tvYear = null;
    target.add_gold = null;
    target.ll_recycler_cards = null;
    target.recycler_cards = null;
    target.toolbar = null;
  }
}
