/*
 * Binds a CoordinateProvider to a fresh StaticDataCenter and reads key 3 of its snapshot after
 * each setCoordinate call.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.datacenter.StaticDataCenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The coarse coordinate reaches the watermark's data centre as {lat, lng, tips} under type 3, and
// a paused provider writes nothing.
@RunWith(RobolectricTestRunner::class)
class CoordinateProviderTest {
    @Test
    fun coordinateIsWrittenAsJsonOnlyWhileActive() {
        val dataCenter = StaticDataCenter(DataCenterSnapShot())
        val provider = CoordinateProvider(dataCenter, LocationRequest(1, LocationShowType.REGION))
        provider.setCoordinate(Coordinate(30.25, 120.125))
        // Coordinate(30.25, 120.125) is written as {"lat":30.25,"lng":120.125,"tips":""}, with
        // tips empty.
        assertEquals("{\"lat\":30.25,\"lng\":120.125,\"tips\":\"\"}", dataCenter.mDataCenterSnapShot.getData(3, ""))
        // Clearing mIsActive directly pauses the provider; the later write of (1.0, 2.0) must
        // leave the earlier JSON in key 3.
        provider.mIsActive = false
        provider.setCoordinate(Coordinate(1.0, 2.0))
        assertEquals("{\"lat\":30.25,\"lng\":120.125,\"tips\":\"\"}", dataCenter.mDataCenterSnapShot.getData(3, ""))
    }
}
