package com.ai.marki.common.gromore.util

import tv.athena.core.sly.SlyMessage

/**
 * 广告消失事件
 *
 */
class AdDismissEvent : SlyMessage
