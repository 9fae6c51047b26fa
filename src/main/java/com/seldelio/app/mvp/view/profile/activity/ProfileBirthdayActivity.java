/*
 * Lets the user set a birthday as a solar or lunar date, together with a visibility level, and
 * saves it through the presenter. initData2 reads the current settings from the presenter, wires
 * the clicks for calendar type, visibility and the date row, and asks the presenter for the
 * birthday and calendar options. mYear, mMonth, mDay and the three keys are shared state: pickers,
 * callbacks and clicks update them, and the toolbar action sends them. The pickers exist only
 * after initSolorDatePicker or initLunarDatePicker has run.
 */
package com.seldelio.app.mvp.view.profile.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.seldelio.app.R;
import com.seldelio.app.base.mvp.BaseActivity;
import com.seldelio.app.mvp.contract.profile.ProfileBirthdayContract;
import com.seldelio.app.mvp.model.entity.system.CalendarSelectOptions;
import com.seldelio.app.mvp.presenter.profile.ProfileBirthdayPresenter;
import com.seldelio.app.utils.LunarCalendarUtils;
import com.seldelio.app.view.actionbar.CustomToolBar;
import com.seldelio.app.view.widget.LunarDatePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/page/space/profileUserBirthday")
public class ProfileBirthdayActivity extends BaseActivity<ProfileBirthdayPresenter> implements ProfileBirthdayContract.View {

    @BindView(R.id.birthday_date_text_view)
    TextView birthdayDateTextView;
    @BindView(R.id.birthday_select_layout)
    LinearLayout birthdaySelectLayout;
    @BindView(R.id.solar_calendar_check_image_view)
    ImageView solarCalendarCheckImageView;
    @BindView(R.id.solar_calendar_layout)
    LinearLayout solarCalendarLayout;
    @BindView(R.id.lunar_calendar_check_image_view)
    ImageView lunarCalendarCheckImageView;
    @BindView(R.id.lunar_calendar_layout)
    LinearLayout lunarCalendarLayout;
    @BindView(R.id.visibility_layout)
    View visibilityLayout;
    @BindView(R.id.default_can_see_image_view)
    ImageView defaultCanSeeImageView;
    @BindView(R.id.default_can_see_layout)
    LinearLayout defaultCanSeeLayout;
    @BindView(R.id.followed_can_see_image_view)
    ImageView followedCanSeeImageView;
    @BindView(R.id.followed_can_see_layout)
    LinearLayout followedCanSeeLayout;
    @BindView(R.id.private_image_view)
    ImageView privateImageView;
    @BindView(R.id.private_layout)
    LinearLayout privateLayout;
    @BindView(R.id.toolBar)
    CustomToolBar toolBar;

    /**
     * Both pickers stay null until their init methods run; the date-row click checks this before
     * showing one.
     */
    private TimePickerView pvSolarDate;
    private LunarDatePickerView pvLunarDate;

    /**
     * Month is 1-based. For example, getTime parses March as 3, and the picker init methods
     * subtract 1 when building a Calendar.
     */
    private int mYear = 0;
    private int mMonth = 1;
    private int mDay = 1;
    /**
     * Values sent to updateBirthdaySetting. Each starts as "default", and the type and visibility
     * clicks overwrite them.
     */
    private String mVisibilityKey = "default";
    private String mDateTypeKey = "default";
    private String mShowTypeKey = "default";

    private boolean isLunar = false;

    /**
     * Besides formatting, this sets mYear, mMonth and mDay as a side effect. For 5 March 1990 the
     * fields become 1990, 3 and 5, and the method returns 1990年03月05日.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        mYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(date));
        mMonth = Integer.parseInt(new SimpleDateFormat("MM").format(date));
        mDay = Integer.parseInt(new SimpleDateFormat("dd").format(date));
        return format.format(date);
    }

    /**
     * Both listeners write into the view passed to show(), which is birthdayDateTextView. The
     * lunar one receives an already formatted string and leaves the date fields alone.
     */
    private TimePickerView.OnTimeSelectListener mOnSolarDateSelectListener = (date, v) -> ((TextView) v).setText(getTime(date));
    private LunarDatePickerView.OnTimeSelectListener mOnLunarDateSelectListener = (date, v) -> ((TextView) v).setText(date);
    private CustomListener mCustomListener = new CustomListener() {

        @Override
        public void customLayout(View v) {
            // The title text acts as the confirm button: it makes whichever picker matches isLunar
            // deliver its date and then close.
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setOnClickListener(v1 -> {
                if(isLunar){
                    pvLunarDate.returnData();
                    pvLunarDate.dismiss();
                }else {
                    pvSolarDate.returnData();
                    pvSolarDate.dismiss();
                }
            });
        }
    };

