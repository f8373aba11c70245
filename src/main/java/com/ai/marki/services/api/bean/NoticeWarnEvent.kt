/*
 * Carries a team warning notice as a SlyMessage event, with no nullable fields.
 */
package com.ai.marki.services.api.bean

import tv.athena.core.sly.SlyMessage

data class NoticeWarnEvent(
    val teamID: Long,
    val teamName: String,
    val iconColor: String,
    val title: String,
    val content: String,
) : SlyMessage
