/*
 * Shows gold profit statistics for one account over a day, a year's months, a twelve-year span or
 * all time, chosen by four tabs. A tab click shows its panel, sets currentTime to a string whose
 * shape names the period ("yyyy-MM-dd" from GoldUtils, "yyyy", "start-end" years, or empty for
 * all), and asks the presenter for calendarSummary(currentTime, accountId). The answer comes back
 * through showDataLoading, which refills the shared lists behind the month, year and card adapters
 * and feeds daily data to the calendar. The day calendar, the year arrows, the grid items and the
 * account popup each send their own calendarSummary request the same way, and the account popup
 * also replaces accountId for all later requests.
 */
package com.seldelio.app.mvp.view.gold.activity;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.gold.GoldStatisticsContract;
import com.seldelio.app.mvp.model.entity.gold.GoldStatisticsResponseData;
import com.seldelio.app.mvp.model.entity.gold.ZhangBenResponse;
import com.seldelio.app.mvp.presenter.gold.GoldStatisticsPresenter;
import com.seldelio.app.mvp.view.gold.adapter.GoldMonthAdapter;
import com.seldelio.app.mvp.view.gold.adapter.GoldStatisticsCardAdapter;
import com.seldelio.app.mvp.view.gold.customview.CalendarView;
import com.seldelio.app.mvp.view.gold.customview.StatisticsZhangBenPopup;
import com.seldelio.app.utils.GoldUtils;
import com.seldelio.app.utils.StatusBarUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.lxj.xpopup.XPopup;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class GoldStatisticsActivity extends BaseActivity<GoldStatisticsPresenter>
        implements GoldStatisticsContract.View,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.calendar_day)
    TextView calendar_day;

    @BindView(R.id.calendar_month)
    TextView calendar_month;

    @BindView(R.id.index)
    ImageView index;

    @BindView(R.id.calendar_year)
    TextView calendar_year;

    @BindView(R.id.calendar_all)
    TextView calendar_all;


    @BindView(R.id.ll_day)
    LinearLayout ll_day;

    @BindView(R.id.day_calendarView)
    CalendarView day_calendarView;

    //月

    @BindView(R.id.ll_month)
    LinearLayout ll_month;

    @BindView(R.id.month_recyclerView)
    RecyclerView month_recyclerView;

    @BindView(R.id.ivLast)
    FrameLayout ivLast;
    @BindView(R.id.ivNext)
    FrameLayout ivNext;

    @BindView(R.id.tvMonth)
    TextView tvMonth;

    @BindView(R.id.calendar_filter)
    Button calendar_filter;

    private String currentTime;

    //年

    @BindView(R.id.ll_year)
    LinearLayout ll_year;
    @BindView(R.id.year_recyclerView)
    RecyclerView year_recyclerView;
    @BindView(R.id.ivYearLast)
    FrameLayout ivYearLast;
    @BindView(R.id.ivYearNext)
    FrameLayout ivYearNext;

    @BindView(R.id.tvYear)
    TextView tvYear;

    @BindView(R.id.add_gold)
    TextView add_gold;


    private GoldMonthAdapter monthAdapter;
    private GoldMonthAdapter yearAdapter;


    @BindView(R.id.ll_recycler_cards)
    LinearLayout ll_recycler_cards;

    @BindView(R.id.recycler_cards)
    RecyclerView recycler_cards;


    private GoldStatisticsCardAdapter goldStatisticsCardAdapter;

    @BindView(R.id.toolBar)
    CustomToolBar toolbar;

    @Override
    protected void dealImmerse() {
        super.dealImmerse();
        // The toolbar handles its own immersive padding; the back image is then resized by hand
        // below.
        toolbar.dealImmerse();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Height is 44dp of content plus the status bar, and the matching top padding keeps the
        // icon below the status bar; for example, a 24px status bar with 44dp = 132px gives a
        // 156px view with 24px padding.
        index.getLayoutParams().height = ConvertUtils.dp2px(44) + statusBarHeight;
        index.setPadding(0, statusBarHeight, 0, 0);
        index.requestLayout();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_gold_tongji;
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        currentTime = GoldUtils.getCurrentDay();
        // The tabs array must be filled before setSelectedTab is called, because that method loops
        // over it.
        tabs = new TextView[]{calendar_day, calendar_month, calendar_year, calendar_all};
        for (TextView tab : tabs) {
            tab.setOnClickListener(v -> {
                TextView clickedTab = (TextView) v;
                setSelectedTab(clickedTab);
                handleTabClick(clickedTab);
            });
        }
        // accountId stays null here when the intent has no "accountId" extra; every later request
        // passes whatever this field holds.
        accountId = getIntent().getStringExtra("accountId");
        setSelectedTab(calendar_day);
        handleTabClick(calendar_day);
        Calendar calendar = Calendar.getInstance();

        //月

        // 设置RecyclerView的布局管理器为GridLayoutManager，每行4个
        month_recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 初始化适配器并设置给RecyclerView
        monthAdapter = new GoldMonthAdapter(monthlyList, calendar.get(Calendar.MONTH));

        // monthlyList is a field created with the activity, so the adapter starts with an empty
        // list and is refilled later by showDataLoading.
        month_recyclerView.setAdapter(monthAdapter);

        //年
        year_recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 初始化适配器并设置给RecyclerView
        yearAdapter = new GoldMonthAdapter(yearList, 12);

        // yearAdapter reuses GoldMonthAdapter with 12 as its second argument, and its list holds
        // year labels instead of month entries.
        year_recyclerView.setAdapter(yearAdapter);


        recycler_cards.setLayoutManager(new GridLayoutManager(this, 1));
        // 初始化适配器并设置给RecyclerView
        goldStatisticsCardAdapter = new GoldStatisticsCardAdapter(statsList);
        recycler_cards.setAdapter(goldStatisticsCardAdapter);


        //日
        day_calendarView.setOnDateSelectedListener(selectedCalendar -> {
            // A fresh formatter is built on each selection, so the selected date is sent in
            // "yyyy-MM-dd" form.
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String date = dayFormat.format(selectedCalendar.getTime());
            currentTime = date;
            mPresenter.calendarSummary(date, accountId);
        });
        day_calendarView.setOnMonthChangeListener((year, month) -> {
            // Day 28 exists in every month, so this always yields a valid date inside the month
            // shown, whatever the month's length; month is written as it comes from the
            // CalendarView listener.
            String currentDate = String.format("%04d-%02d-%02d", year, month, 28);
            currentTime = currentDate;
            mPresenter.calendarSummary(currentDate, accountId);
        });

        //月

        ivLast.setOnClickListener(v -> {
            // 年份减1
            currentCal.add(Calendar.YEAR, -1);

            // currentCal is shared with ivNext and updateNextButtonVisibility, so each tap moves
            // the shown year by exactly one from wherever the last tap left it.
            String currentDate = ymFormat.format(currentCal.getTime());

            tvMonth.setText(currentDate + "年");
            currentTime = currentDate;
            mPresenter.calendarSummary(currentDate, accountId);
            // Updating visibility after every step keeps the next arrow and the adapter's
            // highlight matched to the year now in currentCal.
            updateNextButtonVisibility();
        });

        ivNext.setOnClickListener(v -> {
            // 年份加1
            currentCal.add(Calendar.YEAR, 1);
            String newDate = ymFormat.format(currentCal.getTime());
            currentTime = newDate;
            tvMonth.setText(newDate + "年");
            mPresenter.calendarSummary(newDate, accountId);
            updateNextButtonVisibility();
        });

        monthAdapter.setOnItemClickListener((item, position) -> {
            // item.first is the period key that showDataLoading took from the response
            // (detail.getDate()), so a tap requests that period's summary.
            mPresenter.calendarSummary(item.first, accountId);
        });
        // Year cells built by updateYearView carry just the year number in item.first, so a tap
        // requests that single year.
        yearAdapter.setOnItemClickListener((item, position) -> {

            mPresenter.calendarSummary(item.first, accountId);

        });

        index.setOnClickListener(v -> {
            // RESULT_OK is set before finishing so the calling screen receives it.
            setResult(RESULT_OK);
            finish();
        });

        mPresenter.calendarSummary(currentTime, accountId);
        add_gold.setOnClickListener(v -> {
            launchActivity("/page/space/addGold");
        });

        calendar_filter.setOnClickListener(v -> {
            // The account list comes back through openZhangBenListPopup.
            mPresenter.getAccountList();
        });
    }


    private void updateNextButtonVisibility() {
        // 已到当前年份时隐藏“下一年”按钮
        if (currentCal.get(Calendar.YEAR) < Calendar.getInstance().get(Calendar.YEAR)) {
            ivNext.setVisibility(View.VISIBLE);
        } else {
            ivNext.setVisibility(View.INVISIBLE);
        }
        Calendar calendar = Calendar.getInstance();
        int currentMonthNumber = currentCal.get(Calendar.MONTH);
        int currentYear = currentCal.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisYear = calendar.get(Calendar.YEAR);
        // The adapter gets the shown year and month together with today's year and month, so it
        // can compare the two.
        monthAdapter.setCurrentDate(currentYear, currentMonthNumber, thisYear, thisMonth);
        monthAdapter.notifyDataSetChanged();
    }

    private void updateYearView() {
        // The span always starts at currentCalYear's year and covers twelve years: for start S the
        // label is "S-S+11" and yearList holds S through S+11, each with an empty profit.
        int startYear = currentCalYear.get(Calendar.YEAR);
        int endYear = startYear + 11;
        tvYear.setText(startYear + "-" + endYear);
        yearList.clear();
        for (int i = 0; i < 12; i++) {
            yearList.add(new Pair<>(String.valueOf(startYear + i), ""));
        }
        yearAdapter.notifyDataSetChanged();
        // The "start-end" form of currentTime tells the presenter this request covers the whole
        // twelve-year span.
        currentTime = String.valueOf(startYear) + "-" + String.valueOf(endYear);
        mPresenter.calendarSummary(currentTime, accountId);
    }


    //月份
    List<Pair<String, String>> monthlyList = new ArrayList<>();
    List<Pair<String, String>> yearList = new ArrayList<>();
    List<GoldStatisticsResponseData.Statistics> statsList = new ArrayList<>();
    /**
     * currentCal holds the year shown on the month panel; it is changed only by the ivLast and
     * ivNext handlers.
     */
    private final Calendar currentCal = Calendar.getInstance();

    private final Calendar currentCalYear = Calendar.getInstance();
    /**
     * Formats only the year, so month-panel requests use a plain "yyyy" period.
     */
    private final SimpleDateFormat ymFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private TextView[] tabs;


    private void setSelectedTab(TextView selectedTab) {
        // Exactly one tab gets the highlight background and white text; every other tab is reset,
        // so calling this again moves the highlight cleanly.
        for (TextView tab : tabs) {
            if (tab == selectedTab) {
                tab.setBackgroundResource(R.drawable.gold_tab_bg); // 选中效果背景
                tab.setTextColor(Color.parseColor("#FFFFFF"));   // 选中文字为白色
            } else {
                tab.setBackgroundColor(Color.TRANSPARENT); // 透明
                tab.setTextColor(Color.parseColor("#17181A")); // 未选中颜色
            }
        }
    }

    private void handleTabClick(TextView selectedTab) {
        if (selectedTab == calendar_day) {
            // showLayout already hides the other panels; this branch also requests here, and again
            // at the end of the method.
            showLayout(ll_day);
            currentTime = GoldUtils.getCurrentDay();
            mPresenter.calendarSummary(currentTime, accountId);
        } else if (selectedTab == calendar_month) {
            showLayout(ll_month);
            // The month panel asks for the year the arrows last showed.
            currentTime = ymFormat.format(currentCal.getTime());
        } else if (selectedTab == calendar_year) {
            showLayout(ll_year);
            // The span is reset to start at the current year each time the tab is opened.
            currentCalYear.setTime(Calendar.getInstance().getTime());
            updateYearView();
            // Returns early because updateYearView has already sent this tab's request.
            return;
        } else if (selectedTab == calendar_all) {
            // 全部：不限时间，隐藏所有日期布局
            currentTime = "";
            ll_day.setVisibility(View.GONE);
            ll_month.setVisibility(View.GONE);
            ll_year.setVisibility(View.GONE);
        }
        // 加载统计数据
        mPresenter.calendarSummary(currentTime, accountId);
    }

    private void showLayout(LinearLayout visibleLayout) {
        ll_day.setVisibility(View.GONE);
        ll_month.setVisibility(View.GONE);
        ll_year.setVisibility(View.GONE);
        // With null, all three panels stay hidden.
        if (visibleLayout != null) {
            visibleLayout.setVisibility(View.VISIBLE);
        }
    }

    private int calendar_type = 0;
    private String accountId = "";


    @Override
    public void showDataLoading(GoldStatisticsResponseData responseData) {
        // Each detail list is applied only when the response contains it, so a response without a
        // section leaves that panel's previous contents in place.
        List<GoldStatisticsResponseData.YearlyDetail> yearlyDetail = responseData.getYearlyDetail();
        List<GoldStatisticsResponseData.MonthlyDetail> monthlyDetail = responseData.getMonthlyDetail();
        List<GoldStatisticsResponseData.DailyDetail> dailyDetail = responseData.getDailyDetail();
        List<GoldStatisticsResponseData.Statistics> statistics = responseData.getStatistics();
        if (monthlyDetail != null) {
            monthlyList.clear();
            for (GoldStatisticsResponseData.MonthlyDetail detail : monthlyDetail) {
                monthlyList.add(new Pair<>(detail.getDate(), detail.getProfit()));
            }
            monthAdapter.notifyDataSetChanged();
        }
        if (yearlyDetail != null) {
            yearList.clear();
            for (GoldStatisticsResponseData.YearlyDetail detail : yearlyDetail) {
                yearList.add(new Pair<>(detail.getDate(), detail.getProfit()));
            }
            // The year label is rebuilt from the first and last entries' dates, replacing the
            // label set by updateYearView.
            if (!yearlyDetail.isEmpty()) {
                tvYear.setText(yearlyDetail.get(0).getDate() + "-" + yearlyDetail.get(yearlyDetail.size() - 1).getDate());
            }
            yearAdapter.notifyDataSetChanged();
        }
        if(dailyDetail != null){
            day_calendarView.setData(dailyDetail,true);
        }

        // The statistic cards are replaced on every response, unlike the optional sections above.
        statsList.clear();
        statsList.addAll(statistics);
        goldStatisticsCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void openZhangBenListPopup(List<ZhangBenResponse> list) {
        // The popup receives the current accountId.
        StatisticsZhangBenPopup popup = new StatisticsZhangBenPopup(this, list, accountId);
        popup.setOnAccountSelectedListener(selectedAccountId -> {
            // The selection replaces accountId for all later requests and reloads the same period
            // for the new account.
            accountId = selectedAccountId;
            mPresenter.calendarSummary(currentTime, selectedAccountId);
        });
        // 通过 XPopup.Builder 显示弹窗
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }
}
