package com.ai.marki.videoeditor.viewmodel

import com.dralavo.arch.viewmodel.ViewModelCallback

import lib.common.arch.result.CallbackResult
import lib.common.log.LogUtils

object SetMediaExifCallback : ViewModelCallback<Boolean> {

    override fun onCallback(result: CallbackResult<Boolean>) {
        // Data and error are checked separately, so a result carrying both logs twice.
        result.data?.let {
            LogUtils.info("VideoWatermarkPreviewViewModel", "setMediaExif res=$it")
        }
        result.error?.let {
            LogUtils.error("VideoWatermarkPreviewViewModel", it, "setMediaExif fail")
        }
    }
}
