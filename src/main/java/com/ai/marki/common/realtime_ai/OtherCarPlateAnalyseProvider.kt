/*
 * Runs a second stream of plate results through the same throttle, vibration and publish flow,
 * delivering them through onOtherCarPlateData. setData rejects disabled or too-early realtime
 * input. It lets playVibration update lastPlate, lastVibrateTime and lastValid, and then hands
 * listeners a clone of the result. Linking the previous valid plate into published clones, and
 * recording a new one, happen only while lastValidEnabled is true.
 */
package com.ai.marki.common.realtime_ai

import android.util.Log
import com.ai.prirolia.PlateResult
import com.dralavo.log.TaggedLog

object OtherCarPlateAnalyseProvider {

    private val otherCarPlateListeners = HashSet<OnOtherCarPlateListener>()
    private val vibrateListeners = HashSet<OnVibrateListener>()

    // contains all about car plate realtime data.
    private var currentResult: PlateResult? = null

    // min interval in milliseconds between accepted realtime results
    private var minIntervalMs = 1500L

    /**
     * This is private with no setter, so only code inside this object can turn realtime input off.
     */
    private var realtimeEnabled: Boolean = true

    private var lastValidResult: PlateResult ?= null
    /**
     * This gates both attaching lastValidResult to published clones and refreshing it from results
     * that have a plate.
     */
    private var lastValidEnabled: Boolean = false

    private var lastDataTime: Long = 0
    private var lastPlate: String = ""
    private var lastVibrateTime: Long = 0
    private var lastValid = false

    fun getCurrent(): PlateResult? {
        return currentResult
    }

    /**
     * Stores current data and last valid data.
     */
    fun setData(value: PlateResult?, isRealtime: Boolean = true, orientation: Int? = null) {

        if (!realtimeEnabled && isRealtime) {
            TaggedLog.e(
                "OtherCarPlateAnalyseProvider",
                "setData realtimeEnable:${realtimeEnabled}"
            )
            return
        }

        val curTime = System.currentTimeMillis()
        if (isRealtime) {
            // lastDataTime is set only for non-realtime calls, so a realtime call 1000 ms after
            // one returns here, and one at 1600 ms continues.
            if (curTime - lastDataTime < minIntervalMs) {
                return
            }
        } else {
            lastDataTime = curTime
        }

        val tempData: PlateResult = value ?: PlateResult.EMPTY
        if (orientation != null) {
            // Orientation is set on the input before playVibration and cloning, so the published
            // clone keeps it.
            tempData.ori = orientation
        }

        playVibration(tempData, isRealtime)

        val clonedData = tempData.clone()
        if (lastValidEnabled) {
            // This is assigned before lastValidResult is updated below, so the clone points at the
            // earlier valid plate.
            clonedData.lastValidResult = lastValidResult
        }
        if (clonedData.plate.isNotEmpty() && lastValidEnabled) {
            val lastValidData = clonedData.clone()
            lastValidData.lastValidResult = null
            // The saved copy drops its box coordinates and its own link, which keeps the chain one
            // level deep.
            lastValidData.x = 0f
            lastValidData.y = 0f
            lastValidData.w = 0f
            lastValidData.h = 0f
            lastValidResult = lastValidData
        }

        currentResult = clonedData
        otherCarPlateListeners.forEach {
            // Listeners receive the same object that getCurrent returns.
            it.onOtherCarPlateData(currentResult)
        }
    }

    fun addOtherCarPlateListener(listener: OnOtherCarPlateListener) {
        otherCarPlateListeners.add(listener)
    }

    fun removeOtherCarPlateListener(listener: OnOtherCarPlateListener) {
        otherCarPlateListeners.remove(listener)
    }

    fun addVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.add(listener)
    }

    fun removeVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.remove(listener)
    }

    fun playVibration(platData: PlateResult, isRealtime: Boolean) {
        if (!isRealtime) {
            Log.i("LiveAIAnalyseProvider", "playVibration isRealtime:$isRealtime")
            return
        }
        // A read under 5 characters clears lastValid and sets lastPlate to a fixed literal, so the
        // next full plate is not treated as a repeat and may vibrate immediately.
        if (platData.plate.length < 5) {
            lastPlate = "woe+!-r@*&klsdfjalkekr123poawieur9812u3l1k23lk89auf2(*&*(#$4k"
            lastValid = false
            return
        }

        if (platData.plate == lastPlate) {
            Log.i("LiveAIAnalyseProvider", "playVibration same content")
            return
        }
        val currentTime = System.currentTimeMillis()
        // Example: plate A vibrates at 0 ms, plate B at 2000 ms is skipped because lastValid is
        // true, and B at 3200 ms vibrates.
        if (currentTime - lastVibrateTime < 3000 && lastValid) {
            Log.i("LiveAIAnalyseProvider", "playVibration last valid")
            return
        }

        lastVibrateTime = currentTime
        lastValid = true
        lastPlate = platData.plate.ifEmpty {
            "woe+!-r@*&klsdfjalkekr123poawieur9812u3l1k23lk89auf2(*&*(#$4k"
        }
        vibrateListeners.forEach {
            it.onVibrate()
            Log.i("LiveAIAnalyseProvider", "playVibration vibrate")
        }
    }

    interface OnOtherCarPlateListener {
        fun onOtherCarPlateData(immutableData: PlateResult?)
        fun onOtherCarPlateError()
    }

    interface OnVibrateListener {
        fun onVibrate()
    }
}
