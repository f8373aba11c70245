package host

import android.media.AudioFormat
import android.media.AudioRecord
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource
import java.nio.ByteBuffer

/**
 * Host stand-in for the phone's microphone: Robolectric's AudioRecord answers every read at once, so a thread that
 * records (a video's sound, the sound-control level) read as fast as the CPU ran, far ahead of the clock, and a video's
 * stop waited behind the sound frames queued for its encoder (seconds on a busy machine). Here a read blocks until the
 * samples it asks for have been heard at the record's rate, as a microphone's does; what it gives is Robolectric's (a
 * test may still feed a source of its own: ShadowAudioRecord.setSource). Installed by the process start.
 */
object HostMicrophone {
    fun install() = ShadowAudioRecord.setSourceProvider { record -> Paced(record) }

    private class Paced(record: AudioRecord) : AudioRecordSource {
        private val samplesPerSecond = record.sampleRate.toLong() * record.channelCount
        private val bytesPerSample = if (record.audioFormat == AudioFormat.ENCODING_PCM_8BIT) 1 else if (record.audioFormat == AudioFormat.ENCODING_PCM_FLOAT) 4 else 2
        private var start = 0L
        private var heard = 0L

        /** Waits until [samples] more have been heard since the first read. */
        private fun hear(samples: Int) {
            if (start == 0L) start = System.nanoTime()
            heard += samples
            val due = start + heard * 1_000_000_000L / samplesPerSecond - System.nanoTime()
            if (due > 0) Thread.sleep(due / 1_000_000, (due % 1_000_000).toInt())
        }

        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean) =
            sizeInBytes.also { hear(it / bytesPerSample) }

        override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean) =
            sizeInShorts.also { hear(it) }

        override fun readInFloatArray(audioData: FloatArray, offsetInFloats: Int, sizeInFloats: Int, isBlocking: Boolean) =
            sizeInFloats.also { hear(it) }

        override fun readInDirectBuffer(buffer: ByteBuffer, sizeInBytes: Int, isBlocking: Boolean): Int {
            val size = minOf(buffer.remaining(), sizeInBytes)
            buffer.position(buffer.position() + size)
            hear(size / bytesPerSample)
            return size
        }
    }
}
