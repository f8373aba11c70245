package com.ai.marki.user.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 用户或用户资料发生变化
 */
class UserInfoChangeEvent(val isNewUser: Boolean = false, val isVipActive: Boolean = false) :
    SlyMessage
