/*
 * Prepares the counting filter for the current watermark cell. It takes that cell's effect
 * archive, unpacks it into a cache folder and passes the unpacked effect path and data to the
 * counting image view.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ZipExtractor
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import java.io.File
import tv.athena.core.axis.Axis

/**
 * 初始化滤镜
 */
private class InitFilterAction(private val data: String, private val language: String, private val fragment: AiCaptureResultFragment) {
    suspend fun run() {
        TaggedLog.e("AiCaptureResultActivity", "initFilter data: $data, language: $language")
        // A missing cell, service or effect file ends the action silently and leaves the filter
        // uninitialised.
        val cellFlow = fragment.viewModel.getCurrentWatermarkCell() ?: return
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        val watermarkEffectFile = watermarkService.getWatermarkEffectFile(cellFlow) ?: return
        // The folder name includes the cell key, so different cells unpack into separate cache
        // folders. The folder is deleted before each unzip.
        val target = File(fragment.context?.cacheDir, "watermark_effect_" + cellFlow.key)
        FileUtil2.deleteFile(target)
        ZipExtractor.unzip(watermarkEffectFile.absolutePath, target.absolutePath)
        // The view lookup is null-safe, so if the view is gone the unpacked effect goes unused.
        fragment.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)
                ?.initCountFilter(target.absolutePath + "/effect0.ofeffect", data)
    }
}
