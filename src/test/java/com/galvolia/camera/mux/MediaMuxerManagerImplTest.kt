/*
 * Feeds MediaMuxerManagerImpl one format-only sample per track, then data samples, and measures
 * what reached the file by its length. Audio always comes first and video second, so the audio has
 * to be held until the video format arrives. The expected lengths are plain sums of the data
 * sample sizes.
 */
package com.galvolia.camera.mux

import android.media.MediaCodec
import android.media.MediaFormat
import app.sample.EncodedSample
import com.galvolia.camera.CameraException
import com.galvolia.camera.VideoCaptureCallback
import com.galvolia.camera.encode.SampleType
import java.io.File
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Recording a video: audio that arrives before the video track exists is kept, and written to the
// file together with the video once the muxer starts with both tracks.
@RunWith(RobolectricTestRunner::class)
class MediaMuxerManagerImplTest {

    /**
     * Builds a sample: with size 0 only the format is set and buffer and bufferInfo stay unset. A
     * positive size adds a zero-filled buffer and a BufferInfo of offset 0, that size, that pts
     * and flags 0, so sample(AUDIO, size = 100, ptsUs = 1_000) gives a 100-byte buffer with info
     * (0, 100, 1000, 0).
     */
    private fun sample(type: SampleType, format: MediaFormat? = null, size: Int = 0, ptsUs: Long = 0) =
        EncodedSample().apply {
            sampleType = type
            mediaFormat = format
            if (size > 0) {
                buffer = ByteBuffer.allocate(size)
                bufferInfo = MediaCodec.BufferInfo().apply { set(0, size, ptsUs, 0) }
            }
        }

    @Test
    fun earlyAudioIsWrittenOnceBothTracksAreKnown() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "record.mp4")
        val callback = object : VideoCaptureCallback {
            override fun onCaptureEvent(event: Int, ex: CameraException?) {}
            override fun onCaptureProgressChange(progress: Long) {}
            override fun onVolume(avgAmplitude: Int) {}
        }
        // The callback ignores every event; the tests judge the result only by the file.
        val manager = MediaMuxerManagerImpl().apply { init(file.path, 0, callback) }

        manager.processEncodedMediaSample(
            sample(SampleType.AUDIO, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1))
        )
        manager.processEncodedMediaSample(sample(SampleType.AUDIO, size = 100, ptsUs = 1_000))
        // Only the audio track is known at this point, so the 100 audio bytes are held back and
        // nothing has reached the file.
        assertEquals(0L, file.length())

        manager.processEncodedMediaSample(
            sample(SampleType.VIDEO, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480))
        )
        manager.processEncodedMediaSample(sample(SampleType.VIDEO, size = 50, ptsUs = 2_000))
        // 150 is the held 100 audio bytes plus the 50 video bytes, written once the second format
        // has arrived.
        assertEquals(150L, file.length())
    }

    @Test
    fun earlySamplesBeyondTheCacheAreKeptToo() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "record-long.mp4")
        val callback = object : VideoCaptureCallback {
            override fun onCaptureEvent(event: Int, ex: CameraException?) {}
            override fun onCaptureProgressChange(progress: Long) {}
            override fun onVolume(avgAmplitude: Int) {}
        }
        val manager = MediaMuxerManagerImpl().apply { init(file.path, 0, callback) }

        manager.processEncodedMediaSample(
            sample(SampleType.AUDIO, MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1))
        )
        // Two one-million-byte audio samples arrive before any video, and the test expects neither
        // of them to be dropped.
        manager.processEncodedMediaSample(sample(SampleType.AUDIO, size = 1_000_000, ptsUs = 1_000))
        manager.processEncodedMediaSample(sample(SampleType.AUDIO, size = 1_000_000, ptsUs = 2_000))

        manager.processEncodedMediaSample(
            sample(SampleType.VIDEO, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 640, 480))
        )
        manager.processEncodedMediaSample(sample(SampleType.VIDEO, size = 50, ptsUs = 3_000))
        // 2,000,050 is 1,000,000 + 1,000,000 of held audio plus 50 of video.
        assertEquals(2_000_050L, file.length())
    }
}
