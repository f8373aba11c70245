package com.ai.marki.watermark

import android.os.Looper
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedFrom
import com.ai.marki.watermark.api.event.WatermarkChangeListEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

// Rules of team watermarks: a team template edited and saved on the team side (the Flutter channel posts the update) is
// taken by a camera that uses it, with the new name and config and its own extended config kept when the update
// has none; an update of another template leaves the camera as it is. A team template deleted there leaves the
// camera that uses it.
@RunWith(RobolectricTestRunner::class)
class TeamWatermarkEditTest {

    private fun postUpdate(key: WatermarkKey, name: String, config: String) {
        Sly.postMessage(WatermarkChangeListEvent("onUpdateTeamWatermark",
            mapOf("key" to key.key, "name" to name, "config" to config, "extendedConfigs" to "")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savedEditReachesTheCameraUsingTheTemplate() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val team = WatermarkCell(WatermarkKey(KeyKind.TEAM, 43L), "site", "team_43.zip", config = "{\"v\":1}",
            teamId = 7L, extendedConfig = "{\"theme\":\"\"}")
        PackageDownloader.getPackageFile(team.packageUrl)!!.mkdirs()
        val camera = WatermarkSceneImpl(6).apply { start() }
        try {
            camera.setWatermarkCell(team, SelectedFrom.OTHER)

            postUpdate(WatermarkKey(KeyKind.TEAM, 44L), "other", "{\"v\":9}")
            assertEquals("site" to "{\"v\":1}", camera.getWatermarkCell().let { it.name to it.config })

            postUpdate(team.key, "site B", "{\"v\":2}")
            val now = camera.getWatermarkCell()
            assertEquals(listOf("site B", "{\"v\":2}", "{\"theme\":\"\"}", team.packageUrl),
                listOf(now.name, now.config, now.extendedConfig, now.packageUrl))
        } finally {
            camera.stop()
        }
    }

    @Test
    fun deletedTeamTemplateLeavesTheCameraUsingIt() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val team = WatermarkCell(WatermarkKey(KeyKind.TEAM, 45L), "site", "team_45.zip", teamId = 7L)
        PackageDownloader.getPackageFile(team.packageUrl)!!.mkdirs()
        val camera = WatermarkSceneImpl(7).apply { start() }
        try {
            camera.setWatermarkCell(team, SelectedFrom.OTHER)
            val delete = { key: WatermarkKey ->
                Sly.postMessage(WatermarkChangeListEvent("onDeleteTeamWatermark", mapOf("key" to key.key)))
                shadowOf(Looper.getMainLooper()).idle()
            }

            delete(WatermarkKey(KeyKind.TEAM, 46L))
            assertEquals(team.key, camera.getWatermarkCell().key)
            delete(team.key)
            assertTrue(camera.getWatermarkCell().isNone())
        } finally {
            camera.stop()
        }
    }
}
