package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 * 通知关闭任务页面flutter
 */
class NoticeCloseTaskFlutterPageEvent:SlyMessage {
}
