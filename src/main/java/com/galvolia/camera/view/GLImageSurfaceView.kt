/*
 * Shows an image file through a GL pipeline of a source node, a holder group wrapping a common
 * filter group, and a sink, and exports the filtered image as a bitmap. Filter changes and
 * pipeline messages are queued onto the GL thread, and filters are added only to the common group.
 * Export decodes the file stored by setImagePath, takes the common group's filter states from the
 * GL thread and runs them through a still image processor. It then reports the result to the
 * listener on the main thread. setImagePath must succeed before exportResultBitmap, which
 * otherwise returns without notifying anyone.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.util.Size
import app.camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraScope
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.TakePictureCallback
import com.galvolia.camera.WhichClient
import com.galvolia.camera.process.GLImageViewProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.processStill
import com.galvolia.camera.util.CropCandidate
import com.galvolia.glcore.filter.FilterGroup
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineNode
import com.galvolia.glcore.filter.PipelineRenderer
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.EglCore2
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.filters.ImageViewPreviewSink
import com.galvolia.glcore.process.filters.ImageViewPreviewSource
import com.galvolia.glcore.utils.Logger2
import com.galvolia.glcore.view.GLSurfaceView
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class GLImageSurfaceView : GLSurfaceView {


    companion object {
        private const val TAG = "GLImageSurfaceView"

        /**
         * Error code passed to the listener when launching an export or processing an image
         * throws.
         */
        private const val GL_IMAGE_SURFACE_VIEW_ERROR_CODE = -10030

        //公共滤镜组
        private const val FILTER_COMMON_HOLDER = "common-holder"
        /**
         * Key under which mCommonFilters is nested inside mCommonFiltersHolder; onDestroy detaches
         * the group by this same key.
         */
        private const val FILTER_COMMON = "common"

        /**
         * Pipeline ids of the source and sink nodes; setImagePath addresses its input message to
         * the source id.
         */
        private const val FILTER_SOURCE = "source"
        private const val FILTER_SINK = "sink"

        const val GL_IMAGE_EXPORT_DISABLE_FILTER = "gl_image_export_disable_filter"
    }

    /**
     * Receives both the sink's display-finished message (with a null bitmap) and export results or
     * errors.
     */
    private var mGLImageProcessListener:IGLImageViewProcessListener? = null
    private var mRenderer: PipelineRenderer? = null
    /**
     * The pipeline holds only this holder, so the common group can be detached from it in
     * onDestroy without touching the pipeline itself.
     */
    private val mCommonFiltersHolder = FilterGroup()
    /**
     * Every filter added through addFilter lands here, and only this group's states are copied for
     * export.
     */
    private val mCommonFilters = FilterGroup()
    private val mImageViewProcessor: GLImageViewProcessor = GLImageViewProcessor()
    private val mCameraScope: CameraScope = CameraScope()
    /**
     * Set only after the path passed an existence check; export checks the file again because it
     * may be gone by then.
     */
    private var mImagePath:String? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initialize()
    }

    /**
     * The renderer must exist before setRenderer, and the message callback maps sink output (what
     * 11) to onProcessFinish with a null bitmap and zero duration.
     */
    private fun initialize() {
        mRenderer = createRenderer()
        setRenderer(mRenderer!!, 0)
        getGLClient().setFrameCallback(FrameLogger())
        mRenderer?.pipeline?.setMessageCallback(object :Pipeline.OnReceiveMessageCallback{
            override fun onReceiveMessage(filterId: String, msg: Message) {
                val param = msg.obj
                // 11: output message from the image view sink
                if (msg.what == 11){
                    if (param is ImageViewPreviewSink.ImageViewPreviewOutputParam){
                        // Posted to the main thread so the listener runs there whatever thread
                        // delivered the message.
                        CoroutineScope(Dispatchers.Main).launch {
                            mGLImageProcessListener?.onProcessFinish(null, param.bizContext, 0L)
                        }

                    }
                }
            }

        })
        mImageViewProcessor.setUp()
    }

    /**
     * Returns queueEvent's result; false means the action was not queued and will not run.
     */
    fun runOnGLThread(action: () -> Unit): Boolean {
        return queueEvent(action)
    }

    /**
     * Blocks the caller for at most timeout milliseconds and returns null on timeout, when
     * queueing fails, when the action throws or when it returns null.
     */
    fun <T> callOnGLThread(timeout: Long, action: () -> T?): T? {
        try {
            var result: T? = null

            val latch = CountDownLatch(1)

            val success = queueEvent {
                try {
                    result = action()
                } catch (t: Throwable) {
                    Logger2.error(TAG, "callOnGLThread error", t)
                }
                // Counted down after the catch so the waiting caller is released even when the
                // action throws.
                latch.countDown()
            }

            if (success) {
                // The await result is ignored; after a timeout, result holds whatever the GL
                // thread assigned so far, usually still null.
                latch.await(timeout, TimeUnit.MILLISECONDS)
            } else {
                Logger2.info(TAG, "callOnGLThread无效。GL线程已经死了")
            }

            return result
        } catch (t: Throwable) {
            Logger2.error(TAG, "callOnGLThread error2", t)
        }
        return null
    }

    fun setGLImageProcessListener(listener: IGLImageViewProcessListener){
        mGLImageProcessListener = listener
    }

    /**
     * The render request is queued, so it runs on the GL thread.
     */
    fun refreshView() {
        queueEvent {
            getGLClient().requestRender()
        }
    }

    /**
     * Decodes the current file, copies the filter states and runs processImage inside
     * mCameraScope; results arrive through the listener, not a return value.
     */
    fun exportResultBitmap(bizContext:Map<String, Any> = mutableMapOf()) {

        try {
            mCameraScope.launch {
                Logger2.info(TAG, "GLImageSurfaceView exportResultBitmap ${Thread.currentThread().name}")
                // Returns without calling the listener when no valid path was set.
                if (mImagePath.isNullOrEmpty() || !File(mImagePath).exists()){
                    Logger2.warn(TAG, "mImagePath.isNullOrEmpty() || !File(mImagePath).exists() ")
                    return@launch
                }
                val bmp = BitmapFactory.decodeFile(mImagePath)
                // A failed decode or an empty image also ends the export silently.
                if (bmp == null || bmp.width <= 0 || bmp.height <= 0){
                    Logger2.warn(TAG, "bitmap == null || bitmap.width <= 0 || bitmap.height <= 0")
                    return@launch
                }

                Logger2.info(TAG, "exportResultBitmap 1 bizContext.size=${bizContext.size}")
                // The export flag is written first, so a caller entry with the same key overrides
                // it; for example, {"gl_imageview_op_export": false} leaves false in the copy.
                val copyBizContext = mutableMapOf<String, Any>()
                copyBizContext["gl_imageview_op_export"] = true
                for (entry in bizContext){
                    copyBizContext[entry.key] = entry.value
                }
                // Started before the parameters are built and awaited while they are filled in;
                // the states come from the GL thread by way of the main thread.
                val copyFilterStateJob = async { copyFilterStateSuspend() }
                val start = System.currentTimeMillis()
                // Both sizes are the decoded bitmap's own width and height, so for a 4000x3000
                // file every size given to the processor is 4000x3000.
                val resolution = CropCandidate(
                    12f,
                    Size(bmp.width, bmp.height),
                    12f,
                    Size(bmp.width, bmp.height)
                )
                val inputParams = StillImageProcessor.StillImageParams(
                    targetSize = Size(bmp.width, bmp.height),
                    beginProcessTime = start,
                    size = resolution,
                    data = bmp,
                    deviceOrientation = 0,
                    mirror = false,
                    lensFacing = LensFacing.Back,
                    rotation = 0,
                    bizContext = copyBizContext,
                    filterStates = copyFilterStateJob.await(),
                    forceTargetSize = true
                )
                Logger2.info(TAG, "processImage inputParams 2")
                val takePictureCallback = object :TakePictureCallback{
                    // Both listener calls in this callback come from processImage inside
                    // withContext(Dispatchers.Main), so they run on the main thread.
                    override fun onError(ex: CameraException) {
                        Logger2.warn(TAG, "TakePictureCallback onError:${ex.message}")
                        mGLImageProcessListener?.onError(ex.code, ex.message)
                    }

                    override fun onProcessSuccess(
                        image: Bitmap,
                        bizContext: Map<String, Any>,
                        processDuration: Long,
                        exifInfo: ImageExifInfo?
                    ) {
                        Logger2.info(TAG, "onProcessSuccess:image=${image.width}x${image.height},bizContext=${bizContext.size},processDuration=${processDuration}")
                        mGLImageProcessListener?.onProcessFinish(image, bizContext, processDuration)
                    }

                    override fun onCaptureSuccess(
                        client: WhichClient,
                        pictureSize: Size,
                        captureDuration: Long,
                        isUseSnapshot: Boolean
                    ) {
                        Logger2.info(TAG, "onCaptureSuccess:${pictureSize}")
                    }

                    override fun onReport(
                        previewExposureTime: Long,
                        previewISOValue: Int,
                        exposureTime: Long,
                        isoValue: Int,
                        minExposureTime: Long,
                        maxExposureTime: Long,
                        minIsoValue: Int,
                        maxIsoValue: Int
                    ) {

                    }

                    override fun onExposureBegin(exposureTime: Int) {
                        Logger2.info(TAG, "onExposureBegin:${exposureTime}")
                    }

                }
                processImage(0, inputParams, takePictureCallback)
            }
        }catch (t:Throwable){
            Logger2.warn(TAG, "refreshView Exception:${t.message}")
            mGLImageProcessListener?.onError(GL_IMAGE_SURFACE_VIEW_ERROR_CODE, t.message)
        }

    }

    /**
     * When reUsePreviousTexture is false nothing is sent; only true queues the message onto the GL
     * thread.
     */
    fun sendMessageToFilter(
        id: String,
        inputParams: ImageViewPreviewSource.InputParam,
        reUsePreviousTexture: Boolean = true
    ) {
        if (reUsePreviousTexture){
            queueEvent {
                sendMessageToPipeline(id, inputParams)
            }
        }
    }

    /**
     * Runs on the GL thread; the message is taken from Android's Message pool and routed by the
     * pipeline to the node with the given id.
     */
    private fun sendMessageToPipeline(id:String, inputParam: ImageViewPreviewSource.InputParam){
        val msg = Message.obtain()
        // 10: input message for the image view source
        msg.what = 10
        msg.obj = inputParam
        mRenderer?.pipeline?.sendMessage(id, msg)
    }

    /**
     * The Bundle is applied on the GL thread to the filter with that id in the pipeline.
     */
    fun updateFilterState(filterId: String, data: Bundle) {
        queueEvent { updateFilterStateOnGLThread(filterId, data) }
    }

    private fun updateFilterStateOnGLThread(id: String, data: Bundle) {
        mRenderer?.pipeline?.restoreFilterState(id, data)
    }

    /**
     * The callback runs on the GL thread with the saved states of mCommonFilters only, not of the
     * source, sink or holder.
     */
    fun copyFilterState(callback: (List<FilterState>) -> Unit) {
        runOnGLThread {
            callback(mCommonFilters.saveStates())
        }
    }

    /**
     * The id comes from the shared counter right away and is returned before the filter is
     * actually added on the GL thread; -1 means the name is not registered and nothing is queued.
     */
    fun addFilter(name: String, order: Int) : Int{
        val filter = FilterRegistry.createFilter(name)
        if (filter!=null) {
            val id = ExoCamera.filterIdGenerator.incrementAndGet()
            queueEvent {
                addFilterOnGLThread(id, filter, name, order)
            }
            return id
        }
        Logger2.info(TAG, "filter ${name} 未在FilterCenter注册")
        return -1
    }

    private fun addFilterOnGLThread(id: Int, filter: PipelineNode, filterName:String, order: Int) {
        // The integer id is stored as a string, the same form that removeFilter and
        // updateFilterState take.
        mCommonFilters.addFilter(id.toString(), filter, filterName, order)
    }

    fun removeFilter(filterId: String) {
        queueEvent { removeFilterOnGLThread(filterId) }
    }

    private fun removeFilterOnGLThread(id: String) {
        mRenderer?.pipeline?.removeFilter(id)
    }

    /**
     * Adds a redraw after every surface size change; the other overrides only call through to the
     * base renderer.
     */
    inner class PreviewRenderer(
        scene: PipelineScene,
        glClient: GLClient
    ) : PipelineRenderer(scene, glClient) {

        override fun onEGLCreated(egl: EglCore2, surface: EglSurfaceBase) {
            super.onEGLCreated(egl, surface)
        }

        override fun onSurfaceChanged(
            egl: EglCore2,
            surface: EglSurfaceBase,
            width: Int,
            height: Int
        ) {
            super.onSurfaceChanged(egl, surface, width, height)
            // Queues a render request so the current image is drawn again at the new size.
            refreshView()
        }
        override fun onDrawFrame(egl: EglCore2, surface: EglSurfaceBase) {
            super.onDrawFrame(egl, surface)
        }

        override fun onEGLRelease(egl: EglCore2) {
            super.onEGLRelease(egl)
        }
    }

    /**
     * Detaches the common group on the GL thread, waiting up to one second, before releasing the
     * view and then the processor; if the GL thread is gone, callOnGLThread returns at once.
     */
    fun onDestroy(){
        Logger2.info(TAG, "GLImageSurfaceView onDestroy ${Thread.currentThread().name}")
        callOnGLThread(1000){
            mCommonFiltersHolder.removeFilter(FILTER_COMMON)
        }
        release()
        mImageViewProcessor.release()

    }

    /**
     * Logs the start and end of every drawn frame at warn level, including whether the frame
     * succeeded.
     */
    class FrameLogger : GLClient.FrameCallback {
        override fun onDrawFrameBegin() {
            Logger2.warn(TAG, "onDrawFrameBegin")
        }

        override fun onDrawFrameEnd(success: Boolean) {
            Logger2.warn(TAG, "onDrawFrameEnd $success")
        }
    }

    /**
     * Builds the chain source, then holder containing the common group, then sink; initialize
     * calls this once, before setRenderer.
     */
    fun createRenderer(): PipelineRenderer {
        Logger2.warn(TAG, "buildRenderer")
        val renderer = PreviewRenderer(PipelineScene.CameraPreview, getGLClient())
        val pipeline = renderer.pipeline
        mCommonFiltersHolder.addFilter(FILTER_COMMON, mCommonFilters)
        pipeline.setSource(FILTER_SOURCE, ImageViewPreviewSource())
        pipeline.addFilter(FILTER_COMMON_HOLDER, mCommonFiltersHolder)
        pipeline.setSink(FILTER_SINK, ImageViewPreviewSink())

        return renderer
    }

    /**
     * Processing runs on the caller's context, and the callback is always invoked on the main
     * thread, either with a bitmap or with an error.
     */
    suspend fun processImage(beginProcessTime: Long, inputParams: StillImageProcessor.StillImageParams, callback: TakePictureCallback) {
        val photoProcessTime: Long
        try {
            Logger2.info(TAG, "processImage processImage 3")
            val processRes = mImageViewProcessor.processStill(inputParams)
            Logger2.info(TAG, "processImage processImage 4")
            // Measured from beginProcessTime, so the reported duration depends on what the caller
            // passes as that start.
            photoProcessTime = System.currentTimeMillis() - beginProcessTime
            // On success the input bitmap is recycled, so inputParams.data must not be used
            // afterwards. On failure the unprocessed input is handed back instead.
            val bitmapResult = if (processRes.bitmap == null) {
                Logger2.info(TAG, "takePicture 图片处理失败. 原图返回")
                inputParams.data
            } else {
                Logger2.info(TAG, "takePicture 图片处理成功 duration=${photoProcessTime}")
                inputParams.data?.recycle()
                Logger2.info(TAG, "GLImageSurfaceView processImage ${Thread.currentThread().name},${processRes.bitmap?.hashCode()}")
                processRes.bitmap
            }
            withContext(Dispatchers.Main) {
                Logger2.info(TAG, "processImage processImage 5")
                // If both the processed and the input bitmap are null, the !! throws and the catch
                // below reports it through onError.
                callback.onProcessSuccess(bitmapResult!!, processRes.bizContext, photoProcessTime)
            }
        } catch (exception: Throwable) {
            Logger2.warn(TAG, "processImage Exception:${exception.message}")
            withContext(Dispatchers.Main) {
                // A null exception message becomes an empty string, so the callback always gets a
                // non-null message.
                callback.onError(CameraException(GL_IMAGE_SURFACE_VIEW_ERROR_CODE, exception.message ?: ""))
            }
        }
    }

    /**
     * Open for subclasses; an empty or missing path is logged and ignored, leaving the previous
     * path and image in place.
     */
    open fun setImagePath(path:String?, bizContext: Map<String, Any> = mutableMapOf()){
        if  (path.isNullOrEmpty() || !File(path).exists()) {
            Logger2.warn(TAG, "setImagePath error path=${path}")
            return
        }
        mImagePath = path
        // The source loads the file on the GL thread, and the sink later reports the drawn frame
        // through message 11.
        sendMessageToFilter(FILTER_SOURCE, ImageViewPreviewSource.InputParam(path, bizContext = bizContext), true)
    }

}

/**
 * Turns the callback-based copyFilterState into a suspend call: the request is made from the main
 * thread and the deferred is completed by the GL-thread callback, so the caller resumes with the
 * saved states.
 */
suspend fun GLImageSurfaceView.copyFilterStateSuspend(): List<FilterState> {
    return CompletableDeferred<List<FilterState>>()
        .apply {
            withContext(Dispatchers.Main) {
                copyFilterState { complete(it) }
            }
        }.await()
}
