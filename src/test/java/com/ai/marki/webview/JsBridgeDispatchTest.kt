/*
 * JsBridge is built directly on a plain Activity implementing IJsCallUiSetting, so no WebView is
 * needed. The activity records what reaches it.
 */
package com.ai.marki.webview

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// A page's JS call `nativeHost.verifyStateChange(json)` reaches the hosting page's IJsCallUiSetting handler
// with the JSON unchanged, and `closePage()` closes the hosting page.
@RunWith(RobolectricTestRunner::class)
class JsBridgeDispatchTest {

    /**
     * Only verifyStateChange records anything; the other handlers stay empty because this test
     * never calls them.
     */
    class HostActivity : Activity(), IJsCallUiSetting {
        val states = mutableListOf<String>()
        override fun selectPhoto(maxLength: Int, maxLengthMsg: String, imgType: String) {}
        override fun addActionBtn(text: String, tag: String) {}
        override fun removeActionBtn() {}
        override fun showVerifyPhotoPicker(verifyRemainCount: Int) {}
        override fun buyVerificationCount() {}
        override fun verifyStateChange(json: String) { states += json }
    }

    @Test
    fun jsCallReachesThePageHandlerAndClosePageFinishesIt() {
        val page = Robolectric.buildActivity(HostActivity::class.java).create().get()
        val bridge = JsBridge(page)

        bridge.verifyStateChange("{\"state\":2}")
        assertEquals(listOf("{\"state\":2}"), page.states)

        bridge.closePage()
        // isFinishing shows that closePage finished the activity, without running its destroy
        // steps.
        assertEquals(true, page.isFinishing)
    }
}
