/*
 * Hosts a counting image view that forwards taps and point edits to a GPU counting filter and can
 * overlay a watermark filter. initCountFilter must succeed first, because the click, add and
 * remove calls all return early until the initCounting flag is set. Count results arrive as JSON
 * through iFilterMessageCallback and are parsed, then handed to the registered listener on a
 * TaskExecutor thread. Watermark setup runs in coroutines tied to watermarkJobs, which are
 * cancelled on detach. Synchronous and asynchronous work is posted to the GL handler of the inner
 * view's ImgProGLManager.
 */
package com.ai.marki.imgaiprocess.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Size
import app.common.log.LogUtils
import app.feature.image.counting.data.AiImgCountingDataUtil
import base.util.thread.executor.TaskExecutor
import com.ai.marki.setting.api.SettingService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.zalsaza.api.common.IFilterMessageCallback
import com.zalsaza.api.common.task.AsyncTask
import com.zalsaza.api.common.task.SyncTask
import com.zalsaza.api.common.task.TaskResult
import com.zalsaza.api.process.ImageProcessListener
import com.zalsaza.gpuimagefilter.filter.WaterMark
import com.zalsaza.gpuimagefilter.utils.FilterJSonKey
import com.zalsaza.svplayer.surface.ImgProGLManager
import com.zalsaza.toolbox.file.FileUtils
import com.zalsaza.toolbox.log.YYLog
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class AiImgCountingView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.ai.marki.imgaiprocess.view.AiImgBaseView(context, attrs, defStyleAttr), com.ai.marki.imgaiprocess.view.IAiImgBaseCounting {
    companion object {
        const val TAG = "AiImgCountingView"
    }

    /**
     * Last EXIF rotation read by readImageSize; together with the two sizes below it is refreshed
     * only there, so the overload of setImagePath that takes a version leaves these values
     * unchanged.
     */
    private var rotationAngle = 0
    private var mImageHeight = 0
    private var mImageWidth = 0

    private var mAiCountListener: com.ai.marki.imgaiprocess.view.IAiImgBaseCounting.AiCountListener? = null
    /**
     * Set once the counting filter has been configured; the point-editing methods read it to
     * decide whether to send anything.
     */
    private val initCounting = AtomicBoolean(false)
    /**
     * SupervisorJob parent, so one failed watermark coroutine does not cancel the others, and
     * cancelChildren on detach keeps the parent usable for later launches.
     */
    private val watermarkJobs = SupervisorJob()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        watermarkJobs.cancelChildren()
    }

    /**
     * Parsing happens on the filter's callback thread; the listener is read again inside the
     * Runnable, so the call goes to whichever listener is set when the task runs.
     */
    private val iFilterMessageCallback = object : IFilterMessageCallback {
        override fun onEvent(id: Int, json: String) {
            YYLog.d(TAG, "iFilterMessageCallback id = $id,json = $json")
            val aiImgCountingInfo = AiImgCountingDataUtil.parseCountResult(json)
            if (mAiCountListener != null) {
                TaskExecutor.getInstance().execute(
                    Runnable {
                        mAiCountListener?.onCountResult(aiImgCountingInfo)
                    }
                )
            }
        }
    }

    /**
     * Looks the service up on the IO dispatcher and turns a missing service or null config into an
     * empty string, so callers never see null.
     */
    suspend fun getWatermarkRemoteConfig(config: String?, extendConfig: String?): String? {
        return withContext(Dispatchers.IO) {
            Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
                config,
                extendConfig
            ) ?: ""
        }
    }
    /**
     * The two swaps cancel out: for a 1080x1920 image, baseLength is 1080/360 = 3, and rotation 0
     * gives (18/1080, 18/1920) ≈ (0.0167, 0.0094); rotation 90 computes the same values in swapped
     * order and swaps them back. Before readImageSize runs, both sizes are 0 and the result is
     * NaN.
     */
    private fun getLogoMargin(): Pair<Float, Float> {
        val size = if (rotationAngle == 0 || rotationAngle == 180) {
            Pair(mImageWidth, mImageHeight)
        } else {
            Pair(mImageHeight, mImageWidth)
        }
        val baseLength = Math.min(size.first, size.second) / 360f
        val xMargin = baseLength * 6f / size.first
        val yMargin = baseLength * 6f / size.second

        return if (rotationAngle == 0 || rotationAngle == 180) {
            Pair(xMargin, yMargin)
        } else {
            Pair(yMargin, xMargin)
        }
    }

    override fun setBitmap(bmp: Bitmap?): Boolean {
        // The inner view's false result is returned when mImageViewInternal is null, but the view
        // is refreshed either way.
        val result = mImageViewInternal?.setBitmap(bmp, true) ?: false
        refreshView()
        return result
    }

    override fun setImagePath(path: String?): Boolean {
        mImagePath = path
        val result = mImageViewInternal?.setImagePath(path, true) ?: false
        // Runs after the inner view is given the path so that rotationAngle and the stored size
        // match the new image.
        readImageSize()
        refreshView()
        return result
    }

    override fun setImagePath(path: String?, version: Int): Boolean {
        mImagePath = path
        val result = mImageViewInternal?.setImagePath(path, version, true) ?: false
        refreshView()
        return result
    }

    override fun setImageProcessListener(listener: ImageProcessListener) {
        mImageViewInternal?.setImageProcessListener(listener)
    }

    override fun initCountFilter(effectPath: String, dataJsonString: String) {
        // getAndSet claims the one-time init before any check. The claim is given back when the
        // effect file is missing, so a later call can retry.
        if (initCounting.getAndSet(true)) {
            YYLog.d(TAG, "initCountFilter already initCountingFilter return")
            return
        }
        // The default GPU filter has to exist before the update below can configure it.
        ensureDefaultGpuFilter()
        val file = File(effectPath)
        if (!file.exists()) {
            YYLog.d(TAG, "initCountFilter file is not exist filepath = $effectPath")
            initCounting.set(false)
            return
        }
        val params: MutableMap<Int, Any> = HashMap()
        params.put(1, effectPath)
        params.put(16, iFilterMessageCallback)

        val countingParams = HashMap<String, String>()
        // The caller's JSON is turned into the filter message and sent as the string value under
        // KEY_FILTER_MESSAGE.
        val data = AiImgCountingDataUtil.buildInitData(dataJsonString)
        YYLog.d(TAG, "initCountFilter dataJsonString = " + dataJsonString)
        YYLog.d(TAG, "initCountFilter data = " + data)
        countingParams[FilterJSonKey.KEY_FILTER_MESSAGE] = data
        params.put(8, countingParams)
        updateDefaultGpuFilter(params)
        // Sets the flag again even though getAndSet already did, so the flag stays true after
        // success.
        initCounting.set(true)
        refreshView()
    }

    /**
     * Click, add and remove all build a single KEY_FILTER_MESSAGE entry and differ only in the
     * builder used for the coordinates.
     */
    override fun clickPoint(x: Int, y: Int) {
        if (!initCounting.get()) {
            YYLog.d(TAG, "clickPoint initCountingFilter not call return")
            return
        }
        val params: MutableMap<Int, Any> = HashMap()
        val countingParams = HashMap<String, String>()
        val data = AiImgCountingDataUtil.buildClickPointData(x, y)
        YYLog.d(TAG, "clickPoint data = $data")

        countingParams[FilterJSonKey.KEY_FILTER_MESSAGE] = data
        params.put(8, countingParams)
        updateDefaultGpuFilter(params)
        refreshView()
    }

    override fun addCountPoint(x: Int, y: Int) {
        if (!initCounting.get()) {
            YYLog.d(TAG, "addCountPoint initCountingFilter not call return")
            return
        }
        val params: MutableMap<Int, Any> = HashMap()
        val countingParams = HashMap<String, String>()
        val data = AiImgCountingDataUtil.buildAddPointData(x, y)
        YYLog.d(TAG, "addCountPoint data = $data")
        countingParams[FilterJSonKey.KEY_FILTER_MESSAGE] = data

        params.put(8, countingParams)
        updateDefaultGpuFilter(params)
        refreshView()
    }

    override fun removeCountPoint(x: Int, y: Int) {
        if (!initCounting.get()) {
            YYLog.d(TAG, "removeCountPoint initCountingFilter not call return")
            return
        }
        val params: MutableMap<Int, Any> = HashMap()
        val countingParams = HashMap<String, String>()
        val data = AiImgCountingDataUtil.buildRemovePointData(x, y)
        YYLog.d(TAG, "removeCountPoint data = $data")
        countingParams[FilterJSonKey.KEY_FILTER_MESSAGE] = data
        params.put(8, countingParams)
        updateDefaultGpuFilter(params)
        refreshView()
    }

    /**
     * Each call launches a new coroutine; earlier launches are not cancelled, so overlapping calls
     * each reach updateWatermarkFilter.
     */
    override fun initWatermarkFilter(watermarkCell: WatermarkCell, snapshotKey: Long, language: String?) {
        CoroutineScope(Dispatchers.Main + watermarkJobs).launch {
            val packageInfo = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getPackageInfo(watermarkCell)
            }
            // The coroutine stops after logging when no package is found or it is not on disk, so
            // no watermark update is sent.
            if (packageInfo == null) {
                LogUtils.info(TAG, "Package Info is null. $watermarkCell")
                return@launch
            }
            if (!packageInfo.exists()) {
                LogUtils.info(TAG, "Package Info is not exist. $watermarkCell")
                return@launch
            }
            // A null service or config ends up as an empty localConfig string in the params below.
            val localConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)
            }

            val remoteConfig = getWatermarkRemoteConfig(
                watermarkCell.config,
                watermarkCell.extendedConfig
            )

            val shouldRemoveAppLogo: Boolean = Axis.getService(SettingService::class.java)
                ?.shouldRemoveAppLogo() ?: false
            // 设置要求去除或水印本身不显示 logo 时都不加 logo
            val shouldRemoveLogo = shouldRemoveAppLogo || !watermarkCell.showMarkiLogo
            LogUtils.info(TAG, "applyLogoEffect shouldRemove $shouldRemoveLogo,showMarkiLogo ${watermarkCell.showMarkiLogo}")

            // An empty logoPath is passed when the logo is removed, and also when externalCacheDir
            // is unavailable.
            val logoPath = if (shouldRemoveLogo) {
                ""
            } else {
                (context?.externalCacheDir)?.let {
                    File(it, "logo/logo_wm.png").absolutePath
                } ?: ""
            }
            val params = HashMap<String, Any?>().apply {
                this["packagePath"] = packageInfo.packageDir?.absolutePath ?: ""
                // The language argument takes precedence over the package's own language, with an
                // empty string as the last fallback.
                this["language"] = language ?: packageInfo.language ?: ""
                this["localConfig"] = localConfig?.config ?: ""
                this["remoteConfig"] = remoteConfig ?: ""
                this["themePath"] = packageInfo.themeDir?.absolutePath ?: ""
                this["effectId"] = watermarkEffectId
                this["snapShotKey"] = snapshotKey
                this["engineType"] = watermarkCell.renderer
                this["logoPath"] = logoPath
            }
            val filterParams: MutableMap<Int, Any> = HashMap()
            filterParams[2] = params
            updateWatermarkFilter(filterParams)
            refreshView()
        }
    }

    override fun setAiCountListener(aiCountListener: IAiImgBaseCounting.AiCountListener) {
        mAiCountListener = aiCountListener
    }

    /**
     * An empty path makes the listener receive null right away, without any rendering.
     */
    override fun getCountResultBitmap(aiBaseListener: IAiImgBase.AiBaseListener, isNeedRemoveFilter: Boolean) {
        if (TextUtils.isEmpty(mImagePath)) {
            aiBaseListener.onResultBitmap(null)
            return
        }
        val orientation = FileUtils.getImageRotationAngle(mImagePath)
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mImagePath, bounds)
        // Width and height swap for 90 and 270 degrees, so a 4000x3000 file with rotation 90 gives
        // 3000x4000; this size is only logged here.
        val picSize = if (orientation == 90 || orientation == 270) {
            Size(bounds.outHeight, bounds.outWidth)
        } else {
            Size(bounds.outWidth, bounds.outHeight)
        }
        val filters = ArrayList<WaterMark>()
        LogUtils.debug(TAG, "getCountResultBitmap originalBitmap picSize=$picSize ")
        // Passes an empty filter list, so only the base view's getResultBitmap decides what is
        // drawn.
        getResultBitmap(
            filters,
            aiBaseListener,
            isNeedRemoveFilter
        )
    }

    /**
     * Blocks the caller until the task finishes on the GL thread, but for at most 1000 ms.
     */
    override fun <T> executeTask(task: SyncTask<T>): T? {
        val taskResult = TaskResult<T>()
        val latch = CountDownLatch(1)
        val imgProGLManager: ImgProGLManager? = mImageViewInternal.imgProGLManager
        imgProGLManager?.glHandler?.post(Runnable {
            taskResult.setResult(task.execute())
            latch.countDown()
        })
        try {
            // On timeout or interrupt the method still returns taskResult.result, which the task
            // may not have set yet.
            val isGetResult = latch.await(1000L, TimeUnit.MILLISECONDS)
            YYLog.info("BaseImageView", "isGetResult:$isGetResult")
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return taskResult.result
    }

    /**
     * Posts the task to the GL thread and returns without waiting.
     */
    override fun enqueueTask(task: AsyncTask) {
        val imgProGLManager: ImgProGLManager = mImageViewInternal.imgProGLManager
        imgProGLManager.glHandler.post(Runnable {
            task.execute()
        })
    }
    /**
     * inJustDecodeBounds reads only the header, so no pixels are allocated. The stored width and
     * height are the file's unrotated dimensions, and the rotation is kept separately in
     * rotationAngle.
     */
    fun readImageSize() {
        rotationAngle = FileUtils.getImageRotationAngle(mImagePath)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mImagePath, options)
        mImageWidth = options.outWidth
        mImageHeight = options.outHeight
    }
}
