package com.galvolia.prirolia.messagecenter

import backend.BackendServer
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.listener.PriroLiaListener
import com.galvolia.prirolia.messagecenter.messagehandle.ViewClickInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    // Rule: an image the engine asks for is downloaded and its path is sent back to the engine once.
    @Test
    fun downloadedImageIsSentBackOnce() {
        PriroLiaGlobalConfig.init(RuntimeEnvironment.getApplication())
        val server = BackendServer.shared()
        val path = "image/${System.nanoTime()}.png"
        OkHttpClient().newCall(Request.Builder().url(server + "backend/file?path=/" + path)
            .post("PNG".toRequestBody("image/png".toMediaType())).build()).execute().close()
        val center = MessageCenter()
        center.receive(5, MessageTypeConstance.DOWNLOAD_IMAGE_TYPE, server + path)

        host.waitFor(10) { center.messenger.messageList.isNotEmpty() }
        host.waitFor(1) { center.messenger.messageList.size > 1 }
        assertEquals(listOf(5), center.messenger.messageList.map { it.id })
    }
}
