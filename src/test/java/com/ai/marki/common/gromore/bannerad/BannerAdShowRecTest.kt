package com.ai.marki.common.gromore.bannerad

import com.ai.marki.common.ad.incentive.IncentiveAdFreeManager
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.CommAdvConf
import com.ai.marki.user.api.bean.UserInfo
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

// The banner ads' rules: a server count of -1 puts no limit on the day's banners, and a VIP sees none even then.
@RunWith(RobolectricTestRunner::class)
class BannerAdShowRecTest {

    @Before
    fun unlimitedWeatherBanner() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        UserSession.logout()
        IncentiveAdFreeManager.currentConfig = null
        IncentiveAdFreeManager.rewardedDays.clear()
        val unlimited = CommAdvConf.newBuilder().setSwitchOn(true).setAdvertisingNum(-1).build()
        BannerAdSwitchConfigV2.updateConfig(BannerAdSwitchConfigV2(unlimited, null, null, null, NtpClient.currentTimeMillis()))
        BannerAdShowRec.resetShowCount()
    }

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun minusOneLimitsNothingButAVipSeesNone() {
        repeat(3) { BannerAdShowRec.increaseShowCount(BannerPos.BANNER_WEATHER_PAGE) }
        assertTrue(BannerAdShowRec.needShowBanner(BannerPos.BANNER_WEATHER_PAGE))

        UserSession.login(7003L, "token-7003",
            UserInfo(uid = 7003L, vipStatus = 1, vipExpireTime = (System.currentTimeMillis() / 1000 + 86_400).toInt()))
        assertFalse(BannerAdShowRec.needShowBanner(BannerPos.BANNER_WEATHER_PAGE))
    }
}
