package com.ai.marki.services.api.bean

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

/**
 * description:对讲成员加入推送
 */
@Keep
data class IntercomMemberUpdate(val content: String) :
    SlyMessage
