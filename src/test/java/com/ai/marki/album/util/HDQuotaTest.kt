package com.ai.marki.album.util

import android.app.Application
import kotlinx.coroutines.runBlocking
import session.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.util.RuntimeInfo

// The HD button rests on this: HD enhancement spends a quota, and a signed-out user has none. The count
// is 0 and not an error, so the preview offers the remaining-times dialog and uploads nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HDQuotaTest {

    @Test
    fun signedOutUserHasNoHdUses() = runBlocking {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        UserSession.logout()
        val info = HDExtend.getHDNumInfo("HDQuotaTest")

        assertFalse(info.isError)
        assertEquals(0L, info.realNum)
        assertEquals(0L, info.experienceNum)
    }
}
