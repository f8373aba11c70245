/*
 * A SlyMessage event pairing an item type string with its content string, kept by @Keep during
 * shrinking.
 */
package com.ai.marki.watermark.api.event

import androidx.annotation.Keep

import tv.athena.core.sly.SlyMessage

@Keep
class WatermarkItemProviderContentEvent(val itemType: String, val content: String): SlyMessage
