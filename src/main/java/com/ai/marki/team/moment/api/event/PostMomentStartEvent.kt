/*
 * Declares the bus message marking the start of a moment post task, identified only by its task
 * id.
 */
package com.ai.marki.team.moment.api.event

import tv.athena.core.sly.SlyMessage

data class PostMomentStartEvent(
    val taskId: Long
) : SlyMessage
