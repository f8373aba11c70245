/*
 * Feeds the recording's PCM to the platform AAC codec. init must run first, or pushes return 0.
 * Each push queues one input buffer and then takes only the output that is ready at once.
 * stopAudioRecord queues the end of stream and drains until it comes out. Format changes and
 * encoded buffers go to the listener set with setEncodeListener. releaseEncoder frees the codec,
 * after which pushes return 0 again.
 */
package com.galvolia.camera.encode.audio

import android.media.MediaCodec
import android.media.MediaFormat
import app.sample.EncodedSample
import com.galvolia.glcore.utils.Logger2

/**
 * AAC encoder for the recording's PCM, on the platform codec configured with [format]: each
 * pushed frame is queued with its timestamp and every finished AAC buffer goes to the listener.
 */
class FFmpegAacEncoder(private val format: MediaFormat) : IAudioEncode {

    private var codec: MediaCodec? = null
    private var listener: AudioEncodeListener? = null
    private val bufferInfo = MediaCodec.BufferInfo()
    private var outputFormat: MediaFormat? = null

    override fun init() {
        // A second init keeps the running codec and ignores the call.
        if (codec != null) return
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.start()
        codec = encoder
    }

    /** Queues the PCM in [sample] (bytes, size, timestampNanos); returns the bytes taken, 0 if none. */
    override fun pushToEncoder(sample: EncodedSample): Int {
        val encoder = codec ?: return 0
        val bytes = sample.bytes ?: return 0
        val index = encoder.dequeueInputBuffer(TIMEOUT_US)
        if (index < 0) return 0
        val input = encoder.getInputBuffer(index) ?: return 0
        input.clear()
        // Takes the smallest of the stated size, the array length and the buffer's room, so an
        // oversized sample is cut. For example, 8192 bytes into a 4096-byte buffer queues 4096 and
        // returns 4096.
        val size = minOf(sample.size, bytes.size, input.capacity())
        input.put(bytes, 0, size)
        // MediaCodec takes microseconds, so the nanosecond timestamp is divided by 1000.
        encoder.queueInputBuffer(index, 0, size, sample.timestampNanos / 1000, 0)
        drain(false)
        return size
    }

    /** Ends the input, and passes on what is left and the end of the stream. */
    override fun stopAudioRecord() {
        val encoder = codec ?: return
        val index = encoder.dequeueInputBuffer(TIMEOUT_US)
        if (index >= 0) {
            encoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            drain(true)
        } else {
            // With no input buffer free for the end-of-stream flag, the listener is told the
            // stream ended without draining what is left.
            listener?.onEndOfInputStream()
        }
    }

    private fun drain(untilEnd: Boolean) {
        val encoder = codec ?: return
        while (true) {
            val index = encoder.dequeueOutputBuffer(bufferInfo, if (untilEnd) TIMEOUT_US else 0)
            when {
                // A normal drain stops at the first empty poll. A final drain keeps polling with
                // the timeout until the end-of-stream buffer arrives.
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> if (!untilEnd) return
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    outputFormat = encoder.outputFormat
                    listener?.onEncoderFormatChanged(encoder.outputFormat)
                }
                index >= 0 -> {
                    val buffer = encoder.getOutputBuffer(index)
                    // Codec-config buffers and empty buffers are released without reaching the
                    // listener.
                    val isConfig = bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                    if (!isConfig && bufferInfo.size > 0 && buffer != null) {
                        listener?.onEncodeOutputBuffer(buffer, bufferInfo, bufferInfo.presentationTimeUs, outputFormat)
                    }
                    // The buffer goes back to the codec right after the listener returns, so the
                    // listener cannot hold on to it.
                    encoder.releaseOutputBuffer(index, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        listener?.onEndOfInputStream()
                        return
                    }
                }
            }
        }
    }

    override fun releaseEncoder() {
        // A failing stop is only logged, so the codec is still released and cleared.
        try {
            codec?.stop()
        } catch (e: Exception) {
            Logger2.error("FFmpegAacEncoder", "stop encoder failed", e)
        }
        codec?.release()
        codec = null
    }

    override fun setEncodeListener(listener: AudioEncodeListener) {
        this.listener = listener
    }

    companion object {
        private const val TIMEOUT_US = 10_000L
    }
}
