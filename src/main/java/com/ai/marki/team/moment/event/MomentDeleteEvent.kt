/*
 * Carries the id of a deleted moment as a Sly message.
 */
package com.ai.marki.team.moment.event

import tv.athena.core.sly.SlyMessage

data class MomentDeleteEvent(
    val deleteMomentId: Long,
) : SlyMessage
