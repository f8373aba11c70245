/*
 * Gates car plate results, decides when to signal a vibration, and passes each accepted result to
 * plate listeners. setData drops realtime input while realtimeEnabled is false or too soon after
 * the last non-realtime call. It then runs playVibration on the incoming data and publishes a
 * clone that carries the previous valid plate. lastPlate, lastVibrateTime and lastValid hold the
 * vibration state from one call to the next.
 */
package com.ai.marki.common.realtime_ai

import android.util.Log
import com.ai.prirolia.PlateResult
import com.dralavo.log.TaggedLog

object CarPlateAnalyseProvider {

    private val carPlateListeners = HashSet<OnCarPlateListener>()
    private val vibrateListeners = HashSet<OnVibrateListener>()

    // contains all about car plate realtime data.
    private var currentResult: PlateResult? = null

    // min interval in milliseconds between accepted realtime results
    private var minIntervalMs = 1500L

    var realtimeEnabled: Boolean = true

    private var lastValidResult: PlateResult ?= null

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
                "CarPlateAnalyseProvider",
                "setData realtimeEnable:${realtimeEnabled}"
            )
            return
        }

        val curTime = System.currentTimeMillis()
        if (isRealtime) {
            // Only the non-realtime branch stamps lastDataTime, so a realtime result 1000 ms after
            // a non-realtime one is dropped, while one at 1600 ms passes.
            if (curTime - lastDataTime < minIntervalMs) {
                return
            }
        } else {
            lastDataTime = curTime
        }

        val tempData: PlateResult = value ?: PlateResult.EMPTY
        if (orientation != null) {
            // Orientation is written before cloning, so both the vibration check and the published
            // copy see it.
            tempData.ori = orientation
        }

        playVibration(tempData, isRealtime)

        val clonedData = tempData.clone()
        // This is attached before lastValidResult is replaced, so a result with a plate carries
        // the previous valid plate, not itself.
        clonedData.lastValidResult = lastValidResult
        if (clonedData.plate.isNotEmpty()) {
            // The stored copy has its box zeroed and its own link cleared, so each published
            // result reaches back only one level.
            val lastValidData = clonedData.clone()
            lastValidData.lastValidResult = null
            lastValidData.x = 0f
            lastValidData.y = 0f
            lastValidData.w = 0f
            lastValidData.h = 0f
            lastValidResult = lastValidData
        }

        currentResult = clonedData
        carPlateListeners.forEach {
            it.onData(currentResult)
        }
    }

    fun addCarPlateListener(listener: OnCarPlateListener) {
        carPlateListeners.add(listener)
    }

    fun addVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.add(listener)
    }

    fun removeCarPlateListener(listener: OnCarPlateListener) {
        carPlateListeners.remove(listener)
    }

    fun removeVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.remove(listener)
    }

    fun playVibration(platData: PlateResult, isRealtime: Boolean) {
        if (!isRealtime) {
            Log.i("LiveAIAnalyseProvider", "playVibration isRealtime:$isRealtime")
            return
        }
        // Reads shorter than 5 characters never vibrate. Resetting lastPlate to a fixed literal
        // and clearing lastValid lets the next full plate vibrate at once, even if it repeats the
        // previous one.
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
        // A different plate within 3000 ms of a vibration is suppressed while lastValid holds:
        // plate A at 0 ms vibrates, plate B at 2000 ms is skipped, and B again at 3500 ms vibrates
        // because lastPlate is still A.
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

    interface OnCarPlateListener {
        fun onData(immutableData: PlateResult?)
        fun onError()
    }

    interface OnVibrateListener {
        fun onVibrate()
    }
}
