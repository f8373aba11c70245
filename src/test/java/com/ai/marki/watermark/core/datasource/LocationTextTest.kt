package com.ai.marki.watermark.core.datasource

import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The address a watermark prints: a fix flagged as a virtual location (-101) never shows its
// address, whatever the fix holds.
@RunWith(RobolectricTestRunner::class)
class LocationTextTest {
    @Test
    fun virtualFixShowsNoAddress() {
        val fix = Location(30.25, 120.125, address = "杭州市西湖区文三路", city = "杭州市", district = "西湖区")
        fix.locationCode = -101
        assertEquals("虚拟定位不予显示", LocationResults.getLocationText(LocationAccurate.Fine, fix, 2))
    }
}
