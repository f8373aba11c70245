package com.ai.marki.watermark

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

// The edit page saves a template's configurations with the one in use marked; the camera
// renders that one, with the edited text. (Off the main thread, as the app's database calls run.)
@RunWith(RobolectricTestRunner::class)
class SelectedConfigTest {
    @Test
    fun cameraGetsTheSelectedEditedConfig() = runBlocking(Dispatchers.IO) {
        val service = Axis.getService(WatermarkService::class.java)!!
        val cell = WatermarkCell(WatermarkKey(KeyKind.TEAM, 7L), "巡检", "team_7.zip")
        val saved = JSONObject().put("selectedId", "b").put("data", org.json.JSONArray()
            .put(JSONObject().put("id", "a").put("text", "旧标题"))
            .put(JSONObject().put("id", "b").put("text", "新标题").put("theme", "dark")))
        service.setConfigByDao(JSONObject().put("key", cell.key.key).put("config", saved.toString()).toString())

        val config = service.getWatermarkLocalConfig(cell)
        assertEquals("b", config.id)
        assertEquals("dark", config.theme)
        assertTrue(config.config!!.contains("新标题"))
    }
}
