package com.ai.marki.team.flutter.channel

import backend.BackendServer
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The team pages' own requests go where the app's go: the Dart side asks the common
// channel for the business base URLs and gets the server the app is set to.
@RunWith(RobolectricTestRunner::class)
class CommonChannelBaseUrlTest {
    @After
    fun close() = DartUi.close(null)

    @Test
    fun dartSideGetsTheAppsServer() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val server = BackendServer.shared()
        FlutterFactory.initFlutter(0)

        val urls = DartUi.call("com.ai.marki/common", "businessBaseUrl", null) as Map<*, *>

        assertEquals(server, urls["release"])
    }
}
