/*
 * Builds the shared handler chain once, on first access: download, view click, toast, vibrate,
 * then calibration.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

object MessageHandler {
    // 处理链的头部，消息依次向后传递
    val handler: MessageHandlerBase = DownloadMessageHandler()

    init {
        handler.setNextHandler(ViewClickMessageHandler())
            .setNextHandler(ToastMessageHandler())
            .setNextHandler(VibrateMessageHandler())
            .setNextHandler(CalibrationMessageHandler())
    }
}
