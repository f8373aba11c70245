package com.ai.marki.common.ad.incentive

import com.ai.marki.common.gromore.splash.SplashAdShowRec
import com.ai.marki.common.util.DateUtils
import com.ai.marki.protobuf.SeeAdFreeAdConf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Watching the rewarded video of today's ad-free package turns ads off for its duration; the splash
// screen then shows no ad.
@RunWith(RobolectricTestRunner::class)
class AdFreeRewardTest {

    /** The rewarded period lives in the manager's static state and its store: later tests in this JVM see ads again. */
    @After
    fun endTheRewardedPeriod() {
        IncentiveAdFreeManager.currentConfig = null
        IncentiveAdFreeManager.rewardedDays.clear()
        IncentiveAdFreeManager.persistState()
    }

    @Test
    fun todaysRewardTurnsAdsOff() {
        assertFalse(IncentiveAdFreeManager.isAdFree())

        val today = DateUtils.startOfDay(System.currentTimeMillis()) / 1000
        IncentiveAdFreeManager.activateConfig(
            SeeAdFreeAdConf.newBuilder().setStartTime(today).setFreeDuration(30).build()
        )

        assertTrue(IncentiveAdFreeManager.isAdFree())
        assertFalse(SplashAdShowRec.needShowAd())
    }
}
