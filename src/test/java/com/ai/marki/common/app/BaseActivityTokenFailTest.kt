package com.ai.marki.common.app

import android.os.Bundle
import com.ai.marki.common.R
import com.ai.marki.common.event.AutoLoginTokenAuthFail
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// When the saved login can no longer be used (token auth failed), every screen but the main one
// closes itself, so the user lands back on the main screen to sign in again.
@RunWith(RobolectricTestRunner::class)
class BaseActivityTokenFailTest {

    class PlainActivity : BaseActivity() {
        override fun getLayoutId() = R.layout.common_loading_view
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun otherScreensFinishOnAutoLoginFailure() {
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        activity.onAutoLoginTokenAuthFail(AutoLoginTokenAuthFail())
        assertTrue(activity.isFinishing)
    }
}
