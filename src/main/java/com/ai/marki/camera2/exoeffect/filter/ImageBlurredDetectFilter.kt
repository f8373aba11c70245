/*
 * Checks still-image frames for blur and records the result against a task id. On the GL thread,
 * onProcess first checks that the frame is a still capture with an Int task id. copyImageRgba then
 * draws the texture into a pooled framebuffer and reads it back as RGBA bytes. detectImageBlurred
 * queues those bytes for blur detection on one shared background thread. Any failure during
 * copying or detection marks that task's blur result as unavailable, and onInit must rebuild the
 * GL program before any frame is drawn.
 */
package com.ai.marki.camera2.exoeffect.filter

import android.opengl.GLES20
import com.ai.marki.camera2.exoeffect.detect.ImageBlurredDetectProcessor
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.realtime_ai.capture_standard.setImageBlurred
import com.ai.marki.common.realtime_ai.capture_standard.setImageBlurredUnavailable
import com.dralavo.log.TaggedLog
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

class ImageBlurredDetectFilter(name: String?) : PipelineNode(name) {

    companion object {
        private const val TAG = "ImageBlurredDetectFilter"

        /**
         * A single thread shared by every instance runs detections one at a time, in the order
         * they were submitted. It is a daemon thread, so it does not keep the JVM alive.
         */
        private val dispatcher =
            Executors.newSingleThreadExecutor { task -> newDaemonThread(task) }.asCoroutineDispatcher()

        /**
         * Because of the SupervisorJob, one failed detection does not cancel the scope for later
         * ones.
         */
        private val scope = CoroutineScope(SupervisorJob() + dispatcher)

        private fun newDaemonThread(task: Runnable?): Thread {
            return Thread(task, "image-blurred-detect").apply {
                isDaemon = true
            }
        }

        /**
         * Returns right away. The outcome arrives later through CaptureStandardProvider, keyed by
         * taskId.
         */
        private fun detectImageBlurred(rgba: ByteArray, width: Int, height: Int, taskId: Int) {
            scope.launch {
                val startTimeMs = System.currentTimeMillis()
                try {
                    val result = ImageBlurredDetectProcessor.instance.detect(rgba, width, height)
                    // A null result is reported the same way as a thrown error, as unavailable.
                    if (result == null) {
                        TaggedLog.error(TAG, "detect returned null, taskId=$taskId")
                        CaptureStandardProvider.instance.setImageBlurredUnavailable(taskId)
                    } else {
                        // The start time is taken inside the coroutine, so this cost leaves out
                        // time spent waiting in the queue.
                        val costMs = System.currentTimeMillis() - startTimeMs
                        TaggedLog.info(
                            TAG,
                            "detectImageBlurred: taskId=$taskId, isBlurred=${result.isBlurred}, " +
                                "blurScore=${result.blurScore}, threshold=${result.threshold}, cost=${costMs}ms"
                        )
                        CaptureStandardProvider.instance.setImageBlurred(taskId, result.isBlurred)
                    }
                } catch (e: Throwable) {
                    TaggedLog.error(TAG, e, "detectImageBlurred failed, taskId=$taskId")
                    CaptureStandardProvider.instance.setImageBlurredUnavailable(taskId)
                }
            }
        }
    }

    private val glFilter = Texture2dProgram(TextureTarget.Normal)
    private val paramHolder = TransformMatrix().apply {
        // Flips the image vertically when it is drawn into the readback framebuffer.
        scaleY = -1f
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        // Preview frames are skipped. A still frame without an Int task id is also skipped, and
        // nothing is reported because there is no id to report against.
        if (context.scene != PipelineScene.StillImage) return
        val taskId = context.bizContext["ImageBlurredDetectTaskId"] as? Int ?: return

        val rgba = try {
            copyImageRgba(context, image)
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "copyImageRgba failed, taskId=$taskId")
            CaptureStandardProvider.instance.setImageBlurredUnavailable(taskId)
            return
        }

        detectImageBlurred(rgba, image.width, image.height, taskId)
    }

    override fun onInit(context: PipelineContext) {
        glFilter.rebuildProgram()
        TaggedLog.info(TAG, "onInit")
    }

    override fun onDestroy() {
        TaggedLog.info(TAG, "onRelease")
        glFilter.release()
    }

    private fun copyImageRgba(context: PipelineContext, image: Image): ByteArray {
        val frameBuffer = context.acquireFrameBuffer(image.width, image.height)
        try {
            // Uses 4 bytes per RGBA pixel, so a 1920x1080 frame needs 8,294,400 bytes.
            val buffer = ByteBuffer.allocateDirect(image.width * image.height * 4)
            frameBuffer.bind {
                glFilter.setTextureId(image.texture)
                glFilter.setMvpMatrix(paramHolder.computeMatrix())
                glFilter.draw()
                GLES20.glReadPixels(0, 0, image.width, image.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
            }
            // Checked after the bind block, so an error from either the draw or the read throws
            // here.
            val error = GLES20.glGetError()
            if (error != GLES20.GL_NO_ERROR) {
                throw IllegalStateException("glReadPixels error=$error")
            }
            // Copies the bytes into a heap array so the data can be handed to the background
            // thread.
            buffer.rewind()
            return ByteArray(buffer.remaining()).also { buffer.get(it) }
        } finally {
            // Runs in finally, so the pooled framebuffer is returned even when the read throws.
            context.recycleFrameBuffer(frameBuffer.texId)
        }
    }
}
