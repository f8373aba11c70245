package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Flutter 要求关闭安全隐患编辑页面的事件
 *
 */
class SecurityRiskPageCloseEvent(val recordId: String) : SlyMessage
