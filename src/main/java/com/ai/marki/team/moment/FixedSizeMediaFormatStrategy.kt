/*
 * Builds compression output formats that keep the source video's width and height, encoding H.264
 * at the configured bitrate and AAC-LC audio that copies the source's sample rate, channel count
 * and bitrate. Frame rate is the only video key with a fallback, while every audio key falls back
 * through getIntegerOrDefault.
 */
package com.ai.marki.team.moment

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.tools.bug_create.video_compress.format.MediaFormatStrategy

/**
 *  Target of compression: maintain the original video source resolution
 *      bitrate :                                   3584 kb
 *      frame rate :                                30 (when the source has none)
 *
 */
class FixedSizeMediaFormatStrategy(private val videoBitrate: Int = 3584 * 1000,
                                   private val audioBitrate: Int = 64 * 1000,
                                   private val audioChannels: Int = 1
) : MediaFormatStrategy {

    /**
     * Width and height are read without a fallback, so an input format lacking either key makes
     * getInteger throw out of this method.
     */
    override fun createVideoOutputFormat(inputFormat: MediaFormat): MediaFormat? {
        var width = inputFormat.getInteger(MediaFormat.KEY_WIDTH)
        var height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT)
        val frameRate: Int = if (inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 30


        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        format.setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        // Asks for a key frame every 3 seconds; COLOR_FormatSurface below means frames reach the
        // encoder through an input Surface rather than byte buffers.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3)
        format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        return format
    }


    override fun createAudioOutputFormat(inputFormat: MediaFormat?): MediaFormat? {
        // A null input format or a missing key yields 44100 Hz, 1 channel and 64000 bps, so the
        // AAC output always has all three values.
        val oSampleRate = inputFormat?.getIntegerOrDefault(MediaFormat.KEY_SAMPLE_RATE, 44100) ?: 44100
        val oAudioChannel = inputFormat?.getIntegerOrDefault(MediaFormat.KEY_CHANNEL_COUNT, 1) ?: 1
        val oBitrate = inputFormat?.getIntegerOrDefault(MediaFormat.KEY_BIT_RATE, 64 * 1000) ?: 64 * 1000


        return MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, oSampleRate, oAudioChannel).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, oBitrate)
        }
    }

    /**
     * getInteger throws when the key is absent or stored with another type; any exception is
     * swallowed and def is returned.
     */
    private fun MediaFormat.getIntegerOrDefault(key: String, def: Int): Int {
        return try {
            getInteger(key)
        } catch (ignore: Exception) {
            def
        }
    }
}
