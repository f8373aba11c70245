package com.ai.marki.common.util

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// Remote config (the switches and limits the camera, location and ad code reads): a pushed value of a
// registered key is kept, and an empty or unreadable push leaves the last kept value in place.
@RunWith(RobolectricTestRunner::class)
class AppConfigCenterTest {

    @Test
    fun pushedValueIsKeptAndEmptyOrBadPushKeepsIt() = runBlocking {
        RuntimeInfo.appContext(RuntimeEnvironment.getApplication())
        val callback = AppConfigCenterRegisterLongKey1().also { it.key = "edit_image_limit_ms" }
        assertEquals(5L, AppConfigCenter.getLongAsync("edit_image_limit_ms", 5L))
        callback.keyChanged("42")
        callback.keyChanged("")
        callback.keyChanged("abc")
        assertEquals(42L, AppConfigCenter.getLongAsync("edit_image_limit_ms", 5L))
    }
}
