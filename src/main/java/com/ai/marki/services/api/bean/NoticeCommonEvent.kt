/*
 * Carries a general notice as a SlyMessage event: its texts, team styling, ExtendItem rows and a
 * jump link, each nullable.
 */
package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class NoticeCommonEvent(
    val title: String?,
    val teamName: String?,
    val teamIconColor: String?,
    val subTitle: String?,
    val content: String?,
    val extend: List<ExtendItem>?,
    val jumpLink: String?,
    val jumpButtonDesc: String?,
) : SlyMessage
