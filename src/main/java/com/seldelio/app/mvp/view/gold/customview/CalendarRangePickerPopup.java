/*
 * Centered date-range picker whose confirm button hands a start date and an end date, formatted
 * yyyy-MM-dd, to the filter listener passed in. The calendar's range callback stores the two
 * endpoints and refreshes the title. Tapping the title switches into a year-picking mode, in which
 * the title shows a year and confirm or cancel only leave that mode. The fields startCalendar,
 * endCalendar, isYearMonthSelectMode and currentSelectedYear are shared by all callbacks and
 * decide what the title shows and what the buttons do. onCreate must look up the views before
 * wiring the calendar and the clicks, since both read those fields.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldelio.app.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.CenterPopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期范围选择弹窗，用于筛选条件中的日期范围选择。
 * 支持日期范围选择，包含年月切换功能。
 */
public class CalendarRangePickerPopup extends CenterPopupView {

    private CalendarView calendarView;
    private TextView tvConfirm;
    private TextView tvCancel;
    private TextView tvTitle;
    private ImageView ivPrev;
    private ImageView ivNext;
    /**
     * Used both for the title's range text and for the strings sent to the listener, so the two
     * always match.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private SimpleDateFormat titleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    private SimpleDateFormat yearDateFormat = new SimpleDateFormat("yyyy年", Locale.getDefault());
    private GoldFilterPopup.OnDateRangeSelectedListener listener;
    private Calendar startCalendar;
    /**
     * Null until the second tap of a range; confirm ignores taps while it is null.
     */
    private Calendar endCalendar;
    /**
     * Decides whether the title shows a year or dates, and whether confirm and cancel leave this
     * mode or act on the popup.
     */
    private boolean isYearMonthSelectMode = false;
    /**
     * Set when the mode is entered and on every year change, so the year title reflects the last
     * year the calendar reported.
     */
    private int currentSelectedYear;
    private int displayedYear;
    private int displayedMonth;

    public CalendarRangePickerPopup(Context context, GoldFilterPopup.OnDateRangeSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_calendar_range_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        
        calendarView = findViewById(R.id.calendar_view);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        ivPrev = findViewById(R.id.iv_prev);
        ivNext = findViewById(R.id.iv_next);
        
        initCalendarView();
        initClickListeners();
        
        // 初始化标题为当前日期自然月
        updateTitleWithCurrentYearMonth();
    }

