package app.format

import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A compressed video keeps its aspect ratio with its short side brought down to 720 (a smaller one stays), and its
// audio keeps the input's rate, else 44.1 kHz mono.
@RunWith(RobolectricTestRunner::class)
class VideoFormatStrategyTest {

    @Test
    fun shortSideComesDownTo720() {
        val strategy = VideoFormatStrategy()
        val portrait = strategy.createVideoOutputFormat(MediaFormat.createVideoFormat("video/avc", 1080, 1920))!!
        assertEquals(listOf(720, 1280, 30), listOf(portrait.getInteger(MediaFormat.KEY_WIDTH),
            portrait.getInteger(MediaFormat.KEY_HEIGHT), portrait.getInteger(MediaFormat.KEY_FRAME_RATE)))
        val small = strategy.createVideoOutputFormat(MediaFormat.createVideoFormat("video/avc", 640, 480))!!
        assertEquals(640, small.getInteger(MediaFormat.KEY_WIDTH))

        val audio = strategy.createAudioOutputFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/mp4a-latm") })!!
        assertEquals(listOf(44100, 1), listOf(audio.getInteger(MediaFormat.KEY_SAMPLE_RATE), audio.getInteger(MediaFormat.KEY_CHANNEL_COUNT)))
    }
}
