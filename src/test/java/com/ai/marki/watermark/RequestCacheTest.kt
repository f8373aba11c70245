package com.ai.marki.watermark

import com.ai.marki.watermark.core.datasource.MultiLiveData
import com.ai.marki.watermark.core.datasource.RequestCache
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The watermark data sources (coordinate, location, live AI) hand every item with the same request one shared value.
@RunWith(RobolectricTestRunner::class)
class RequestCacheTest {
    private object Source : RequestCache<String, String>() {
        override fun keyOf(req: String) = req.lowercase()
        override fun createLiveData(req: String) = MultiLiveData(this, req)
    }

    @Test
    fun equalKeysShareOneValueUntilInvalidated() {
        val first = Source.get("GPS")
        assertSame(first, Source.get("gps"))
        Source.invalidate("gps")
        assertNotSame(first, Source.get("gps"))
    }
}
