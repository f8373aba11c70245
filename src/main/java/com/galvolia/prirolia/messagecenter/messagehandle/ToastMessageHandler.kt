/*
 * Handles type 2 messages by logging the data string and passing it unchanged to the listener's
 * showToast.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.logger.logi
import com.galvolia.prirolia.messagecenter.MessageCenter
import com.galvolia.prirolia.messagecenter.MessageTypeConstance

class ToastMessageHandler : MessageHandlerBase() {
    override val handleType: Int
        get() = MessageTypeConstance.SHOW_TOAST_TYPE

    override fun handle(
        messageCenter: MessageCenter,
        message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    ) {
        val toastInfo = message.data
        // Logging happens even with no listener, so the toast text is recorded when it cannot be
        // shown.
        logi(this, "toast info: $toastInfo")
        if (priroLiaListener != null) {
            priroLiaListener.showToast(toastInfo)
        }
    }
}
