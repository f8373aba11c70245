package com.ai.marki.camera2.event

import tv.athena.core.sly.SlyMessage

/**
 *  通知关闭主页面Flutter页面
 */
class NoticeCloseMainFlutterPageEvent:SlyMessage {

}
