package com.ai.marki.camera2.biz.main

import com.dralavo.commonutil.system.RuntimeContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The VIP-expiration reminder is never asked for on the day's first launch, only from the second on.
@RunWith(RobolectricTestRunner::class)
class VipExpirationPopupLocalStoreTest {

    @Before
    fun setUp() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        RuntimeContext.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun checkedFromTheSecondLaunchOfTheDay() {
        assertFalse(VipExpirationPopupLocalStore.shouldCheckOnLaunch())
        assertTrue(VipExpirationPopupLocalStore.shouldCheckOnLaunch())
    }
}
