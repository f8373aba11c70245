/*
 * Calls WebSocketHandler.onMessage directly, with a socket that never sends anything. Each frame
 * is an encoded Svcbean.Response of type 1 whose payload is an encoded ServiceCast. The cast
 * channel is subscribed to before any frame arrives, so the first cast can reach it, and the
 * kick-out callback stores its KickedOffline in a local for the assertions.
 */
package com.galvolia.passer.service.websocket

import app.svc.SvcConfig
import com.galvolia.passer.service.nano.Svcbean
import com.google.protobuf.nano.MessageNano
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Gateway pushes (frame type 1) reach the app's broadcast channel with their group and payload, except
// a kickedOffline push, which goes to the kick-out callback only.
@RunWith(RobolectricTestRunner::class)
class WebSocketHandlerTest {

    /**
     * Used only as onMessage's first argument; every send and close returns false, so nothing
     * leaves the test.
     */
    private val socket = object : WebSocket {
        override fun request() = okhttp3.Request.Builder().url("https://gateway.example/websocket").build()
        override fun queueSize() = 0L
        override fun send(text: String) = false
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = false
        override fun cancel() {}
    }

    /**
     * Nests the encoded cast as the payload of a type 1 Response with trace id t1, then wraps the
     * whole encoded Response in a ByteString, as a binary frame would arrive.
     */
    private fun push(cast: Svcbean.ServiceCast) = ByteString.of(*MessageNano.toByteArray(
        Svcbean.Response().apply { type = 1; traceId = "t1"; payload = MessageNano.toByteArray(cast) }))

    /**
     * runBlocking is needed because receive suspends.
     */
    @Test
    fun pushGoesToBroadcastChannelAndKickOutToItsCallback() = runBlocking {
        val handler = WebSocketHandler(SvcConfig(reqClient = OkHttpClient()))
        var kicked: Svcbean.KickedOffline? = null
        handler.setKickOutCallback { k, _ -> kicked = k }
        val casts = handler.getCastChannel().openSubscription()

        handler.onMessage(socket, push(Svcbean.ServiceCast().apply {
            msgType = 1; funcName = "teamBroadcastMomentChange"; groupType = 2; groupId = 10; payload = "{}".toByteArray()
        }))
        // Suspends until the cast is forwarded, so the test hangs rather than fails if it never
        // is.
        val cast = casts.receive()
        assertEquals(10L, cast.groupId)
        assertArrayEquals("{}".toByteArray(), cast.payload)
        // Still null here: an ordinary broadcast push must not trigger the kick-out callback.
        assertNull(kicked)

        handler.onMessage(socket, push(Svcbean.ServiceCast().apply {
            funcName = "kickedOffline"; payload = MessageNano.toByteArray(Svcbean.KickedOffline().apply { uid = 42; instId = 7 })
        }))
        // This check runs straight after onMessage, so it expects the callback to have run within
        // that call.
        assertEquals(42L, kicked!!.uid)
        // tryReceive does not suspend, and getOrNull gives null when the channel is empty, which
        // shows the kick push added nothing to it.
        assertNull(casts.tryReceive().getOrNull())
    }
}
