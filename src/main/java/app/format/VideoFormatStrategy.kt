/*
 * Chooses output formats for transcoding. Video becomes H.264 with the short side capped at 720
 * and the aspect ratio kept, using the constructor bitrate and the input frame rate or 30. Audio
 * becomes AAC-LC with the input sample rate and the channel count and bitrate from the
 * constructor. getIntOr supplies defaults when a key is missing.
 */
package app.format

import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.tools.bug_create.video_compress.format.MediaFormatStrategy

class VideoFormatStrategy(
    private val videoBitrate: Int = 1024000,
    private val audioBitrate: Int = 64000,
    private val audioChannels: Int = 1
    // sample rate明确定义不输出: 与输入视频一致
) : MediaFormatStrategy {

    override fun createVideoOutputFormat(inputFormat: MediaFormat): MediaFormat? {
        // getInteger throws if the input lacks width or height, since no default is used here.
        var width: Int = inputFormat.getInteger(MediaFormat.KEY_WIDTH)
        var height: Int = inputFormat.getInteger(MediaFormat.KEY_HEIGHT)
        val frameRate: Int =
            if (inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
            else 30

        // 同比例缩放
        if (Math.min(width, height) > 720) {
            // The short side becomes 720 and the long side is scaled by integer division. For
            // example, 1920x1080 gives 1280x720, 1080x1920 gives 720x1280, and 1366x768 gives 1280
            // (truncated from 1280.6) by 720.
            if (width >= height) {
                width = width * 720 / height
                height = 720
            } else {
                height = height * 720 / width
                width = 720
            }
        }

        val format: MediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        format.setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
        // KEY_I_FRAME_INTERVAL is in seconds, so a key frame comes every 3 seconds.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3)

        // The encoder takes its input from a Surface rather than from byte buffers.
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        return format
    }

    override fun createAudioOutputFormat(inputFormat: MediaFormat?): MediaFormat? {
        // If the input is null or lacks the sample rate, the output uses 44100 Hz; channels and bitrate come from the constructor.
        val sampleRate = if (inputFormat != null) getIntOr(inputFormat, MediaFormat.KEY_SAMPLE_RATE, 44100) else 44100
        // The input channel count is ignored. With the default of 1, the output always declares
        // mono, even for stereo input.
        val channelCount = audioChannels
        val bitrate = audioBitrate
        val basicOutputFormat: MediaFormat = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channelCount)
        basicOutputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        basicOutputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
        return basicOutputFormat
    }

    /**
     * Returns def on any exception from getInteger, for example when the key is missing or holds a
     * non-integer value.
     */
    fun getIntOr(format: MediaFormat, key: String, def: Int): Int {
        var r = def
        try {
            r = format.getInteger(key)
        } catch (e: Exception) {
        }
        return r
    }
}
