/*
 * Uploads a still capture, either a Bitmap or a YUV buffer, into GL textures and emits it as a
 * pipeline frame transformed for rotation, mirroring and crop. handleImageInput runs on the done
 * message: it stores rotation, mirror and lens facing, uploads the pixels, computes sensor-to-crop
 * scale factors and the output frameSize, then calls updateFrame with the luma texture. onProcess
 * later uses that state to build a transform and draw into a framebuffer of frameSize, using
 * either the plain texture program or the YUV program. The YUV texture and program are created on
 * the first YUV input and reused after that.
 */
package com.galvolia.camera.process.filters

import android.os.Message
import android.os.SystemClock
import android.util.Size
import com.galvolia.camera.LensFacing
import com.galvolia.camera.process.MESSAGE_FILTER_PROCESS_DONE
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageSource
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GLTexture
import com.galvolia.glcore.opengl.GlErrorTracker
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.opengl.YuvProgram
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.ensureEven
import java.nio.IntBuffer

/**
 * @description 静态图像输入节点
 */
class StillImageSource : ImageSource() {

    companion object {
        private const val TAG = "StillImageSource"
    }

    /** 输出帧是否镜像处理 */
    private var mirrored = false

    /** 输出帧的旋转角度 */
    private var orientation = 0

    /** 静态图输出大小 */
    private var frameSize: android.util.Size? = null

    private var isYuv = false
    private var yuvInitialized = false
    /**
     * Holds the whole Bitmap on the RGB path and the Y plane on the YUV path; its id is the
     * texture passed to updateFrame in both cases.
     */
    private var lumaTexture = GLTexture(TextureTarget.Normal)
    private var uvTexture: GLTexture? = null
    private var textureRenderer = Texture2dProgram(TextureTarget.Normal)
    private var planarFilter: YuvProgram? = null
    private var transform = TransformMatrix()

    /**
     * Sensor-to-crop ratios, already swapped for 90/270 rotations, so 1 means no crop along that
     * axis.
     */
    private var scaleX = 1f
    private var scaleY = 1f
    private var facing: LensFacing = LensFacing.Back

    override fun onInit(context: PipelineContext) {
        Logger2.d(TAG, "onInit ${hashCode()}")
        lumaTexture.createTexture()
        textureRenderer.rebuildProgram()
        textureRenderer.setTextureId(lumaTexture.textureId)
    }

    override fun handleMessage(message: Message) {
        Logger2.d(TAG, "handleMessage what=${message.what}")
        when (message.what) {
            MESSAGE_FILTER_PROCESS_DONE -> handleImageInput(message.obj as StillImageProcessor.StillImageParams)
        }
    }

    override fun onProcess(context: PipelineContext, image: Image) {
        val width = frameSize?.width ?: image.width
        val height = frameSize?.height ?: image.height

        transform.reset()

        // Base flips: for 0/180 the image is flipped vertically and the front lens adds a
        // horizontal flip; for 90/270 the horizontal flip is fixed and the front lens flips
        // vertically instead.
        val cameraMirrored = facing == LensFacing.Front
        if (orientation == 0 || orientation == 180) {
            transform.scaleX = if (cameraMirrored) -scaleX else scaleX
            transform.scaleY = -scaleY
        } else {
            transform.scaleX = -scaleX
            transform.scaleY = if (cameraMirrored) -scaleY else scaleY
        }

        if (mirrored != cameraMirrored) {
            // 镜像设置与镜头朝向不一致时，按设备方向再翻转一次
            val deviceOrientation = context.deviceOrientation
            // The negated axis depends on both device orientation and output rotation; for
            // example, back lens with mirror on and both at 0 turns scaleX from sx into -sx.
            if (deviceOrientation == 0 || deviceOrientation == 180) {
                if (orientation == 0 || orientation == 180) {
                    transform.scaleX = -transform.scaleX
                } else {
                    transform.scaleY = -transform.scaleY
                }
            } else {
                if (orientation == 0 || orientation == 180) {
                    transform.scaleY = -transform.scaleY
                } else {
                    transform.scaleX = -transform.scaleX
                }
            }
        }

        transform.setRotation(orientation.toFloat())

        // Uses frameSize once an input has been handled, otherwise the incoming image size.
        val dstBuffer = context.acquireFrameBuffer(width, height)
        dstBuffer.bind(image) {
            // planarFilter is set only after a YUV input has been handled, and isYuv being true
            // implies that has happened.
            if (isYuv) {
                planarFilter!!.setMvpMatrix(transform.computeMatrix())
                planarFilter!!.draw()
            } else {
                textureRenderer.setMvpMatrix(transform.computeMatrix())
                textureRenderer.draw()
            }
        }
    }

