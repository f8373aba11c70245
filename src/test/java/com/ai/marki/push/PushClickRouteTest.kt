package com.ai.marki.push

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.push.api.PushService
import com.ai.marki.setting.SettingActivity
import com.dralavo.commonutil.util.PreferenceUtil
import com.xiaomi.mipush.sdk.MiPushMessage
import com.yy.pushsvc.thirdparty.PushHuaweiActivity
import com.yy.pushsvc.thirdparty.PushXiaomiPushReceiver
import host.ShadowHostSoundPool
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.util.concurrent.TimeUnit

// A clicked push notification (Huawei's click page) whose link carries jump code 8 goes through the push
// SDK's NotificationDispatcher to the app's push callback, which opens the launcher screen with the link as its
// action; the app's router sends that action to the settings screen. A work-order alarm pushed while the app
// is in the background plays its tone.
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

    // From the launcher start, with the app then in the background, a work-order alarm pushed as a vendor's
    // data message (a MiPush pass-through) plays the alarm's tone (type 3, the smoke alarm).
    @Test
    fun workOrderAlarmPushedToTheAppInTheBackgroundPlaysItsTone() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        // The consent the privacy dialog posts: the consent-gated start-up runs before the launcher screen starts, as at
        // an agreed user's process start (this run's app was created before the agreement).
        Sly.postMessage(PrivacyAgreeEvent())
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        val main = screen.get() as MainActivity
        waitFor { main.supportFragmentManager.findFragmentById(com.ai.marki.camera2.R.id.fragment_container) is CameraFragment }
        // Home: the app goes to the background.
        screen.pause().stop()

        val alarm = JSONObject().put("title", "Work order 7001").put("desc", "smoke in hall 2")
            .put("pushLink", "marki://app.example?action=workorder&workorderId=7001").put("workOrderAlarmType", 3)
        PushXiaomiPushReceiver().onReceivePassThroughMessage(app, MiPushMessage().apply {
            content = JSONObject().put("msgid", 31).put("payload", alarm.toString()).toString()
        })
        waitFor { R.raw.fire_smoke_alarm in ShadowHostSoundPool.played }
        assertEquals(listOf(R.raw.fire_smoke_alarm), ShadowHostSoundPool.played.toList())
        screen.destroy()
        shadowOf(Looper.getMainLooper()).runToEndOfTasks()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
