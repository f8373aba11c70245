package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * The watermark selector (panel or Flutter list) has opened over the camera.
 */
class WatermarkSelectorShowEvent : SlyMessage
