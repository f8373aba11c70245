/*
 * Wraps a native encoder behind IVideoEncode through JNI. Constructing an instance calls
 * nativeCreateEncoder, and deInit calls nativeDestroyEncoder, so creation and destruction come in
 * pairs per instance. Fields are @JvmField, so native code sees them as plain Java fields without
 * accessor methods.
 */
package com.galvolia.camera.encode.video.x264

import android.view.Surface
import app.videorecord.CaptureConfig
import com.galvolia.camera.encode.video.IVideoEncode
import com.galvolia.camera.encode.video.VideoEncodeListener
import java.util.HashSet
import app.sample.EncodedSample

class X264SoftEncoder(videoEncodeListener: VideoEncodeListener) : IVideoEncode {

    private external fun nativeCreateEncoder()
    private external fun nativeInitEncoder(
        streamFormat: VideoStreamFormat,
        configs: ByteArray
    )

    private external fun nativeDeinitEncoder()
    private external fun nativeDestroyEncoder()
    private external fun nativeProcess(
        data: ByteArray,
        dataLen: Int,
        capturePts: Long,
        videoFrameType: Int
    ): Array<JVideoEncodedData>

    private external fun nativeFlush(): Array<JVideoEncodedData>
    private external fun nativeAdjuestBitRate(bitRate: Int)

    @JvmField
    var encodeListener: VideoEncodeListener? = videoEncodeListener

    @JvmField
    val threadCount = 3
    @JvmField
    val streamFormat = VideoStreamFormat()



    /**
     * The native encoder exists before any IVideoEncode method can be called.
     */
    init {
        nativeCreateEncoder()
    }

    override fun init(config: CaptureConfig): Boolean {
        return false
    }

    override fun getInputSurface(): Surface? {
        return null
    }

    override fun requestSyncFrame() {
    }

    override fun drainEncoder(endOfStream: Boolean, sample: EncodedSample) {
    }

    override fun deInit() {
        nativeDestroyEncoder()
    }

    companion object {
        private external fun nativeClassInit()

        /**
         * Runs once when the class first loads, before any instance; the JNI library must already
         * be loaded, or this throws UnsatisfiedLinkError.
         */
        init {
            nativeClassInit()
        }

        @JvmField
        val instances = HashSet<X264SoftEncoder>()
    }
}
