/*
 * Holds a report response code and message; @Keep stops shrinking from renaming its fields.
 */
package com.ai.marki.push.bean

import androidx.annotation.Keep

@Keep
data class PushReportRsp(
    val code: Int,
    val msg: String
)
