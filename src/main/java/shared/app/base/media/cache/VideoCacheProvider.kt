package shared.app.base.media.cache

import com.dralavo.commonutil.system.RuntimeContext
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The preview videos' disk cache (200 MB, least recently used out first); one per process. */
object VideoCacheProvider {
    private val cache by lazy {
        val context = RuntimeContext.getContext()
        SimpleCache(File(context.cacheDir, "video_cache"), LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024), ExoDatabaseProvider(context))
    }

    fun getCache(): Cache = cache
}
