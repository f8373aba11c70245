/*
 * Wraps an FFmpeg-backed AAC encoder behind the IAudioEncode interface, forwarding each call to
 * it. The encoder is built when the object is constructed, from an AAC-LC MediaFormat filled in by
 * createAacFormat using the sample rate, channel count and bitrate from AudioConfig.helper.
 */
package app.audio2

import android.media.AudioFormat
import android.media.MediaCodecInfo
import android.media.MediaFormat
import app.audio.AudioConfig
import app.sample.EncodedSample
import com.galvolia.camera.encode.audio.AudioEncodeListener
import com.galvolia.camera.encode.audio.FFmpegAacEncoder
import com.galvolia.camera.encode.audio.IAudioEncode

class AudioEncoder: IAudioEncode {
    /**
     * Built once, when the object is constructed, so later AudioConfig changes do not reach it.
     * Every method below calls it through ?., so a null here would make those calls do nothing and
     * make pushToEncoder return 0.
     */
    private var encoder: IAudioEncode? = FFmpegAacEncoder(
        createAacFormat()
    )

    fun createAacFormat(): MediaFormat {
        val audioConfig = AudioConfig.helper
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, audioConfig.getSampleRate(), audioConfig.getChannelCount())
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, audioConfig.getBitrate())
        // The channel mask and explicit count are set only for 1 or 2 channels; any other count
        // keeps just the count given to createAudioFormat. For example, 2 channels gives
        // CHANNEL_IN_STEREO with count 2.
        if (audioConfig.getChannelCount() == 1) {
            format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO)
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
        }
        if (audioConfig.getChannelCount() == 2) {
            format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_STEREO)
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2)
        }
        return format
    }

    override fun init() {
        encoder?.init()
    }

    override fun pushToEncoder(sample: EncodedSample): Int {
        return encoder?.pushToEncoder(sample) ?: 0
    }

    override fun releaseEncoder() {
        encoder?.releaseEncoder()
    }

    override fun setEncodeListener(listener: AudioEncodeListener) {
        encoder?.setEncodeListener(listener)
    }

    override fun stopAudioRecord() {
        encoder?.stopAudioRecord()
    }

}
