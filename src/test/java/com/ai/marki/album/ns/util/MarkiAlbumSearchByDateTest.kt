package com.ai.marki.album.ns.util

import com.ai.marki.album.ns.search.MkAlbumSearchViewModel
import com.ai.marki.common.util.LoadStatus
import host.HostMediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The album's search rests on this: searching the album by a time range finds the app's photos added in that
// range (read from MediaStore), and only those.
@RunWith(RobolectricTestRunner::class)
class MarkiAlbumSearchByDateTest {

    @Test
    fun searchByTimeFindsOnlyTheAppPhotosAddedInTheRange() {
        HostMediaStore.save("Marki_20260301_101010.jpg", 1_772_359_810)
        HostMediaStore.save("Marki_20260305_101010.jpg", 1_772_705_410)
        HostMediaStore.save("IMG_20260301_101010.jpg", 1_772_359_900)

        val found = runBlocking {
            MarkiAlbumSearchUtils.searchMarkiRule(RuntimeEnvironment.getApplication(), 1_772_300_000_000, 1_772_400_000_000)
        }

        assertEquals(listOf("Marki_20260301_101010.jpg"), found.map { it.name })
    }

    // A second search started before the first has run replaces it: one start, then the second search's result.
    @Test
    fun aNewSearchReplacesAnEarlierOneNotYetDone() {
        HostMediaStore.save("Marki_20260301_101010.jpg", 1_772_359_810)
        val viewModel = MkAlbumSearchViewModel(RuntimeEnvironment.getApplication())
        val statuses = mutableListOf<Int>()
        viewModel.getLoadStatus().observeForever { statuses.add(it.status) }

        viewModel.loadResultData(null, 1_772_300_000_000, 1_772_400_000_000)
        viewModel.loadResultData(null, 1_600_000_000_000, 1_600_100_000_000)
        host.waitFor(10) { statuses.size >= 2 && statuses.last() != LoadStatus.START.status }

        assertEquals(listOf(LoadStatus.START.status, LoadStatus.FAILED.status), statuses)
    }
}
