/*
 * Sly message that carries a single Float scale value to subscribers.
 */
package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

class QRCodeDetectZoomEvent(val scale: Float) : SlyMessage
