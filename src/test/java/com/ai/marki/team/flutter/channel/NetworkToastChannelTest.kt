/*
 * Registers a NetworkToastChannel on a BinaryMessenger and asks it twice, once with Robolectric's
 * default connectivity and once after the active network is cleared.
 */
package com.ai.marki.team.flutter.channel

import android.content.Context
import android.net.ConnectivityManager
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo

// The Flutter pages ask whether to show the "network disabled" dialog: yes (1) only when no network is connected.
@RunWith(RobolectricTestRunner::class)
class NetworkToastChannelTest {

    /**
     * The answer is read straight after invokeFromDart returns, so only a reply given during the
     * call counts; an error or notImplemented reply leaves null.
     */
    private fun ask(messenger: BinaryMessenger): Any? {
        var answer: Any? = null
        messenger.invokeFromDart(NetworkToastChannel.CHANNEL_NAME, MethodCall(NetworkToastChannel.METHOD_SHOW_NETWORK_DISABLE_DIALOG, null),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        return answer
    }

    @Test
    fun disabledDialogIsAskedForOnlyWithoutNetwork() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val messenger = BinaryMessenger()
        NetworkToastChannel().setBinaryMessenger(messenger)
        assertEquals(0, ask(messenger))
        // Clearing the active network info makes the connectivity manager report no connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(1, ask(messenger))
    }
}
