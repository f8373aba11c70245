/*
 * Abstract base that owns one GLClient and one PipelineRenderer and sends all pipeline work to the
 * GL thread. setUp first releases any earlier state. It then asks subclasses for the client and
 * scene, lets configurePipeline fill the pipeline, routes filter messages to onFilterMessage, and
 * only then installs the renderer. release undoes this and nulls both fields, after which posts
 * return false and pipeline calls do nothing. Filter edits, messages and bundles are queued
 * through postToGLThread, while callOnGLThreadAndWait blocks the caller until the lambda finishes
 * or the timeout passes.
 */
package com.galvolia.glcore.process

import android.os.Bundle
import android.os.Message
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.filter.PipelineRenderer
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

abstract class ImageProcessor {
    /**
     * 快获取 pipeline
     */
    val pipeline: Pipeline?
        get() = filterChain?.pipeline

    /**
     * 将 runnable 放入 GL 线程中执行
     */
    protected fun postToGLThread(r: Runnable): Boolean {
        // Returns false when there is no client, as before setUp or after release; otherwise it
        // returns what post reports.
        return glClient?.post(r)?:false
    }

    /**
     * 将 runnable 放入 GL 线程中执行，并且阻塞当前线程，等 r 执行完毕或超时后，才继续执行当前线程
     */
    fun <T> callOnGLThreadAndWait(timeout: Long, r: () -> T): T? {
        return try {
            val semaphore = CountDownLatch(1)
            var result: T? = null
            val ret = postToGLThread {
                try {
                    result = r()
                } catch (e: Throwable) {
                    Logger2.error("ImageProcessor", "callOnGLThread error", e)
                }
                // Counted down outside the inner try, so the waiting thread is released even when
                // r throws.
                semaphore.countDown()
            }
            if (ret) {
                // The await result is ignored, so a null return covers a timeout, a dead GL
                // thread, an exception in r, or r itself returning null.
                semaphore.await(timeout, TimeUnit.MILLISECONDS)
            } else {
                Logger2.info("ImageProcessor", "callOnGLThread无效。GL线程已经死了")
            }
            result
        } catch (t: Throwable) {
            Logger2.error("ImageProcessor", "callOnGLThread error2", t)
            null
        }
    }

    protected var glClient: GLClient? = null

    /**
     * 管线渲染器
     */
    protected var filterChain: PipelineRenderer? = null

    /**
     * 初始化
     */
    fun setUp() {
        // Running release first means a second setUp tears down the old client instead of keeping
        // it alive beside the new one.
        release()
        glClient = createGLClient()
        val tPipelineScene = createPipelineScene()
        val tPipelineRenderer = PipelineRenderer(tPipelineScene, glClient!!)
        configurePipeline(tPipelineRenderer.pipeline)
        tPipelineRenderer.pipeline.setMessageCallback(callbackAdapter)
        filterChain = tPipelineRenderer
        // The renderer reaches the client last, after the pipeline is configured and its message
        // callback attached.
        glClient?.setRenderer(tPipelineRenderer)
    }

    open fun release() {
        // The frame callback is cleared before the client is released.
        glClient?.setFrameCallback(null)
        glClient?.release()
        filterChain?.pipeline?.setMessageCallback(null)
        glClient = null
        filterChain = null
    }

    fun requestRender() {
        glClient?.requestRender()
    }

    /**
     * 设置回调
     */
    fun setFrameCallback(callback: GLClient.FrameCallback?) {
        glClient?.setFrameCallback(callback)
    }

    /**
     * 初始化 GLClient
     */
    abstract fun createGLClient(): GLClient

    /**
     * 初始化 pipeline
     */
    abstract fun createPipelineScene(): PipelineScene

    /**
     * 往管线中加入节点
     */
    open fun addFilter(id: String, filter: PipelineNode, name: String? = null, order: Int = 0) {
        // The add is queued and runs later on the GL thread; if there is no client, nothing is
        // posted and the filter is dropped.
        postToGLThread {
            filterChain?.pipeline?.addFilter(id, filter, name, order)
        }
    }

    fun removeFilter(id: String) {
        postToGLThread {
            filterChain?.pipeline?.removeFilter(id)
        }
    }

    /**
     * 配置 pipeline
     */
    abstract fun configurePipeline(pipeline: Pipeline)

    /**
     * A single adapter per processor, attached in setUp and detached in release, that forwards
     * pipeline messages to onFilterMessage.
     */
    private val callbackAdapter = FilterMessageCallback()

    inner class FilterMessageCallback : Pipeline.OnReceiveMessageCallback {
        override fun onReceiveMessage(filterId: String, msg: Message) {
            this@ImageProcessor.onFilterMessage(filterId, msg)
        }
    }

    abstract fun onFilterMessage(filterId: String, msg: Message)

    fun runOnGLThread(action: () -> Unit): Boolean {
        return postToGLThread {
            try {
                action()
            } catch (e: Throwable) {
                Logger2.error("ImageProcessor", "runOnGLThread error", e)
            }
        }
    }

    fun sendMessageToFilter(id: String, message: Message, async: Boolean = true) {
        if (async) {
            runOnGLThread {
                filterChain?.pipeline?.sendMessage(id, message)
            }
        } else {
            // The synchronous path waits at most 200 ms, after which the caller continues while
            // the message may still be delivered.
            callOnGLThreadAndWait(200) {
                filterChain?.pipeline?.sendMessage(id, message)
            }
        }
    }

    /**
     * 在 gl 线程中执行
     */
    fun sendBundle(id: String, data: Bundle) {
        // Unlike runOnGLThread, this path does not catch exceptions from restoreFilterState.
        postToGLThread {
            filterChain?.pipeline?.restoreFilterState(id, data)
        }
    }
}