    private void initCalendarView() {
        java.util.Calendar minDate = java.util.Calendar.getInstance();
        minDate.set(2020, java.util.Calendar.JANUARY, 1);
        java.util.Calendar maxDate = java.util.Calendar.getInstance();
        maxDate.set(2030, java.util.Calendar.DECEMBER, 31);
        
        // 设置日期范围：从2000年1月1日到今天
        calendarView.setRange(2000, 1, 1, 
                     calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        
        java.util.Calendar currentDate = java.util.Calendar.getInstance();
        // 滚到当前日期
        calendarView.scrollToCurrent();
        displayedYear = calendarView.getCurYear();
        displayedMonth = calendarView.getCurMonth();
        
        // 设置范围选择模式
        calendarView.setSelectRangeMode();
        
        // 设置范围选择监听器
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // A new start clears the old end, so a finished range cannot be confirmed with a
                // stale end after the user begins another one.
                if (!isEnd) {
                    // 选择开始日期
                    startCalendar = calendar;
                    endCalendar = null;
                    // 实时更新title显示开始日期
                    updateTitle();
                } else {
                    // 选择结束日期
                    endCalendar = calendar;
                    // 实时更新title显示结束日期
                    updateTitle();
                }
            }
        });
        
        // 设置年份变化监听器
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                currentSelectedYear = year;
                // 如果在年份选择模式，实时更新title
                if (isYearMonthSelectMode) {
                    updateYearTitle();
                }
            }
        });
        
        // 设置月份变化监听器
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                displayedYear = year;
                displayedMonth = month;
                // 更新title显示当前月份
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                // The calendar reports months from 1, while java.util.Calendar counts from 0:
                // month 3 becomes index 2 and formats as 03 in the title. This replaces any range
                // text the title was showing.
                calendar.set(year, month - 1, 1);
                String monthTitle = titleDateFormat.format(calendar.getTime());
                tvTitle.setText(monthTitle);
            }
        });
        
        // 设置年视图打开/关闭监听器
        calendarView.setOnYearViewChangeListener(new CalendarView.OnYearViewChangeListener() {
            @Override
            public void onYearViewChange(boolean isClose) {
                // 当年份选择视图关闭时，如果是在年份月份选择模式下，退出该模式
                if (isClose && isYearMonthSelectMode) {
                    exitYearMonthSelectMode();
                }
            }
        });
        
        // 设置日期选择监听器
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // 当用户点击日历上的具体日期时，如果是在年份月份选择模式下，退出该模式
                if (isYearMonthSelectMode && isClick) {
                    // 先让日历滚动到对应的年月
                    calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
                    // 退出年份月份选择模式
                    exitYearMonthSelectMode();
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        });
    }

    private void initClickListeners() {
        // 确认按钮点击事件
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果是在年份月份选择模式下，点击确认按钮退出该模式
                if (isYearMonthSelectMode) {
                    exitYearMonthSelectMode();
                } else {
                    // 否则处理日期范围选择
                    if (startCalendar != null && endCalendar != null) {
                        // Each library Calendar is turned into epoch millis and then formatted, so
                        // the output follows the device's default time zone.
                        String startDate = dateFormat.format(new Date(startCalendar.getTimeInMillis()));
                        String endDate = dateFormat.format(new Date(endCalendar.getTimeInMillis()));
                        if (listener != null) {
                            listener.onDateRangeSelected(startDate, endDate);
                        }
                        dismiss();
                    }
                }
            }
        });
        
        // 取消按钮点击事件
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 如果是在年份月份选择模式下，点击取消按钮退出该模式
                if (isYearMonthSelectMode) {
                    exitYearMonthSelectMode();
                } else {
                    dismiss();
                }
            }
        });
        
        // 标题点击事件
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title only enters year mode; leaving it goes through confirm, cancel, a date
                // tap, or the year view closing.
                if (!isYearMonthSelectMode) {
                    enterYearMonthSelectMode();
                }
            }
        });
        
        // 上一页按钮点击事件
        ivPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre(true);
            }
        });
        
        // 下一页按钮点击事件
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext(true);
            }
        });
    }

    /**
     * Chooses the title text by priority: the year in year mode; otherwise the full range, then
     * the start date only, then the current month.
     */
    private void updateTitle() {
        // 根据当前模式更新标题
        if (isYearMonthSelectMode) {
            // 在年份月份选择模式下，显示用户选择的年份
            updateYearTitle();
        } else {
            // 否则显示日期范围
            if (startCalendar != null && endCalendar != null) {
                String startDate = dateFormat.format(new Date(startCalendar.getTimeInMillis()));
                String endDate = dateFormat.format(new Date(endCalendar.getTimeInMillis()));
                tvTitle.setText(startDate + " 至 " + endDate);
            } else if (startCalendar != null) {
                // 只选择了开始日期
                String startDate = dateFormat.format(new Date(startCalendar.getTimeInMillis()));
                tvTitle.setText("开始日期: " + startDate);
            } else {
                // 初始状态
                updateTitleWithCurrentYearMonth();
            }
        }
    }
    
    private void updateYearTitle() {
        // 只在年份月份选择模式下才更新标题
        if (isYearMonthSelectMode) {
            // 显示用户当前选择的年份
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // Any date in the year would do, since only the year is formatted; January 1 is used.
            calendar.set(currentSelectedYear, java.util.Calendar.JANUARY, 1);
            String yearTitle = yearDateFormat.format(calendar.getTime());
            tvTitle.setText(yearTitle);
        }
    }
    
    /**
     * Shows the month of the calendar's shown page (today's month until the page moves).
     */
    private void updateTitleWithCurrentYearMonth() {
        // 只在非年份月份选择模式下才更新标题
        if (!isYearMonthSelectMode) {
            // 显示日历当前页的年月
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.set(displayedYear, displayedMonth - 1, 1);
            String currentYearMonth = titleDateFormat.format(calendar.getTime());
            tvTitle.setText(currentYearMonth);
        }
    }
    
    /**
     * 进入年份月份选择模式
     */
    private void enterYearMonthSelectMode() {
        // The flag is set before updateTitle so that call routes to the year title.
        isYearMonthSelectMode = true;
        // 获取当前日历视图的年份
        currentSelectedYear = displayedYear;
        // 打开年份选择视图
        calendarView.showYearSelectLayout(currentSelectedYear);
        // 立即更新标题为当前选择的年份
        updateTitle();
        // 保持确认和取消按钮文案不变
        tvConfirm.setText("确定");
        tvCancel.setText("取消");
    }
    
    /**
     * 退出年份月份选择模式
     */
    private void exitYearMonthSelectMode() {
        // The flag is cleared before the year view closes. If the year view listener fires on this
        // close, it fails its check and does not call back into this method.
        isYearMonthSelectMode = false;
        // 关闭年份月份选择视图
        calendarView.closeYearSelectLayout();
        // 恢复确认和取消按钮文案
        tvConfirm.setText("确定");
        tvCancel.setText("取消");
        // 立即恢复标题；若随后触发monthchange事件，标题会再次更新
        updateTitle();
    }
}
