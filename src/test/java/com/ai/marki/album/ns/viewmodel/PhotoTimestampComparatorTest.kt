package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import org.junit.Assert.assertEquals
import org.junit.Test

// The album's grouping by date: each day's header carries the day's latest time, so sorting newest
// first puts every header directly above the photos of its day, and newer days above older ones.
class PhotoTimestampComparatorTest {

    private class Row(val name: String, time: Long, day: String) : AlbumPhoto() {
        init {
            timestamp = time
            modifyData = day
        }

        override fun getItemType() = TYPE_DATA
    }

    private fun header(time: Long, day: String) = AlbumPhotoHeader().apply {
        timestamp = time
        modifyData = day
    }

    @Test
    fun headersSortAboveTheirDayNewestDayFirst() {
        val headers = listOf(header(1_100L, "day1"), header(5_200L, "day2"))
        val rows = listOf(Row("a", 1_000L, "day1"), Row("b", 5_200L, "day2"), Row("c", 1_100L, "day1"), Row("d", 5_000L, "day2"))
        // Headers go in first, as the view models do, so a header ties ahead of its newest photo.
        val sorted = (headers + rows).sortedWith(PhotoTimestampComparator())
        val labels = sorted.map { if (it is AlbumPhotoHeader) "[${it.modifyData}]" else (it as Row).name }
        assertEquals(listOf("[day2]", "b", "d", "[day1]", "c", "a"), labels)
    }
}
