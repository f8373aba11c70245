/*
 * Keeps a repeating wall-clock alarm that broadcasts the config refresh action, with its period
 * read from the refresh_interval_time config key in seconds. startOnce uses a flag so that only
 * its first call has any effect. That call, one second later, schedules the alarm and registers a
 * key callback so that a changed interval reschedules it. Each scheduling cancels the earlier
 * alarm before setting the new one.
 */
package tv.athena.config.manager.trigger

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.TimeUnits
import tv.athena.util.taskexecutor.CoroutinesTask

class RefreshConfigTimer {

    private var started = false

    private val requestCode = 11112222

    @SuppressLint("CheckResult")
    private fun startAsyncInit() {
        val task = CoroutinesTask({
            scheduleAlarm()
            registerKeyListener()
        })
        task.runDelay(1000)
    }

    fun startOnce() {
        if(!started) {
            started = true
            startAsyncInit()
        }
    }

    private fun registerKeyListener() {
        KLog.i("AppConfig", "register Key %s Changed Event! ", "refresh_interval_time")

        AppConfig.addKeyChangedCallBack("refresh_interval_time", object : ConfigKeyChangedCallBack {
            override fun keyChanged(valuse: String) {
                KLog.i("AppConfig", "Key %s Changed! ", "refresh_interval_time")
                scheduleAlarm()
            }
        })
    }

    private fun setRepeatingAlarm(context: Context) {

        KLog.i("AppConfig", "set repeating refresh config Alarm  ")

        val wakeUpIntent = Intent("action.com.duowan.config.refresh")

        // The fixed request code and action, with FLAG_UPDATE_CURRENT, make every call resolve to
        // the same pending intent, so the cancel below removes the alarm set earlier.
        val alarmIntent = PendingIntent.getBroadcast(
            context, requestCode, wakeUpIntent,  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // configured interval is in seconds
        var triggerTimeLong: Long =
            AppConfig.getLong("refresh_interval_time", TimeUnits.Hours.toSeconds(6L))
        // Example: the 6-hour default is 21600 seconds, giving a period of 21,600,000 ms.
        val triggerTimeMillis = triggerTimeLong * 1000
        alarmManager.cancel(alarmIntent)
        // The first trigger time is now, so each reschedule also fires a refresh at once.
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), triggerTimeMillis, alarmIntent)
    }

    private fun scheduleAlarm() {
        val context = RuntimeInfo.getAppContext()

        // When no app context is available, nothing is scheduled.
        context?.let {
            setRepeatingAlarm(it)
        }
    }
}
