/*
 * Draws each pipeline frame onto an external window target and hands the same frame to an
 * ImageSnapshotter first. Messages set the target: what 0 or 1 carries a Surface or SurfaceTexture
 * in obj with the width and height in arg1 and arg2, and what 2 drops it. The snapshotter sees
 * every message before the surface handling does. onProcess draws only after a message has
 * supplied an EGL surface and a positive size. It keeps the frame's aspect ratio inside the
 * viewport, then swaps buffers.
 */
package com.galvolia.camera.process.filters

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Message
import android.view.Surface
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.opengl.WindowSurface2
import com.galvolia.glcore.process.filters.ImageSnapshotter
import com.galvolia.glcore.utils.Logger2

class CameraPreviewSink: PipelineNode() {

    companion object {
        private const val TAG = "CameraPreviewSink"
    }

    private val processor by lazy { ImageSnapshotter(this) }

    /**
     * The Surface or SurfaceTexture that eglSurface was built from, kept so a message carrying a
     * different target can be detected.
     */
    private var surface: Any? = null
    private var eglSurface: WindowSurface2? =  null
    private var transform = TransformMatrix()
    private var renderer = Texture2dProgram(TextureTarget.Normal)
    /**
     * Width and height are -1 until a valid size arrives and again after destroySurface; while
     * either is not positive, onProcess draws nothing.
     */
    private var width = -1
    private var height = -1


    /**
     * Catching Throwable turns the exceptions thrown by updateSurface and rebindSurface (no GL
     * context, wrong obj type) into log entries instead of letting them leave the handler.
     */
    override fun handleMessage(msg: Message) {
        try {
            dispatchMessage(msg)
        } catch (e: Throwable) {
            Logger2.error(TAG, "handleMessage fail", e)
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        // The snapshotter gets the frame even when no preview surface exists yet.
        processor.onImageAvailable(context, image)

        // 渲染Image进行预览
        val eglSurface = eglSurface ?: return
        if (width > 0 && height > 0) {
            val viewWidth = width
            val viewHeight = height

            val current = context.egl.currentSurface()
            // makeCurrent runs only when another surface is current, so steady frames skip a
            // context switch.
            if (current == null || current != eglSurface) {
                Logger2.log(TAG, "makeCurrent")
                context.egl.makeCurrent(eglSurface)
            }

            GLES20.glViewport(0, 0, viewWidth, viewHeight)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

            // Both ratios are height over width. For example, a 1080x1920 view gives about 1.78
            // and a 720x960 frame gives about 1.33.
            val viewRatio = viewHeight * 1.0 / viewWidth
            val frameRatio = image.height * 1.0 / image.width

            var targetWidth = width
            var targetHeight = height
            // When the two ratios are equal, neither branch runs and the frame fills the whole
            // viewport.
            if (frameRatio > viewRatio) {
                // 将纹理高度压缩至窗口高度
                targetWidth = (viewHeight / frameRatio).toInt()
                targetHeight = viewHeight
            } else if (frameRatio < viewRatio) {
                // 将纹理宽度压缩至窗口宽度
                targetWidth = viewWidth
                targetHeight = (viewWidth * frameRatio).toInt()
            }

            // The quad spans the whole viewport, so the scale is relative to the view. In the
            // example, the frame ratio is the smaller one, so the target is 1080x1440 and the
            // scales are 1.0 and 0.75.
            val scaleX = targetWidth * 1F / viewWidth
            val scaleY = targetHeight * 1F / viewHeight
            transform.scaleX = scaleX
            transform.scaleY = scaleY

            renderer.setMvpMatrix(transform.computeMatrix())
            renderer.setTextureId(image.texture)
            renderer.draw()

            eglSurface.swapBuffers()
        }
    }

    override fun onInit(context: PipelineContext) {
        Logger2.log(TAG, "onInit ${hashCode()}")
        renderer.rebuildProgram()

    }

    override fun onDestroy() {
        Logger2.log(TAG, "onRelease ${hashCode()}")
        destroySurface()
        renderer.release()
    }

    private fun updateSurface(msg: Message) {
        val context = context ?: throw IllegalStateException("CameraPreviewSink 还未关联GL上下文")

        val newSurface = msg.obj
        val newWidth = msg.arg1
        val newHeight = msg.arg2

        // A message with no target or a non-positive size is ignored, and the current surface and
        // size stay as they were.
        if (newSurface == null || newWidth <= 0 || newHeight <= 0) return

        if (newSurface !is Surface && newSurface !is SurfaceTexture) {
            throw IllegalArgumentException("surface 必须为Surface或SurfaceTexture类型")
        }

        // When the target changes, the old EGL surface is destroyed before a new one is created,
        // so only one is held at a time.
        if (surface != null && surface != newSurface) {
            Logger2.log(TAG, "surface发现变化 销毁EglSurface")
            eglSurface?.destroy()
            eglSurface = null
            surface = null
        }

        width = newWidth
        height = newHeight

        // A non-null surface here means the same target is already bound, so only the stored size
        // changes.
        if (surface == null) {

            Logger2.log(TAG, "创建EglSurface  width=$width height=$height")
            var newEglSurface: WindowSurface2? = null
            when (newSurface) {
                is Surface -> {
                    if (newSurface.isValid) {
                        newEglSurface = context.egl.createWindowSurface(newSurface, false)
                    } else {
                        Logger2.log(TAG, "无效Surface")
                    }

                }

                is SurfaceTexture -> {
                    newEglSurface = context.egl.createSurfaceFromTexture(newSurface, false)
                }
            }

            // The target is recorded only when creation succeeds. After an invalid Surface,
            // surface stays null and the next update tries again.
            if (newEglSurface != null) {
                eglSurface = newEglSurface
                surface = newSurface
            }

        } else {
            Logger2.log(TAG, "Surface大小发生变化 width=$width height=$height")
        }
    }

    private fun rebindSurface() {
        val context = context ?: throw IllegalStateException("CameraPreviewSink 还未关联GL上下文")
        destroySurface()
        // After its own surface is gone, the pipeline's own surface is made current so the context
        // is still bound to a live surface.
        context.egl.makeCurrent(context.surface)
    }

    private fun destroySurface() {
        Logger2.log(TAG, "destroySurfaceInternal")
        eglSurface?.destroy()
        eglSurface = null
        surface = null
        width = -1
        height = -1
    }

    private fun dispatchMessage(msg: Message) {
        Logger2.log(
            TAG,
            "handleMessage what=${msg.what} surface=${msg.obj?.hashCode()} width=${msg.arg1} height=${msg.arg2}"
        )
        // Messages the snapshotter consumes never reach the surface handling below.
        if (processor.handleSizeMessage(msg)) return

        // 0、1: 更新Surface 2: 销毁Surface
        when (msg.what) {
            0, 1 -> updateSurface(msg)
            2 -> rebindSurface()
        }
    }
}
