/*
 * On a successful result, reports the WatermarkMeta through WatermarkService with code 90300, the
 * recent location from LocationService and the time from NtpClient.
 */
package com.ai.marki.videoeditor.viewmodel

import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.arch.viewmodel.ViewModelCallback

import com.dralavo.arch.viewmodel.ViewModelResult

import tv.athena.core.axis.Axis

object WatermarkMetaReportCallback : ViewModelCallback<WatermarkMeta> {

    override fun onCallback(result: ViewModelResult<WatermarkMeta>) {
        // Errors are ignored, and a missing LocationService sends a null location.
        result.data?.let {
            val recentLocation = Axis.getService(LocationService::class.java)?.recent()
            val time = NtpClient.getCurrentTime()
            Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta("90300", it, recentLocation, time)
        }
    }
}
