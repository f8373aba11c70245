/*
 * A SlyMessage event telling whether the watermark with the given id is now added.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

class WatermarkAddStatusChangeEvent(val isAdded: Boolean, val watermarkId: Long): SlyMessage
