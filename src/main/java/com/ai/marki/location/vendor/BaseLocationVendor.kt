/*
 * Holds the state every location vendor shares: a destroyed flag, one optional listener, and the
 * interval and policy that set the reported locate mode. Subclasses report through
 * notifyLocationResult, which wraps the values in an MLocationResult for the listener. After
 * destroy, start and stop throw IllegalStateException.
 */
package com.ai.marki.location.vendor

import android.content.Context

internal abstract class BaseLocationVendor(
    val context: Context,
    val interval: Long, // 定位间隔, <=0 表示单次定位
    val locatePolicy: LocatePolicy
) : LocationVendor {

    private var destroyed = false

    fun checkNotDestroyed() {
        if (destroyed) throw IllegalStateException("LocationVendor:${which()} hashCode=${hashCode()} 已经销毁")
    }

    private var listener: MLocationListener? = null

    final override fun setLocationListener(listener: MLocationListener?) {
        this.listener = listener
    }

    override fun start() {
        checkNotDestroyed()
    }

    override fun stop() {
        checkNotDestroyed()
    }

    override fun destroy() {
        destroyed = true
    }

    fun notifyLocationResult(
        res: Boolean,
        code: Int,
        msg: String,
        location: MLocation?
    ) {
        // With no listener set, the result is dropped.
        listener?.onLocationResult(
            MLocationResult(
                res,
                which(),
                code,
                msg,
                location,
                if (isOnce()) {
                    // For example, interval 0 with Speed gives "speed_once", while interval 5000
                    // gives "continuous" whatever the policy.
                    if (isSpeedPolicy()) "speed_once" else "accuracy_once"
                } else {
                    "continuous"
                }
            )
        )
    }

    fun isOnce() = interval <= 0

    fun isSpeedPolicy() = locatePolicy == LocatePolicy.Speed

}
