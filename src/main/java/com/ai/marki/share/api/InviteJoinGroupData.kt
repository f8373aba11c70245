/*
 * Carries title, description, team id, team name and invite code; the trailing fields default to
 * null.
 */
package com.ai.marki.share.api

data class InviteJoinGroupData(
    val title: String,
    val desc: String,
    val teamId: String,
    val teamName: String,
    val inviteCode: String,
    val miniProgramType: Int? = null,
    val webPageUrl: String? = null,
    val path: String? = null,
    val withShareTicket: Boolean? = null
)