    private LunarDatePickerView.LunarItemSelectCallback lunarItemSelectCallback = new LunarDatePickerView.LunarItemSelectCallback() {

        @Override
        public void onDaySelect(int year, int month, int day) {
            // Year and month are taken from the presenter's current options instead of this
            // method's arguments, so they match the lists last loaded; only the day comes from the
            // argument.
            mYear = presenter.getCurrentCalendarOptions().getCurrent_date().getYear();
            mMonth = presenter.getCurrentCalendarOptions().getCurrent_date().getMonth();
            mDay = day;
        }

        // Each column change stores its field and asks the presenter for the dependent list, which
        // updateLunarMonths or upadteLunarDays later loads into the picker.
        @Override
        public void onMonthSelect(int year, int month) {
            mMonth = month;
            presenter.getLunarDays(year, month);
        }

        @Override
        public void onYearSelect(int year) {
            mYear = year;
            presenter.getLunarMonths(year);
        }
    };

    @Override
    public void initLunarDatePicker() {
        //控制时间范围
        Calendar selectCalendar = Calendar.getInstance();
        // Calendar months are 0-based, so the presenter's 1-based month is lowered by one.
        selectCalendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 23);
        // The range ends at the current moment, so future dates cannot be selected.
        Calendar endCalendar = Calendar.getInstance();
        // The month and day columns are filled from the presenter's current options, so those
        // options must already be loaded when this runs.
        pvLunarDate = new LunarDatePickerView.Builder(this, mOnLunarDateSelectListener)  //选中事件回调
                .setLayoutRes(R.layout.custom_timepicker_view, mCustomListener)//自定义布局
                .setTitleText("确定")//标题文字
                .setType(new boolean[]{true, true, true, false, false, false})//显示类型
                .setLabel("年", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否显示标签
                .setDividerColor(Color.DKGRAY)    //设置分割线的颜色
                .setContentSize(21)//字体大小
                .setDate(selectCalendar)
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setBackgroundId(0xBB000000) //设置外部遮罩颜色
                .setDecorView(null)
                .setLunarItemSelectCallback(lunarItemSelectCallback)
                .setLunarDate(presenter.getYear(), presenter.getMonth(), presenter.getDay())
                .setLunarMonthData(LunarCalendarUtils.createLunarListMap(presenter.getCurrentCalendarOptions().
                        getSelect_months()))
                .setLunarDayData(LunarCalendarUtils.createLunarListMap(presenter.getCurrentCalendarOptions().
                        getSelect_days()))
                .build();
    }

    @Override
    public void initSolorDatePicker() {
        //控制时间范围
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.set(presenter.getYear(), presenter.getMonth() - 1, presenter.getDay());
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 23);
        Calendar endCalendar = Calendar.getInstance();
        pvSolarDate = new TimePickerView.Builder(this, mOnSolarDateSelectListener)  //选中事件回调
                .setLayoutRes(R.layout.custom_timepicker_view, mCustomListener)//自定义布局
                .setTitleText("确定")//标题文字
                .setType(new boolean[]{true, true, true, false, false, false})//显示类型
                .setLabel("年", "月", "日", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(false) //是否显示标签
                .setDividerColor(Color.DKGRAY)    //设置分割线的颜色
                .setContentSize(21)//字体大小
                .setDate(selectCalendar)
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setBackgroundId(0xBB000000) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }


    @Override
    public void initYearMonthDay(int year, int month, int day) {
        this.mYear = year;
        this.mMonth = month;
        this.mDay = day;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_birthday;
    }

