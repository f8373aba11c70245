/*
 * Runs every command on a Handler bound to dispatchThread's looper, so tasks run one at a time in
 * posting order. A task that throws is logged and does not stop later tasks.
 */
package com.galvolia.camera

import android.os.Handler
import com.galvolia.glcore.utils.Logger2
import java.util.concurrent.Executor

object CameraExecutor : Executor {

    /**
     * camera 自定义线程
     */
    private val handler: Handler = Handler(dispatchThread.looper)

    private fun runSafely(command: Runnable) {
        try {
            command.run()
        } catch (t: Throwable) {
            Logger2.error("CameraExecutor", "execute task fail", t)
        }
    }

    override fun execute(command: Runnable) {
        handler.post {
            runSafely(command)
        }
    }
}
