package com.ai.marki.imgaiprocess.ui.type

import com.ai.marki.protobuf.TeamInfo

/**
 * Immutable holder of a code, message, TeamInfo list, has-more flag and next index.
 */
data class TeamInfoWrapper(
        val code: Int,
        val msg: String,
        val teamList: List<TeamInfo>,
        val hasMore: Boolean,
        val nextIndex: String
)
