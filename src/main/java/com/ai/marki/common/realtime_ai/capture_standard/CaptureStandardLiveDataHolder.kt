/*
 * Each call creates a new CaptureStandardLiveData and keeps only the newest one in liveData.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.lifecycle.LiveData

object CaptureStandardLiveDataHolder {

    var liveData: CaptureStandardLiveData? = null

    fun createLiveData(): LiveData<CapStdDetResult> {
        return CaptureStandardLiveData().also { liveData = it }
    }
}
