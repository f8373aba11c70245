package com.ai.marki.camera2.audio

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowTextToSpeech

// Voice control, speech: from the launcher start, the voice panel (Dart) asks the voice channel to speak a text; the call is
// answered, and once the phone's speech engine is up the text is spoken. Stopping the dictation is answered too.
@RunWith(RobolectricTestRunner::class)
class VoiceSpeakTest {
    private var screen: ActivityController<Activity>? = null

    @After
    fun close() {
        FlutterFactory.deInit(0)
        runCatching { screen?.pause()?.stop()?.destroy() }
    }

    @Test
    fun thePanelsTextIsSpoken() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent.setClassName(launcher.packageName, launcher.name)).setup()
        FlutterFactory.initFlutter(0)

        assertEquals(null, DartUi.call("com.ai.marki/voiceChannel", "startSpeak", mapOf("id" to 1, "text" to "已为您开启闪光灯")))
        // The phone's speech engine comes up by itself, and the text waiting for it is spoken.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val until = System.currentTimeMillis() + 10_000
        while (shadowOf(engine).lastSpokenText == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("已为您开启闪光灯", shadowOf(engine).lastSpokenText)

        assertEquals(null, DartUi.call("com.ai.marki/voiceChannel", "stopRecord", null))
    }
}
