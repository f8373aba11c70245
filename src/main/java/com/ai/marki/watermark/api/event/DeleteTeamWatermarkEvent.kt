/*
 * A SlyMessage event carrying the WatermarkKey of a team watermark to delete.
 */
package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkKey

import tv.athena.core.sly.SlyMessage

class DeleteTeamWatermarkEvent(val key: WatermarkKey): SlyMessage
