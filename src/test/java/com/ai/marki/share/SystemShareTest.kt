/*
 * Each test first points RuntimeInfo.sAppContext and RuntimeContext at the Robolectric
 * application, then follows the share through two hops. First the caller starts
 * ShareDelegateActivity. Then the delegate, once created, starts an ACTION_CHOOSER intent whose
 * EXTRA_INTENT is the ACTION_SEND carrying the content. Content comes in three ways:
 * ShareService.share with video content, the screenshot dialog, and the Flutter edit-result
 * channel.
 */
package com.ai.marki.share

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.team.flutter.channel.EditResultMethodChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dralavo.commonutil.system.RuntimeContext
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File

// A share to the system sheet goes through the share page and starts the chooser with the content.
@RunWith(RobolectricTestRunner::class)
class SystemShareTest {

    @Test
    fun systemShareStartsTheChooserWithTheVideo() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        RuntimeContext.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val video = Uri.parse("content://media/external/video/media/1")
        val content = VideoShareContent(File("cover.jpg"), File("video.mp4"), video)

        // The host is a plain FragmentActivity, so the delegate intent that share starts is read
        // back from the host's shadow.
        assertTrue(Axis.getService(ShareService::class.java)!!.share(host, ShareTargetId.Other, content))
        val delegateIntent = shadowOf(host).nextStartedActivity
        assertEquals(ShareDelegateActivity::class.java.name, delegateIntent.component?.className)

        // Only create() is run, because the delegate starts the chooser during creation.
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, delegateIntent).create().get()
        val chooser = shadowOf(delegate).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/*", send.type)
        // The stream extra is the content Uri given to VideoShareContent, not either of its File
        // paths.
        assertEquals(video, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aNewScreenshotReplacesTheOneShared() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        RuntimeContext.init(app)
        // Two 8-byte files in the cache directory: only their paths matter here, not their bytes.
        val (first, second) = listOf("first.png", "second.png").map { File(app.cacheDir, it).apply { writeBytes(ByteArray(8)) } }
        Axis.getService(ShareService::class.java)!!.shareScreenShotImage(app, first.path)
        // shareScreenShotImage is given the application, so the intent for the dialog is read from
        // the application's shadow.
        val screen = Robolectric.buildActivity(ShareScreenshotDialog::class.java, shadowOf(app).nextStartedActivity).setup()
        // A second path is delivered to the running dialog. The share that ends in second.png
        // shows that the newer path replaced the first one.
        screen.newIntent(Intent(app, ShareScreenshotDialog::class.java).putExtra("path", second.path))

        screen.get().shareToTarget(ShareTargetId.Other)
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, shadowOf(screen.get()).nextStartedActivity).create().get()
        val send = shadowOf(delegate).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The message argument prints the send intent as a URI if the assertion fails.
        assertTrue(send.toUri(0), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("second.png"))
    }

    @Test
    fun aTextFromTheEditorIsSharedAsText() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        RuntimeContext.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val messenger = BinaryMessenger()
        EditResultMethodChannel().setBinaryMessenger(messenger)
        var answer: Any? = null
        // Calls the videoResult channel as Dart would, asking for shareToOtherApp with the text
        // and the Other app. success records the answer.
        messenger.invokeFromDart("com.ai.fly/videoResult", MethodCall("shareToOtherApp", mapOf("text" to "at gate 2 by 8", "app" to "Other")),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })
        assertEquals(true, answer)
        // The host is the only activity built in this test, and the delegate start is read from
        // its shadow.
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, shadowOf(host).nextStartedActivity).create().get()
        val send = shadowOf(delegate).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("at gate 2 by 8", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
