/*
 * Marker message with no fields, so receivers act on its type alone.
 */
package com.ai.marki.watermark.event

import tv.athena.core.sly.SlyMessage

class DestroyEvent : SlyMessage
