/*
 * Runs the camera preview through a GL pipeline: a camera source, the analysis, common and
 * preview-only filter groups, two video-encode nodes and a preview sink. Callers reach each node
 * by its string id with integer-coded Messages: 0 surface created, 1 size changed, 2 destroyed, 3
 * encode action, 4 preview frame and 8 capture. Node replies come back through onFilterMessage.
 * Bound surfaces report to a SurfaceCallback, which keeps the last size and passes it to its
 * nodes. convertMeteringPoint reads that size and the stored preview size to map screen taps to
 * image pixels.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import android.graphics.Point
import android.opengl.GLES20
import android.os.Message
import android.util.Size

import com.galvolia.camera.ShotPoint
import com.galvolia.camera.SurfaceProvider
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.SurfaceProviderImpl
import com.galvolia.camera.process.filters.CameraPreviewSink
import com.galvolia.camera.process.filters.CameraPreviewSource
import com.galvolia.camera.process.filters.VideoEncodeFilter
import com.galvolia.camera.util.CropCandidate
import com.galvolia.glcore.filter.FilterGroup
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.process.ImageProcessor
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.utils.aspectRatio

class PreviewStreamProcessor : ImageProcessor() {


    companion object {

        private const val TAG = "PreviewStreamProcessor"


    }

    /**
     * Holds only the latest capture's callback; a new captureShot replaces one that is still
     * waiting, and the reply with code 9 clears it.
     */
    private var callback: ImageProcessCallback? = null

    /**
     * Set by setPreviewFrame and read by convertMeteringPoint, which returns (-1, -1) while it is
     * null.
     */
    private var previewSize: CropCandidate? = null

    private val analysisFilters = FilterGroup()
    private val commonFilters = FilterGroup()
    val onlyPreviewFilters = FilterGroup()

    /**
     * Sends surface events to both the camera source and the preview sink, so both nodes learn of
     * the same preview surface.
     */
    val previewSurfaceCallback: SurfaceCallback by lazy {
        SurfaceCallback(
            arrayOf(
                "source",
                "sink",
            ),
        )
    }

    val videoSurfaceCallback: SurfaceCallback by lazy {
        SurfaceCallback(arrayOf("video-encode"))
    }

    val secondVideoSurfaceCallback: SurfaceCallback by lazy {
        SurfaceCallback(arrayOf("video-encode2"))
    }

    private val surfaceProviderImpl = SurfaceProviderImpl()

    val surfaceProvider: SurfaceProvider
        get() = surfaceProviderImpl

    /**
     * A value of -1 means the limit has not been read from GL yet.
     */
    private var maxTextureSize = -1

    /**
     * 将屏幕上的点，转换为【图片】上的像素点
     */
    fun convertMeteringPoint(surfacePosition: Point): Point {
        val surfaceWidth = previewSurfaceCallback.width2
        val surfaceHeight = previewSurfaceCallback.height2
        Logger2.log(TAG, "convertMeteringPoint surfaceWidth=$surfaceWidth surfaceHeight=$surfaceHeight")
        if (surfaceWidth < 0 || surfaceHeight < 0) {
            Logger2.log(TAG, "还未关联有效的预览输出Surface")
            return Point(-1, -1)
        }
        val bitmapSize = previewSize
        Logger2.log(TAG, "convertMeteringPoint previewSize=$bitmapSize")
        if (bitmapSize == null) {
            Logger2.log(TAG, "还未设置有效的预览尺寸")
            return Point(-1, -1)
        }
        val cropSize = bitmapSize.cropSize
        val cropAspectRatio = cropSize.aspectRatio()
        // The branches below treat both ratios as height over width, so a larger crop ratio means
        // a taller image than the surface.
        val surfaceAspectRatio = surfaceHeight / surfaceWidth.toFloat()

        // Fits the crop inside the surface and keeps its aspect ratio. With a 1080x2400 surface
        // (ratio 2.22) and a crop ratio of 1.5, the height becomes 1080*1.5 = 1620. That leaves a
        // 390-pixel bar at the top and at the bottom. If the ratios are equal, the crop fills the
        // whole surface.
        var displayWidth = surfaceWidth
        var displayHeight = surfaceHeight
        when {
            cropAspectRatio > surfaceAspectRatio -> {
                // 图片首先匹配Surface的高度
                displayWidth = (surfaceHeight.toFloat() / cropAspectRatio).toInt()
            }

            cropAspectRatio < surfaceAspectRatio -> {
                // 图片首先匹配Surface的宽度
                displayHeight = (surfaceWidth * cropAspectRatio).toInt()
            }
        }
        // 视频填充的位置（并没有关心clipRect）
        val displayX: Int = surfacePosition.x - (surfaceWidth - displayWidth) / 2
        val displayY: Int = surfacePosition.y - (surfaceHeight - displayHeight) / 2
        Logger2.log(
            TAG,
            "convertMeteringPoint displaySize=$displayWidth,$displayHeight displayPos=$displayX,$displayY",
        )
        // Taps in any of the bars are caught here; they return (-1, -1) like the other
        // failure cases.
        if (displayX < 0 || displayY < 0 || displayX >= displayWidth || displayY >= displayHeight) {
            // 点击到黑边了
            Logger2.log(TAG, "点击到黑边")
            return Point(-1, -1)
        }
        // 裁剪区起点
        val cropX: Int = (bitmapSize.originalSize.width - bitmapSize.cropSize.width) / 2
        val cropY: Int = (bitmapSize.originalSize.height - bitmapSize.cropSize.height) / 2

        // The aspect ratio is kept, so one scale works for both axes. With a crop width of 3000
        // and a display width of 1080, scale is about 2.78, and displayX 540 maps to 1500 + cropX.
        val scale = cropSize.width.toFloat() / displayWidth

        val srcX = displayX * scale + cropX
        val srcY = displayY * scale + cropY
        return Point(srcX.toInt(), srcY.toInt())
    }

    fun bindPreviewSurface(provider: SurfaceProvider) {
        provider.addCallback(previewSurfaceCallback)
    }

    // region 视频录制

    fun bindVideoSurface(provider: SurfaceProvider) {
        provider.addCallback(videoSurfaceCallback)
    }

    fun bindSecondVideoSurface(provider: SurfaceProvider) {
        provider.addCallback(secondVideoSurfaceCallback)
    }

    // endregion

    fun sendVideoEncodeAction(action: Int) {
        val msg = Message.obtain()
        // 视频编码动作
        msg.what = 3
        msg.arg1 = action
        sendMessageToFilter("video-encode", msg)
        sendMessageToFilter("video-encode2", msg)
    }

    fun getMaxTextureSize(): Int {
        // Reads the limit once on the GL thread and caches it. If the wait returns null, the 2048
        // fallback is cached too and GL is not asked again.
        if (maxTextureSize < 0) {
            maxTextureSize = this.callOnGLThreadAndWait(1000) {
                val values = IntArray(1)
                GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, values, 0)
                values[0]
            } ?: 2048
        }
        return maxTextureSize
    }

    /**
     * 设置预览尺寸
     */
    fun setPreviewFrame(size: CropCandidate) {
        val message = Message.obtain()
        message.what = 4
        message.obj = size
        // Stores the size before sending, so taps mapped after this call already use the new crop.
        this.previewSize = size
        sendMessageToFilter("source", message)
    }


    /**
     * 拍摄照片
     * @param maxSize 照片尺寸
     * @param callback 拍摄结果回调
     */
    fun captureShot(point: ShotPoint, maxSize: Size?, horizontalFlip: Boolean, callback: ImageProcessCallback) {
        this.callback = callback
        // Names the pipeline node whose output is captured; these ids match the ones set in
        // configurePipeline.
        val pointName = when (point) {
            ShotPoint.Source -> "source"
            ShotPoint.Sink -> "sink"
            ShotPoint.VideoEncode -> "video-encode"
        }
        val message = Message.obtain()
        message.what = 8
        // maxSize may be null. arg1 carries the horizontal flip as 1 or 0.
        message.obj = maxSize
        message.arg1 = if (horizontalFlip) 1 else 0
        sendMessageToFilter(pointName, message)
    }

    /**
     * The ids given here are the targets of every sendMessageToFilter call in this class, so
     * renaming one breaks the messages sent to that node.
     */
    override fun configurePipeline(pipeline: Pipeline) {
        // 设置Source
        pipeline.setSource(
            "source",
            CameraPreviewSource(),
        )
        // 设置默认过滤器
        pipeline.addFilter("analysis", analysisFilters)
        pipeline.addFilter("common", commonFilters)
        pipeline.addFilter("video-encode", VideoEncodeFilter())
        pipeline.addFilter("video-encode2", VideoEncodeFilter())
        pipeline.addFilter("only-preview", onlyPreviewFilters)

        // 设置Sink
        pipeline.setSink(
            "sink",
            CameraPreviewSink(),
        )
    }

    /**
     * Makes a 64x64 GL client in continuous mode; this client is separate from the preview and
     * video surfaces.
     */
    override fun createGLClient(): GLClient = GLClient.create(64, 64).apply {
        setContinuous(true)
    }

    override fun onFilterMessage(filterId: String, msg: Message) {
        Logger2.log(TAG, "接收到Filter消息 filterId=$filterId what=${msg.what}")
        when (msg.what) {
            // Surface已创建
            0 -> {
                // Surface events from nodes go to the surface provider exposed as surfaceProvider,
                // with -1 for width and height because no size is sent.
                surfaceProviderImpl.onSurfaceCreated(msg.obj, -1, -1)
            }

            // Surface已销毁
            2 -> {
                surfaceProviderImpl.onSurfaceDestroyed(msg.obj)
            }

            // 拍摄完成
            9 -> {
                // If obj is not a Bitmap, the callback still fires, with null.
                val bitmap = msg.obj as? Bitmap
                callback?.onImageProcessed(bitmap)
                callback = null
            }

            else -> Unit
        }
    }

    override fun addFilter(
        id: String,
        filter: PipelineNode,
        name: String?,
        order: Int,
    ) {
        // Generic additions always go to the common group.
        postAddFilter(id, filter, WhichFilterGroup.Common, name, order)
    }

    fun postAddFilter(id: String, filter: PipelineNode, whichGroup: WhichFilterGroup, name: String? = null, order: Int = 0) {
        // The change is made on the GL thread, so the groups are only changed there. Any group
        // other than Analysis or OnlyPreview falls back to common.
        postToGLThread {
            when (whichGroup) {
                WhichFilterGroup.Analysis -> analysisFilters.addFilter(id, filter, name, order)

                WhichFilterGroup.OnlyPreview -> onlyPreviewFilters.addFilter(id, filter, name, order)

                else -> commonFilters.addFilter(id, filter, name, order)
            }
        }
    }

    fun copyFilterState(whichGroup: WhichFilterGroup, callback: (List<FilterState>) -> Unit) {
        // The callback runs inside the GL-thread block, so it gets the saved states on that
        // thread.
        runOnGLThread {
            val filterGroup = when (whichGroup) {
                WhichFilterGroup.Analysis -> analysisFilters
                WhichFilterGroup.OnlyPreview -> onlyPreviewFilters
                else -> commonFilters
            }
            val states = filterGroup.saveStates()
            callback(states)
        }
    }

    /**
     * 设置设备方向
     */
    fun setDeviceOrientation(deviceOrientation: Int) {
        postToGLThread {
            // Does nothing while no pipeline exists.
            pipeline?.setDeviceOrientation(deviceOrientation)
        }
    }

    override fun createPipelineScene(): PipelineScene = PipelineScene.CameraPreview


    inner class SurfaceCallback(private val filterIds: Array<String>) : SurfaceProvider.Callback {

        /**
         * -1 means no surface is attached; convertMeteringPoint checks for this before mapping a
         * point.
         */
        private var width = -1
        private var height = -1

        val width2: Int
            get() = width
        val height2: Int
            get() = height

        override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
            Logger2.log(TAG, "onSurfaceCreated width=$width height=$height")
            // The size is stored before the nodes are told, so later reads of width2 and height2
            // match what the nodes got.
            this.width = width
            this.height = height
            val msg = Message.obtain()
            msg.what = 0
            msg.arg1 = width
            msg.arg2 = height
            msg.obj = nativeWindow
            filterIds.forEach {
                sendMessageToFilter(it, msg)
            }
            Logger2.log(TAG, "onSurfaceCreated end")
        }

        override fun onSurfaceDestroyed(nativeWindow: Any) {
            Logger2.log(TAG, "onSurfaceDestroyed")
            // Resets to -1 first, so taps made after the surface is gone map to (-1, -1).
            this.width = -1
            this.height = -1
            val msg = Message.obtain()
            msg.what = 2
            msg.obj = nativeWindow
            filterIds.forEach {
                sendMessageToFilter(it, msg, false)
            }
            Logger2.log(TAG, "onSurfaceDestroyed end")
        }

        override fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
            Logger2.log(TAG, "onSurfaceSizeChanged width=$width height=$height")
            // Same message layout as onSurfaceCreated, but with code 1, so nodes can tell a resize
            // apart from a new surface.
            this@SurfaceCallback.width = width
            this@SurfaceCallback.height = height
            val msg = Message.obtain()
            msg.what = 1
            msg.arg1 = width
            msg.arg2 = height
            msg.obj = nativeWindow
            filterIds.forEach {
                sendMessageToFilter(it, msg)
            }
            Logger2.log(TAG, "onSurfaceSizeChanged end")
        }
    }
}
