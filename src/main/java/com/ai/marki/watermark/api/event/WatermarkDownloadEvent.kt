/*
 * Sly bus message pairing a watermark with an integer download status.
 */
package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkBrief

import tv.athena.core.sly.SlyMessage

class WatermarkDownloadEvent(val watermark: WatermarkBrief, val downloadStatus: Int) : SlyMessage
