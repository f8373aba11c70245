/*
 * Public data class message, so instances with equal force flags are equal.
 */
package com.ai.marki.team.flutter.bean

import tv.athena.core.sly.SlyMessage

data class ReqResetPriorSortListEvent(
    /**
     * 是否强制刷新
     */
    val force: Boolean
) : SlyMessage
