/*
 * Fake metadata for a throwaway file is registered in Robolectric's retriever shadow, keyed by the
 * file's path, and then read back through the Axis-bound YmrService. The test checks that width,
 * height and bit rate arrive as numbers, that a read with true as its second argument leaves the
 * file gone, and that a later read of that missing path gives null.
 */
package com.ai.marki.camera2

import android.media.MediaMetadataRetriever
import com.ai.marki.camera2.api.YmrService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import tv.athena.core.axis.Axis
import java.io.File

// Moment video upload decides whether to compress from the size and bit rate YmrService reads (Axis-bound).
@RunWith(RobolectricTestRunner::class)
class YmrServiceTest {

    @Test
    fun readsVideoSizeAndBitRate() {
        // Sixteen empty bytes are enough for the file to exist, because the shadow supplies the
        // metadata.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val source = DataSource.toDataSource(video.absolutePath)
        // The shadow matches metadata by this DataSource, so the service has to open the file by
        // the same path string.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "2000000")

        val service = Axis.getService(YmrService::class.java)!!
        val info = service.getMediaInfo(video.absolutePath, true)!!

        assertEquals(1280, info.width)
        assertEquals(720, info.height)
        assertEquals(2000000, info.bitrate)
        assertFalse(video.exists())
        assertNull(service.getMediaInfo(video.absolutePath, false))
    }
}
