/*
 * Each row is keyed by teamId alone and stores a uid and a last-modified timestamp.
 */
package com.ai.marki.team.core.db

import androidx.room.Entity

@Entity(tableName = "team_red_dot", primaryKeys = ["teamId"])
data class TeamRedDot(
    var teamId: Long = 0L,
    var uid: Long = 0L,
    var lastModifyTime: Long = 0L
)
