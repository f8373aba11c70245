/*
 * The sharer signs in, shares a watermark straight through the backend and keeps the share code it
 * gets back. A second account then signs in, and a DartUi.answer handler plays the Dart side of
 * getShareWatermarkConfigs. It records the code, fetches the shared watermark by it and sends
 * showUseWatermarkSharePage back. ReceivePages is subscribed to Sly before the link is opened, so
 * the ShowReceiveWatermarkPageEvent that results is recorded and checked.
 */
package com.ai.marki.team.flutter

import android.os.Looper
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.Router
import com.ai.marki.protobuf.GetShareWatermarkConfReq
import com.ai.marki.protobuf.ShareWatermarkReq
import com.ai.marki.team.flutter.api.event.ShowReceiveWatermarkPageEvent
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyBridge

// A watermark share link (action=home, type=watermark) hands its code through TeamFlutterService and the
// watermark-share channel to the Dart side, which fetches the shared watermark by that code and asks the app to
// show it for adding (the event the camera screen answers with the receive page).
@RunWith(RobolectricTestRunner::class)
class WatermarkShareCodeTest {

    /** Stands in for the camera screen, which shows the receive page for each such event. */
    class ReceivePages {
        /**
         * Each event's data map, in arrival order.
         */
        val shown = mutableListOf<Map<*, *>>()

        @MessageBinding
        fun onShowReceiveWatermarkPageEvent(event: ShowReceiveWatermarkPageEvent) {
            shown += event.data
        }
    }

    /**
     * Routes each ShowReceiveWatermarkPageEvent message it gets to the host's handler; a message
     * whose obj is any other type is dropped by the as? cast.
     */
    class `ReceivePages$$SlyBinder`(private val host: ReceivePages, bridge: SlyBridge) : SlyBridge.IMessageHandler {
        /**
         * Declares the single event class this handler takes.
         */
        override fun messages() = arrayListOf(SlyBridge.IMessage(ShowReceiveWatermarkPageEvent::class.java, true, false, 0L))
        override fun handlerMessage(message: Message) {
            (message.obj as? ShowReceiveWatermarkPageEvent)?.let { host.onShowReceiveWatermarkPageEvent(it) }
        }
    }

    private val pages = ReceivePages()

    @After
    fun close() {
        // Unsubscribing keeps the recorder from seeing events of later tests.
        Sly.unSubscribe(pages)
        DartUi.close(null)
    }

    @Test
    fun shareLinkBringsTheSharedWatermarkToItsReceivePage() {
        tv.athena.util.RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        // An empty package URL is enough, since the watermark only travels as its JSON form.
        val watermark = WatermarkCell(WatermarkKey(KeyKind.TEAM, 42L), "巡检", "").toConvertJson()
        DartUi.signIn("13922000180")
        FlutterFactory.initFlutter(0)
        // The reply body is parsed as GetShareWatermarkConfReq to read the share code the backend
        // returned.
        val code = GetShareWatermarkConfReq.parseFrom(DartUi.post("/mkg/WaterMark/shareWatermark",
            ShareWatermarkReq.newBuilder().setWatermark(watermark).setConf("{\"items\":[]}").build())).shareCode

        // The receiver is a different account from the sharer.
        DartUi.signIn("13922000181")
        val asked = mutableListOf<Any?>()
        // The handler's return value is the reply to Dart; it returns null after doing its work.
        DartUi.answer("com.ai.marki/watermarkShareChannel", "getShareWatermarkConfigs") { shareCode ->
            asked += shareCode
            val shared = ShareWatermarkReq.parseFrom(DartUi.post("/mkg/WaterMark/getShareWatermarkConf",
                GetShareWatermarkConfReq.newBuilder().setShareCode(shareCode as String).build()))
            // showUseWatermarkSharePage is sent only when the fetched watermark is non-empty, so
            // an unknown code shows no page.
            if (shared.watermark.isNotEmpty()) {
                DartUi.send("com.ai.marki/watermarkShareChannel", "showUseWatermarkSharePage",
                    mapOf("shareCode" to shareCode, "watermark" to shared.watermark, "conf" to shared.conf))
            }
            null
        }
        // Subscribed before the link is opened, so the event cannot arrive unrecorded.
        Sly.subscribe(pages)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // The link carries the share code in its watermarkId parameter.
        Router.navigateNative(host, "marki://app.example?action=home&type=watermark&watermarkId=$code")
        shadowOf(Looper.getMainLooper()).idle()

        // The handler must have been asked exactly once, with the code the sharer got.
        assertEquals(listOf<Any?>(code), asked)
        // single() fails when the page was shown zero times or more than once.
        assertEquals(watermark, pages.shown.single()["watermark"])
    }
}
