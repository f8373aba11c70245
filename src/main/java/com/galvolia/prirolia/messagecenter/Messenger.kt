/*
 * Thread-safe outgoing queue: addMessage appends, getAllMessageList drains everything at once, and
 * release stops the queue for good.
 */
package com.galvolia.prirolia.messagecenter

import java.util.ArrayList

class Messenger {
    val messageList = ArrayList<MessageCenter.Message>()

    @Volatile
    var isStop = false

    @Synchronized
    fun addMessage(message: MessageCenter.Message) {
        if (isStop) {
            return
        }
        messageList.add(message)
    }

    @Synchronized
    fun getAllMessageList(): ArrayList<MessageCenter.Message>? {
        if (isStop || messageList.isEmpty()) {
            return null
        }
        val result = ArrayList<MessageCenter.Message>()
        result.addAll(messageList)
        messageList.clear()
        return result
    }

    @Synchronized
    fun release() {
        isStop = true
        messageList.clear()
    }
}
