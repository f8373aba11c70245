/*
 * Reacts to filter events only for the filter whose id equals the watermark effect id of
 * aiCountingImageView. Other filters are ignored, as are events while the fragment has no view.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.dralavo.log.Logger
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.model.SecondaryScene
import com.galvolia.prirolia.render.filter.PriroLiaFilter

class FilterStateListener(private val fragment: AiCaptureResultFragment) : PriroLiaFilterStateListener {
    override fun onAdd(filterId: Int, copyFilter: PriroLiaFilter?) {
        val view = fragment.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)
        if (view != null && view.aiWatermarkEffectId == filterId) {
            // 水印强制到全局
            Logger.warn("AiCaptureResultActivity", "Watermark added.")
            // On add, the current content (empty if null) is pushed into the filter and the scene
            // is forced to DEFAULT. The filter's AI model list is copied to fragment.aiTypes only
            // when it is non-null.
            val value = fragment.viewModel.contentLiveData().value as String?
            fragment.updateFilterContent(false, value ?: "")
            fragment.priroLiaFilter?.secondaryScene = SecondaryScene.DEFAULT
            fragment.priroLiaFilter?.aiModels?.let { fragment.aiTypes = it }
        }
    }

    /**
     * Config updates only reapply the DEFAULT scene; content and aiTypes are left alone.
     */
    override fun onUpdateConfig(filterId: Int, copyFilter: PriroLiaFilter?) {
        val view = fragment.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)
        if (view != null && view.aiWatermarkEffectId == filterId) {
            // 水印强制到全局
            fragment.priroLiaFilter?.secondaryScene = SecondaryScene.DEFAULT
        }
    }

    override fun onRemove(filterId: Int, copyFilter: PriroLiaFilter?) {
    }
}
