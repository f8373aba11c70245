/*
 * Robolectric tests of StaticDataCenter and MapFileManager, each building its own center over a
 * new DataCenterSnapShot. Change callbacks are counted directly. The selection tests read
 * mObserverMap, which is keyed by a pair of data type and sub-key and holds watermark ids. Those
 * tests check the map only after idling the main looper, so they expect select, unselect and
 * removeFilter to take effect through tasks posted there. The map test puts two files in the app's
 * map_snapshot folder and uses a MAP_NORMAL update to mark one as in use before the folder is
 * cleared.
 */
package com.galvolia.prirolia.datacenter

import android.os.Looper
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.galvolia.prirolia.filemanager.MapFileManager
import com.galvolia.prirolia.model.PriroLiaModel
import com.galvolia.prirolia.model.PriroLiaScene
import com.galvolia.prirolia.render.PriroLiaFilter
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The watermark's data center: a value reaches the watermark (callbacks) only when it changes,
// a snapshot keeps the values it was taken with, a data type stays selected until the last
// watermark that chose it lets it go (a removed watermark lets go of all it chose), and the map
// snapshot in use survives the clean-up of the snapshot folder.
@RunWith(RobolectricTestRunner::class)
class DataCenterTest {

    @Test
    fun changedValuesNotifyAndSnapshotsKeepTheirValues() {
        val center = StaticDataCenter(DataCenterSnapShot())
        var changes = 0
        center.addDataChangeCallback { changes++ }
        center.updateValue(DataType.ADDRESS_FINE, "1 Main St")
        center.updateValue(DataType.ADDRESS_FINE, "1 Main St")
        assertEquals(2, changes)

        // captured holds the same snapshot object as center, so the later assertion expects
        // updateValue to swap in a new snapshot rather than change this one.
        val captured = StaticDataCenter(center.mDataCenterSnapShot)
        center.updateValue(DataType.ADDRESS_FINE, "2 Main St")
        assertEquals(3, changes)
        assertEquals("1 Main St", captured.mDataCenterSnapShot.getData(DataType.ADDRESS_FINE, ""))
    }

    @Test
    fun typeStaysSelectedUntilItsLastWatermarkUnselects() {
        val center = StaticDataCenter(DataCenterSnapShot())
        val key = Pair(DataType.WEATHER, "")
        center.select("wm1", DataType.WEATHER, "")
        center.select("wm2", DataType.WEATHER, "")
        // A repeated select by wm1 adds no second entry, so one unselect of wm1 below is enough to
        // drop it.
        center.select("wm1", DataType.WEATHER, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("wm1", "wm2"), center.mObserverMap[key])

        center.unselect("wm1", DataType.WEATHER)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("wm2"), center.mObserverMap[key])
        center.unselect("wm2", DataType.WEATHER)
        shadowOf(Looper.getMainLooper()).idle()
        // After the last id leaves, the key stays mapped to an empty set instead of being removed.
        assertEquals(emptySet<String>(), center.mObserverMap[key])
    }

    @Test
    fun removingAWatermarkReleasesEveryTypeItSelected() {
        val center = StaticDataCenter(DataCenterSnapShot())
        val filter = PriroLiaFilter(PriroLiaModel.Builder("wm", center, PriroLiaScene.CAMERA, 0, "").build())
        center.select(filter.id, DataType.DEVICE_MODEL, "")
        // The sub-key is part of the map key, so LIVE_AI with "helmet" is tracked apart from
        // LIVE_AI with an empty sub-key.
        center.select(filter.id, DataType.LIVE_AI, "helmet")
        shadowOf(Looper.getMainLooper()).idle()

        center.removeFilter(filter)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<String>(), center.mObserverMap[Pair(DataType.DEVICE_MODEL, "")])
        assertEquals(emptySet<String>(), center.mObserverMap[Pair(DataType.LIVE_AI, "helmet")])
    }

    @Test
    fun clearingMapSnapshotsKeepsTheOneInUse() {
        val context = RuntimeEnvironment.getApplication()
        PriroLiaGlobalConfig.init(context)
        val folder = File(context.filesDir, "map_snapshot").apply { mkdirs() }
        val inUse = File(folder, "road_1.jpg").apply { writeText("map") }
        val stale = File(folder, "road_0.jpg").apply { writeText("map") }
        // This center is not kept; only its MAP_NORMAL update pointing at road_1.jpg marks the
        // file that clearFolder must keep.
        StaticDataCenter(DataCenterSnapShot()).updateValue(DataType.MAP_NORMAL, inUse.absolutePath)

        MapFileManager.clearFolder()
        assertTrue(inUse.exists())
        assertFalse(stale.exists())
    }
}
