package com.ai.marki.setting

import android.widget.CompoundButton
import com.ai.marki.common.gromore.customadn.valnolix.PrivacyController
import com.ai.marki.common.gromore.customadn.zy.ZyAdnAdapter
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.util.PreferenceUtil
import com.octopus.ad.Octopus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The personalised-ad switch is saved and read back by the ad layer: with it off, the privacy controller the
// ad SDK asks lets it read no location, phone state or wifi, and the Zy SDK is told to limit personalised ads.
@RunWith(RobolectricTestRunner::class)
class IndividuationAdSwitchTest {

    // An agreed user (the ad layer reads nothing before the privacy agreement) on this run's preference file.
    @Before
    fun agreedUser() {
        PreferenceUtil.initPreferences(RuntimeEnvironment.getApplication())
        StatisticManager.init(RuntimeEnvironment.getApplication())
        StatisticManager.markPrivacyDialogShown()
    }

    private fun switchOf(screen: IndividuationADSwitchActivity) =
        screen.findViewById<CompoundButton>(R.id.individuationAdSwitch)

    @Test
    fun turningTheSwitchOffIsReadBackByTheAdLayer() {
        val controller = PrivacyController()
        val switch = switchOf(Robolectric.buildActivity(IndividuationADSwitchActivity::class.java).setup().get())
        assertTrue(switch.isChecked && controller.isCanUseLocation())

        switch.performClick()

        assertFalse(controller.isCanUseLocation() || controller.isCanUsePhoneState() || controller.isCanUseWifiState())
        assertFalse(switchOf(Robolectric.buildActivity(IndividuationADSwitchActivity::class.java).setup().get()).isChecked)
    }

    @Test
    fun withTheSwitchOffTheZySdkLimitsPersonalisedAds() {
        switchOf(Robolectric.buildActivity(IndividuationADSwitchActivity::class.java).setup().get()).performClick()

        val inited = CountDownLatch(1)
        ZyAdnAdapter().initializeADN(RuntimeEnvironment.getApplication(), "zy-app", "") { _, _ -> inited.countDown() }
        assertTrue(inited.await(10, TimeUnit.SECONDS))
        // The SDK stand-in keeps the flag it was given.
        assertTrue(Octopus::class.java.getDeclaredField("limitPersonalAds").apply { isAccessible = true }.getBoolean(null))
    }
}
