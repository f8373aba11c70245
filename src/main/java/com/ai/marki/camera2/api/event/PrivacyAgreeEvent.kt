package com.ai.marki.camera2.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 隐私协议同意完成事件
 */
class PrivacyAgreeEvent : SlyMessage
