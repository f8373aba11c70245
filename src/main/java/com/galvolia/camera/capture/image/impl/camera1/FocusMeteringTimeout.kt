/*
 * Guards one focus-and-metering attempt so its callback fires at most once. start schedules a
 * timeout on the handler; complete and cancel remove that pending task before posting a result,
 * and the timeout posts its own. The completed flag is checked before posting and set by
 * compareAndSet when the posted result runs. Whichever result runs first on the handler wins, and
 * later ones are dropped. A timeout is reported as failed and cancelled.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.os.Handler
import com.galvolia.camera.capture.image.CameraSession
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 焦点和测光超时管理类
 * @param handler 用于调度超时任务的Handler
 * @param timeout 超时时间(毫秒)
 * @param callback 结果回调接口
 */
internal class FocusMeteringTimeout(
    private val handler: Handler,
    private val timeout: Long,
    private val callback: CameraSession.FocusAndMeteringResultCallback,
) {

    private var startTime: Long = 0
    private val timeoutTask = Runnable { onTimeout() }
    private var completed = AtomicBoolean(false)

    /**
     * 开始倒计时
     */
    fun start() {
        startTime = System.currentTimeMillis()
        handler.postDelayed(timeoutTask, timeout)
    }

    /**
     * 完成处理（成功或失败）
     * @param success 是否成功
     */
    fun complete(success: Boolean) {
        handler.removeCallbacks(timeoutTask)
        finish(success, false)
    }

    /**
     * 取消处理
     */
    fun cancel() {
        handler.removeCallbacks(timeoutTask)
        finish(false, true)
    }

    /**
     * 超时处理
     */
    private fun onTimeout() {
        finish(false, true)
    }

    /**
     * 最终处理方法
     */
    private fun finish(success: Boolean, cancelled: Boolean) {
        if (completed.get()) return

        System.currentTimeMillis()

        handler.post {
            deliverResult(success, cancelled)
        }
    }

    private fun deliverResult(success: Boolean, cancelled: Boolean) {
        if (completed.compareAndSet(false, true)) {
            callback.onFocusAndMeteringResult(success, cancelled)
        }
    }
}
