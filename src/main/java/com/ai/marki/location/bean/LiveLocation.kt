/*
 * Holds a location with the time it was recorded and returns it only while it is younger than an
 * expiry age.
 */
package com.ai.marki.location.bean

import com.ai.marki.location.api.bean.Location
import kotlin.math.abs

/**
 * 带记录时间的位置信息，超过有效期后不再返回
 */
class LiveLocation(time: Long, location: Location?) {

    private val mTime = time
    private val mLocation = location

    fun value(expireTime: Long = 15 * 60 * 1000): Location? {
        val left = leftTime(expireTime)
        return if (left > 0) mLocation else null
    }

    fun leftTime(expireTime: Long = 15 * 60 * 1000): Long {
        val time = if (expireTime < 0L) 0L else expireTime
        // For example, with the default of 900000 ms and a record made 600000 ms ago, 300000 is
        // left; at zero or below, value() returns null.
        return time - abs(System.currentTimeMillis() - mTime)
    }

    fun time() = mTime

}
