package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 用户行业信息变化
 */
class UpdateIndustryEvent(val firstUpdate: Boolean) : SlyMessage
