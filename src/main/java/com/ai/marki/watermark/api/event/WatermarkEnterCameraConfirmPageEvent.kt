/*
 * SlyMessage carrying a nullable media type and a nullable task-camera flag.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkEnterCameraConfirmPageEvent (
    val mediaType: Int?,
    val isTaskCamera: Boolean?) : SlyMessage
