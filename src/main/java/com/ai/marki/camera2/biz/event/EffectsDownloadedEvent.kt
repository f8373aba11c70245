/*
 * A SlyMessage carrying one CameraEffect; as a data class, it compares equal by that effect.
 */
package com.ai.marki.camera2.biz.event

import com.ai.marki.camera2.biz.config.CameraEffect
import tv.athena.core.sly.SlyMessage

data class EffectsDownloadedEvent(val effect: CameraEffect) : SlyMessage
