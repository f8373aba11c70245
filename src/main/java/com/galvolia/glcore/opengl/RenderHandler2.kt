/*
 * Moves window and render requests from other threads onto the render thread's message queue and
 * dispatches each to the matching RenderThread2 method. The send methods put the native window in
 * obj and the width and height in arg1 and arg2. The thread is held weakly, so once it is
 * collected each message is logged and dropped.
 */
package com.galvolia.glcore.opengl

import android.os.Handler
import android.os.Message
import com.galvolia.glcore.utils.Logger2
import java.lang.ref.WeakReference

/**
 * The no-argument Handler constructor binds to the Looper of the constructing thread, so this must
 * be created on the thread whose looper runs rendering.
 */
internal class RenderHandler2(thread: RenderThread2): Handler() {
    companion object {
        private const val MSG_WINDOW_CREATED = 2
        private const val MSG_RELEASE_WINDOW = 4
        private const val MSG_WINDOW_CHANGED = 3
        private const val MSG_RELEASE_THREAD = 5
        private const val MSG_REQUEST_RENDER = 1
    }

    private val threadRef: WeakReference<RenderThread2> = WeakReference(thread)

    override fun handleMessage(msg: Message) {
        val renderThread = threadRef.get()
        if (renderThread == null) {
            Logger2.info("RenderHandler", "RenderHandler.handleMessage render thread is null")
            return
        }

        when (msg.what) {
            MSG_REQUEST_RENDER -> {
                // 清楚消息只处理一次
                removeMessages(MSG_REQUEST_RENDER)

                renderThread.handleRequestRender()
            }
            MSG_WINDOW_CREATED -> {
                renderThread.handleWindowCreated(msg.obj, msg.arg1, msg.arg2)
            }
            MSG_WINDOW_CHANGED -> {
                renderThread.handleSurfaceChanged(msg.obj, msg.arg1, msg.arg2)
            }
            MSG_RELEASE_WINDOW -> {
                renderThread.handleWindowDestroyed(msg.obj)
            }
            MSG_RELEASE_THREAD -> {
                renderThread.quitLooper()
            }
        }
    }

    fun sendRelease() {
        val message = obtainMessage(MSG_RELEASE_THREAD)
        // 立即将该消息发送消息队列
        sendMessage(message)
    }

    fun requestRender(): Unit {
        val message = obtainMessage(MSG_REQUEST_RENDER)
        sendMessage(message)
    }

    fun sendSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
        val message = obtainMessage(MSG_WINDOW_CREATED, width, height, nativeWindow)
        // 立即将该消息发送消息队列
        sendMessage(message)
    }

    fun sendReleaseWindow(nativeWindow: Any) {
        val message = obtainMessage(MSG_RELEASE_WINDOW, nativeWindow)
        // 立即将该消息发送消息队列
        sendMessage(message)
    }

    fun sendSurfaceChanged(nativeWindow: Any, width: Int, height: Int) {
        val message = obtainMessage(MSG_WINDOW_CHANGED, width, height, nativeWindow)
        // 立即将该消息发送消息队列
        sendMessage(message)
    }
}
