/*
 * Works with the photograph counter manager from WatermarkService under one preference key, which
 * is removed after each test. Each test collects every string that the key's LiveData emits and
 * checks the last one after idling the main looper, where the value is delivered. The manager's
 * stored info is set with saveInfo before increaseCount is called.
 */
package com.ai.marki.watermark

import android.os.Looper
import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PhotographCounterInfo
import com.dralavo.commonutil.util.PreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// A template's photo counter item shows its stored count zero-padded to the set digits; a photo adds one only
// while the counter counts on its own.
@RunWith(RobolectricTestRunner::class)
class PhotographCounterTest {
    /**
     * Preference key under which the manager stores this test's counter info.
     */
    private val key = "counter_test_template"

    @After
    fun clear() = PreferenceUtil.remove2(key)

    @Test
    fun paddedCountGrowsOnlyWhileAutoIncrement() {
        val counters = Axis.getService(WatermarkService::class.java)!!.getPhotographCounterManager()
        val shown = mutableListOf<String>()
        val observer = Observer<String> { shown += it }
        counters.getLiveData(key)!!.observeForever(observer)

        // Counter 7 with three digits: one increment gives 8, shown as "008".
        counters.saveInfo(key, PhotographCounterInfo(isAutoIncrement = true, counter = 7, placeholderCount = 3))
        counters.increaseCount(key)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("008", shown.last())

        // With auto increment off, increaseCount leaves the stored 8 in place and the shown text
        // stays "008".
        counters.saveInfo(key, PhotographCounterInfo(isAutoIncrement = false, counter = 8, placeholderCount = 3))
        counters.increaseCount(key)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8L, counters.getInfo(key).counter)
        assertEquals("008", shown.last())
        // The LiveData belongs to the manager and outlives the test, so the observer is detached.
        counters.getLiveData(key)!!.removeObserver(observer)
    }

    // A screen that goes to the background and comes back keeps the counter it observed; a photo taken then shows.
    @Test
    fun countShowsOnCounterObservedAgain() {
        val counters = Axis.getService(WatermarkService::class.java)!!.getPhotographCounterManager()
        val shown = mutableListOf<String>()
        val observer = Observer<String> { shown += it }
        val counter = counters.getLiveData(key)!!
        counter.observeForever(observer)
        // Removing and re-adding the observer stands for a screen going inactive and coming back.
        // The emission after the increment must still reach it.
        counter.removeObserver(observer)
        counter.observeForever(observer)

        counters.saveInfo(key, PhotographCounterInfo(isAutoIncrement = true, counter = 7, placeholderCount = 3))
        counters.increaseCount(key)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("008", shown.last())
        // Detached for the same reason as in the first test.
        counter.removeObserver(observer)
    }
}
