/*
 * Routes incoming messages and queues outgoing ones. receive sends types in the reserved range to
 * the shared handler chain along with the current listener, and delivers every other type to each
 * registered Receiver. sendMessage only queues into messenger for later draining.
 */
package com.galvolia.prirolia.messagecenter

import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.messagehandle.MessageHandler
import java.util.HashSet

class MessageCenter {
    interface Receiver {
        fun onReceive(messageCenter: MessageCenter, message: Message)
    }

    data class Message(val id: Int, val type: Int, val data: String)

    /**
     * A set, so adding the same receiver twice registers it once; the order in which receivers are
     * called is unspecified.
     */
    private val receiverList = HashSet<Receiver>()

    internal val messenger = Messenger()

    var priroLiaListener: PriroLiaListener? = null

    fun addReceiver(receiver: Receiver) {
        synchronized(receiverList) {
            receiverList.add(receiver)
        }
    }

    fun removerReceiver(receiver: Receiver) {
        synchronized(receiverList) {
            receiverList.remove(receiver)
        }
    }

    /**
     * 接收消息：PriroLia 类型的消息交给处理链，其余分发给所有接收者
     */
    fun receive(id: Int, type: Int, data: String) {
        val message = Message(id, type, data)
        if (MessageTypeConstance.isPriroLiaMessage(message.type)) {
            MessageHandler.handler.handleMessage(this, message, priroLiaListener)
            return
        }
        // Callbacks run on the caller's thread while the set lock is held.
        synchronized(receiverList) {
            receiverList.forEach {
                it.onReceive(this, message)
            }
        }
    }

    /**
     * 将消息加入待发送队列
     */
    fun sendMessage(id: Int, type: Int, data: String) {
        messenger.addMessage(Message(id, type, data))
    }

    fun release() {
        priroLiaListener = null
        synchronized(receiverList) {
            receiverList.clear()
        }
    }
}
