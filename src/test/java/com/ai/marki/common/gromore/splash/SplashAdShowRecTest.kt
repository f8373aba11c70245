/*
 * Checks SplashAdShowRec against a config pushed through SplashAdSwitchConfig.updateConfig. The
 * daily show count gates needShowAd, and the time since recordBackgroundTime, compared with
 * hotStartAdTime, gates shouldShowOnHotStart. Each test starts and ends signed out, with no
 * incentive ad-free config and no rewarded days.
 */
package com.ai.marki.common.gromore.splash

import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.UserSession

// The splash ad's rules: the splash shows no more than the server's count a day, and a hot start shows it only after the
// app has been in the background longer than the server's time.
@RunWith(RobolectricTestRunner::class)
class SplashAdShowRecTest {

    @Before
    fun signedOutUserOnThisRunsPreferences() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        // PreferenceUtil is initialised first; then the same reset that @After runs clears
        // whatever an earlier test left behind.
        clearAdState()
    }

    @After
    fun clearAdState() {
        UserSession.logout()
        IncentiveAdFreeManager.currentConfig = null
        IncentiveAdFreeManager.rewardedDays.clear()
    }

    /**
     * Both show switches are on and every button field is null, so the show count and
     * hotStartAdTime are the only inputs that vary between tests.
     */
    private fun serverConfig(showCount: Int, hotStartAdTime: Int) = SplashAdSwitchConfig.updateConfig(
        SplashAdSwitchConfig(show = true, showCount = showCount, topButtonText = null, topButtonJumpLink = null,
            bottomButtonText = null, bottomButtonJumpLink = null, hotStartAdSwitchOn = true, hotStartAdTime = hotStartAdTime)
    )

    @Test
    fun theDaysCountEndsTheSplash() {
        serverConfig(showCount = 2, hotStartAdTime = 30)
        SplashAdShowRec.resetShowCount()
        SplashAdShowRec.increaseShowCount()
        assertTrue(SplashAdShowRec.needShowAd())

        SplashAdShowRec.increaseShowCount()
        // Two shows against a count of 2 end the splash, and the test expects needShowAd to stay
        // false even after resetShowCount on the same run.
        SplashAdShowRec.resetShowCount()
        assertFalse(SplashAdShowRec.needShowAd())
    }

    @Test
    fun aShortBackgroundShowsNoHotSplash() {
        serverConfig(showCount = 3, hotStartAdTime = 30)
        SplashAdShowRec.recordBackgroundTime()
        assertFalse(SplashAdShowRec.shouldShowOnHotStart())

        serverConfig(showCount = 3, hotStartAdTime = 0)
        // A threshold of 0 still needs time to pass; the 5 ms sleep makes the span since
        // recordBackgroundTime exceed it.
        Thread.sleep(5)
        assertTrue(SplashAdShowRec.shouldShowOnHotStart())
    }
}
