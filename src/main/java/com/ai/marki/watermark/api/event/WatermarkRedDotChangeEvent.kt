package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * The team watermarks' unread marks changed; listeners fetch the counts again.
 */
class WatermarkRedDotChangeEvent : SlyMessage
