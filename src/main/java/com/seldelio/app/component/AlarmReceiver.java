/*
 * Schedules a repeating alarm aimed at this receiver and turns each firing into a NewCheckIn event
 * on the default EventBus. startAlarm stores the AlarmManager and PendingIntent in static fields,
 * and cancelAlarm reuses those same fields. So cancelAlarm does nothing unless startAlarm has
 * already run in this process.
 */
package com.seldelio.app.component;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldelio.app.di.scope.ApplicationContext;
import com.seldelio.app.mvp.model.entity.system.NewCheckIn;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class AlarmReceiver extends BroadcastReceiver {

    private static PendingIntent sAlarmIntent;

    private static AlarmManager sAlarmMgr;

    /**
     * 取消闹钟
     */
    public static void cancelAlarm() {
        if (sAlarmMgr != null && sAlarmIntent != null) {
            sAlarmMgr.cancel(sAlarmIntent);
        }
    }

    /**
     * 设置每天零点重复触发的闹钟
     *
     * @param context context
     */
    public static void startAlarm(@ApplicationContext Context context) {
        sAlarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        sAlarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        Calendar clickCalendar = Calendar.getInstance();
        //设置为当前时间
        clickCalendar.setTimeInMillis(System.currentTimeMillis());
        //设置时间
        clickCalendar.set(Calendar.HOUR_OF_DAY, 24);
        //设置分钟
        clickCalendar.set(Calendar.MINUTE, 0);
        if (sAlarmMgr != null) {
            sAlarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                    clickCalendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY,
                    sAlarmIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called on every firing of the alarm. Anything subscribed to NewCheckIn on the default
        // bus receives the event.
        EventBus.getDefault().post(new NewCheckIn());
    }
}
