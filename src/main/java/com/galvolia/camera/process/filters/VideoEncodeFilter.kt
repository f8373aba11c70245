/*
 * Draws each pipeline frame onto an external encoder surface, scaled to keep the image's aspect
 * and rotated by VideoRotation, with presentation times that leave out paused spans. Messages
 * drive it: what 0 or 1 binds a Surface or SurfaceTexture and creates a window surface, 2 tears it
 * down, and 3 with arg1 from 1 to 4 starts, pauses, resumes or stops recording. onProcess passes
 * every frame to the snapshotter. Only while recording and with a valid surface size does it make
 * the encoder surface current, draw, set the time, swap buffers and restore the previous surface.
 */
package com.galvolia.camera.process.filters

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Message
import android.view.Surface
import app.videorecord.VideoRotation
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.opengl.WindowSurface2
import com.galvolia.glcore.process.filters.ImageSnapshotter
import com.galvolia.glcore.utils.Logger2

/**
 * 视频编码过滤器，能够控制暂停/恢复状态
 */
class VideoEncodeFilter : PipelineNode() {
    companion object {
        private const val TAG = "VideoEncodeFilter"
        /**
         * Equals 2e10, which is 20 seconds in the nanosecond unit the pause timestamps use
         * (milliseconds times 1,000,000).
         */
        private const val MAX_PTS_JUMP = 20 * 1000 * 1000 * 1000L
    }

    private var transform = TransformMatrix()
    private var textureRenderer = Texture2dProgram(TextureTarget.Normal)
    private val imageSnapshot by lazy { ImageSnapshotter(this) }

    /** 外部传入的 Surface 或 SurfaceTexture  */
    private var surface: Any? = null

    /** EGL 编码相关对象  */
    private var encoder: WindowSurface2? = null

    /** 目标surface的宽度  */
    private var surfaceWidth = -1

    /** 目标surface的高度  */
    private var surfaceHeight = -1

    /** 是否在录制中  */
    private var recording = false

    /** 打点处理的开始时间戳  */
    private var startTime = 0L

    /** 暂停的时间消耗总和  */
    private var totalPaused = 0L

    /** 暂停开始的时间戳  */
    private var pauseStart = 0L

    /** 恢复录制的时间戳  */
    private var lastTimestamp = 0L

    /** 上一帧的编码时长  */
    private var lastDuration = 0L

    override fun onInit(context: PipelineContext) {
        Logger2.d(TAG, "onInit ${hashCode()}")
        textureRenderer.rebuildProgram()
    }