    override fun onDestroy() {
        Logger2.d(TAG, "onRelease ${hashCode()}")
        lumaTexture.deleteTexture()
        textureRenderer.release()
        // Null unless a YUV input was handled at some point.
        uvTexture?.deleteTexture()
        planarFilter?.release()
    }

    /**
     * 处理静态图输入
     */
    private fun handleImageInput(params: StillImageProcessor.StillImageParams) {
        orientation = params.rotation
        mirrored = params.mirror
        facing = params.lensFacing

        val bitmap = params.data
        val imageData = params.imageData
        var size = params.size.cropSize
        val sensorSize = params.size.originalSize
        val maxTextureSize = params.targetSize
        val bizContext = params.bizContext

        // A missing Bitmap selects the YUV path, which then needs imageData and its byteBuffer to
        // be non-null.
        isYuv = bitmap == null

        if (!yuvInitialized && isYuv) {
            yuvInitialized = true
            uvTexture = GLTexture(TextureTarget.Normal).apply {
                createTexture()
            }
            planarFilter = YuvProgram(TextureTarget.Normal).apply {
                rebuildProgram()
            }
        }

        val w = bitmap?.width ?: imageData!!.width
        val h = bitmap?.height ?: imageData!!.height
        Logger2.d(TAG, "handleImageInput isYUV:$isYuv , $params")

        // targetSize is used only to compare with the sensor size for the log message.
        val targetSize = if (orientation == 0 || orientation == 180) {
            Size(w, h)
        } else {
            Size(h, w)
        }

        if (sensorSize != targetSize) {
            Logger2.d(TAG, "设置到CameraClient的拍照尺寸$sensorSize, 最终拍照的尺寸$targetSize")
        }

        val errorTracker = GlErrorTracker
        errorTracker.clearTempErrors()
        if (!isYuv) {
            params.data?.let {
                lumaTexture.setBitmap(it)
            }
        } else {
            params.imageData?.let {
                // Both planes are read from the same byteBuffer; the luma texture id goes first in
                // the two-entry handle buffer given to the YUV program.
                lumaTexture.setYPlane(w, h, imageData!!.byteBuffer!!)
                uvTexture!!.setUvPlane(w, h, imageData.byteBuffer!!)
                val mPlanarTextureHandles = IntBuffer.wrap(IntArray(2))
                mPlanarTextureHandles.array()[0] = lumaTexture.textureId
                mPlanarTextureHandles.array()[1] = uvTexture!!.textureId
                planarFilter!!.setTextureBuffer(mPlanarTextureHandles)
            }
        }
        errorTracker.mergeErrors("StillImageSource.setData")

        // Example: a 4000x3000 sensor with a 3000x3000 crop gives 1.333 and 1.0; for rotation 90
        // or 270 these are stored swapped as 1.0 and 1.333.
        val scaleX = sensorSize.width.toFloat() / size.width
        val scaleY = sensorSize.height.toFloat() / size.height
        if (orientation == 0 || orientation == 180) {
            this.scaleX = scaleX
            this.scaleY = scaleY
        } else {
            this.scaleX = scaleY
            this.scaleY = scaleX
        }
        // 限定尺寸的宽度小于处理尺寸时, 改用限定尺寸作为处理尺寸
        if (maxTextureSize != null && maxTextureSize.width < size.width) {
            size = maxTextureSize
        }
        // The frame size is the crop size, or the target size when that is narrower; for example,
        // a crop 4000 wide with a 2048-wide target uses the target.
        frameSize = size
        frameSize = size.ensureEven()
        // Emits the frame with the luma texture id and the input's own width and height, stamped
        // with the current elapsedRealtimeNanos.
        updateFrame(lumaTexture.textureId, w, h, SystemClock.elapsedRealtimeNanos(), bizContext)
    }
}
