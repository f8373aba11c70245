/*
 * Builds compression output formats that shrink video whose shorter side exceeds 720 pixels so
 * that side becomes exactly 720. The aspect ratio is kept, and the longer side is rounded up to a
 * multiple of 16 before H.264 is encoded at the configured bitrate. Video at or below 720 on the
 * short side keeps its size, even when that size is not a multiple of 16. Audio copies the
 * source's sample rate, channel count and bitrate into AAC-LC, falling back per key.
 */
package com.ai.marki.team.moment

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.tools.bug_create.video_compress.format.MediaFormatStrategy

/**
 * Target of compression: the short edge is resized to meet the max value of 720
 *      bitrate :                                   1024 kb
 *      frame rate :                                30 (when the source has none)
 */
class ScaledMediaFormatStrategy(private val videoBitrate: Int = 1000 * 1024,
                                private val audioBitrate: Int = 64 * 1000,
                                private val audioChannels: Int = 1
) : MediaFormatStrategy {

    override fun createVideoOutputFormat(inputFormat: MediaFormat): MediaFormat? {
        var width = inputFormat.getInteger(MediaFormat.KEY_WIDTH)
        var height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT)
        // The source frame rate is kept; 30 is used only when the key is absent.
        val frameRate: Int = if (inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE) else 30

        val maxScaleReSize = 720

        // Landscape and square sources take the first branch. Example: 1100x1000 has short edge
        // 1000 > 720, and newWidth = 1100*720/1000 = 792 after integer division, which rounds up
        // to 800, so the output is 800x720.
        val shortEdge = Math.min(width, height)
        if (shortEdge > maxScaleReSize) {
            if (width >= height) {
                val newHeight: Int = maxScaleReSize
                val newWidth: Int = width * maxScaleReSize / height
                // round up to a multiple of 16
                width = (newWidth + 15) and 15.inv()
                height = newHeight
            } else {
                val newWidth: Int = maxScaleReSize
                val newHeight: Int = height * maxScaleReSize / width
                width = newWidth
                // round up to a multiple of 16
                height = (newHeight + 15) and 15.inv()
            }
        }

        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        format.setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3)
        format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        return format
    }


    override fun createAudioOutputFormat(inputFormat: MediaFormat?): MediaFormat? {
        // A null input or a missing key falls back to 44100 Hz, 1 channel and 64000 bps.
        val oSampleRate = inputFormat?.getIntegerOrDefault(MediaFormat.KEY_SAMPLE_RATE, 44100) ?: 44100
        val oAudioChannel = inputFormat?.getIntegerOrDefault(MediaFormat.KEY_CHANNEL_COUNT, 1) ?: 1
        val oBitrate = inputFormat?.getIntegerOrDefault(MediaFormat.KEY_BIT_RATE, 64 * 1000) ?: (64 * 1000)

        return MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, oSampleRate, oAudioChannel).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, oBitrate)
        }
    }

    /**
     * Any exception from getInteger, such as for an absent key, is caught and def is returned.
     */
    private fun MediaFormat.getIntegerOrDefault(key: String, def: Int): Int {
        return try {
            getInteger(key)
        } catch (ignore: Exception) {
            def
        }
    }

}
