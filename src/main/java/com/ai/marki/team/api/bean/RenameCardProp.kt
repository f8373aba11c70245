package com.ai.marki.team.api.bean

/** The team rename cards a user holds: one status a team, 1 when a rename is available. */
data class RenameCardProp(val renameCardStatusStatusList: List<RenameCardStatus> = emptyList())

data class RenameCardStatus(val teamId: Long = 0L, val status: Int = 0)
