/*
 * Tracks the latest barcode result and signals vibration. The synchronized updateResult replaces
 * currentResult. When a non-null value differs from the previous one, it saves that value as
 * lastResult along with its time. It then notifies the vibrate listeners unless the last
 * notification came less than 2000 ms earlier. getRecentResult returns the current result, or the
 * saved one if it is no older than timeMs.
 */
package com.ai.marki.common.barcode

import app.scan.LegacyBarcodeResult
import com.dralavo.log.TaggedLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 条形码数据处理
 *
 */
object MLKitBarcodeAnalyseProvider {

    private const val TAG = "BarcodeAnalyseProvider"

    /**
     * 条形码识别结果
     *
     */
    var currentResult: LegacyBarcodeResult? = null

    /**
     * 上一次的有效扫码结果
     */
    private var lastResult: LegacyBarcodeResult? = null

    /**
     * 上次更新时间戳
     */
    private var lastUpdateTime: Long = 0

    /**
     * lastResult 的保存时间戳
     */
    private var lastResultTime: Long = 0

    /**
     * The copy-on-write list lets notifyVibrate iterate while listeners are added or removed.
     * addVibrateListener checks contains first, so each listener is held once.
     */
    private val vibrateListeners = CopyOnWriteArrayList<OnVibrateListener>()

    private fun notifyVibrate() {
        for (listener in vibrateListeners) {
            try {
                listener.onVibrate()
            } catch (e: Exception) {
                TaggedLog.error(TAG, "震动通知异常: ${e.message}", e)
            }
        }
    }

    /**
     * 获取最近的扫码结果（默认1秒内有效）
     * 如果当前没有扫码结果，且距离上次更新不超过 timeMs，则返回上次有效扫码结果
     */
    fun getRecentResult(timeMs: Long = 1000): LegacyBarcodeResult? {
        // 如果有新的扫码结果，直接返回
        if (currentResult != null) {
            return currentResult
        }

        // 如果 timeMs 内有上一次的有效扫码结果，也返回它
        if (lastResult != null && System.currentTimeMillis() - lastResultTime <= timeMs) {
            return lastResult
        }

        return null
    }

    /**
     * 添加震动监听器
     */
    fun addVibrateListener(listener: OnVibrateListener) {
        if (!vibrateListeners.contains(listener)) {
            vibrateListeners.add(listener)
            TaggedLog.debug(TAG, "注册震动监听器: ${listener.javaClass.simpleName}")
        }
    }

    /**
     * 移除震动监听器
     */
    fun removeVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.remove(listener)
        TaggedLog.debug(TAG, "注销震动监听器: ${listener.javaClass.simpleName}")
    }

    /**
     * 更新条形码识别结果
     * @param barcodeResult 新的识别结果，如果为null表示当前没有识别到码
     * @param time 结果时间戳
     */
    @Synchronized
    fun updateResult(barcodeResult: LegacyBarcodeResult?, time: Long) {
        val oldResult = currentResult
        currentResult = barcodeResult

        // 如果有新的扫码结果，保存到lastResult
        if (barcodeResult != null && oldResult?.value != barcodeResult.value) {
            lastResult = barcodeResult
            lastResultTime = time
            // lastResult is saved before this check, so getRecentResult still returns a change
            // that was throttled. lastUpdateTime moves only when listeners are notified. For
            // example, after a notification at 1000, a new code at 2500 is silent and one at 3000
            // vibrates.
            if (time - lastUpdateTime < 2000) return
            // 更新时间戳
            lastUpdateTime = time
            // 只在结果变化时通知震动
            notifyVibrate()
            TaggedLog.info(TAG, "条形码数据已更新: $barcodeResult")
        }
    }

    /**
     * 震动监听器接口
     */
    interface OnVibrateListener {
        /**
         * 当识别到新的条形码需要震动反馈时回调
         */
        fun onVibrate()
    }

    /**
     * 数据更新监听器
     */
    interface OnDataUpdateListener {
        /**
         * 当条形码数据更新时回调
         * @param data 最新的条形码数据，如果为null表示没有识别到码
         */
        fun onDataUpdated(data: LegacyBarcodeResult?)
    }
}
