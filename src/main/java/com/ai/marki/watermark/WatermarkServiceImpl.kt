package com.ai.marki.watermark

import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun TeamFlutterService.getLocationAccurate(wmCell: WatermarkCell): LocationAccurateResult {
    // Resumes once per callback. A second callback throws IllegalStateException, and if none comes
    // the caller stays suspended.
    return suspendCoroutine { c ->
        getLocationAccurate(wmCell) {
            c.resume(it)
        }
    }
}
