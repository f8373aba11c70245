/*
 * Carries title, description and invite code, plus optional fields that default to null.
 */
package com.ai.marki.share.api

data class InviteDownloadAppData(
    val title: String,
    val desc: String,
    val inviteCode: String,
    val miniProgramType: Int? = null,
    val webPageUrl: String? = null,
    val path: String? = null,
    val withShareTicket: Boolean? = null,
)
