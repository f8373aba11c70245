/*
 * Logs the outcome of setMediaExif: the Boolean result at info level and any error at error level,
 * both when both are present.
 */
package com.ai.marki.videoeditor.viewmodel

import com.dralavo.arch.viewmodel.ViewModelCallback

import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.log.TaggedLog

object SetMediaExifCallback : ViewModelCallback<Boolean> {

    override fun onCallback(result: ViewModelResult<Boolean>) {
        result.data?.let {
            TaggedLog.info("VideoWatermarkPreviewViewModel", "setMediaExif res=$it")
        }
        result.error?.let {
            TaggedLog.error("VideoWatermarkPreviewViewModel", it, "setMediaExif fail")
        }
    }
}
