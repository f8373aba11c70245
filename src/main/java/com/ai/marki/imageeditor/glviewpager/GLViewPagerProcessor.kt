/*
 * Runs a still-image GL pipeline on its own 64x64 GLClient and routes "PreviewFilter" messages for
 * GLViewPager. Export callbacks are queued under a lock and fired once when the filter reports
 * what 1. Touch and missing-item queries run synchronously on the GL thread with a 1000 ms wait. A
 * PreviewHandler on the client's looper takes messages sent to the front of the queue.
 */
package com.ai.marki.imageeditor.glviewpager

import android.os.Message
import android.view.MotionEvent
import com.ai.marki.imageeditor.glviewpager.filter.GLViewPagerFilter
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.ImageProcessor

class GLViewPagerProcessor : ImageProcessor() {

    companion object

    /**
     * Guarded by synchronized, because callbacks are added from the caller's thread and drained in
     * onFilterMessage.
     */
    private val callbacks = mutableListOf<(ArrayList<PictureResultInfo>?) -> Unit>()

    val glClient2: GLClient = GLClient.create(64, 64)

    var handler: PreviewHandler? = null

    fun initHandler() {
        // The handler is created only if the client has a looper; every handler helper returns
        // null otherwise.
        val looper = glClient2.looper
        if (looper != null) {
            handler = PreviewHandler(looper, getRenderer())
        }
    }

    fun addCallback(callback: (ArrayList<PictureResultInfo>?) -> Unit) {
        synchronized(callbacks) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
    }

    override fun onFilterMessage(filterId: String, msg: Message) {
        if (filterId == "PreviewFilter") {
            if (msg.what == 1) {
                synchronized(callbacks) {
                    callbacks.forEach {
                        // A non-list obj yields null for each callback instead of throwing; the
                        // list is then cleared, so each callback fires once.
                        val data = msg.obj as? ArrayList<PictureResultInfo>
                        it.invoke(data)
                    }

                    callbacks.clear()
                }
            }
        }
    }

    override fun release() {
        super.release()
        // Detaches the renderer before dropping the handler, so the handler holds no renderer
        // reference.
        handler?.setRenderer(null)
        handler = null

        synchronized(callbacks) {
            callbacks.clear()
        }
    }

    fun getFirstMissingRequestItemId(index: Int): Int {
        // Falls back to 0 when the filter is absent or the call gives no result.
        return callOnGLThreadAndWait(1000) {
            val filter = getPipeline()?.getFilter("PreviewFilter") as? GLViewPagerFilter
            filter?.getFirstMissingRequestItemId(index) ?: 0
        } ?: 0
    }

    fun notifyTouchEvent(index: Int, motionEvent: MotionEvent): Boolean {
        return callOnGLThreadAndWait(1000) {
            val filter = getPipeline()?.getFilter("PreviewFilter") as? GLViewPagerFilter
            // Returns false when the filter is absent or no result comes back, which leaves the
            // event to ViewPager2.
            filter?.dispatchTouchEvent(index, motionEvent) ?: false
        } ?: false
    }

    fun removeMessages(what: Int): Unit? {
        return handler?.removeMessages(what)
    }

    fun sendMessageAtFront(message: Message): Boolean? {
        return handler?.sendMessageAtFrontOfQueue(message)
    }

    /**
     * Same behaviour as sendMessageAtFront.
     */
    fun sendPriorityMessage(message: Message): Boolean? {
        return handler?.sendMessageAtFrontOfQueue(message)
    }

    override fun createPipelineScene(): PipelineScene {
        return PipelineScene.StillImage
    }

    /**
     * Returns glClient2, the same client whose looper initHandler uses, so the pipeline and
     * PreviewHandler share one thread.
     */
    override fun createGLClient(): GLClient {
        return glClient2
    }

    /**
     * Left empty; GLViewPager adds the "PreviewFilter" filter through addFilter.
     */
    override fun configurePipeline(pipeline: Pipeline) {

    }
}
