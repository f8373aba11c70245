/*
 * An event carrying the result of setting team sync, with a code and a message.
 */
package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * forceSyncTeamIds may be null.
 */
class SetTeamSyncEvent(
    val success: Boolean,
    val teamId: Long,
    val syncMoment: Boolean,
    val isBatchSet: Boolean,
    val code: Int,
    val msg: String,
    val forceSyncTeamIds: Set<Long>?,
) : SlyMessage
