/*
 * Pairs a network time with the elapsed-since-boot reading taken when it was set, and stores both
 * as JSON in preferences, so the current network time can be derived without a new sync.
 * resetIfStale loads the stored record and clears it when the boot moment implied by the system
 * clock moved by 10 s or more, or elapsed realtime fell below the stored reading. saveTime writes
 * all three fields with a freshly computed boot moment.
 */
package com.ai.marki.common.util

import android.os.SystemClock
import com.ai.marki.common.R
import com.dralavo.commonutil.util.PreferenceUtil
import kotlin.math.abs

internal class TimeSyncCache {
  var networkTime: Long = -1
  var elapsedTime: Long = 0
  var deviceBootTime: Long = -1 // 由系统时间推算的开机时刻，用于判断是否重启或修改过时间

  fun resetIfStale() {
    loadFromCache()

    if (isRebootedOrClockChanged()) {
      logDelayed("重置网络时间与本地时间的映射关系")
      // Saving -1 makes currentNetworkTime return null until the next sync, while recording the
      // current boot moment.
      saveTime(-1, 0)
    }
  }

  fun isRebootedOrClockChanged(): Boolean {
    //由系统时间推算的开机时刻
    val systemNow = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    // A stored boot moment of -1 is far from any real value, so a missing record also counts as
    // stale, only without the log line.
    if (abs(systemNow - deviceBootTime) >= 10 * 1000) {
      if (deviceBootTime != -1L) {
        logDelayed("用户重启过设备或修改过时间")
      }

      return true
    }

    //判断是否系统重启查看开机时长是否出现倒退
    if (SystemClock.elapsedRealtime() < elapsedTime) {
      logDelayed("用户重启过设备")
      return true
    }

    return false
  }

  fun currentNetworkTime(): Long? {
    if (networkTime <= 0) return null // 空值为未同步
    // Example: 1,000,000 stored at elapsed 5,000, read at elapsed 8,000, returns 1,003,000.
    return networkTime + (SystemClock.elapsedRealtime() - elapsedTime)
  }

  @Synchronized
  fun loadFromCache() {
    val jsonString = PreferenceUtil.getString(R.string.common_sp_time_info)
    val time = jsonString?.runCatching { GsonUtils.fromJson<TimeInfoRecord>(this, TimeInfoRecord::class.java) }?.getOrNull()

    networkTime = time?.networkTime ?: -1
    elapsedTime = time?.elapsedTime ?: 0
    deviceBootTime = time?.deviceBootTime ?: -1
    logDelayed("TimeInfo readFromCache networkTime=$networkTime elapsedTime=$elapsedTime deviceBootTime=$deviceBootTime")
  }

  @Synchronized
  fun saveTime(networkTime: Long, elapsedTime: Long) {
    this.networkTime = networkTime
    this.elapsedTime = elapsedTime
    deviceBootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()

    //write to cache
    val json = ObjectConvertUtils.toJson(
      TimeInfoRecord(
        networkTime,
        elapsedTime,
        deviceBootTime
      )
    )
    PreferenceUtil.putString(R.string.common_sp_time_info, json)
  }
}
