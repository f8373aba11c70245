package app.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.galvolia.glcore.utils.Logger2

/** Makes the recording's AudioRecord from the configured audio source, and keeps the gain to apply. */
object AudioRecordFactory {
    @Volatile
    private var audioSource = MediaRecorder.AudioSource.MIC

    @Volatile
    private var gainDB = 0

    /** A negative source is the remote config's "none set" (-1): the microphone stays the source. */
    fun setRecordAudioSource(source: Int) {
        audioSource = if (source < 0) MediaRecorder.AudioSource.MIC else source
    }

    fun setAdjustGainDB(gainDB: Int) {
        this.gainDB = gainDB
    }

    /** Gain in dB to apply to the captured PCM; 0 or less means none. */
    fun getGain(): Float = gainDB.toFloat()

    /** A 16-bit PCM recorder, or null when the device cannot make one (no permission, busy mic). */
    @SuppressLint("MissingPermission")
    fun create(sampleRate: Int, channelConfig: Int, bufferSize: Int): AudioRecord? {
        return try {
            val record = AudioRecord(audioSource, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
            if (record.state == AudioRecord.STATE_INITIALIZED) {
                record
            } else {
                record.release()
                null
            }
        } catch (e: Exception) {
            Logger2.error("AudioRecordFactory", "create AudioRecord failed", e)
            null
        }
    }
}
