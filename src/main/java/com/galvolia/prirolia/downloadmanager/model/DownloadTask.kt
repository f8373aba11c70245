/*
 * One download request: its URL, plus where to send the resulting file path.
 */
package com.galvolia.prirolia.downloadmanager.model

import com.galvolia.prirolia.messagecenter.MessageCenter

data class DownloadTask(
    val messageCenter: MessageCenter,
    val message: MessageCenter.Message,
    val url: String)
