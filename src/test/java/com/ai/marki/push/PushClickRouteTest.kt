package com.ai.marki.push

import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.Router
import com.ai.marki.push.api.PushService
import com.ai.marki.setting.SettingActivity
import com.yy.pushsvc.thirdparty.PushHuaweiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// Job 52: a clicked push notification (Huawei's click page) whose link carries jump code 8 goes through the push
// SDK's NotificationDispatcher to the app's push callback, which opens the launcher screen with the link as its
// action; the app's router sends that action to the settings screen.
@RunWith(RobolectricTestRunner::class)
class PushClickRouteTest {

    @Test
    fun clickedPushWithJumpCodeOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        Axis.getService(PushService::class.java)!!.initSection()
        val payload = Base64.encodeToString("""{"yypushskiplink":"marki://app.example?from=8"}""".toByteArray(), Base64.NO_WRAP)

        Robolectric.buildActivity(PushHuaweiActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("yypush://huawei/click?msgid=7&pushid=70&payload=$payload"))).create()

        val main = shadowOf(app).nextStartedActivity
        assertEquals("com.ai.marki.camera2.biz.MainActivity", main.component?.className)
        val action = main.getStringExtra("action")!!
        assertEquals("marki://app.example?from=8&pushid=7&isMsgData=0", action)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Router.navigate(host, action)
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
