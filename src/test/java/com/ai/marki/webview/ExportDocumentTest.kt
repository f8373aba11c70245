/*
 * Runs the Word export end to end in Robolectric. Flutter is started, and the export messenger
 * service is bound in the shadow application so the export page can reach it. A Dart call then
 * opens the export page, and the test calls the page's nativeHost bridge directly, as the page
 * script would. The test does not expect the file at once: it polls the Downloads folder, idling
 * the main looper, until a non-empty .docx appears.
 */
package com.ai.marki.webview

import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.webview.service.PuzzleExportMessengerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo
import java.io.File
import java.time.Duration

// The collage page's Word export (com.ai.marki/exportWord exporterPuzzleWord) opens the export page, whose
// script hands the document to nativeHost.exportDocument; it is saved in Downloads under the collage's title and the
// time. A script error ("Error...") is saved nowhere.
@RunWith(RobolectricTestRunner::class)
class ExportDocumentTest {

    /**
     * Runs after each test even when an assertion fails, so DartUi.close(null) is reached whatever
     * the outcome.
     */
    @After
    fun close() = DartUi.close(null)

    @Test
    fun exportedDocumentLandsInDownloadsUnderTheTitle() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        FlutterFactory.initFlutter(0)
        // Robolectric does not start real services on bindService. The created service's own
        // binder is registered for its component name, so a bind to that component receives it.
        val exportService = Robolectric.buildService(PuzzleExportMessengerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PuzzleExportMessengerService::class.java), exportService.onBind(Intent()))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Registers the top-activity callbacks only when the tracker has not already recorded the
        // host, so they are registered once for the application.
        if (TopActivityManager.topActivity !== host) TopActivityManager.registerActivityLifecycleCallbacks(app)
        // Created after the tracker follows activities so it becomes the top activity. The export
        // page is started from it, which is why its next started intent is read below.
        val top = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only this file's path reaches the export call; its HTML content plays no part in the
        // assertions.
        val html = File(app.filesDir, "collage-25.html").apply { writeText("<html></html>") }

        // Sends the method and arguments Dart would send on this channel: the HTML path, the
        // document type and the title. The title later forms the saved file's name prefix.
        DartUi.call("com.ai.marki/exportWord", "exporterPuzzleWord",
            mapOf("path" to html.absolutePath, "docuType" to "docx", "title" to "Site report"))
        val page = Robolectric.buildActivity(PuzzleExportDocxActivity::class.java, shadowOf(top).nextStartedActivity).setup().get()
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("nativeHost") as JsBridge
        // A result starting with Error is the script's failure report and must save nothing; the
        // single() checks below prove that no second file appeared.
        bridge.exportDocument("docx", "Error: font missing", "")
        // The document arrives Base64 encoded, and the saved file must hold the decoded bytes.
        bridge.exportDocument("docx", Base64.encodeToString("PK-doc-25".toByteArray(), Base64.DEFAULT), "")

        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val saved = { downloads.listFiles { f -> f.name.endsWith(".docx") }.orEmpty().toList() }
        // Allows ten seconds of wall time. Each round idles 20 ms of main-looper time so posted
        // work runs, then sleeps 10 ms.
        val until = System.currentTimeMillis() + 10_000
        while (saved().none { it.length() > 0 }) {
            assertTrue("timed out waiting for the document", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // Digits are masked: a name such as Site report_12345678_123456.docx becomes the pattern,
        // so eight digits then six follow the title.
        assertEquals("Site report_########_######.docx", saved().single().name.replace(Regex("\\d"), "#"))
        assertEquals("PK-doc-25", saved().single().readText())
    }
}
