package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * The watermark selector has closed.
 */
class WatermarkSelectorHiddenEvent : SlyMessage
