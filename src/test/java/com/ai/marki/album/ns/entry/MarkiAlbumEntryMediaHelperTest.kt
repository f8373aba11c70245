package com.ai.marki.album.ns.entry

import host.HostMediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The album rests on this: the album entry lists the app's photos and videos, edited and collage ones
// included, newest first by the capture time in their names; other photos stay out.
@RunWith(RobolectricTestRunner::class)
class MarkiAlbumEntryMediaHelperTest {

    @Test
    fun entryListsTheAppMediaNewestFirst() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        HostMediaStore.save("Marki_20260301_101010123.jpg", 1)
        HostMediaStore.save("Marki_Edit_20260303_090000456.jpg", 2)
        HostMediaStore.save("Marki_20260302_080000789.mp4", 3, "video/mp4")
        HostMediaStore.save("Puzzle_20260304_120000012.jpeg", 4)
        HostMediaStore.save("IMG_20260305_101010123.jpg", 5)

        val listed = runBlocking { MarkiAlbumEntryMediaHelper().loadMediaInfo() }

        assertEquals(
            listOf("Puzzle_20260304_120000012.jpeg", "Marki_Edit_20260303_090000456.jpg", "Marki_20260302_080000789.mp4", "Marki_20260301_101010123.jpg"),
            listed.map { it.name }
        )
    }
}
