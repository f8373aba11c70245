/*
 * Defines a Sly message that carries a captured media file and an integer type.
 */
package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage
import java.io.File

class CaptureMediaSuccessEvent(
    val file: File,
    val type: Int
) : SlyMessage
