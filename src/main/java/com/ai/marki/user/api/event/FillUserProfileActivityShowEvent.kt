package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 补充信息页显示
 */
class FillUserProfileActivityShowEvent : SlyMessage
