/*
 * Checks two guards on template export. The editor refuses to export while a required text input
 * is empty, and ExportVideoHandler reports failure without writing output when the source video
 * file is absent. The first test builds the editor from the intent that VideoEditorActivity.start
 * records; the second calls the handler directly and collects its result through a
 * ProgressObserver.
 */
package com.ai.marki.videoeditor

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.entity.InputBean
import com.ai.marki.videoeditor.entity.VideoEditBean
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.entity.VideoInputBean
import com.ai.marki.videoeditor.export.ExportVideoHandler
import com.ai.marki.videoeditor.export.VideoExportBean
import com.zalsaza.gpuimagefilter.filter.PlayerFilterSessionWrapper
import lib.app.core.editor.export.ProgressObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

// Rules the template export rests on: the editor exports only once every required input is filled in,
// and an export whose template video is missing fails without writing a file.
@RunWith(RobolectricTestRunner::class)
class TemplateEditorRulesTest {

    @Test
    fun anEmptyRequiredTextBlocksTheExport() {
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.cacheDir, "template-empty").apply { mkdirs() }
        // 1000 bytes counting 0 to 127 and then wrapping to -128; this is enough for the file to
        // exist, but it is not a playable video.
        File(folder, "video.mp4").writeBytes(ByteArray(1000) { it.toByte() })
        val options = VideoEditOptions().apply {
            materialId = "tpl-empty"
            inputResourcePath = folder.path
            outputVideoPath = File(app.cacheDir, "out-empty").path
            videoInputBean = VideoInputBean().apply { videoPath = "video.mp4" }
            // The single input's text file title.txt is never written, so the input stays empty.
            setInputBeanList(listOf(InputBean().apply {
                type = InputBean.TYPE_STRING
                title = "Title"
                tips = "Enter a title"
                path = "title.txt"
            }))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VideoEditorActivity.start(host, options)
        val editor = Robolectric.buildActivity(VideoEditorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        editor.findViewById<View>(R.id.export_btn).performClick()
        // A fixed wait of about half a second with no early exit, since what is checked is that
        // nothing happens.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }

        assertNull(shadowOf(editor).nextStartedActivity)
        // The toast shown is the input's tips text.
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast())
        // listFiles gives null when the folder was never made, and orEmpty turns that into no
        // files.
        assertFalse(File(app.cacheDir, "out-empty").listFiles().orEmpty().any())
    }

    @Test
    fun aMissingTemplateVideoFailsTheExport() {
        val app = RuntimeEnvironment.getApplication()
        val out = File(app.cacheDir, "missing-out.mp4")
        val bean = VideoExportBean().apply {
            videoEditBean = VideoEditBean().apply { srcVideoPath = File(app.cacheDir, "missing.mp4").path }
            dstPath = out.path
        }
        var error: Throwable? = null
        // A fresh filter session with a null last argument; only onFailure records anything, so
        // error stays null until the handler fails.
        ExportVideoHandler(app).export(PlayerFilterSessionWrapper(), bean, object : ProgressObserver<String>() {
            override fun onSuccess(t: String) {}

            override fun onFailure(e: Throwable) {
                error = e
            }
        }, null)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (error != null) return@repeat
            Thread.sleep(25)
        }

        // The handler's own message for a missing source video.
        assertEquals("bg video is no find", error?.message)
        assertFalse(out.exists())
    }
}
