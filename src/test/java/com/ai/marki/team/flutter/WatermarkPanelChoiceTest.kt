package com.ai.marki.team.flutter

import android.os.Looper
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// The template panel (Dart) sets the camera's watermark through the watermark channel: a team template's team and
// modifier ids, past what a JSON number keeps, reach the camera exact (the channel reads them from their decimal
// strings).
@RunWith(RobolectricTestRunner::class)
class WatermarkPanelChoiceTest {
    private val camera get() = Axis.getService(WatermarkService::class.java)!!.getScene(1)

    @After
    fun close() {
        camera.setWatermarkCell(WatermarkCell.NONE)
        DartUi.close(null)
    }

    @Test
    fun chosenTeamTemplateKeepsItsIds() {
        tv.athena.util.RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val chosen = WatermarkCell(WatermarkKey(KeyKind.TEAM, 4343L), "考勤", "team_4343.zip",
            teamId = 9007199254740993L, modifierId = 9007199254740995L)
        PackageDownloader.getPackageFile(chosen.packageUrl)!!.mkdirs()
        FlutterFactory.initFlutter(0)

        DartUi.call("com.ai.marki/watermark", "setWatermarkCell",
            mapOf("scene" to 1, "wmCell" to chosen.toConvertJson(), "from" to SelectedFrom.OTHER.name))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(chosen.key, camera.getWatermarkCell().key)
        assertEquals(9007199254740993L to 9007199254740995L, camera.getWatermarkCell().let { it.teamId to it.modifierId })
    }
}
