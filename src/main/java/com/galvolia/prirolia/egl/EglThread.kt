/*
 * Runs graphics work on its own Android HandlerThread, with an EglHandler bound to that thread's
 * looper. Most setters pack a message code, a surface marker in arg1 and a payload in obj into a
 * Message and queue it, so the handler processes them one at a time, in send order, on that
 * thread. The getters and notifyTouchEvent instead call the handler directly on the caller's
 * thread. enqueueTask and executeTask post lambdas to the same queue, and executeTask waits for
 * the result. Once release has run, the handler reference is null, so every later call does
 * nothing or returns its fallback value.
 */
package com.galvolia.prirolia.egl

import android.os.HandlerThread
import android.os.Message
import android.util.Size
import android.view.Surface
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.egl.bean.CreateEGLSurfaceInfo
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.listener.WatermarkItemContentListener
import com.galvolia.prirolia.logger.loge
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.model.CameraMode
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.PriroLiaConfigInfo
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.model.OriginalImageMode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * isNeedLoopRender is only passed through to the EglHandler; this class never reads it.
 */
class EglThread(isNeedLoopRender: Boolean) {

    companion object {
        const val TAG = "EglThread"
    }

    /**
     * Set to null by release; every public method checks it, so a null here means the object has
     * been released.
     */
    private var mEglHandler: EglHandler? = null
    /**
     * The current time in milliseconds is appended so each instance's thread gets its own name,
     * which also shows up in the exit log messages.
     */
    private val mThreadName: String = TAG + System.currentTimeMillis()
    private var mHandlerThread: HandlerThread? = null

    /**
     * The thread must be started before reading its looper, because the looper is created on the
     * new thread. The handler is bound to that looper, so everything it handles runs on this one
     * thread.
     */
    init {
        val handlerThread = HandlerThread(mThreadName).apply {
            start()
        }
        mEglHandler = EglHandler(mThreadName, isNeedLoopRender = isNeedLoopRender, looper = handlerThread.looper)
        mHandlerThread = handlerThread
    }

    /**
     * Queues message code 1. The handler is not used inside the let block, because
     * sendEmptyMessage reads the field again.
     */
    fun initEgl() {
        mEglHandler?.let {
            sendEmptyMessage(1)
        }
    }

