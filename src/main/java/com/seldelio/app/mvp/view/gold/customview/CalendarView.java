/*
 * Renders one month as a seven-column grid of day cells. Each cell shows its day number and an
 * optional revenue string, and the user can page between months and pick a day. currentMonth,
 * always kept on day 1 at midnight, and selectedDate are the shared state. Every change to them
 * goes through loadMonthRevenue, which fills revenueCache per "yyyy-MM" key, and then refresh,
 * which builds a fresh DayCell list for DayAdapter to diff. Revenue is either pulled from a
 * RevenueProvider when a month is first shown or pushed in through setData. Cell clicks flow from
 * DayVH through the adapter callback into init's handler, which updates the selection and notifies
 * OnDateSelectedListener.
 */
package com.seldelio.app.mvp.view.gold.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelio.app.R;
import com.seldelio.app.mvp.model.entity.gold.GoldStatisticsResponseData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CalendarView extends FrameLayout {

    /** 每次渲染 35 格 */
    private static final int TOTAL_CELLS = 35;

    private TextView tvTitle;
    private FrameLayout btnPrev, btnNext;
    private RecyclerView rvCalendar;

    private Calendar currentMonth;   // 当前展示的月份
    private Calendar selectedDate;   // 当前选中的日期

    /**
     * Filled by initWeekTitles with the seven header labels; index i holds the view with id
     * tvWeek{i}.
     */
    private TextView[] weekTitles = new TextView[7];

    /**
     * The yyyy-MM-dd form must match both the keys stored in revenueCache and the strings built by
     * formatDate, or revenue lookups and selection checks miss.
     */
    private final SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final SimpleDateFormat sdfYearMonth = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    // ===== cache =====
    private final Map<String, Map<String, String>> revenueCache = new HashMap<>();
    /**
     * Consulted by loadMonthRevenue only for months not yet in revenueCache; while null, an empty
     * map is cached instead.
     */
    private RevenueProvider revenueProvider;

    // listeners
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangeListener monthChangeListener;

    private DayAdapter adapter;

    public CalendarView(Context context) {
        super(context);
        init(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and wires the adapter and paging buttons. It then seeds
     * currentMonth to the first of the current month and selectedDate to today, both at midnight,
     * before the first load and render. Both calendars must exist before refresh runs, because
     * buildMonthCells reads them.
     */
    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        tvTitle = root.findViewById(R.id.tvTitle);
        btnPrev = root.findViewById(R.id.btnPrev);
        btnNext = root.findViewById(R.id.btnNext);
        rvCalendar = root.findViewById(R.id.rvCalendar);

        // Cells with an empty dateStr are placeholders and are ignored. A click sets selectedDate.
        // If the cell belongs to a neighbouring month, for example "2024-04-30" while May 2024 is
        // shown, the grid jumps to that month, and jumpToMonth refreshes itself. Otherwise only a
        // refresh is needed to move the highlight.
        adapter = new DayAdapter(cell -> {
            if (TextUtils.isEmpty(cell.dateStr)) return;
            try {
                Date date = sdfDate.parse(cell.dateStr);
                if (date == null) return;

                selectedDate.setTime(date);

                // Taking the first seven characters relies on dateStr being yyyy-MM-dd, as
                // formatDate produces.
                String dateMonth = cell.dateStr.substring(0, 7); // yyyy-MM
                String currMonth = sdfYearMonth.format(currentMonth.getTime());
                if (!dateMonth.equals(currMonth)) {
                    jumpToMonth(dateMonth);
                } else {
                    refresh();
                }

                if (onDateSelectedListener != null) {
                    // The listener receives the selectedDate field itself, so any change it makes
                    // to that Calendar changes this view's selection.
                    onDateSelectedListener.onDateSelected(selectedDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        // Seven columns give one row per week; buildMonthCells puts firstDow - 1 leading cells
        // first, so column 0 is Sunday.
        rvCalendar.setLayoutManager(new GridLayoutManager(context, 7));
        rvCalendar.setAdapter(adapter);

        currentMonth = Calendar.getInstance();
        // Day 1 is required: buildMonthCells reads DAY_OF_WEEK from this calendar as the weekday
        // of the month's first day.
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        resetTime(currentMonth);

        selectedDate = Calendar.getInstance();
        resetTime(selectedDate);

        // 左右翻月：统一调用 loadMonthRevenue + refresh
        btnPrev.setOnClickListener(v -> {
            // Paging shifts currentMonth in place and caches the month's revenue before rendering.
            // It then reports the month 1-based (January = 1), since Calendar.MONTH counts from 0.
            currentMonth.add(Calendar.MONTH, -1);
            loadMonthRevenue(currentMonth);
            refresh();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChanged(currentMonth.get(Calendar.YEAR), currentMonth.get(Calendar.MONTH) + 1);
            }
            // 控制“下一月”按钮显示/隐藏
            Calendar cal = Calendar.getInstance();
            boolean isCurrentMonth = (cal.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR)
                    && cal.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH));
            // Next is hidden when the shown month is the real current month, so this button cannot
            // page past it; the year must match too, or the same month of another year would also
            // hide it.
            btnNext.setVisibility(isCurrentMonth ? GONE : VISIBLE);
        });

        btnNext.setOnClickListener(v -> {
            // Mirror of the Prev handler; landing on the current month hides this very button.
            currentMonth.add(Calendar.MONTH, 1);
            loadMonthRevenue(currentMonth);
            refresh();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChanged(currentMonth.get(Calendar.YEAR), currentMonth.get(Calendar.MONTH) + 1);
            }
            // 控制“下一月”按钮显示/隐藏
            Calendar cal = Calendar.getInstance();
            boolean isCurrentMonth = (cal.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR)
                    && cal.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH));
            btnNext.setVisibility(isCurrentMonth ? GONE : VISIBLE);
        });

        // 初始化周标题
        initWeekTitles();

        // 初始加载数据
        loadMonthRevenue(currentMonth);   // 先拉取或空 map
        refresh();
    }

    /** 单元格数据模型 */
    private static class DayCell {
        final String dateStr;          // 为空表示占位
        final boolean inCurrentMonth;  // 只有本月 true
        final String revenue;          // 可能为 null
        final boolean selected;

        DayCell(String date, boolean inCurrentMonth, String revenue, boolean selected) {
            this.dateStr = date;
            this.inCurrentMonth = inCurrentMonth;
            this.revenue = revenue;
            this.selected = selected;
        }

        /**
         * Compares all four fields with null-safe string checks. DayAdapter uses it as
         * areContentsTheSame, so a change in selection or revenue for the same date causes a
         * rebind.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DayCell)) return false;
            DayCell that = (DayCell) o;
            return inCurrentMonth == that.inCurrentMonth &&
                    selected == that.selected &&
                    (dateStr == null ? that.dateStr == null : dateStr.equals(that.dateStr)) &&
                    (revenue == null ? that.revenue == null : revenue.equals(that.revenue));
        }
    }


    /** ViewHolder */
    private static class DayVH extends RecyclerView.ViewHolder {
        View root;
        TextView tvDate, tvRevenue;

        DayVH(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            tvDate = itemView.findViewById(R.id.tvDate);
            tvRevenue = itemView.findViewById(R.id.tvRevenue);
        }

        /**
         * Styles one cell in layers, and the order matters because each later
         * setBackgroundResource replaces the earlier one. Placeholders return early. Otherwise a
         * background is picked from selection and month membership, revenue may then override it
         * and set the text colour, and future dates finally override everything with a disabled
         * look.
         */
        void bind(final DayCell cell, final DayAdapter.OnCellClick listener) {
            boolean disableCalendar = false;

            // Placeholders clear both texts and reset state because RecyclerView reuses holders,
            // which would otherwise keep a previous day's content.
            if (TextUtils.isEmpty(cell.dateStr)) {
                tvDate.setText("");
                tvRevenue.setText("");
                root.setEnabled(false);
                root.setSelected(false);
                root.setBackgroundColor(Color.TRANSPARENT);
                return;
            }

            // 只显示「日」
            String dayNumber = cell.dateStr.substring(cell.dateStr.length() - 2);
            // The last two characters of yyyy-MM-dd are the day, and one leading zero is dropped:
            // "2024-05-07" shows 7, "2024-05-17" shows 17.
            if (dayNumber.startsWith("0")) dayNumber = dayNumber.substring(1); // 01 -> 1
            tvDate.setText(dayNumber);

            // 设置到未来日期, 不可点击, 灰色
            try {
                // Parsing gives midnight of that day, so today's cell is never after the current
                // instant and stays enabled; only dates from tomorrow on are disabled. A parse
                // failure leaves the cell enabled.
                Date selectDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(cell.dateStr); // 2024-06-10
                Date today = new Date();
                if (selectDate != null && selectDate.after(today)) {
                    disableCalendar = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (cell.selected) {
                root.setBackgroundResource(R.drawable.gold_month_select);
            } else {
                if (!cell.inCurrentMonth) {
                    root.setBackgroundResource(R.drawable.gold_item_pianhao_editext);
                } else {
                    root.setBackgroundResource(R.drawable.gold_month_no_select);
                }
            }

            if (cell.revenue == null) {
                tvRevenue.setText("");
            } else {
                tvRevenue.setText(cell.revenue);

                // A minus sign anywhere in the text marks a loss and switches to the loss
                // background and text colour; any other non-null text gets the gain colour.
                if (cell.revenue.contains("-")) {
                    root.setBackgroundResource(R.drawable.gold_month_no_select_1);
                    tvRevenue.setTextColor(Color.parseColor("#07C9CB"));

                    // 亏损时, 选中样式 - 需要重新设置一下, 之前处理会多余的
                    if (cell.selected) {
                        if (cell.revenue.contains("-")) {
                            root.setBackgroundResource(R.drawable.gold_month_select22);
                        } else {
                            root.setBackgroundResource(R.drawable.gold_month_select);
                        }
                    }

                } else {
                    tvRevenue.setTextColor(Color.parseColor("#9266e0"));
                }

                // 如果是 -100.00 / -0.20% 格式，直接显示
            }
            // Read after the colour was set above, so it holds the revenue colour just chosen (or
            // the view's current colour when revenue is null). The enabled branch below reapplies
            // it.
            int defaultTextColor = tvRevenue.getCurrentTextColor();
            

            // 点击事件
            root.setOnClickListener(v -> {
                if (listener != null) listener.onClick(cell);
            });

            // 禁用状态（未来日期）
            if (disableCalendar) {
                root.setEnabled(false);
                root.setAlpha(0.1f);
                root.setBackgroundResource(R.drawable.gold_month_future_no_select);
                tvDate.setTextColor(Color.parseColor("#D5D5D5"));
                tvRevenue.setTextColor(Color.parseColor("#D5D5D5"));
            } else {
                root.setEnabled(true);
                tvDate.setTextColor(Color.parseColor("#17181A"));
                root.setAlpha(1.0f);
                tvRevenue.setTextColor(defaultTextColor);
            }
        }
    }

    // ========= 工具 =========
    private void resetTime(Calendar calendar) {
        // Clearing the time of day keeps currentMonth and selectedDate aligned with parsed dates,
        // which always come out at midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** 初始化星期标题 */
    private void initWeekTitles() {
        // Resolves tvWeek0 to tvWeek6 by name at runtime, so the header layout must keep those
        // exact ids.
        View headerLL = findViewById(R.id.llWeekHeader);
        for (int i = 0; i < 7; i++) {
            int id = getResources().getIdentifier("tvWeek" + i, "id", getContext().getPackageName());
            weekTitles[i] = headerLL.findViewById(id);
        }
    }

    /** 外部调用：跳到指定月份（格式 "yyyy-MM"） */
    public void jumpToMonth(String monthStr) {
        // Parsing "yyyy-MM" gives the first of that month, e.g. "2024-05" → 1 May 2024. Day and
        // time are forced again so currentMonth keeps its day-1-at-midnight rule. Unlike the arrow
        // buttons, this does not notify OnMonthChangeListener. An unparseable string only logs and
        // leaves the view unchanged.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Date date = sdf.parse(monthStr);
            if (date == null) return;

            currentMonth.setTime(date);
            currentMonth.set(Calendar.DAY_OF_MONTH, 1);

            Calendar cal = Calendar.getInstance();
            boolean isCurrentMonth = (cal.get(Calendar.YEAR) == currentMonth.get(Calendar.YEAR)
                    && cal.get(Calendar.MONTH) == currentMonth.get(Calendar.MONTH));
            btnNext.setVisibility(isCurrentMonth ? GONE : VISIBLE);

            resetTime(currentMonth);
            loadMonthRevenue(currentMonth);
            refresh();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // ================= Data Provider =================
    public interface RevenueProvider {
        /**
         * Given a month as yyyy-MM, returns that month's revenue strings keyed by yyyy-MM-dd; a
         * null result is cached as an empty month.
         */
        Map<String, String> getRevenueFor(String monthStr);
    }

    /**
     * Loads the shown month through the new provider and re-renders; months already present in
     * revenueCache keep their cached map.
     */
    public void setRevenueProvider(RevenueProvider provider) {
        this.revenueProvider = provider;
        loadMonthRevenue(currentMonth);
        refresh();
    }

    /**
     * Merges daily profits into revenueCache, grouping each yyyy-MM-dd date under its first seven
     * characters. A later entry for the same date replaces the earlier one, and empty or too-short
     * dates are skipped. Months other than the shown one are kept and used when the user pages
     * there, because loadMonthRevenue skips months already cached.
     */
    public void setData(List<GoldStatisticsResponseData.DailyDetail> dailyDetails, boolean needRefresh) {
        if (dailyDetails == null) return;
        for (GoldStatisticsResponseData.DailyDetail dailyDetail : dailyDetails) {
            String dailyDate = dailyDetail.getDate(); // 2025-06-10
            if (TextUtils.isEmpty(dailyDate)) continue;

            String monthKey = dailyDate.length() >= 7 ? dailyDate.substring(0, 7) : "";
            if (TextUtils.isEmpty(monthKey)) continue;

            Map<String, String> map = revenueCache.get(monthKey);
            if (map == null) {
                map = new HashMap<>();
                revenueCache.put(monthKey, map);
            }

            map.put(dailyDate, dailyDetail.getProfit());
        }

        // 是否需要立即刷新（避免多次刷新）
        if (needRefresh) refresh();
    }

    /**
     * Changes the selection without firing OnDateSelectedListener and without moving the shown
     * month. The input must be yyyy-MM-dd, and a date outside the shown month is highlighted only
     * if it falls in a leading or trailing cell.
     */
    public void setSelectedDate(String ymd, boolean needRefresh) {
        try {
            Date date = sdfDate.parse(ymd);
            if (date == null) return;
            selectedDate.setTime(date);
            if (needRefresh) {
                refresh();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the selection in the same yyyy-MM-dd form that setSelectedDate accepts.
     */
    public String getSelectedDateStr() {
        return sdfDate.format(selectedDate.getTime());
    }

    // =============================================
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar date);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChanged(int year, int month);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    // ==================== 内部逻辑 ====================
    private void loadMonthRevenue(Calendar month) {
        // Fills each month at most once: once a key is present, even with an empty map, the
        // provider is never asked for it again, so later data must come through setData.
        String key = sdfYearMonth.format(month.getTime());
        if (!revenueCache.containsKey(key)) {
            if (revenueProvider != null) {
                Map<String, String> fromProvider = revenueProvider.getRevenueFor(key);
                if (fromProvider == null) fromProvider = new HashMap<>();
                revenueCache.put(key, fromProvider);
            } else {
                revenueCache.put(key, new HashMap<>());
            }
        }
    }

    /** 渲染当前月（共 35 格） */
    private void refresh() {
        // 标题
        SimpleDateFormat titleFmt = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        // Rebuilds every cell from current state rather than patching; the adapter's DiffUtil then
        // rebinds only cells whose date, selection or revenue changed.
        tvTitle.setText(titleFmt.format(currentMonth.getTime()));

        // 月键
        String monthKey = new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(currentMonth.getTime());
        Map<String, String> revenueMap = revenueCache.get(monthKey);
        // An empty map lets a month that was never loaded still render, with no revenue.
        if (revenueMap == null) revenueMap = new HashMap<>();

        // 构造 35 格
        List<DayCell> cells = buildMonthCells(currentMonth, selectedDate, revenueMap);

        // 提交到 ListAdapter
        adapter.submitList(cells);
    }

    /**
     * 构造 35 格：
     * - 前面补上一个月的日期，本月之后补下一个月的日期
     */
    private List<DayCell> buildMonthCells(Calendar monthCal, Calendar selected, Map<String, String> revenueMap) {
        // Example for May 2024, which starts on a Wednesday (firstDow 4) and has 31 days. It gets
        // three April cells (28 to 30), then days 1 to 31, for 34 cells, and one June cell fills
        // the 35th.
        List<DayCell> list = new ArrayList<>(TOTAL_CELLS);

        int year = monthCal.get(Calendar.YEAR);
        int month = monthCal.get(Calendar.MONTH);

        // 本月天数
        int maxDay = monthCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 这个月的第一天是星期几（日=1 .. 六=7）
        int firstDow = monthCal.get(Calendar.DAY_OF_WEEK);

        // 上一个月信息
        Calendar prevCal = (Calendar) monthCal.clone();
        // The clone leaves monthCal untouched; adding -1 month to a day-1 calendar lands on day 1
        // of the previous month, crossing into the prior year from January.
        prevCal.add(Calendar.MONTH, -1);
        int prevMaxDay = prevCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 1) 前面补上个月（如果有）
        for (int i = firstDow - 1; i > 0; i--) {
            // i counts down from firstDow - 1, so the days ascend and end at prevMaxDay: with
            // prevMaxDay 30 and i = 3, 2, 1 that gives 28, 29, 30.
            int day = prevMaxDay - i + 1;
            String dateStr = formatDate(prevCal.get(Calendar.YEAR), prevCal.get(Calendar.MONTH), day);
            // Only the shown month's map is searched, so leading and trailing cells show revenue
            // only if their dates are in that map.
            String rev = revenueMap.get(dateStr);
            boolean selectedFlag = isSelected(dateStr, selected);
            list.add(new DayCell(dateStr, false, rev, selectedFlag));
        }

        // 2) 当前月
        for (int d = 1; d <= maxDay; d++) {
            String dateStr = formatDate(year, month, d);
            String rev = revenueMap.get(dateStr);
            boolean selectedFlag = isSelected(dateStr, selected);
            list.add(new DayCell(dateStr, true, rev, selectedFlag));
        }

        // 3) 后面补下个月（直到凑满 35 格）
        int remaining = TOTAL_CELLS - list.size();
        Calendar nextCal = (Calendar) monthCal.clone();
        nextCal.add(Calendar.MONTH, 1);

        // If the leading and month cells already reach TOTAL_CELLS, remaining is zero or below and
        // no trailing cells are added.
        for (int d = 1; d <= remaining; d++) {
            String dateStr = formatDate(nextCal.get(Calendar.YEAR), nextCal.get(Calendar.MONTH), d);
            String rev = revenueMap.get(dateStr);
            boolean selectedFlag = isSelected(dateStr, selected);
            list.add(new DayCell(dateStr, false, rev, selectedFlag));
        }

        return list;
    }

    /**
     * Comparing yyyy-MM-dd strings ignores the time of day on selected.
     */
    private boolean isSelected(String dateStr, Calendar selected) {
        if (TextUtils.isEmpty(dateStr)) return false;
        String selStr = sdfDate.format(selected.getTime());
        return dateStr.equals(selStr);
    }

    private String formatDate(int y, int m0based, int d) {
        // m0based: 日历月（0 基）
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", y, m0based + 1, d);
    }

    /** 适配器：使用 ListAdapter + DiffUtil */
    private static class DayAdapter extends ListAdapter<DayCell, DayVH> {
        interface OnCellClick {
            void onClick(DayCell cell);
        }

        private final OnCellClick listener;

        protected DayAdapter(OnCellClick listener) {
            // Cells are matched by dateStr, so the same date keeps its identity across refreshes;
            // two placeholders always match each other.
            super(new DiffUtil.ItemCallback<DayCell>() {
                @Override
                public boolean areItemsTheSame(@NonNull DayCell oldItem, @NonNull DayCell newItem) {
                    // 同一格：直接比较 dateStr
                    if (oldItem.dateStr == null && newItem.dateStr == null) return true;
                    if (oldItem.dateStr == null || newItem.dateStr == null) return false;
                    return oldItem.dateStr.equals(newItem.dateStr);
                }

                @Override
                public boolean areContentsTheSame(@NonNull DayCell oldItem, @NonNull DayCell newItem) {
                    return oldItem.equals(newItem);
                }
            });
            this.listener = listener;
        }

        @NonNull
        @Override
        public DayVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_calendar_day, parent, false);
            return new DayVH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull DayVH holder, int position) {
            holder.bind(getItem(position), listener);
        }
    }
}
