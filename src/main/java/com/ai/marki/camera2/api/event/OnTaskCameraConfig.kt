/*
 * Message carrying an asset and a path; as a data class, it compares by value.
 */
package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

data class OnTaskCameraConfig(val asset: String, val path: String) : SlyMessage
