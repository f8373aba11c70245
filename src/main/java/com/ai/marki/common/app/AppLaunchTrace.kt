/*
 * Times named launch stages against a start time set in init and sends them once as a statistics
 * event. init must run first, because it sets the start time and process name that every other
 * call checks. recordPoints opens points. endPoint closes one, can open the next ones and, when
 * terminal, calls report. report sends the points plus the extras flags only if shouldReport
 * passes, then always resets, which zeroes launchStartTime so nothing more is recorded until init
 * runs again. Nothing is recorded unless tracing is enabled and the caller is in the main process.
 */
package com.ai.marki.common.app

import android.app.Application
import android.os.SystemClock
import androidx.annotation.Keep
import com.ai.marki.common.statistic.StatisticManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dralavo.log.TaggedLog
import org.json.JSONObject
import tv.athena.util.RuntimeInfo
import java.util.concurrent.ConcurrentHashMap

object AppLaunchTrace {
  /**
   * beginTotal is the offset from launch start when the point opens. duration holds the absolute
   * open time until the point ends, then the elapsed time. For example, with start at 1000 and an
   * open at 1200, the item is (200, 1200, 200); ending it at 1500 gives duration 300 and total
   * 500.
   */
  @Keep 
  data class LaunchTimeItem(
    @SerializedName("begin_total") var beginTotal: Long,
    @SerializedName("duration") var duration: Long,
    @SerializedName("total") var total: Long,
    @SerializedName("isEnd") var isEnd: Boolean,
  )

  private var application: Application? = null
  private var launchStartTime: Long = 0L
  private var enabled = false
  /**
   * Keyed by point name; each name may be opened only once per trace.
   */
  private val launchTimes = ConcurrentHashMap<String, LaunchTimeItem>()

  /**
   * Flags from the setters below: shouldReport checks them and report sends them as the second
   * JSON object.
   */
  private val extras = ConcurrentHashMap<String, Any>()

  private var processName: String = ""

  fun init(appContext: Application, open: Boolean) {
    application = appContext
    enabled = open
    launchStartTime = SystemClock.elapsedRealtime()
    processName = RuntimeInfo.processName ?: ""
    TaggedLog.error("AppLaunchTrace", "init")
  }

  @Synchronized
  fun recordPoints(vararg pointNames: String) {
    if (!enabled || !isMainProcess()) return
    // A zero start time means init has not run or the trace was reset.
    if (launchStartTime == 0L) return
    val now = SystemClock.elapsedRealtime()
    // A repeated name discards the whole trace, including points added earlier in this same call.
    pointNames.forEach { pointName ->
      if (!launchTimes.containsKey(pointName)) {
        // duration 先记录起点时间，结束打点时换算为耗时
        launchTimes[pointName] =
          LaunchTimeItem(
            now - launchStartTime,
            now,
            now - launchStartTime,
            false,
          )
        TaggedLog.warn(
          "AppLaunchTrace",
          "[$processName ${Thread.currentThread().name}] point=[$pointName] begin total=${now - launchStartTime}",
        )
      } else {
        TaggedLog.error("AppLaunchTrace", "重复了启动流程里的$pointName")
        reset()
        return
      }
    }
  }

  @Synchronized
  fun endPoint(
    pointName: String,
    nextPointNames: Array<String> = emptyArray(),
    terminal: Boolean = false,
  ) {
    if (!enabled || !isMainProcess()) return
    if (launchStartTime == 0L) return
    if (launchTimes.containsKey(pointName)) {
      val lastPointTime = launchTimes[pointName]
      // Unknown or already-ended points leave timings untouched, but the next points and the
      // terminal report are still handled.
      if (lastPointTime?.isEnd == false) {
        val now = SystemClock.elapsedRealtime()
        // Before this line, duration held the absolute open time, so subtracting it from now gives
        // the elapsed time.
        lastPointTime.duration = now - lastPointTime.duration
        lastPointTime.total = now - launchStartTime
        lastPointTime.isEnd = true
        TaggedLog.error(
          "AppLaunchTrace",
          "[$processName ${Thread.currentThread().name}] point=[$pointName] end duration=${lastPointTime.duration} total=${now - launchStartTime}",
        )
      }
    }

    if (nextPointNames.isNotEmpty()) {
      // recordPoints locks the same object and can be entered again here because the lock is
      // reentrant.
      recordPoints(*nextPointNames)
    }

    if (terminal) {
      report()
    }
  }

