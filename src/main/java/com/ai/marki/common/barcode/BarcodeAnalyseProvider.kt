/*
 * Sends barcode results to listeners. dispatchResult stores the result and passes its value, or an
 * empty string for null, to every barcode listener. It then decides whether the vibrate listeners
 * fire. Only realtime results can vibrate, and a non-empty value vibrates at most once per 3000
 * ms. An empty value resets that gate. notifyError forwards failures to the barcode listeners.
 */
package com.ai.marki.common.barcode

import android.util.Log
import app.scan.BarcodeResult

/**
 * 条形码数据处理
 *
 */
object BarcodeAnalyseProvider {

    private const val TAG = "BarcodeAnalyseProvider"

    /**
     * 条形码识别结果
     *
     */
    private var currentResult: BarcodeResult? = null

    /**
     * These are plain hash sets with no locking, so adding the same listener twice keeps a single
     * copy.
     */
    private val barcodeListeners = hashSetOf<OnBarcodeListener>()

    private val vibrateListeners = hashSetOf<OnVibrateListener>()

    fun notifyError() {
        barcodeListeners.forEach {
            it.onError()
        }
    }

    private var hasVibrated = false
    private var lastVibrateTime = 0L
    private var lastValue = ""

    internal fun dispatchResult(value: BarcodeResult?, isRealtime: Boolean) {
        currentResult = value
        barcodeListeners.forEach {
            it.onData(currentResult?.value ?: "")
        }
        playVibration(currentResult?.value ?: "", isRealtime)
    }

    internal fun addBarcodeListener(onBarcodeListener: OnBarcodeListener) {
        barcodeListeners.add(onBarcodeListener)
    }

    internal fun addVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.add(listener)
    }

    private fun playVibration(value: String, isRealtime: Boolean) {
        if (!isRealtime) {
            Log.i(TAG, "playVibration isRealtime:$isRealtime")
            return
        }
        // An empty value clears hasVibrated, so the next non-empty value vibrates at once, even
        // inside the 3000 ms window.
        if (value.isEmpty()) {
            lastValue = "woe+!-r@*&klsdfjalkekr123poawieur9812u3l1k23lk89auf2(*&*(#$4k"
            hasVibrated = false
            return
        } else {
            // For example, after a vibration at 10000 ms, values up to 12999 ms are skipped. At
            // 13000 ms the difference is 3000, which is not below the limit, so the listeners fire
            // again.
            if (System.currentTimeMillis() - lastVibrateTime < 3000 && hasVibrated) {
                Log.i(TAG, "playVibration last valid")
                return
            }
            lastVibrateTime = System.currentTimeMillis()
            hasVibrated = true
        }
        lastValue = if (value.isEmpty()) "woe+!-r@*&klsdfjalkekr123poawieur9812u3l1k23lk89auf2(*&*(#$4k" else value
        vibrateListeners.forEach {
            it.onVibrate()
            Log.i(TAG, "playVibration vibrate")
        }
    }

    internal fun removeBarcodeListener(onBarcodeListener: OnBarcodeListener) {
        barcodeListeners.remove(onBarcodeListener)
    }

    internal fun removeVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.remove(listener)
    }

    fun getCurrentResult(): BarcodeResult? {
        return currentResult
    }

    interface OnBarcodeListener {
        /**
         * 当有条形码数据输出时回调
         */
        fun onData(value: String)

        fun onError()
    }

    interface OnVibrateListener {
        /**
         * 当有条形码，震动回调
         */
        fun onVibrate()
    }
}
