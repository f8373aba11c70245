/*
 * Feeds camera frames into the pipeline through a SurfaceTexture bound to an external GL texture.
 * onInit creates the texture and the SurfaceTexture, then announces the SurfaceTexture with a what
 * 0 message. Each frame-available callback is posted to the GL thread. There consumeFrame latches
 * the image and its texture matrix and calls updateFrame. onProcess then renders the external
 * texture into a pooled framebuffer, scaled by the crop, rotated, and possibly shrunk to the
 * display size. It passes the result to the snapshotter. Messages set the display size and the
 * crop.
 */
package com.galvolia.camera.process.filters

import android.graphics.SurfaceTexture
import android.os.Message
import android.util.Size
import com.galvolia.camera.util.CropCandidate
import com.galvolia.camera.util.RotationHelper
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageSource
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GLTexture
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.process.filters.ImageSnapshotter
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.ensureEven
import kotlin.math.max

class CameraPreviewSource : ImageSource() {
    companion object {
        private const val TAG = "CameraPreviewSource"
    }

    private var surfaceTexture: SurfaceTexture? = null
    /**
     * The crop's original size, reported as the frame size in updateFrame; until it is set, no
     * frame is forwarded.
     */
    private var previewSize: Size? = null

    // 缓冲区尺寸来源,为空时使用图像原尺寸
    private var cameraSize: Size? = null
    private var surfaceSize: Size? = null // 屏幕Buffer大小(用来与拍照尺寸比对以压缩尺寸)

    private val processor by lazy { ImageSnapshotter(this) }

    private var texture = GLTexture(TextureTarget.External)
    private var renderer = Texture2dProgram(TextureTarget.External)
    /**
     * Filled by consumeFrame from the SurfaceTexture and read by onProcess, so a frame must be
     * latched before it is drawn.
     */
    private val transformMatrix = FloatArray(16)
    private var transform = TransformMatrix()

    /**
     * 计算缓冲区目标大小
     */
    private fun computeBufferSize(image: Image): Size {
        // The crop size from setPreviewSize takes precedence over the incoming image's own size.
        var frameWidth = cameraSize?.width ?: image.width
        var frameHeight = cameraSize?.height ?: image.height

        var targetWidth = frameWidth
        var targetHeight = frameHeight
        val surfaceSize = surfaceSize
        if (surfaceSize == null) {
            // 没有Surface 直接用原尺寸
        } else { // 存在surface 则取大的一边进行压缩 适配一边 需要注意尺寸不能大于原始画面
            // The buffer is only ever shrunk, by the larger ratio so that both sides fit. For a
            // 3000x4000 frame and a 1080x1920 surface, the scales are about 2.78 and 2.08, so the
            // buffer becomes 1080x1440.
            if (targetWidth > surfaceSize.width || targetHeight > surfaceSize.height) {
                val scaleX = targetWidth * 1F / surfaceSize.width
                val scaleY = targetHeight * 1F / surfaceSize.height
                val scale = max(scaleX, scaleY)
                targetWidth = (targetWidth / scale).toInt()
                targetHeight = (targetHeight / scale).toInt()
            }
        }

        var newSize = Size(targetWidth, targetHeight)
        newSize = newSize.ensureEven()
        return newSize
    }

    private fun sendSurfaceAvailable(available: Boolean) {
        val msg = Message.obtain()
        // What 0 announces the texture and what 2 withdraws it. Width and height of -1 mean no
        // size is given.
        msg.what = if (available) 0 else 2
        msg.arg1 = -1
        msg.arg2 = -1
        msg.obj = surfaceTexture
        sendMessage(msg)
    }

    private fun setPreviewSize(size: CropCandidate) {
        Logger2.log(TAG, "setPreviewSize size=$size")

        val realSize = size.originalSize
        val photoSize = size.cropSize

        // For an original 1920x1080 and a crop of 1440x1080, the scales are about 1.33 and 1.0,
        // stretching the texture along x.
        val msScaleX = realSize.width * 1F / photoSize.width
        val msScaleY = realSize.height * 1F / photoSize.height

        transform.scaleX = msScaleX
        transform.scaleY = msScaleY

        previewSize = realSize
        // The crop size becomes the source size for computeBufferSize.
        cameraSize = photoSize
    }

    private fun setSurfaceSize(msg: Message?) {
        // A missing message or a non-positive dimension clears the size, and computeBufferSize
        // then keeps the full frame size.
        surfaceSize = if (msg == null || msg.arg1 <= 0 || msg.arg2 <= 0) {
            null
        } else {
            Size(msg.arg1, msg.arg2)
        }
        Logger2.log(TAG, "setSurfaceSize size=$surfaceSize")
    }

    override fun handleMessage(msg: Message) {
        if (processor.handleSizeMessage(msg)) return

        // 0、1: 更新Surface大小 2: Surface销毁 4: 设置预览尺寸
        when (msg.what) {
            0, 1 -> setSurfaceSize(msg)
            2 -> setSurfaceSize(null)
            // obj must be a CropCandidate, otherwise the cast throws; unlike the sink, nothing
            // here catches it.
            4 -> setPreviewSize(msg.obj as CropCandidate)
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        // 生成缓冲纹理
        val bufferSize = computeBufferSize(image)
        val frameBuffer =
            context.acquireFrameBuffer(bufferSize.width, bufferSize.height)

        // 将中间纹理渲染为Surface尺寸大小的纹理
        frameBuffer.bind(image) {
            // The SurfaceTexture's matrix corrects the orientation of the external image before
            // the MVP transform applies.
            renderer.setTexMatrix(transformMatrix)

            // 纹理旋转使画面为正
            var augment = RotationHelper().getPreviewRotation(
                bufferSize.width,
                bufferSize.height
            )

            transform.setRotation(augment.toFloat())
            renderer.setMvpMatrix(transform.computeMatrix())
            renderer.draw()
        }

        // The snapshotter reads the rendered buffer at its final size.
        processor.captureSnapshot(context, frameBuffer.texId, bufferSize.width, bufferSize.height)
    }

    override fun onInit(context: PipelineContext) {
        Logger2.log(TAG, "onInit ${hashCode()}")
        texture.createTexture()

        renderer.rebuildProgram()
        renderer.setTextureId(texture.textureId)

        surfaceTexture = SurfaceTexture(texture.textureId).apply {
            // The callback can arrive off the GL thread, so it only posts work; texture updates
            // happen in consumeFrame.
            setOnFrameAvailableListener { postFrameUpdate() }
        }
        sendSurfaceAvailable(true)
    }

    override fun onDestroy() {
        Logger2.log(TAG, "onRelease ${hashCode()}")
        texture.deleteTexture()
        renderer.release()
        if (surfaceTexture != null) {
            surfaceTexture?.setOnFrameAvailableListener(null)
            surfaceTexture?.release()
            surfaceTexture = null
        }
    }

    // 更新画面帧
    private fun consumeFrame() {
        val surfaceTexture = surfaceTexture ?: return

        // The latest camera image is latched into the texture, and the matching matrix is read
        // right after it.
        surfaceTexture.updateTexImage()
        surfaceTexture.getTransformMatrix(transformMatrix)
        // Without a preview size, the image is still latched but not passed downstream.
        val previewSize = previewSize ?: return
        updateFrame(
            texture.textureId,
            previewSize.width,
            previewSize.height,
            System.currentTimeMillis() * 1000000
        )
    }

    private fun postFrameUpdate() {
        postToGlThread {
            consumeFrame()
        }
    }
}
