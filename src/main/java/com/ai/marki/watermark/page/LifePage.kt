/*
 * A watermark page that forwards show and hide to its template adapter. On each watermark download
 * event it refreshes the download state, re-applies the current watermark when the event is for it
 * with status 2, and then redraws the list.
 */
package com.ai.marki.watermark.page

import app.module.impl.watermark.page.TemplateAdapter
import app.module.impl.watermark.page.WatermarkPage
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.event.WatermarkDownloadEvent
import tv.athena.annotation.MessageBinding

class LifePage : WatermarkPage() {

    /**
     * Must be set before any callback runs, or the lateinit access throws.
     */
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
        if (event.watermark.id == WatermarkManager.getCurrentWatermarkId() && event.downloadStatus == 2) {
            WatermarkManager.setCurrentWatermark(event.watermark.id)
        }
        adapter.notifyDataSetChanged()
    }
}