    /**
     * The marker and surface travel together in one CreateEGLSurfaceInfo under code 5, because a
     * Message holds only a single obj; releaseEGLSurface later identifies the surface by the same
     * marker.
     */
    fun createEGLSurface(marker: Int, surface: Surface) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(5, CreateEGLSurfaceInfo(marker, surface)))
        }
    }

    /**
     * Code 4 affects only the surface with this marker, while updateAllImage sends code 3, which
     * carries no marker.
     */
    fun updateImage(marker: Int) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(4).apply {
                this.arg1 = marker
            })
        }
    }

    fun updateAllImage() {
        mEglHandler?.let {
            sendEmptyMessage(3)
        }
    }

    fun releaseEGLSurface(marker: Int) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(6).apply {
                this.arg1 = marker
            })
        }
    }

    /**
     * The handler receives this list as a reference, not a copy.
     */
    fun setPriroLiaFilterList(priroLiaModelList: ArrayList<PriroLiaModel>) {
        mEglHandler?.let { eglHandler ->
            sendMessage(eglHandler.obtainMessage(7).apply { obj = priroLiaModelList })
        }
    }

    fun updatePriroLiaFilter(marker: Int, priroLiaModel: PriroLiaModel) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(8).apply {
                this.obj = priroLiaModel
                arg1 = marker
            })
        }
    }

    fun notifySurfaceSizeChange(marker: Int, surfaceSize: Size) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(9).apply {
                this.obj = surfaceSize
                this.arg1 = marker
            })
        }
    }

    /**
     * Unlike the setters, this runs synchronously on the caller's thread. The argument order
     * changes on the way through: (marker, x, y, pointerId, action) becomes (marker, pointerId, x,
     * y, action). The method returns false once released.
     */
    fun notifyTouchEvent(marker: Int, x: Int, y: Int, pointerId: Int, action: Int): Boolean {
        mEglHandler?.let {
            return it.notifyTouchEvent(marker, pointerId, x, y, action)
        }
        return false
    }

    fun setPriroLiaVisible(visible: Boolean) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(10).apply {
                this.obj = visible
            })
        }
    }

    /**
     * Handler.post returns false when the looper is quitting. A null handler becomes false through
     * the elvis operator. In both cases the task is dropped and an error is only logged.
     */
    fun enqueueTask(task: () -> Unit) {
        if (!(mEglHandler?.post {
                task()
            } ?: false)) {
            loge(this, "[EglThread] $mThreadName is exiting.")
        }
    }

    // Runs the task on the EGL thread and waits up to timeout ms for its result.
    fun <T> executeTask(task: () -> T, timeout: Long = 2000): T? {
        // The latch lets the caller block until the posted task has run on the EGL thread.
        val countDownLatch = CountDownLatch(1)
        var result: T? = null
        // The countDown call comes after the assignment, so a caller woken by the latch sees
        // result already set.
        if (mEglHandler?.post {
                result = task.invoke()
                countDownLatch.countDown()
            } == true) {
            // The caller gets null both when the task returned null and when the wait timed out.
            // With the default timeout, a task still queued after 2000 ms is returned as null but
            // still runs later. If called from the EGL thread itself, the posted task cannot start
            // until the current one ends, so the call always waits the full timeout.
            countDownLatch.await(timeout, TimeUnit.MILLISECONDS)
            return result
        } else {
            loge(this, "[EglThread] $mThreadName is exiting.")
        }
        return null
    }

    fun addPriroLiaFilterStateListener(priroLiaFilterStateListener: PriroLiaFilterStateListener) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(21).apply {
                this.obj = priroLiaFilterStateListener
            })
        }
    }

    fun removePriroLiaFilterStateListener(priroLiaFilterStateListener: PriroLiaFilterStateListener) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(22).apply {
                this.obj = priroLiaFilterStateListener
            })
        }
    }

    fun setPriroLiaListener(marker: Int, priroLiaListener: PriroLiaListener) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(11).apply {
                this.arg1 = marker
                this.obj = priroLiaListener
            })
        }
    }

    fun setPriroLiaListenerForAll(priroLiaListener: PriroLiaListener) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(12).apply {
                this.obj = priroLiaListener
            })
        }
    }

    fun removePriroLiaListener(marker: Int) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(13).apply {
                this.arg1 = marker
            })
        }
    }

    fun addReceiver(marker: Int, receiver: MessageCenter.Receiver) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(14).apply {
                this.arg1 = marker
                this.obj = receiver
            })
        }
    }

    fun removeReceiver(marker: Int, receiver: MessageCenter.Receiver) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(15).apply {
                this.arg1 = marker
                this.obj = receiver
            })
        }
    }

    fun notifyOrientationChanged(marker: Int, orientation: Orientation) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(16).apply {
                this.arg1 = marker
                this.obj = orientation
            })
        }
    }

    fun updateConfigs(marker: Int, priroLiaConfigInfo: PriroLiaConfigInfo) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(17).apply {
                this.arg1 = marker
                this.obj = priroLiaConfigInfo
            })
        }
    }

    fun updateAllConfigs(priroLiaConfigInfo: PriroLiaConfigInfo) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(18).apply {
                this.obj = priroLiaConfigInfo
            })
        }
    }

    fun setWatermarkItemContentChangeCallback(
        marker: Int,
        watermarkItemContentListener: WatermarkItemContentListener
    ) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(19).apply {
                this.arg1 = marker
                this.obj = watermarkItemContentListener
            })
        }
    }

    /**
     * Only the mode's integer value is sent, in arg1. No marker is sent, so the handler gets no
     * surface to target.
     */
    fun setCameraMode(cameraMode: CameraMode) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(23).apply {
                this.arg1 = cameraMode.value
            })
        }
    }

    fun updatePosition(marker: Int, position: String) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(25).apply {
                this.arg1 = marker
                this.obj = position
            })
        }
    }

    fun setNicknameMode(marker: Int, nicknameMode: NicknameMode) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(26).apply {
                this.arg1 = marker
                this.obj = nicknameMode
            })
        }
    }

    fun updateOriginalImage(originalImageMode: OriginalImageMode) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(24).apply {
                this.obj = originalImageMode
            })
        }
    }

    fun updateCacheData(marker: Int, cacheData: HashMap<Pair<Int, String>, String>) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(27).apply {
                this.arg1 = marker
                this.obj = cacheData
            })
        }
    }

    fun setFixedWmLocationMode(marker: Int, mode: FixedWmLocationMode) {
        mEglHandler?.let {
            sendMessage(it.obtainMessage(28).apply {
                this.arg1 = marker
                this.obj = mode
            })
        }
    }

    /**
     * The methods from here on call the handler directly on the caller's thread, without queueing.
     * When released, they return null, an empty string, -1 or LAYOUT_MODE_NORMAL. When the handler
     * itself returns null, the same fallbacks apply.
     */
    fun getMessageCenter(marker: Int): MessageCenter? {
        mEglHandler?.let {
            return it.getMessageCenter(marker)
        }
        return null
    }

    fun getMessageCenter(): ArrayList<MessageCenter>? {
        mEglHandler?.let {
            return it.getMessageCenter()
        }
        return null
    }

    fun getPriroLiaModelList(): ArrayList<PriroLiaModel>? {
        mEglHandler?.let {
            return it.getPriroLiaModelList()
        }
        return null
    }

    /**
     * An empty string is returned both when released and when the handler has no value, so callers
     * cannot tell the two cases apart.
     */
    fun getMarkMeta(marker: Int): String {
        mEglHandler?.let {
            return it.getMarkMeta(marker) ?: ""
        }
        return ""
    }

    fun getLocationAccurate(marker: Int): Int {
        mEglHandler?.let {
            return it.getLocationAccurate(marker) ?: -1
        }
        return -1
    }

    fun getDataCenterSnapShot(marker: Int): DataCenterSnapShot? {
        mEglHandler?.let {
            return it.getDataCenterSnapShot(marker)
        }
        return null
    }

    fun getAllDataCenterSnapShot(): ArrayList<DataCenterSnapShot>? {
        mEglHandler?.let {
            return it.getAllDataCenterSnapShot()
        }
        return null
    }

    fun dataFormat(marker: Int, type: Int, format: String, extra: String): String {
        mEglHandler?.let {
            return it.dataFormat(marker, type, format, extra) ?: ""
        }
        return ""
    }

    fun getPriroLiaPointer(): ArrayList<Long>? {
        mEglHandler?.let {
            return it.getPriroLiaPointer()
        }
        return null
    }

    /**
     * Any code-20 messages still waiting in the queue are dropped before the new one is sent, so
     * only the latest list is applied. For example, three quick calls made while the thread is
     * busy leave just the third list queued. A message already being handled is not affected.
     */
    fun updatePriroLiaFilter(priroLiaModelList: ArrayList<PriroLiaModel>) {
        mEglHandler?.removeMessages(20)
        mEglHandler?.let { eglHandler ->
            sendMessage(eglHandler.obtainMessage(20).apply { obj = priroLiaModelList })
        }
    }

    fun getDefaultConfig(marker: Int): String {
        mEglHandler?.let {
            return it.getDefaultConfig(marker) ?: ""
        }
        return ""
    }

    fun getFirstMissingRequestItemId(marker: Int): Int {
        mEglHandler?.let {
            return it.getFirstMissingRequestItemId(marker) ?: -1
        }
        return -1
    }

    fun getWatermarkItemContent(marker: Int, id: Int): String {
        mEglHandler?.let {
            return it.getWatermarkItemContent(marker, id) ?: ""
        }
        return ""
    }

    fun getLayoutStyle(marker: Int): LayoutMode {
        mEglHandler?.let {
            return it.getLayoutStyle(marker) ?: LayoutMode.LAYOUT_MODE_NORMAL
        }
        return LayoutMode.LAYOUT_MODE_NORMAL
    }

    /**
     * Both fields are cleared first, so calls racing with release already find null and do
     * nothing.
     */
    fun release() {
        logi(this, "[EglThread] Release.")
        val handler = mEglHandler
        mEglHandler = null
        val handlerThread = mHandlerThread
        mHandlerThread = null
        // The local handler copy is used, because the private sendEmptyMessage would now see null
        // and send nothing.
        handler?.sendEmptyMessage(2)
        // quitSafely lets the messages already queued run before the looper stops, including code
        // 2 just sent. Messages posted afterwards are rejected.
        handlerThread?.quitSafely()
    }

    /**
     * Returns false when released or when the looper refuses the message. Every caller in this
     * class ignores the result.
     */
    private fun sendEmptyMessage(msgType: Int): Boolean {
        return mEglHandler?.sendEmptyMessage(msgType) ?: false
    }

    private fun sendMessage(message: Message): Boolean {
        return mEglHandler?.sendMessage(message) ?: false
    }
}
