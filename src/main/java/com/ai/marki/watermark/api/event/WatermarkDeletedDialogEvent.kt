package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

/**
 * The current watermark was taken away (logout, VIP lost, left the team); tips is the text the
 * camera shows in its notice dialog.
 */
class WatermarkDeletedDialogEvent(val tips: String) : SlyMessage
