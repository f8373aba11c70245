package com.galvolia.prirolia.messagecenter

import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Messages from the watermark engine: types below 10000 go to the engine's own handlers (a toast
// reaches the app's listener, receivers see nothing), the others go to the registered receivers.
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    @Test
    fun engineMessagesGoToHandlersAndAppMessagesToReceivers() {
        val center = MessageCenter()
        val toasts = mutableListOf<String>()
        center.priroLiaListener = object : PriroLiaListener {
            override fun onClick(viewClickInfo: ViewClickInfo) {}
            override fun showToast(tips: String) { toasts.add(tips) }
        }
        val received = mutableListOf<Int>()
        center.addReceiver(object : MessageCenter.Receiver {
            override fun onReceive(messageCenter: MessageCenter, message: MessageCenter.Message) {
                received.add(message.type)
            }
        })

        center.receive(1, MessageTypeConstance.SHOW_TOAST_TYPE, "Location unavailable")
        center.receive(2, 10001, "{}")

        assertEquals(listOf("Location unavailable"), toasts)
        assertEquals(listOf(10001), received)
    }
}
