/*
 * Sly message carrying a task id; equal ids give equal events.
 */
package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

data class AddTaskEvent(val taskId:Long): SlyMessage {
}
