/*
 * BaseRepository.fetch is driven with an in-memory Store. Under CACHE_NET it emits the cached
 * value, then the network value, which it saves. Under ONLY_NET a network failure arrives as a NET
 * result carrying the error, and the cache is left untouched.
 */
package repository

import com.dralavo.arch.repository.DataFrom
import com.dralavo.arch.repository.FetchPolicy
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

// The cache-then-network reads of the team, moment and watermark lists rest on this.
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * Holds the cache in a field, so the test can see what fetch saved.
     */
    private class MemoryStore(var value: String?) : Store<String>("k", 0) {
        override fun loadCache() = value
        override fun saveCache(value: String) {
            this.value = value
        }
    }

    @Test
    fun cacheThenNetSavesAnswerAndReportsFailureAsNetResult() {
        val repo = BaseRepository()
        val store = MemoryStore("old")
        val results = repo.fetch(FetchPolicy.CACHE_NET, store, Observable.just("new")).toList().blockingGet()
        assertEquals(listOf("old" to DataFrom.Cache, "new" to DataFrom.NET), results.map { it.data to it.from })
        assertEquals("new", store.value)

        // blockingSingle throws on a stream error or on anything but one item, so the failure must
        // arrive as a value.
        val failed = repo.fetch(FetchPolicy.ONLY_NET, store, Observable.error(IOException("down"))).blockingSingle()
        assertEquals(DataFrom.NET, failed.from)
        assertTrue(failed.error is IOException)
        assertEquals("new", store.value)
    }
}
