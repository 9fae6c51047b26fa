/*
 * Backs a birthday-editing screen. It starts from the birthday on the signed-in user held by
 * UserManager and feeds its text and its year, month and day to the view. It asks the data layer
 * for calendar option sets that drive the lunar and solar pickers, and it sends the chosen setting
 * back to the server. Each request runs on the io scheduler, delivers on the ui scheduler and is
 * added to the CompositeDisposable passed in at construction. Reads and writes share mBirthDay:
 * initCurrentCalendarOptions overwrites its date fields, and a successful save replaces it with
 * the server's copy and writes that copy into the user cache.
 */
package com.seldelio.app.mvp.presenter.profile;

import com.seldelio.app.base.manager.UserManager;
import com.seldelio.app.base.mvp.BaseErrorConsumer;
import com.seldelio.app.base.mvp.RxPresenter;
import com.seldelio.app.data.DataManager;
import com.seldelio.app.mvp.contract.profile.ProfileBirthdayContract;
import com.seldelio.app.mvp.model.entity.profile.Birthday;
import com.seldelio.app.mvp.model.entity.profile.DetailInfos;
import com.seldelio.app.mvp.model.entity.system.CalendarSelectOptions;
import com.seldelio.app.utils.rx.SchedulerProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileBirthdayPresenter extends RxPresenter<ProfileBirthdayContract.View> implements ProfileBirthdayContract.Presenter {

    /**
     * Null when the cached user has no birthday. In that case getBirthday makes no view calls, and
     * getYear, getMonth, getDay and getVisibilityKey fall back to defaults.
     */
    private Birthday mBirthDay;
    /**
     * Null until a calendar request succeeds. Each success from any of the three option requests
     * replaces it, so the last response to arrive wins, whichever request sent it.
     */
    private CalendarSelectOptions mCalendarSelectOptions;

    @Inject
    public ProfileBirthdayPresenter(DataManager dataManager,
                                    SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Read once here. Later changes to the cached user are not seen unless
        // updateBirthdaySetting replaces this field.
        mBirthDay = UserManager.shareManager().getUser().getInfos().getBirthday();
    }

    @Override
    public void getBirthday() {
        // With no stored birthday the view gets neither call and keeps whatever it showed before.
        if (mBirthDay != null) {
            String showValue = mBirthDay.getShowValue();
            getView().showBirthday(showValue);
            getView().initYearMonthDay(mBirthDay.getYear(), mBirthDay.getMonth(), mBirthDay.getDay());
        }
    }

    @Override
    public boolean isLunarBirthday() {
        // Only the type key is compared, and a missing birthday counts as not lunar.
        return mBirthDay != null && mBirthDay.getType().getKey().equals("lunar");
    }

    @Override
    public CalendarSelectOptions getCurrentCalendarOptions() {
        return mCalendarSelectOptions;
    }

    @Override
    public int getYear() {
        if (mBirthDay != null) {
            return mBirthDay.getYear();
        }
        // With no birthday the picker starts at the current year in the device's default time
        // zone, paired with month 1 and day 1 from the two methods below.
        return Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
    }

    @Override
    public int getMonth() {
        if (mBirthDay != null)
            return mBirthDay.getMonth();
        return 1;
    }

    @Override
    public int getDay() {
        if (mBirthDay != null)
            return mBirthDay.getDay();
        return 1;
    }

    @Override
    public String getVisibilityKey() {
        // Falls back to the literal key "default" when no birthday is stored.
        return mBirthDay != null ? mBirthDay.getVisibility().getKey() : "default";
    }

    @Override
    public void updateBirthdaySetting(int year, int month, int day, String visibilityKey, String typeKey, String showTypeKey) {

        // The request body has the shape {"birthday": {year, month, day, visibility_key, type_key,
        // show_type_key}}. These key strings are what the server call receives, so renaming one
        // changes the request.
        JsonObject mRootJsonObject = new JsonObject();
        JsonObject mBirthdayObject = new JsonObject();

        mBirthdayObject.addProperty("year", year);
        mBirthdayObject.addProperty("month", month);
        mBirthdayObject.addProperty("day", day);
        mBirthdayObject.addProperty("visibility_key", visibilityKey);
        mBirthdayObject.addProperty("type_key", typeKey);
        mBirthdayObject.addProperty("show_type_key", showTypeKey);

        mRootJsonObject.add("birthday", mBirthdayObject);

        // Loading is shown before subscribing and is hidden on both the success path and the error
        // path.
        getView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .updateBaseInfos(mRootJsonObject)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                responseBody -> {
                                    Gson gson = new Gson();
                                    // The whole response body is read as a string and parsed as
                                    // DetailInfos, and only its birthday is kept.
                                    DetailInfos detailInfos = gson.fromJson(responseBody.string(), DetailInfos.class);

                                    mBirthDay = detailInfos.getInfos().getBirthday();
                                    // The server's birthday goes into the cached user before the
                                    // event below is posted, so anything reading UserManager after
                                    // the event sees the new value.
                                    UserManager.shareManager().getUser().getInfos().setBirthday(mBirthDay);

                                    //发一条eventBus消息,通知其他界面
                                    EventBus.getDefault().post("user_infos_success_event");

                                    getView().hideLoading();
                                    // The view closes only after a successful save. On error it
                                    // stays open with loading hidden.
                                    getView().closeView();
                                }, new BaseErrorConsumer(getView(), getDataManager()) {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        // Hides loading first, then leaves the rest of the error
                                        // handling to BaseErrorConsumer.
                                        getView().hideLoading();
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getLunarMonths(int year) {
        // Asks for lunar options for the given year with month and day pinned to 1. The reply
        // replaces mCalendarSelectOptions and is handed to updateLunarMonths.
        getCompositeDisposable().add(
                getDataManager()
                        .getCalendarSelectOptions("lunar", "lunar", year, 1, 1)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                responseBody -> {
                                    Gson gson = new Gson();
                                    mCalendarSelectOptions = gson.fromJson(responseBody.string(), CalendarSelectOptions.class);
                                    getView().updateLunarMonths(mCalendarSelectOptions);
                                }, new BaseErrorConsumer(getView(), getDataManager()) {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        // No loading indicator is involved here, so only the base
                                        // handling runs.
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }

    @Override
    public void getLunarDays(int year, int month) {

        // Same request as getLunarMonths except that the chosen month is sent. For example, year Y
        // and month 5 send ("lunar", "lunar", Y, 5, 1).
        getCompositeDisposable().add(
                getDataManager()
                        .getCalendarSelectOptions("lunar", "lunar", year, month, 1)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                responseBody -> {
                                    Gson gson = new Gson();
                                    mCalendarSelectOptions = gson.fromJson(responseBody.string(), CalendarSelectOptions.class);
                                    getView().upadteLunarDays(mCalendarSelectOptions);
                                }, new BaseErrorConsumer(getView(), getDataManager()) {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }

    @Override
    public void initCurrentCalendarOptions(String type, String subType, int year, int month, int day) {
        // Shows the date the server returns in current_date, not the date passed in.
        getCompositeDisposable().add(
                getDataManager().getCalendarSelectOptions(type, subType, year, month, day)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(
                                responseBody -> {
                                    Gson gson = new Gson();
                                    mCalendarSelectOptions = gson.fromJson(responseBody.string(), CalendarSelectOptions.class);
                                    CalendarSelectOptions.CurrentDate current_date = mCalendarSelectOptions.getCurrent_date();
                                    // The label joins the year, month and day texts end to end
                                    // with no separator.
                                    getView().showBirthday(current_date.getYear_text() + current_date.getMonth_text() + current_date.getDay_text());
                                    getView().initYearMonthDay(current_date.getYear(), current_date.getMonth(), current_date.getDay());
                                    // Copies the returned date into the stored birthday so that
                                    // getYear, getMonth and getDay return it afterwards. When no
                                    // birthday is stored the date is only shown, and those getters
                                    // keep their defaults.
                                    if (mBirthDay != null) {
                                        mBirthDay.setYear(current_date.getYear());
                                        mBirthDay.setMonth(current_date.getMonth());
                                        mBirthDay.setDay(current_date.getDay());
                                    }
                                    // The picker is chosen from the type argument, not the
                                    // response. Any value other than exactly "lunar" opens the
                                    // solar picker.
                                    if (type.equals("lunar")) {
                                        getView().initLunarDatePicker();
                                    } else {
                                        getView().initSolorDatePicker();
                                    }
                                }, new BaseErrorConsumer(this.getView(), this.getDataManager()) {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                    }
                                }
                        )
        );
    }
}
