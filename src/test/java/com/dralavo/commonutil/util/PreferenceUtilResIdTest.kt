package com.dralavo.commonutil.util

import com.ai.marki.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

// The settings screens and the NTP time cache keep their values under a string resource's text:
// a value put with R.string.x is the one read back with R.string.x and with that text as the key.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // not the app's start-up, which writes the time record in the background
class PreferenceUtilResIdTest {

    @Test
    fun resourceIdKeyIsTheResourceText() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.init(app, "pref_test")
        val key = R.string.common_sp_time_info
        assertEquals("none", PreferenceUtil.getString(key, "none"))
        PreferenceUtil.putString(key, "t1")
        assertEquals("t1", PreferenceUtil.getString(key))
        assertEquals("t1", PreferenceUtil.getString(app.getString(key), null))
    }
}
