/*
 * Handles type 0 messages by wrapping the raw data string, the message and its MessageCenter into
 * a DownloadTask and handing it to DownloadManager.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

import com.galvolia.prirolia.downloadmanager.DownloadManager
import com.galvolia.prirolia.downloadmanager.model.DownloadTask
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.messagecenter.MessageTypeConstance

class DownloadMessageHandler : MessageHandlerBase() {
    override val handleType: Int
        get() = MessageTypeConstance.DOWNLOAD_IMAGE_TYPE

    /**
     * This handles type 0 and runs even when priroLiaListener is null, unlike the toast and
     * calibration handlers.
     */
    override fun handle(
        messageCenter: MessageCenter,
        message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    ) {
        val downloadInfo = message.data

        logi(this, "downloadInfo: $downloadInfo")
        // The data string is passed through unparsed, together with the center and the original
        // message.
        val downloadTask = DownloadTask(messageCenter, message, downloadInfo)
        DownloadManager.download(downloadTask)
    }
}
