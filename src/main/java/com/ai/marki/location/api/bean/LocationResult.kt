/*
 * Carries the outcome of one location request: a status code, a message, an optional Location, its
 * source and type, and a response timestamp. The companion builds timeout and cancel results, each
 * with a fixed negative code and no location. It also checks a result's coordinates without
 * throwing when the result or its location is null.
 */
package com.ai.marki.location.api.bean

import android.os.SystemClock

import androidx.annotation.Keep

/**
 * description: 定位结果对象
 *
 */
@Keep
data class LocationResult(
    // 定位结果状态码
    val code: Int,
    // 当定位失败时该字段表示失败原因
    val msg: String,
    // 定位结果对象, 定位失败时为空
    var location: Location?,
    // 定位来源
    val locationFrom: LocationFrom,
    // 定位类型
    val locationType: LocationType,
    // 当前请求完成的时间戳
    val responseTime: Long
) {

    /**
     * 定位是否成功
     */
    fun isSuccess(): Boolean {
        // Success depends only on location being non-null, not on code. Because location is a var,
        // clearing it later turns a result into a failure.
        return location != null
    }

    fun isTimeout(): Boolean {
        return code == TIMEOUT_CODE
    }

    companion object {

        private const val TIMEOUT_CODE = -10086
        private const val CANCEL_CODE = -10087

        fun timeoutResult(locationFrom: LocationFrom): LocationResult {
            // elapsedRealtime counts from boot, so responseTime is comparable only with other
            // elapsedRealtime values, not with wall-clock time.
            val responseTime = SystemClock.elapsedRealtime()
            return LocationResult(
                TIMEOUT_CODE,
                "请求响应超时",
                null,
                locationFrom,
                LocationType.OTHER,
                responseTime
            )
        }


        fun cancelResult(locationFrom: LocationFrom): LocationResult {
            val responseTime = SystemClock.elapsedRealtime()
            return LocationResult(
                CANCEL_CODE,
                "定位任务取消",
                null,
                locationFrom,
                LocationType.OTHER,
                responseTime
            )
        }

        fun isVailCoordinate(result: LocationResult?): Boolean {
            // Returns false when the result or its location is null; otherwise it returns
            // Location.isVailCoordinate.
            result?.location?.let {
                return it.isVailCoordinate()
            }
            return false
        }
    }
}
