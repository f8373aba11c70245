/*
 * SlyMessage with the same nullable media type and task-camera flag fields.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkExitCaptureConfirmPageEvent(
    val mediaType: Int?,
    val isTaskCamera: Boolean?) : SlyMessage
