package com.ai.marki.team.flutter

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The user channel: the Dart side's getHdid answers the statistics service's device id, the same on every
// call (it was empty while that service had no binder).
@RunWith(RobolectricTestRunner::class)
class UserChannelDeviceIdTest {

    @After
    fun close() = DartUi.close(null)

    @Test
    fun dartGetsTheStatisticsDeviceId() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        FlutterFactory.initFlutter(0)

        val hdid = DartUi.call("com.ai.marki/user", "getHdid", null) as String

        assertTrue(hdid.isNotEmpty())
        assertEquals(hdid, DartUi.call("com.ai.marki/user", "getHdid", null))
    }
}
