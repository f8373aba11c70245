/*
 * Sly message carrying the team ids hit by a sync limit error, plus two display flags.
 */
package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

data class SyncLimitErrorEvent(
    val hideProgress: Boolean,
    val teamIdList: List<String>,
    val autoShow: Boolean
) : SlyMessage