    @Override
    protected void initData2() {
        // mYear begins at the current year until initYearMonthDay or a picker replaces it.
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        toolBar.dealImmerse();
        toolBar.setRightAreaEnable(true);
        // Saving sends whatever the fields and keys hold at the moment of the tap.
        toolBar.setCallback(() -> presenter.updateBirthdaySetting(mYear, mMonth, mDay, mVisibilityKey, mDateTypeKey, mShowTypeKey));
        isLunar = presenter.isLunarBirthday();
        if (isLunar) {
            solarCalendarCheckImageView.setVisibility(View.INVISIBLE);
            lunarCalendarCheckImageView.setVisibility(View.VISIBLE);
            mShowTypeKey = "lunar";
            mDateTypeKey = "lunar";
        } else {
            solarCalendarCheckImageView.setVisibility(View.VISIBLE);
            lunarCalendarCheckImageView.setVisibility(View.INVISIBLE);
            mShowTypeKey = "default";
            mDateTypeKey = "default";
        }
        birthdaySelectLayout.setOnClickListener(v -> {
            if (isLunar) {
                // With no picker built yet, the tap requests calendar options and shows nothing;
                // once the init method has built the picker, a later tap shows it.
                if (pvLunarDate == null) {
                    presenter.initCurrentCalendarOptions("lunar", "lunar", presenter.getYear(), presenter.getMonth(), presenter.getDay());
                } else {
                    pvLunarDate.show(birthdayDateTextView);
                }
            } else {
                if (pvSolarDate == null) {
                    presenter.initCurrentCalendarOptions("default", "default", presenter.getYear(), presenter.getMonth(), presenter.getDay());
                } else {
                    pvSolarDate.show(birthdayDateTextView);
                }
            }
        });
        solarCalendarLayout.setOnClickListener(v -> {
            // Tapping the type that is already checked does nothing. Otherwise the new type is
            // passed as the first argument and the previous type as the second, together with the
            // current date fields.
            if (solarCalendarCheckImageView.getVisibility() == View.VISIBLE) {
                return;
            }
            isLunar = false;
            solarCalendarCheckImageView.setVisibility(View.VISIBLE);
            lunarCalendarCheckImageView.setVisibility(View.INVISIBLE);
            mShowTypeKey = "default";
            mDateTypeKey = "default";
            presenter.initCurrentCalendarOptions("default", "lunar", mYear, mMonth, mDay);
        });
        lunarCalendarLayout.setOnClickListener(v -> {
            if (lunarCalendarCheckImageView.getVisibility() == View.VISIBLE) {
                return;
            }
            isLunar = true;
            solarCalendarCheckImageView.setVisibility(View.INVISIBLE);
            lunarCalendarCheckImageView.setVisibility(View.VISIBLE);
            mShowTypeKey = "lunar";
            mDateTypeKey = "lunar";
            presenter.initCurrentCalendarOptions("lunar", "default", mYear, mMonth, mDay);
        });
        // visibilityLayout holds one view tagged with each key, and the one matching the stored
        // key is made visible. An unknown key makes findViewWithTag return null, and this line
        // then throws.
        visibilityLayout.findViewWithTag(presenter.getVisibilityKey()).setVisibility(View.VISIBLE);
        mVisibilityKey = presenter.getVisibilityKey();
        // Each visibility option shows its own check mark, hides the other two and stores its key.
        defaultCanSeeLayout.setOnClickListener(v -> {
            defaultCanSeeImageView.setVisibility(View.VISIBLE);
            followedCanSeeImageView.setVisibility(View.INVISIBLE);
            privateImageView.setVisibility(View.INVISIBLE);
            mVisibilityKey = "default";
        });
        followedCanSeeLayout.setOnClickListener(v -> {
            defaultCanSeeImageView.setVisibility(View.INVISIBLE);
            followedCanSeeImageView.setVisibility(View.VISIBLE);
            privateImageView.setVisibility(View.INVISIBLE);
            mVisibilityKey = "followed";
        });
        privateLayout.setOnClickListener(v -> {
            defaultCanSeeImageView.setVisibility(View.INVISIBLE);
            followedCanSeeImageView.setVisibility(View.INVISIBLE);
            privateImageView.setVisibility(View.VISIBLE);
            mVisibilityKey = "private";
        });
        presenter.getBirthday();
        // Both calls read the presenter's year, month and day, and the calendar type here follows
        // the isLunar value read earlier.
        presenter.initCurrentCalendarOptions(isLunar ? "lunar" : "default", isLunar ? "lunar" : "default", presenter.getYear(), presenter.getMonth(), presenter.getDay());
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showBirthday(String date) {
        birthdayDateTextView.setText(date);
    }

    @Override
    public void upadteLunarDays(CalendarSelectOptions calendarSelectOptions) {
        // Depends on pvLunarDate having been built; if it is still null, both update methods
        // throw.
        pvLunarDate.setLunarDayData(LunarCalendarUtils.createLunarListMap(calendarSelectOptions.
                getSelect_days()));
    }

    @Override
    public void updateLunarMonths(CalendarSelectOptions calendarSelectOptions) {
        pvLunarDate.setLunarMonthData(LunarCalendarUtils.createLunarListMap(calendarSelectOptions.
                getSelect_months()));
    }

}
