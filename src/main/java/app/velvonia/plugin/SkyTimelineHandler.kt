/*
 * Implements the Flutter-facing timeline API, creating native timelines and keeping them in
 * TimelineRegistry keyed by native address so later calls can name a timeline by that address
 * alone. Export runs asynchronously with an ExportCallback that relays error, finish and progress
 * events to Flutter. Snapshot calls answer their Flutter result from the native completion
 * callback. createTimeline must come before the other calls, and after destroy, lookups for that
 * address return null.
 */
package app.velvonia.plugin

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.ai.velvonia.Flt
import com.yy.velvonia.SkyEncodingCallback
import com.yy.velvonia.SkyTimeline
import com.yy.velvonia.fltBoolFalse
import com.yy.velvonia.fltBoolTrue
import com.yy.velvonia.toSkyEncodingParams
import io.flutter.plugin.common.BinaryMessenger
import java.io.ByteArrayOutputStream
import java.security.InvalidParameterException

class SkyTimelineHandler(val messenger: BinaryMessenger) : Flt.SkyTimelineApi {
    /**
     * Every reply and event sent to Flutter from the native callbacks is posted to the main thread
     * through this handler.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun createTimeline(arg: Flt.StringValueMessage?): Flt.TimelineMessage? {
        if (arg == null) {
            throw InvalidParameterException("createTimeline() is called with null param")
        }
        val tl = SkyTimeline(arg.getValue())
        // Registering under the native address is what lets exportVideoAsync and the snapshot
        // calls resolve a TimelineMessage, and an existing entry with the same address is
        // replaced.
        TimelineRegistry.timelines[tl.nativeAddress] = tl
        return Flt.TimelineMessage().apply {
            setNativeAddress(tl.nativeAddress)
        }
    }

    override fun destroy(arg: Flt.TimelineMessage?) {
        // A null arg or an unknown address removes nothing, so destory is not called.
        val tl = TimelineRegistry.timelines.remove(arg?.getNativeAddress())
        tl?.destory()
    }

    /**
     * One instance per export, and callbackId lets Flutter match each event to the export that
     * started it.
     */
    inner class ExportCallback(private val callbackId: Long) : SkyEncodingCallback {
        val callbackApi = Flt.SkyEncodingCallbackApi(messenger)

        override fun onError(errorCode: Int) {
            mainHandler.post { sendError(errorCode) }
        }

        override fun onFinish() {
            mainHandler.post { sendFinish() }
        }

        override fun onProgress(progress: Double, total: Double) {
            mainHandler.post { sendProgress(progress, total) }
        }

        // Asks the Flutter side asynchronously and answers with the last known state.
        override fun shouldBeCancelled(): Boolean {
            mainHandler.post { queryCancelled() }
            // On the first poll this returns false because cancelled starts false, and a cancel
            // request from Flutter is seen only on a later poll, after updateCancelled has run.
            return cancelled
        }

        private fun sendError(errorCode: Int) {
            callbackApi.onError(Flt.CallbackErrorMessage().apply {
                setCallbackId(callbackId)
                setErrorCode(errorCode.toLong())
            }, this::ignoreErrorReply)
        }

        fun ignoreErrorReply(ignored: Void?) {}

        private fun sendFinish() {
            callbackApi.onFinish(Flt.LongValueMessage().apply {
                setValue(callbackId)
            }, this::ignoreFinishReply)
        }

        fun ignoreFinishReply(ignored: Void?) {}

        private fun sendProgress(progress: Double, total: Double) {
            callbackApi.onProgress(Flt.CallbackProgressMessage().apply {
                setCallbackId(callbackId)
                setProgress(progress)
                setTotal(total)
            }, this::ignoreProgressReply)
        }

        fun ignoreProgressReply(ignored: Void?) {}

        /**
         * Set only by updateCancelled, from Flutter's reply to queryCancelled.
         */
        private var cancelled = false
        private fun queryCancelled() {
            callbackApi.shouldBeCancelled(Flt.LongValueMessage().apply {
                setValue(callbackId)
            }, this::updateCancelled)
        }

        private fun updateCancelled(f: Flt.BooleanValueMessage) {
            cancelled = f.getValue()
        }
    }

    override fun exportVideoAsync(arg: Flt.ExportVideoMessage?) {
        if (arg == null) {
            throw InvalidParameterException("exportVideoAsync is called with null param")
        }

        // A missing timeline, path or params throws before native export starts, so no
        // ExportCallback events follow.
        val timeline = TimelineRegistry.findTimeline(arg.getTimeline())
            ?: throw Exception("timeline is null")
        val path = arg.getFilePath() ?: throw Exception("filepath is null")
        val params = arg.getParams()?.toSkyEncodingParams() ?: throw Exception("params is null")

        timeline.exportVideoAsync(path, params, ExportCallback(arg.getCallbackId()))
    }

    override fun snapCurrentVideo(arg: Flt.TimelineMessage?, result: Flt.Result<Flt.ImageBytesMessage>?) {
        if (arg == null) {
            throw InvalidParameterException("snapCurrentVideo is called with null param")
        }
        // An unknown timeline answers Flutter with null at once on the calling thread.
        val timeline = TimelineRegistry.findTimeline(arg) ?: return sendNullResult(result)
        timeline.snapCurrentVideoAsync { frame ->
            if (frame != null) {
                val bitmap = Bitmap.createBitmap(
                    frame.width,
                    frame.height,
                    Bitmap.Config.ARGB_8888
                )
                // The buffer must hold width*height*4 RGBA bytes, for example 8,294,400 bytes for
                // 1920x1080, or the copy throws.
                bitmap.copyPixelsFromBuffer(frame.rgba8Data)
                val outputStream = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG quality, and encoding runs in the native
                // callback before anything is posted, so the frame is released only after its
                // pixels are copied.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                frame.release()
                // The stream is handed to the main thread and turned into bytes there.
                mainHandler.post { sendJpegResult(result, outputStream) }
            } else {
                mainHandler.post { sendNullResult(result) }
            }
        }
    }

    override fun snapVideoAtTime(arg: Flt.SnapAtTimeMessage?, result: Flt.Result<Flt.BooleanValueMessage>?) {
        if (arg == null) {
            throw InvalidParameterException("snapVideoAtTime is called with null param")
        }
        // Only whether a frame came back is reported, and the frame's pixels are not sent to
        // Flutter.
        val timeline = TimelineRegistry.findTimeline(arg.getTimeline()) ?: return sendFalseResult(result)
        timeline.snapVideoAtTimeAsync(arg.getTime()) { frame ->
            if (frame != null) {
                mainHandler.post { sendTrueResult(result) }
                frame.release()
            } else {
                mainHandler.post { sendFalseResult(result) }
            }
        }
    }
}

private fun sendJpegResult(result: Flt.Result<Flt.ImageBytesMessage>?, outputStream: ByteArrayOutputStream) {
        result?.success(Flt.ImageBytesMessage().apply {
            setData(outputStream.toByteArray())
        })
    }

/**
 * Generic so that one helper can serve any result type, and a null result is skipped without
 * sending anything.
 */
private fun <T> sendNullResult(result: Flt.Result<T>?) {
        result?.success(null)
    }

private fun sendTrueResult(result: Flt.Result<Flt.BooleanValueMessage>?) {
        result?.success(fltBoolTrue)
    }

private fun sendFalseResult(result: Flt.Result<Flt.BooleanValueMessage>?) {
        result?.success(fltBoolFalse)
    }
