/*
 * Keeps the newest AI analysis result for each model and passes each accepted result on to data
 * listeners, and asks vibration listeners to vibrate when a realtime result brings new valid
 * content. Results come in through setData, either directly or through setResult and
 * setDataByContent, which read arch and model from a JSON config and mark the data as
 * non-realtime. Readers get results back with getResult or getContent. All state sits in this
 * singleton's mutable fields. Realtime input is throttled and can be switched off, while
 * non-realtime input goes straight through.
 */
package com.ai.marki.live_ai.api

import android.util.Log
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.google.gson.Gson

object LiveAIAnalyseProvider {

    /**
     * The sets ignore duplicate listeners, and the callbacks loop over a toList() copy so a
     * listener may remove itself while it is being notified.
     */
    private val dataListeners = HashSet<OnLiveAIResultListener>()
    private val vibrateListeners = HashSet<OnVibrateListener>()

    /**
     * lastVibrateTime and lastVibrateValid together make the 3000 ms vibration cool-down, which
     * applies only while lastVibrateValid is true.
     */
    private var lastVibrateTime: Long = 0
    private var lastVibrateValid: Boolean = false
    /**
     * Only non-realtime calls write lastDataTime, so realtime data is dropped for minDataInterval
     * ms after each one; e.g. setResult at t=10000 makes a realtime call at 11000 get dropped and
     * one at 11600 get accepted.
     */
    private var minDataInterval: Long = 1500L
    private var lastDataTime: Long = 0
    private var lastContent: String = ""

    private var enabled: Boolean = true

    /**
     * latestResults holds the newest result for each model, valid or not, and lastValidResults
     * holds only the newest valid one; both store clones with lastValidResult cleared.
     */
    private val latestResults: HashMap<String, LiveAIResult> = hashMapOf()
    private val lastValidResults: HashMap<String, LiveAIResult> = hashMapOf()

    private val gsonLazy = lazy {
        Gson()
    }
    fun getGson(): Gson {
        return gsonLazy.value
    }

    fun getResult(model: String, useLast: Boolean): LiveAIResult? {
        val result = latestResults[model]
        // With useLast set, a missing or invalid latest result falls back to the last valid one,
        // which may also be null.
        if (useLast && (result == null || !result.valid)) {
            return lastValidResults[model]
        }
        return result
    }

    fun getContent(liveAICfg: String): String? {
        // Only the model of the parsed config is used, and the result may come from the last valid
        // entry.
        val liveAIResult = getResult(getGson().fromJson<LiveAIResult>(
            liveAICfg, LiveAIResult::class.java
        ).model, true)
        return liveAIResult?.content
    }

    fun playVibration(value: LiveAIResult, isRealtime: Boolean) {
        // Only realtime results can vibrate.
        if (!isRealtime) {
            Log.i("LiveAIAnalyseProvider", "playVibration isRealtime:$isRealtime")
            return
        }
        if (!value.valid) {
            // An invalid result ends the cool-down and sets lastContent to a fixed marker, so the
            // next valid content is compared with that marker and not with the earlier text.
            lastVibrateValid = false
            lastContent = "woe+!-r@*&klsdfjalkekr123poawieur9812u3l1k23lk89auf2(*&*(#\$4k"
            return
        }
        if (value.content == lastContent) {
            Log.i("LiveAIAnalyseProvider", "playVibration same content")
            return
        }
        // A new content within 3000 ms of the last vibration is skipped unless an invalid result
        // came in between; e.g. a vibration at t=0 means new content at 2000 is skipped and new
        // content at 3100 vibrates.
        if (System.currentTimeMillis() - lastVibrateTime < 3000 && lastVibrateValid) {
            Log.i("LiveAIAnalyseProvider", "playVibration last valid")
            return
        }
        lastVibrateTime = System.currentTimeMillis()
        lastVibrateValid = true
        lastContent = value.content
            ?: "woe+!-r@*&klsdfjalkekr123poawieur9812u3l1k23lk89auf2(*&*(#\$4k"
        vibrateListeners.toList().forEach {
            it.onVibrate()
            Log.i("LiveAIAnalyseProvider", "playVibration vibrate")
        }
    }

    fun setData(
        arch: String,
        model: String,
        value: LiveAIResult?,
        isRealtime: Boolean = true,
        orientation: Int? = null
    ) {
        Log.i(
            "LiveAIAnalyseProvider",
            "setData arch:$arch, model:$model, value:$value, isRealtime:$isRealtime, orientation:$orientation"
        )
        // Disabling blocks only realtime input.
        if (!enabled && isRealtime) {
            return
        }
        if (isRealtime) {
            if (System.currentTimeMillis() - lastDataTime < minDataInterval) {
                return
            }
        } else {
            lastDataTime = System.currentTimeMillis()
        }
        val realValue = value ?: LiveAIResult.createEmpty(arch, model)
        // createEmpty keeps the given arch and model, so this rejects a result only when its own
        // arch and model are both empty.
        if (realValue.arch.isEmpty() && realValue.model.isEmpty()) {
            Exception("setData arch is empty, arch:$arch, model:${model}").printStackTrace()
            return
        }
        // Vibration is checked on the incoming value before anything is stored.
        playVibration(realValue, isRealtime)

        // The previous valid result for this model is linked onto the incoming object, which is
        // changed in place, and the link is cleared on the stored copy so the chain stays one
        // level deep.
        val lastValidResult = lastValidResults[model]
        lastValidResult?.lastValidResult = null
        realValue.lastValidResult = lastValidResult
        if (orientation != null) {
            realValue.ori = orientation
        }

        // Only valid results replace the last valid entry, so an invalid result leaves it in place
        // for getResult to fall back on.
        if (realValue.valid) {
            val validTemp = realValue.clone()
            validTemp.lastValidResult = null
            lastValidResults[model] = validTemp
        }
        val latestTemp = realValue.clone()
        latestTemp.lastValidResult = null
        latestResults[model] = latestTemp

        // Listeners receive realValue with its lastValidResult link, not the stored clones.
        dataListeners.toList().forEach {
            it.onData(arch, model, realValue)
        }
    }

    fun setDataByContent(liveAICfg: String, content: String) {
        val config = getGson().fromJson<LiveAIResult>(liveAICfg, LiveAIResult::class.java)
        // Content-only results are always valid and non-realtime, so they skip throttling, the
        // enabled check and vibration.
        setData(config.arch, config.model, LiveAIResult.createValid(
            config.arch, config.model, content
        ), false)
    }

    fun setResult(liveAICfg: String, result: LiveAIResult) {
        val config = getGson().fromJson<LiveAIResult>(liveAICfg, LiveAIResult::class.java)
        // The given result is stored as it is, under the arch and model read from the config.
        setData(config.arch, config.model, result, false)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun addDataListener(onCarPlateListener: OnLiveAIResultListener) {
        dataListeners.add(onCarPlateListener)
    }

    fun addVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.add(listener)
    }

    fun setEnabled(enable: Boolean) {
        this.enabled = enable
    }

    fun removeDataListener(onCarPlateListener: OnLiveAIResultListener) {
        dataListeners.remove(onCarPlateListener)
    }

    fun removeVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.remove(listener)
    }
}
