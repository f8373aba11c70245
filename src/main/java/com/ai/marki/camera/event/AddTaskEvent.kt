/*
 * Carries the id of an added task as a SlyMessage event.
 */
package com.ai.marki.camera.event

import tv.athena.core.sly.SlyMessage

data class AddTaskEvent(
    val taskId: Long
) : SlyMessage
