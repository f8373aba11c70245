/*
 * SlyMessage carrying a long id; needSelectAfterSelect defaults to false.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkUnlockEvent(val id: Long, val needSelectAfterSelect: Boolean = false):SlyMessage
