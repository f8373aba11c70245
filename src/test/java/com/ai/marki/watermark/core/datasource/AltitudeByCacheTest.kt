package com.ai.marki.watermark.core.datasource

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The watermark's altitude without a fresh fix comes from the nearest cached fix of the same
// kind: a GPS request never takes a network row, however close it is.
@RunWith(RobolectricTestRunner::class)
class AltitudeByCacheTest {
    @Test
    fun nearestFixOfSameKindGivesAltitude() = runBlocking {
        val cache = AltitudeByCache(RuntimeEnvironment.getApplication())
        cache.saveAltitude(30.0, 120.0, 12.0, true)
        cache.saveAltitude(31.0, 121.0, 50.0, true)
        cache.saveAltitude(30.0001, 120.0001, 99.0, false)
        assertEquals(12.0, cache.getGPSAltitude(30.0002, 120.0002)!!.altitude, 0.0)
        assertEquals(99.0, cache.getNetworkAltitude(30.0002, 120.0002)!!.altitude, 0.0)
    }
}
