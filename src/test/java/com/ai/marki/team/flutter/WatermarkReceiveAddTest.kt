/*
 * A WatermarkViewModel acts as the camera and is started before the Dart message, so it is running
 * when the channel sets scene 1's cell. The directory for the cell's package path is created
 * before the engine starts. After the send, the main looper is idled so posted work runs before
 * the keys are compared. @After puts scene 1 back to NONE, releases the view model and closes the
 * Dart UI.
 */
package com.ai.marki.team.flutter

import android.os.Looper
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// A shared watermark's last step: on the receive page the Dart side adds the received watermark through the watermark channel
// (onAddTeamWatermark), and the camera's watermark becomes that watermark.
@RunWith(RobolectricTestRunner::class)
class WatermarkReceiveAddTest {
    private val camera = WatermarkViewModel()

    @After
    fun close() {
        Axis.getService(WatermarkService::class.java)!!.getScene(1).setWatermarkCell(WatermarkCell.NONE)
        // Released after the scene is reset, so it is still running while the cell is set to NONE.
        camera.release()
        DartUi.close(null)
    }

    @Test
    fun receivedWatermarkIsAddedToTheCamera() {
        tv.athena.util.RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val received = WatermarkCell(WatermarkKey(KeyKind.TEAM, 4242L), "巡检", "team_4242.zip", teamId = 77L)
        PackageDownloader.getPackageFile(received.packageUrl)!!.mkdirs()
        FlutterFactory.initFlutter(0)
        camera.startWatermark()

        // send delivers the call as coming from Dart; toConvertJson is the form the channel reads
        // the cell from.
        DartUi.send("com.ai.marki/watermark", "onAddTeamWatermark", mapOf("wmCell" to received.toConvertJson()))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(received.key, camera.watermarkCell.key)
    }
}
