/*
 * Registers a listener on WatermarkListManager and posts an add event through Sly, carrying the
 * cell's converted JSON under "wmCell". It idles the main looper so the event is handled before
 * the listener is removed. Of the listener's callbacks, only onAddTeamWatermark records anything.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.WatermarkChangeListEvent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.sly.Sly

// A team template created on the team side (the Flutter channel posts the change) reaches
// the watermark list with its team and modifier ids exact, even past what a JSON double can hold.
@RunWith(RobolectricTestRunner::class)
class TeamWatermarkAddTest {
    @Test
    fun addedTeamTemplateKeepsExactIds() {
        val added = mutableListOf<WatermarkCell>()
        val listener = object : WatermarkListChangeListener {
            override fun onWatermarkListChange(result: WatermarkListChangeResult) {}
            override fun onWmCellListChange(result: WMCellListChangeResult) {}
            override fun onAddTeamWatermark(cell: WatermarkCell) { added += cell }
            override fun onUpdateTeamWatermark(key: WatermarkKey, name: String, config: String, extendedConfigs: String, cover: String) {}
            override fun onDeleteTeamWatermark(key: WatermarkKey) {}
        }
        WatermarkListManager.addListener(listener)
        // 9007199254740993 is 2^53+1 and 9007199254740995 is 2^53+3. A double cannot hold either:
        // they round to 2^53 and 2^53+4. Any pass through a double would change them.
        val sent = WatermarkCell(WatermarkKey(KeyKind.TEAM, 42L), "巡检", "", teamId = 9007199254740993L, modifierId = 9007199254740995L)
        Sly.postMessage(WatermarkChangeListEvent("onAddTeamWatermark", mapOf("wmCell" to sent.toConvertJson())))
        // Delivers the posted event before the listener is removed.
        shadowOf(Looper.getMainLooper()).idle()
        WatermarkListManager.removeListener(listener)
        // Exactly one add arrived, with both ids unchanged.
        assertEquals(listOf(9007199254740993L to 9007199254740995L), added.map { it.teamId to it.modifierId })
        assertEquals("巡检", added.single().name)
    }
}