    override fun handleMessage(message: Message) {
        Logger2.d(TAG, "handleMessage what=${message.what} surface=${message.obj?.hashCode()} width=${message.arg1} height=${message.arg2}")
        // Size messages that the snapshotter consumes never reach the recording switch.
        if (imageSnapshot.handleSizeMessage(message)) return
        when (message.what) {
            0, 1 -> prepareSurface(message)
            2 -> resetEncoder()
            3 -> when (message.arg1) {
                1 -> {
                    // Setting startTime to zero makes the next recorded frame the new time origin.
                    startTime = 0
                    pauseStart = 0
                    lastTimestamp = 0
                    totalPaused = 0
                    recording = true
                }
                2 -> {
                    recording = false
                    // Wall-clock nanoseconds; on resume the gap since this point is added to
                    // totalPaused, so a 2 s pause adds 2,000,000,000.
                    pauseStart = System.currentTimeMillis() * 1000000
                }
                3 -> {
                    lastTimestamp = System.currentTimeMillis() * 1000000
                    totalPaused += lastTimestamp - pauseStart
                    recording = true
                }
                4 -> {
                    recording = false
                }
            }
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        // Snapshots are still served when not recording.
        imageSnapshot.onImageAvailable(context, image)

        if (!recording) return // 没有在录制

        if (startTime == 0L) {
            startTime = image.pts
        }

        val presentationTime = image.pts - startTime - totalPaused
        // 检测是否是非法时间戳
        if (startTime != image.pts && presentationTime - lastDuration > MAX_PTS_JUMP) {
            Logger2.w(TAG, "onImageAvailable: Illegal pts=${image.pts}")
            return
        }

        val encoder = encoder ?: return
        val width = if (surfaceWidth > 0) surfaceWidth else null
        val height = if (surfaceHeight > 0) surfaceHeight else null
        if (width == null || height == null) return
        // 编码
        val lastEncoder = context.egl.getCurrentSurface()
        if (lastEncoder == null || lastEncoder != this.encoder) {
            Logger2.d(TAG, "makeCurrent")
            context.egl.makeCurrent(encoder)
        }

        GLES20.glViewport(0, 0, width, height)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

        // 按图像宽高比缩放，保持内容比例不变
        val (w, h) = if (VideoRotation.isPortrait) {
            val viewRatio = height * 1.0 / width
            val imageRatio = image.height * 1.0 / image.width
            if (imageRatio > viewRatio) {
                ((height / imageRatio).toInt() to height)
            } else if (imageRatio < viewRatio) {
                (width to (imageRatio * width).toInt())
            } else {
                width to height
            }
        } else {
            val viewRatio = width * 1.0 / height
            val imageRatio = image.height * 1.0 / image.width
            if (imageRatio > viewRatio) {
                (width to (width / imageRatio).toInt())
            } else if (imageRatio < viewRatio) {
                ((height * imageRatio).toInt() to height)
            } else {
                width to height
            }
        }

        transform.scaleX = w * 1.0f / width
        transform.scaleY = h * 1.0f / height
        transform.setRotation(VideoRotation.degrees)

        textureRenderer.setMvpMatrix(transform.computeMatrix())
        textureRenderer.setTextureId(image.texture)
        textureRenderer.draw()

        // lastDuration is the baseline for the next frame's jump check.
        lastDuration = presentationTime
        encoder.setPresentationTime(presentationTime)
        Logger2.i(TAG, "onImageAvailable: pts=${image.pts}, startTime=${startTime}, pauseTotal=${pauseStart}, duration=$presentationTime, lastDuration=$lastDuration")
        encoder.swapBuffers()

        // 恢复使用预览
        if (lastEncoder == null) {
            context.egl.makeCurrent(context.surface)
        } else {
            context.egl.makeCurrent(lastEncoder)
        }
    }

    override fun onDestroy() {
        Logger2.d(TAG, "onRelease ${hashCode()}")
        recording = false
        resetState()
        textureRenderer.release()
    }

    /**
     * Does nothing when the surface is null or either size is not positive. The same surface again
     * keeps the existing encoder and its size; a different surface destroys the old encoder first.
     */
    private fun prepareSurface(msg: Message) {
        val pipelineCtx = context ?: throw IllegalStateException("VideoEncodeFilter 还未关联GL上下文")
        val surface = msg.obj
        val width = msg.arg1
        val height = msg.arg2
        if (surface != null && width > 0 && height > 0) {
            val isSurface = surface is Surface
            if (!isSurface && surface !is SurfaceTexture) {
                throw IllegalArgumentException("surface 必须为Surface或SurfaceTexture类型")
            }
            if (this.surface != null && this.surface != surface) {
                encoder?.destroy()
                encoder = null
                this.surface = null
            }
            if (this.surface == null) {
                this.surface = surface
                // 创建用于编码的 WindowSurface
                encoder = if (isSurface) {
                    pipelineCtx.egl.createWindowSurface(surface as Surface, false)
                } else {
                    pipelineCtx.egl.createWindowSurface(surface as SurfaceTexture, false)
                }
                surfaceWidth = width
                surfaceHeight = height
            }
        }
    }

    /**
     * Releases the encoder and switches EGL back to the pipeline surface, so later draws do not
     * target the destroyed surface.
     */
    private fun resetEncoder() {
        val pipelineCtx = context ?: throw IllegalStateException("VideoEncodeFilter 还未关联GL上下文")
        resetState()
        pipelineCtx.egl.makeCurrent(pipelineCtx.surface)
    }

    /**
     * Width and height go back to -1, which onProcess treats as having no target, so encoding is
     * skipped.
     */
    private fun resetState() {
        encoder?.destroy()
        encoder = null
        surface = null
        surfaceWidth = -1
        surfaceHeight = -1
    }
}
