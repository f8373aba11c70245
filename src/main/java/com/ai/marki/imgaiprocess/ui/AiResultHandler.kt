/*
 * Base class for handlers that turn captured frames and recognition results into output for the AI
 * capture result screen. Subclasses must supply processBitmap and isReady. Every other hook has a
 * default, and postResult pushes a JSON string into the shared view model's LiveData.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.Bitmap
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.watermark.api.WatermarkService
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import tv.athena.core.axis.Axis

abstract class AiResultHandler(
    val mViewModel: AiCaptureViewModel,
    val owner: AiCaptureResultFragment,
    val mAiType: Int,
    val mAiSubType: String
) {
    /** The screen's view model and the kind's sub-type, as the handlers read them. */
    val viewModel: AiCaptureViewModel get() = mViewModel
    val aiSubType: String get() = mAiSubType

    /**
     * begin only calls initData, so a subclass that overrides just initData still has it run at
     * start.
     */
    open fun begin() = initData()
    open fun initData() {}
    open fun shouldSkipBitmap(bitmap: Bitmap?): Boolean = false
    open fun isPathAccepted(path: String): Boolean = true
    abstract suspend fun processBitmap(bitmap: Bitmap)
    /** True when the handler took the recognition result itself. */
    open fun acceptData(data: String?): Boolean = handleAiResult(data)
    open fun handleAiResult(data: String?): Boolean = false
    open fun useDefaultResultView(): Boolean = true
    abstract fun isReady(): Boolean
    open fun isEnabled(): Boolean = true
    open fun onText(string: String) {}

    /**
     * postValue can be called from any thread; if several values are posted before the main thread
     * runs, observers see only the last one.
     */
    open fun postResult(resultJson: String) {
        mViewModel.resultJsonLiveData.postValue(resultJson)
    }

    /**
     * Builds the filter key from the fragment's counting view, so effect id 3 gives "ai_3". If the
     * fragment view or the image view is missing, the key becomes "ai_-1". The result is null when
     * the service or its filter manager is absent.
     */
    fun getAiWatermarkFilter(): PriroLiaFilter? {
        return Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.getFilter(
            "ai_${owner.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.getAIWatermarkEffectId() ?: -1}"
        )
    }

    open fun reset() {}

    open fun release() {}
}
