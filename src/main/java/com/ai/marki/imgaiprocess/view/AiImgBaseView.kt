/*
 * Wraps an image view whose internal view holds a filter session, and manages GPU filters in it by
 * integer id, with FilterIDManager.NO_ID meaning none. It tracks two ids: a default GPU filter
 * kept by ensureDefaultGpuFilter, and a watermark effect that WatermarkService adds on first read.
 * getResultBitmap renders off screen with the given watermarks and hands the bitmap back on the UI
 * thread through BitmapProcessListener.
 */
package com.ai.marki.imgaiprocess.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import com.ai.marki.watermark.api.WatermarkService
import com.zalsaza.api.common.BaseImageView
import com.zalsaza.api.process.ImageProcessListener
import com.zalsaza.gpuimagefilter.filter.WaterMark
import com.zalsaza.gpuimagefilter.utils.FilterIDManager

import base.util.log.LogUtils

import platform.core.handler.common.TaskExecutor

import tv.athena.core.axis.Axis

/**
 * Use mImageViewInternal add filter and get result bitmap
 * */
open class AiImgBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseImageView(context, attrs, defStyleAttr), IAiImgBase {

    companion object {
        const val TAG = "AiImgBaseView"
    }

    /**
     * Set by both setImagePath overloads before the base call, so it holds the last requested path
     * even when loading fails.
     */
    var mImagePath: String? = null

    var mDefaultGpuFilterId = FilterIDManager.NO_ID

    /**
     * When no id is stored, this adds a new filter with type 8 and group "-1" and returns its id
     * without storing it; only ensureDefaultGpuFilter keeps the result.
     */
    fun getDefaultGpuFilter(): Int {
        return if (mDefaultGpuFilterId == FilterIDManager.NO_ID) addFilter(8, "-1") else mDefaultGpuFilterId
    }

    fun ensureDefaultGpuFilter() {
        if (mDefaultGpuFilterId == FilterIDManager.NO_ID) {
            mDefaultGpuFilterId = getDefaultGpuFilter()
        }
    }

    fun removeDefaultGpuFilter() {
        if (mDefaultGpuFilterId != FilterIDManager.NO_ID) {
            removeFilter(mDefaultGpuFilterId)
            mDefaultGpuFilterId = FilterIDManager.NO_ID
        }
    }

    /**
     * The second check is needed because addFilter returns NO_ID when the internal view or its
     * session wrapper is null.
     */
    fun updateDefaultGpuFilter(filterConf: Map<Int, Any>) {
        ensureDefaultGpuFilter()
        if (mDefaultGpuFilterId != FilterIDManager.NO_ID) {
            updateFilterConf(mDefaultGpuFilterId, filterConf)
        }
    }

    // 水印用
    var watermarkEffectId = FilterIDManager.NO_ID
        get() {
            if (field == FilterIDManager.NO_ID) {
                val wms = Axis.getService(WatermarkService::class.java)
                field = wms?.priroLiaFilterManager?.addAIEffect(mImageViewInternal?.getImageFilterSessionWrapper()) ?: FilterIDManager.NO_ID
            }

            return field
        }

    override fun addFilter(filterType: Int, filterGroupType: String?): Int {
        return mImageViewInternal?.getImageFilterSessionWrapper()?.addFilter(filterType, filterGroupType)
            ?: FilterIDManager.NO_ID
    }

    override fun removeFilter(filterId: Int) {
        mImageViewInternal?.getImageFilterSessionWrapper()?.removeFilter(filterId)
    }

    override fun updateFilterConf(
        filterId: Int,
        filterConf: Map<Int, Any>
    ) {
        mImageViewInternal?.getImageFilterSessionWrapper()?.updateFilterConf(filterId, filterConf)
    }

    override fun setImagePath(path: String?): Boolean {
        mImagePath = path
        return super.setImagePath(path)
    }

    override fun setImagePath(path: String?, hash: Int): Boolean {
        mImagePath = path
        return super.setImagePath(path, hash)
    }

    /**
     * 离屏渲染带水印的图片，结果 bitmap 回调给 aiBaseListener
     * */
    override fun getResultBitmap(waterMarks: ArrayList<WaterMark>, aiBaseListener: IAiImgBase.AiBaseListener, isNeedRemoveFilter: Boolean) {
        // When isNeedRemoveFilter is false, -1 is passed in place of a filter id.
        val gpuId = if (isNeedRemoveFilter) getDefaultGpuFilter() else -1
        mImageViewInternal.startProcessOffScreenInViewWithMasks(waterMarks, gpuId, BitmapProcessListener(aiBaseListener))
    }

    private class BitmapProcessListener(
        private val listener: IAiImgBase.AiBaseListener
    ) : ImageProcessListener {

        override fun onProcessFinish(bitmap: Bitmap?, path: String?, hash: Int) {
            LogUtils.debug(TAG, "path = $path,hash = $hash,bitmap = ${bitmap?.width} x ${bitmap?.height}")
            // The result is posted through TaskExecutor as a UI task, so onResultBitmap runs there
            // and not on the thread that delivered it.
            TaskExecutor.getInstance().execUITask(Runnable {
                listener.onResultBitmap(bitmap)
            })
        }

        /**
         * Errors are only logged; the AiBaseListener gets no callback in this case.
         */
        override fun onError(code: Int, msg: String?) {
            LogUtils.error(TAG, "ImageProcessListener onError code = $code,msg = $msg")
        }

        override fun onGLFrameFinish() {
        }
    }

    fun removeWatermarkFilter() {
        // This check reads the lazy getter, so if no effect exists yet, one is added first and
        // then removed here.
        if (watermarkEffectId != FilterIDManager.NO_ID) {
            removeFilter(watermarkEffectId)
            watermarkEffectId = FilterIDManager.NO_ID
        }
    }

    fun updateWatermarkFilter(filterConf: Map<Int, Any>) {
        // Reading watermarkEffectId here creates the effect on first use when the service is
        // available.
        if (watermarkEffectId != FilterIDManager.NO_ID) {
            updateFilterConf(watermarkEffectId, filterConf)
        }
    }

}