  /**
   * Each point is serialized to a JSON string, so key1 is an object whose values are strings, not
   * nested objects.
   */
  fun report() {
    val gson = Gson()
    if (shouldReport()) {
      val m = mutableMapOf<String, String>()
      val json0 = JSONObject()
      val json1 = JSONObject()
      launchTimes.forEach { (k, v) ->
        json0.put(k, gson.toJson(v))
      }
      TaggedLog.error("AppLaunchTrace", json0.toString())

      extras.forEach { (k, v) ->
        json1.put(k, v)
      }
      TaggedLog.error("AppLaunchTrace", json1.toString())

      m["key1"] = json0.toString()
      m["key2"] = json1.toString()


      StatisticManager.instance.reportResult("AppLaunchTrace", m)
    }
    reset()
  }

  /**
   * enabled and processName survive a reset; only a new init makes recording possible again.
   */
  fun reset() {
    TaggedLog.error("AppLaunchTrace", "resetTrace 记录重置")
    launchStartTime = 0L
    launchTimes.clear()
    extras.clear()
  }

  /**
   * The first value set wins; later calls are ignored until the next reset.
   */
  fun setCameraFragAheadPause(pause: Boolean) {
    if (extras["camera_frag_ahead_pause"] != null) {
      return
    }
    TaggedLog.warn(
      "AppLaunchTrace",
      "setCameraFragAheadPause 相机页onResume执行完前 ${if (pause) "" else "没有"}退过后台",
    )
    extras["camera_frag_ahead_pause"] = pause
  }

  fun setStartFragAheadPause(pause: Boolean) {
    if (extras["start_frag_ahead_pause"] != null) {
      return
    }
    TaggedLog.warn(
      "AppLaunchTrace",
      "setStartFragAheadPause 闪屏页跳转相机页前 ${if (pause) "" else "没有"}退过后台",
    )
    extras["start_frag_ahead_pause"] = pause
  }

  /**
   * 启动流程 没有 launch_sum 或 start_frag 打点 不上报
   * 新安装用户 不上报
   * 启动流程 提前前后台互切 不上报
   */
  fun shouldReport(): Boolean {
    if (launchStartTime <= 0) {
      return false
    }
    if (!launchTimes.containsKey("launch_sum")) {
      return false
    }
    if (!launchTimes.containsKey("start_frag")) {
      TaggedLog.warn("AppLaunchTrace", "不是从闪屏页进入相机页 不上报")
      return false
    }
    if (extras["first_launch_app"] == true) {
      TaggedLog.warn("AppLaunchTrace", "新安装用户需要点击隐私协议 不上报")
      return false
    }

    return (extras["start_frag_ahead_pause"] != true
            && extras["camera_frag_ahead_pause"] != true)
      .also {
        if (!it) TaggedLog.warn(
          "AppLaunchTrace",
          "setStartFragAheadPause || setCameraFragAheadPause true 不上报",
        )
      }
  }

  /**
   * Before init, application is null, so this returns false and recording is skipped.
   */
  fun isMainProcess(): Boolean {
    return processName == application?.packageName
  }

  /**
   * Unlike the pause setters, this overwrites any earlier value.
   */
  fun setFirstLaunchApp(first: Boolean) {
    extras["first_launch_app"] = first
  }

  fun setShowSplashAd(show: Boolean) {
    extras["show_splash_ad"] = show
  }
}
