/*
 * Builds a TimeSnapshotDataCenter twice over the same captured snapshot, once with timestamp 1000
 * and once with null. Each gets its own ExternalTimeProvider, and the tests compare key 4 (time)
 * with key 8.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.api.provider.ExternalTimeProvider
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A recorded video's watermark keeps the values captured with it; its time is the recording's
// own timestamp, or else what the external clock writes.
@RunWith(RobolectricTestRunner::class)
class TimeSnapshotDataCenterTest {
    @Test
    fun capturedValuesStayAndTimeComesFromTimestampElseExternalClock() {
        // Key 8 holds "sunny", and both data centres must still read it from the captured
        // snapshot.
        val captured = DataCenterSnapShot().apply { save(8, "", "sunny"); time("captured") }

        val clock = ExternalTimeProvider()
        val fixed = TimeSnapshotDataCenter(1000L, clock, captured)
        // With timestamp 1000, the clock's "live" update does not reach key 4, which reads
        // {"time":1000,"accuracy":<TimeAccuracy.HIGH.value>}.
        clock.updateValue("", "live")
        assertEquals("{\"time\":1000,\"accuracy\":${TimeAccuracy.HIGH.value}}", fixed.mDataCenterSnapShot.getData(4, ""))
        assertEquals("sunny", fixed.mDataCenterSnapShot.getData(8, ""))

        val clock2 = ExternalTimeProvider()
        val live = TimeSnapshotDataCenter(null, clock2, captured)
        // With a null timestamp, key 4 reads exactly the "live" value the clock wrote.
        clock2.updateValue("", "live")
        assertEquals("live", live.mDataCenterSnapShot.getData(4, ""))
        assertEquals("sunny", live.mDataCenterSnapShot.getData(8, ""))
    }
}
