package com.ai.marki.team.flutter.api.event

import tv.athena.core.sly.SlyMessage

/**
 * Flutter 要求关闭考勤页面的事件
 */
class CloseClockInPageEvent(val needUpload: Boolean, val closeType: Int) : SlyMessage
