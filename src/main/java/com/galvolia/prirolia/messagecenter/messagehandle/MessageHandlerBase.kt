/*
 * Chain of responsibility: handleMessage runs handle on the first handler whose handleType equals
 * the message type, and otherwise forwards to the next handler.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.MessageCenter

abstract class MessageHandlerBase {
    private var nextHandler: MessageHandlerBase? = null

    fun handleMessage(
        messageCenter: MessageCenter,
        message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    ) {
        if (message.type == handleType) {
            handle(messageCenter, message, priroLiaListener)
        } else {
            // With no match and no next handler, the message is dropped silently.
            nextHandler?.handleMessage(messageCenter, message, priroLiaListener)
        }
    }

    abstract fun handle(
        messageCenter: MessageCenter, message: MessageCenter.Message,
        priroLiaListener: PriroLiaListener?
    )

    abstract val handleType: Int

    fun setNextHandler(nextHandler: MessageHandlerBase): MessageHandlerBase {
        this.nextHandler = nextHandler
        // Returns the argument, not this, so chained calls append one handler after another.
        return nextHandler
    }
}
