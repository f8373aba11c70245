/*
 * Drives the template editor end to end against the test backend: it posts one template whose
 * package files travel as base64 strings, then builds each screen from the intent the previous
 * screen started, because Robolectric only records a started activity and launches nothing. The
 * waitFor helper polls while idling the main looper, since the list load, the download and the
 * export finish asynchronously. The checks compare the exported file byte for byte with the posted
 * video. They also read the entered text back from the unpacked template in the localVideoEdit
 * cache directory.
 */
package com.ai.marki.videoeditor

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ai.marki.videoeditor.api.VideoEditorService
import com.ai.marki.videoeditor.component.InputStringActivity
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.main.VideoEditorMainActivity
import com.ai.marki.videoeditor.result.VideoEditorResultActivity
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import java.io.File
import java.util.Base64

// The template editor, opened as the app opens it (VideoEditorService.startVideoEditor), lists the server's
// templates; "use this template" downloads and unpacks the chosen one and opens the editor; the text entered for the
// template's text input is written into the template, and "export" writes the video and opens the result page with it.
@RunWith(RobolectricTestRunner::class)
class VideoTemplateExportTest {

    /**
     * Polls up to 400 rounds, 25 ms apart, so about 10 s plus idle time. Each round first runs
     * queued main-thread work so that posted results land, then returns the first non-null value
     * from get. If none appears, it fails with an error naming what.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    @Test
    fun aTemplateWithATextInputExportsAVideo() {
        // 200,000 bytes whose pattern repeats every 241 bytes, so a truncated or shifted export
        // fails the byte comparison at the end.
        val video = ByteArray(200_000) { (it % 241).toByte() }
        val files = JsonObject().apply {
            // Each property maps a path inside the template to that file's base64 content;
            // video.mp4 matches the video_path given in videoInput.
            addProperty("video.mp4", Base64.getEncoder().encodeToString(video))
            addProperty("uiinfo.conf", Base64.getEncoder().encodeToString("{}".toByteArray()))
        }
        val template = JsonObject().apply {
            addProperty("id", 26)
            addProperty("materialID", "tpl-26")
            addProperty("name", "Inspection title")
            // inputList and videoInput are sent as JSON strings, not nested objects. The input's
            // path, title.txt, is the file read back at the end.
            addProperty("inputList", """[{"id":"1","type":"string","title":"Title","tips":"Enter a title","path":"title.txt","max_length":20,"dropdown":[{"name":"Title"}]}]""")
            addProperty("videoInput", """{"video_path":"video.mp4"}""")
            add("files", files)
        }
        // The template must be on the backend before the editor opens, or the list would be empty
        // and the first waitFor would fail. close() releases the response body.
        OkHttpClient().newCall(
            Request.Builder().url(BackendServer.shared() + "backend/material")
                .post(template.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // "26" is the id of the posted template. The activity this starts is only recorded on
        // host, and the next line builds it from that intent.
        Axis.getService(VideoEditorService::class.java)!!.startVideoEditor(host, "26")
        val main = Robolectric.buildActivity(VideoEditorMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits until the list adapter holds at least one item, so the click below acts on a
        // loaded list.
        waitFor("template list") { main.findViewById<RecyclerView>(R.id.materialListRv).adapter?.itemCount?.takeIf { it > 0 } }
        main.findViewById<View>(R.id.startEdit).performClick()
        // The editor intent appears only after the chosen template has been downloaded and
        // unpacked, so it is polled for, not read at once.
        val editIntent = waitFor("editor") { shadowOf(main).nextStartedActivity }

        val editor = Robolectric.buildActivity(VideoEditorActivity::class.java, editIntent).setup().get()
        editor.findViewById<View>(R.id.value_et).performClick()
        // The input screen is started for a result. Its request keeps the intent that
        // receiveResult needs below.
        val request = shadowOf(editor).nextStartedActivityForResult
        shadowOf(editor).nextStartedActivity // the same start, also queued as a plain one
        val input = Robolectric.buildActivity(InputStringActivity::class.java, request.intent).setup().get()
        input.findViewById<EditText>(R.id.value_et).setText("Site 42")
        input.findViewById<View>(R.id.ok_btn).performClick()
        // Robolectric does not route results back on its own. This delivers the input screen's
        // result code and intent to the editor as the platform would.
        shadowOf(editor).receiveResult(request.intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        // Runs the editor's handling of the result before export, so the entered text is in the
        // template when the video is written.
        shadowOf(Looper.getMainLooper()).idle()

        editor.findViewById<View>(R.id.export_btn).performClick()
        val resultIntent: Intent = waitFor("result page") { shadowOf(editor).nextStartedActivity }
        assertEquals(VideoEditorResultActivity::class.java.name, resultIntent.component?.className)
        // The result page gets the exported file's location through the video_path extra.
        val exported = File(resultIntent.getStringExtra("video_path")!!)
        assertArrayEquals(video, exported.readBytes())
        // The entered text ends up in title.txt, the input's path, inside the editor's
        // localVideoEdit cache directory.
        assertEquals("Site 42", File(AppCacheFileUtil.getCacheDir("localVideoEdit"), "title.txt").readText())
    }
}
