package app.playback

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

object RawResourceResolver {

  /** Returns a URI for the given raw resource, or null if it cannot be resolved. */
  fun resolveRawResourceUri(context: Context, rawResourceId: Int): Uri? {
    val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(rawResourceId))
    val rawResourceDataSource = RawResourceDataSource(context)
    return try {
        // The URI is read only after open succeeds. If open fails, null is returned. The finally
        // block closes the source either way.
        rawResourceDataSource.open(dataSpec)
        rawResourceDataSource.uri
    } catch (e: RawResourceDataSource.RawResourceDataSourceException) {
      e.printStackTrace()
      null
    } finally {
        rawResourceDataSource.close()
    }
  }
}
