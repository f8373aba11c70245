/*
 * Shows a still bitmap run through a chain of GL filters held by a GLImageViewProcessor, which
 * each constructor sets up and onDestroy releases. Filters are added, removed and updated by
 * posting work to the processor's GL thread. refreshView copies the source bitmap, builds
 * still-image parameters from its size and runs processStill in the view's coroutine scope. The
 * result is then shown and passed on the main thread to the registered
 * IGLImageViewProcessListener. exportResultBitmap is refreshView with the export flag set, which
 * also copies the current filter states into the parameters.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import androidx.appcompat.widget.AppCompatImageView
import app.camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraScope
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.TakePictureCallback
import com.galvolia.camera.WhichClient
import com.galvolia.camera.process.GLImageViewProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.copyFilterState
import com.galvolia.camera.process.processStill
import com.galvolia.camera.util.CropCandidate
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.utils.Logger2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class GLImageView : AppCompatImageView {

    /**
     * Receives onProcessFinish and onError from refreshView; when null, results are only
     * displayed.
     */
    internal var mGLImageProcessListener: IGLImageViewProcessListener? = null
    /**
     * Source image; refreshView always processes a copy of it, because processImage recycles its
     * input bitmap on success.
     */
    private var mOriBitmap: Bitmap? = null
    /**
     * Kept so refreshView can decode the source again when mOriBitmap is null or recycled.
     */
    private var mImagePath: String? = null
    internal val mImageViewProcessor = GLImageViewProcessor()
    /**
     * Scope that refreshView launches its processing coroutine in.
     */
    private val mCameraScope = CameraScope()

    companion object {
        private const val TAG = "GLImageView"
        // Code reported both in CameraException and to the listener's onError.
        private const val GL_IMAGEVIEW_ERROR_CODE = -10020
        // bizContext key; only a Boolean true value makes refreshView copy filter states into the
        // parameters.
        const val GL_IMAGEVIEW_OP_EXPORT = "gl_imageview_op_export"
        const val GL_IMAGEVIEW_OP_ORIGINAL_FRAME = "gl_imageview_op_original_frame"
        const val GL_IMAGEVIEW_OP_OF_EFFECT_FRAME = "gl_imageview_op_of_effect_frame"
    }

    constructor(context: Context) : super(context) {
        initProcessor()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initProcessor()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initProcessor()
    }

    /**
     * Decodes on the calling thread and does not display the result. If the file is missing, the
     * path is still stored and the previous bitmap is kept.
     */
    open fun setImagePath(path: String) {
        mImagePath = path

        if (File(path).exists()) {
            mOriBitmap = BitmapFactory.decodeFile(path)
        }
    }

    private fun initProcessor() {
        mImageViewProcessor.setUp()
    }

    /**
     * 释放资源
     */
    fun onDestroy() {
        // The comparison with false skips both a null and an already recycled bitmap. The field
        // keeps the recycled bitmap, which refreshView's takeIf then skips.
        if (mOriBitmap?.isRecycled == false) {
            mOriBitmap?.recycle()
        }
        mImageViewProcessor.release()
    }

    /**
     * 删除处理器
     */
    fun removeFilter(filterId: String) {
        // Only posts the removal and returns at once; the Boolean from runOnGLThread is dropped.
        runOnGLThread {
            mImageViewProcessor.removeFilter(filterId)
        }
    }

    /**
     * 在GLThread线程中执行方法
     *
     * @param action 方法
     */
    fun runOnGLThread(action: () -> Unit): Boolean {
        return mImageViewProcessor.runOnGLThread(action)
    }

    /**
     *  设置图片
     */
    fun setBitmap(bitmap: Bitmap?) {
        // Shows the bitmap unfiltered until refreshView runs; null clears both the source and the
        // display.
        mOriBitmap = bitmap
        super.setImageBitmap(mOriBitmap)
    }

    fun setGLImageProcessListener(listener: IGLImageViewProcessListener) {
        mGLImageProcessListener = listener
    }

    fun updateFilterState(filterId: String, data: Bundle) {
        // The bundle reaches the filter with this id on the GL thread.
        runOnGLThread {
            mImageViewProcessor.sendBundle(filterId, data)
        }
    }

    open fun addFilter(name: String, order: Int): Int {
        // An unregistered name returns -1 before any id is taken from the generator.
        val filter = FilterRegistry.createFilter(name)
        if (filter == null) {
            Logger2.f(TAG, "filter $name 未在FilterCenter注册")
            return -1
        }

        // The id comes from the shared generator and is returned before the GL thread has actually
        // added the filter, so callers can use it at once in updateFilterState or removeFilter.
        val filterId = ExoCamera.filterIdGenerator.incrementAndGet()
        runOnGLThread {
            mImageViewProcessor.addFilter(filterId.toString(), filter, name, order)
        }

        return filterId
    }

    /**
     * 处理图片，并在主线程回调处理结果
     */
    suspend fun processImage(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.StillImageParams,
        callback: TakePictureCallback
    ) {
        // Any throwable, from processStill or from the null assertion below, ends in
        // callback.onError on the main thread.
        try {
            Logger2.f(TAG, "processImage processImage 3")
            val processRes = mImageViewProcessor.processStill(inputParams)
            Logger2.f(TAG, "processImage processImage 4")

            val processDuration = System.currentTimeMillis() - beginProcessTime
            // A null processed bitmap falls back to the input bitmap. If that is null too, the
            // assertion at the callback throws and the catch reports an error.
            val useBitmap = if (processRes.bitmap == null) {
                // 图片处理失败，拿原图返回
                Logger2.f(TAG, "takePicture 图片处理失败. 原图返回")
                inputParams.data
            } else {
                Logger2.f(TAG, "takePicture 图片处理成功 duration=${processDuration}")
                // 图片处理成功
                // 处理完成，原图片可以回收
                inputParams.data?.recycle()
                processRes.bitmap
            }

            // 回调通知主线程
            withContext(Dispatchers.Main) {
                Logger2.f(TAG, "processImage processImage 5")
                callback.onProcessSuccess(useBitmap!!, processRes.bizContext, processDuration)
                setImageBitmap(useBitmap)
            }
        } catch (t: Throwable) {
            Logger2.d(TAG, "processImage Exception:${t.message}")
            withContext(Dispatchers.Main) {
                callback.onError(
                    CameraException(
                        GL_IMAGEVIEW_ERROR_CODE,
                        t.message ?: ""
                    )
                )
            }
        }
    }

    fun refreshView(bizContext: Map<String, Any> = mutableMapOf()) {
        try {
            mCameraScope.launch {
                // Copying as mutable ARGB_8888 leaves mOriBitmap intact after processImage
                // recycles the copy.
                var copyBitmap = mOriBitmap?.takeIf { !it.isRecycled }?.copy(Bitmap.Config.ARGB_8888, true)
                if (copyBitmap == null || copyBitmap.isRecycled) {
                    // With no usable path, the method stops after logging and the listener hears
                    // nothing.
                    if (mImagePath.isNullOrEmpty() || !File(mImagePath!!).exists()) {
                        Logger2.d(TAG, "mOriBitmap error")
                        return@launch
                    } else {
                        // The decoded bitmap replaces the source, so later refreshes reuse it.
                        mOriBitmap = BitmapFactory.decodeFile(mImagePath)
                        copyBitmap = mOriBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                        if (copyBitmap == null) {
                            Logger2.d(TAG, "mOriBitmap decode error")
                            withContext(Dispatchers.Main) {
                                mGLImageProcessListener?.onError(GL_IMAGEVIEW_ERROR_CODE, "mOriBitmap decode error")
                            }
                            return@launch
                        }
                    }
                }

                Logger2.f(TAG, "refreshView 1 bizContext.size=${bizContext.size}")
                // Works on its own copy of the caller's map, which becomes the parameters'
                // bizContext.
                val bTmp = mutableMapOf<String, Any>()
                bTmp.putAll(bizContext)

                // Without the export flag, an empty list is passed and no filter state is copied.
                val copyFilterStateJob = async {
                    if (bTmp[GL_IMAGEVIEW_OP_EXPORT] != true) {
                        return@async listOf<FilterState>()
                    }
                    Logger2.f(TAG, "copyFilterState()")
                    mImageViewProcessor.copyFilterState()
                }

                // Every size comes from the source bitmap, with no rotation, the back lens and no
                // mirroring.
                val inputParams = StillImageProcessor.StillImageParams(
                    beginProcessTime = 0,
                    data = copyBitmap!!,
                    rotation = 0,
                    size = CropCandidate(
                        cropField = 12f,
                        cropSize = Size(mOriBitmap?.width ?: 0, mOriBitmap?.height ?: 0),
                        originalField = 12f,
                        originalSize = Size(mOriBitmap?.width ?: 0, mOriBitmap?.height ?: 0)
                    ),
                    mirror = false,
                    deviceOrientation = 0,
                    lensFacing = LensFacing.Back,
                    targetSize = Size(mOriBitmap?.width ?: 0, mOriBitmap?.height ?: 0),
                    forceTargetSize = false,
                    bizContext = bTmp,
                    filterStates = copyFilterStateJob.await()
                )

                Logger2.f(TAG, "processImage inputParams 2")
                // Runs in this coroutine; the callback below forwards results to the listener.
                processImage(
                    0L,
                    inputParams,
                    object : TakePictureCallback {
                        override fun onCaptureSuccess(
                            client: WhichClient,
                            pictureSize: Size,
                            captureDuration: Long,
                            isUseSnapshot: Boolean
                        ) {
                            Logger2.f(TAG, "onCaptureSuccess:${pictureSize}")
                        }

                        override fun onError(ex: CameraException) {
                            Logger2.d(TAG, "TakePictureCallback onError:${ex.message}")
                            // Runs on the main thread, since processImage calls onError inside
                            // withContext(Dispatchers.Main).
                            mGLImageProcessListener?.onError(ex.code, ex.message)
                        }

                        override fun onExposureBegin(exposureTime: Int) {
                            Logger2.f(TAG, "onExposureBegin:${exposureTime}")
                        }

                        override fun onProcessSuccess(
                            image: Bitmap,
                            bizContext: Map<String, Any>,
                            processDuration: Long,
                            exifInfo: ImageExifInfo?
                        ) {
                            Logger2.f(
                                TAG,
                                "onProcessSuccess:image=${image.width}x${image.height},bizContext=${bizContext.size},processDuration=${processDuration}"
                            )
                            // Also on the main thread; the view has not yet shown this image when
                            // the listener runs.
                            mGLImageProcessListener?.onProcessFinish(
                                image,
                                bizContext,
                                processDuration
                            )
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
                    })

            }
        } catch (t: Throwable) {
            // Errors raised during processing reach the listener through the callback's onError
            // instead.
            Logger2.d(TAG, "refreshView Exception:${t.message}")
            mGLImageProcessListener?.onError(GL_IMAGEVIEW_ERROR_CODE, t.message)
        }
    }

    fun exportResultBitmap(bizContext: Map<String, Any> = mutableMapOf()) {
        val newBizContext = mutableMapOf<String, Any>()
        // Set before putAll, so a caller value for the same key wins. For example, passing false
        // for it means the filter states are not copied.
        newBizContext[GL_IMAGEVIEW_OP_EXPORT] = true
        newBizContext.putAll(bizContext)
        refreshView(newBizContext)
    }

    fun <T> callOnGLThread(timeout: Long, action: () -> T): T? {
        // Blocks the caller until the processor returns the action's result or the timeout passes.
        return mImageViewProcessor.callOnGLThreadAndWait(timeout, action)
    }

}
