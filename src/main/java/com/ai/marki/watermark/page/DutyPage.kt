/*
 * A watermark page that forwards show and hide to its template adapter. On each watermark download
 * event it refreshes the adapter's download state. When the event is for the current watermark
 * with status 2, it re-applies that watermark, and then it redraws the list. The adapter must be
 * assigned before any of these run, or the lateinit access throws.
 */
package com.ai.marki.watermark.page

import android.util.Log
import app.module.impl.watermark.page.TemplateAdapter
import app.module.impl.watermark.page.WatermarkPage
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.event.WatermarkDownloadEvent
import tv.athena.annotation.MessageBinding

class DutyPage : WatermarkPage() {

    lateinit var adapter: TemplateAdapter

    override fun onHide() {
        adapter.onPageHide()
    }

    override fun onShow() {
        adapter.onPageShow()
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkDownloadEvent(event: WatermarkDownloadEvent) {
        adapter.refreshDownloadState()
        // Both checks must pass; a status-2 event for any other watermark only takes the logging
        // branch below.
        if (event.watermark.id == WatermarkManager.getCurrentWatermarkId() && event.downloadStatus == 2) {
            WatermarkManager.setCurrentWatermark(event.watermark.id)
            Log.e("TemplateAdapter", "WmDownload setCurrWatermark " + event.watermark.id + "," + event.downloadStatus)
        } else {
            Log.e("TemplateAdapter", "WmDownload " + event.watermark.id + "," + event.downloadStatus)
        }
        adapter.notifyDataSetChanged()
    }
}
