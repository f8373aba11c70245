/*
 * Wraps callback-based camera operations as suspend functions. Video recording, panorama stitching
 * and photo capture each start a native operation with a listener, then suspend in a cancellable
 * continuation until a callback resumes it with a CaptureVideoResult or CaptureImageResult.
 * Failures become numeric result codes such as -1, -999, -1990 or -1989 instead of exceptions.
 * Callbacks that can arrive late or twice check continuation.isActive before resuming, and photo
 * and panorama results move from Dispatchers.Default to AppCoroutineScope's context before
 * resuming. Video progress goes into the top-level mutable recordProgress, which every recording
 * shares.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.BitmapFactory
import com.ai.marki.camera2.sdkapi.kit.CameraType
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.camera2.sdkapi.kit.IRecordInterruptListener
import com.ai.marki.camera2.sdkapi.kit.ITakePanoPictureListener
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.camera2.sdkapi.kit.IVideoRecordListenerExt
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.ExoPanoPreviewView
import com.galvolia.camera.view.FrameData
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Log tag for the three capture functions; the panorama decode and resume log lines pass the
 * literal "stopPanoramaCapture" as their tag instead.
 */
private const val TAG = "CaptureViewControl"

/**
 * Holds the last positive progress from any recording; recordVideo only writes positive values
 * here and does not reset it when a new recording starts.
 */
var recordProgress = 0f

/**
 * 开始视频录制
 * 需要额外调用 stopRecord() 提前结束视频录制
 */
suspend fun ICameraPreviewView.recordVideo(
    saveFile: File,
    degree: Float,
    enableTwoVideo: Boolean,
    interruptListener: IRecordInterruptListener,
    onStarted: () -> Unit = {}
): CaptureVideoResult {
    // Suspends until the recorder reports onError (code -1, no file) or onStop (code 1 with the
    // reported path), or until the caller cancels; cancelling the calling coroutine also stops
    // recording through the cancellation handler.
    TaggedLog.info(TAG, "recordVideo real begin path=${saveFile.absolutePath}")
    //for camera metric
    val startTime = System.currentTimeMillis()
    // startRecord is issued inside the suspend block so the listener can capture the continuation;
    // the isActive checks in onError and onStop let only the first terminal callback resume it,
    // since resuming an already resumed continuation throws IllegalStateException.
    val captureVideoResult =
        suspendCancellableCoroutine<CaptureVideoResult?> { continuation ->
            this.startRecord(
                saveFile.absolutePath,
                degree,
                enableTwoVideo,
                object : IVideoRecordListenerExt {

                    // A start result neither resumes nor fails the call; only onError, onStop or
                    // cancellation end it. A successful start is handed to the caller.
                    override fun onStart(isSuccess: Boolean) {
                        TaggedLog.error(TAG, "recordVideo real onVideoCaptureStart $isSuccess")
                        // onStarted runs directly on whatever thread the recorder uses for
                        // onStart, not on the caller's dispatcher.
                        if (isSuccess) onStarted()
                    }

                    override fun onInterrupt() {
                        TaggedLog.error(TAG, "recordVideo onInterrupt")
                        // Interruption is only forwarded to the listener; it does not end the
                        // suspended call, which keeps waiting for onError, onStop or cancellation.
                        interruptListener?.onInterrupt()
                    }

                    override fun onError() {
                        TaggedLog.error(TAG, "recordVideo onError")
                        // Guards against onError arriving after onStop or after cancellation, when
                        // the continuation is no longer active.
                        if (continuation.isActive) {
                            continuation.resume(
                                CaptureVideoResult(
                                    -1, null
                                )
                            )
                        }
                    }

                    override fun onStop(result: Boolean, videoPath: String?) {
                        TaggedLog.error(
                            TAG,
                            "recordVideo real onVideoCaptureStop code=$result saveFile=$videoPath"
                        )
                        if (continuation.isActive) {
                            // The metric gets 1 for success and 99 for failure, but the returned
                            // result carries code 1 in both cases; for example result=false with
                            // path "/x.mp4" reports "99" and still resumes with code 1 and that
                            // file.
                            val exceptionCode = if (result) {
                                1
                            } else {
                                99
                            }
                            //for camera metric
                            MetricsReportHelper.reportCode(
                                "marki/camera/record",
                                System.currentTimeMillis() - startTime,
                                exceptionCode.toString()
                            )
                            // The path reported by the recorder, not saveFile, decides the
                            // returned file; a null path gives a null file.
                            val file = videoPath?.let { File(it) }
                            continuation.resume(
                                CaptureVideoResult(
                                    1, file
                                )
                            )
                        }
                    }

                    override fun onProgress(progress: Float) {
                        // Zero or negative reports are skipped, so a trailing 0 does not clear the
                        // last stored value.
                        if (progress > 0f) {
                            recordProgress = progress
                        }
                    }
                })
            // Cancellation reports metric code 10 with the elapsed time, then asks the view to
            // stop; an onStop that arrives afterwards finds the continuation inactive and neither
            // reports a metric nor resumes.
            continuation.invokeOnCancellation {
                //for camera metric
                TaggedLog.error(TAG, "recordVideo real stopRecording by cancel")
                MetricsReportHelper.reportCode(
                    "marki/camera/record",
                    System.currentTimeMillis() - startTime,
                    "10"
                )
                this.stopRecord()
            }
        }
    TaggedLog.info(TAG, "recordVideo real end path=${saveFile.absolutePath}")
    // The -1989 result with saveFile is used only when the continuation was resumed with null.
    return captureVideoResult
            ?: CaptureVideoResult(-1989, saveFile)
}


/**
 * Stops the panorama session and suspends until onSuccess delivers the stitched JPEG. A null
 * FrameData gives -999; empty data gives -1989 when its code is -2 and -999 otherwise; decoded
 * data gives 200 with a bitmap and the frame's width and height. Stitching progress goes to the
 * listener.
 */
suspend fun ExoPanoPreviewView.stopPanoramaCapture(
    cameraView: ICameraPreviewView?,
    listener: ITakePanoPictureListener
): CaptureImageResult {
    return suspendCancellableCoroutine { continuation ->
        this.stopCapture(
            false,
            object : ExoPanoPreviewView.CaptureSuccessListener {

                override fun stopPreview() {
                    // The stitcher calls this when it wants the live camera shut down; with a null
                    // cameraView the camera is left running.
                    cameraView?.stopCamera()
                }

                override fun onSuccess(mosaicJpeg: FrameData?) {
                    TaggedLog.info(
                        TAG,
                        "stopPanoramaCapture: success, isValid=${mosaicJpeg?.hasData}, dataSize=${mosaicJpeg?.data?.size}"
                    )
                    mosaicJpeg?.apply {
                        // Decoding runs in a new Default-dispatcher scope that is not tied to the
                        // awaiting coroutine, so it continues even after that coroutine is
                        // cancelled.
                        CoroutineScope(Dispatchers.Default)
                            .launch {
                                if (!hasData) {
                                    // Code -2 on an empty frame is reported as -1989, the same
                                    // code takePicture returns when withTimeoutOrNull gives null.
                                    if (this@apply.code == -2) {
                                        continuation.resume(
                                            CaptureImageResult(
                                                -1989, null, null
                                            )
                                        )
                                    } else {
                                        continuation.resume(CaptureImageResult(-999, null, null))
                                    }
                                    return@launch
                                }
                                try {
                                    TaggedLog.info(
                                        "stopPanoramaCapture",
                                        "stopPanoramaCapture: start decode data to bitmap."
                                    )
                                    // decodeByteArray returns null instead of throwing when the
                                    // bytes cannot be decoded, so a code 200 result can still
                                    // carry a null bitmap.
                                    val bitmap = BitmapFactory.decodeByteArray(
                                        data, 0, data?.size ?: 0
                                    )
                                    // Passed positionally: 200 marks success, the decoded bitmap
                                    // fills the image slot, CameraType.CameraX.value is recorded
                                    // as the camera type, and width and height come from the
                                    // FrameData.
                                    val result = CaptureImageResult(
                                        200,
                                        null,
                                        bitmap,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0,
                                        0,
                                        0,
                                        "",
                                        CameraType.CameraX.value,
                                        width,
                                        height,
                                        null
                                    )

                                    // The switch into AppCoroutineScope's context happens before
                                    // the isActive check, so the resume is dispatched on that
                                    // scope's dispatcher.
                                    withContext(AppCoroutineScope.coroutineContext) {
                                        //此时可能已经调用过cancel
                                        if (continuation.isActive) {
                                            try {
                                                TaggedLog.info(
                                                    "stopPanoramaCapture",
                                                    "stopPanoramaCapture: resume"
                                                )
                                                continuation.resume(
                                                    result
                                                )
                                            } catch (t: Throwable) {
                                                //上报异常，但是可以继续，做的进一步保护
                                                StatisticManager.instance.reportException(
                                                    TakePictureException(
                                                        -1236,
                                                        t
                                                    )
                                                )
                                            }
                                        } else {
                                            continuation.resume(CaptureImageResult(-999, null, null))
                                        }
                                    }

                                } catch (e: Exception) {
                                    TaggedLog.error(
                                        TAG,
                                        "stopPanoramaCapture: onSuccess exception.",
                                        e
                                    )
                                    // Any exception thrown while decoding, building the result or
                                    // switching context lands here and yields -999.
                                    continuation.resume(CaptureImageResult(-999, null, null))
                                }
                            }
                    } ?: continuation.resume(CaptureImageResult(-999, null, null))
                }

                // Progress is forwarded unchanged, on the stitcher's callback thread.
                override fun onGenerateProgress(progress: Int) {
                    listener.onProgress(progress)
                }
            })

        // Cancellation only logs; stopCapture has already been issued and is not undone, so
        // onSuccess can still arrive and its decoding coroutine still runs.
        continuation.invokeOnCancellation {
            TaggedLog.info(TAG, "stopPanoramaCapture: cancel")
        }
    }
}


/**
 * Captures one photo bounded by timeoutMs. For example, with 3000 and a camera that answers after
 * 3500 ms, withTimeoutOrNull cancels the inner suspension at about 3000 ms and the call returns
 * -1989; the late onComplete then finds the continuation cancelled and drops it without a
 * duplicate-callback report.
 */
suspend fun ICameraPreviewView.takePicture(
    takePictureParam: TakePictureParams,
    timeoutMs: Int,
    bizContext: Map<String, Any?>,
    callback: ITakePictureListenerExt
): CaptureImageResult {
    TaggedLog.info(TAG, "takePicture real begin")
    // bizContext is flattened into "key=>value, " pairs only for the log line, so null values are
    // printed here even though they are dropped before capturePhoto.
    val stringBuilder = java.lang.StringBuilder()
    for (it in bizContext) {
        stringBuilder.append(it.key).append("=>").append(it.value).append(", ")
    }
    TaggedLog.info(TAG, "takePicture bizContext, $stringBuilder")

    val captureResult = withTimeoutOrNull(timeoutMs.toLong()) {
        suspendCancellableCoroutine<CaptureImageResult> { continuation ->
            TaggedLog.info(TAG, "takePicture real begin2")
            // Null values are filtered out first, so the unchecked cast to Map<String, Any>
            // matches what the map actually holds.
            @Suppress("UNCHECKED_CAST")
            this@takePicture.capturePhoto(takePictureParam, bizContext.filterValues { it != null } as Map<String, Any>,
                object : ITakePictureListenerExt {

                    override fun onCaptureBegin() {
                        TaggedLog.info(TAG, "onCaptureBegin")
                        // Intermediate callbacks are forwarded only while the call is still
                        // waiting, so after a timeout or cancellation the caller hears nothing
                        // more.
                        if (continuation.isActive) {
                            callback.onCaptureBegin()
                        }
                    }

                    override fun onCaptureExposureBegin(duration: Int) {
                        TaggedLog.info(TAG, "onCaptureExposureBegin")
                        if (continuation.isActive) {
                            callback.onCaptureExposureBegin(duration)
                        }
                    }

                    //don't resume continuation.
                    override fun onCaptureComplete(result: Int) {
                        TaggedLog.info(TAG, "CameraEx onCaptureComplete")
                        if (continuation.isActive) {
                            callback.onCaptureComplete(result)
                        }
                    }

                    //the only function to resume continuation.
                    override fun onComplete(status: ITakePictureListenerExt.CaptureResult2?) {
                        // A null status becomes -1990 with an explanatory message; the caller's
                        // onComplete is not invoked.
                        if (status == null) {
                            TaggedLog.error(TAG, "Take picture result is null")
                            continuation.resume(
                                CaptureImageResult(
                                    -1990, null, null, null, null, null, null, 0, 0, 0,
                                    "Take picture result is null"
                                )
                            )
                            return
                        }
                        TaggedLog.info(
                            TAG,
                            "takePicture real onImageCapture code=${status.result}  Message=${status.sessionId} " +
                                    "isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}"
                        )

                        // isCancelled separates the two ways of being inactive: it is true after a
                        // timeout or caller cancellation and false after an earlier resume, and
                        // only the second case is reported with code -1235.
                        if (!continuation.isActive) {
                            //cancel后 无法阻止自此处触发onComplete, 或者在dispose后，执行触发onComplete
                            //若是cancel触发，则不必上报
                            if (!continuation.isCancelled) {
                                StatisticManager.instance.reportException(
                                    TakePictureException(
                                        -1235, IllegalStateException("拍摄存在重复回调")
                                    )
                                )
                            }
                            return
                        }
                        val code = status.result
                        // Negative codes pass through unchanged, with sessionId as the message and
                        // no bitmap; callback.onComplete is never called for them.
                        if (code < 0) {
                            TaggedLog.info(
                                TAG,
                                "capturePhoto: onComplete: capture error."
                            )
                            continuation.resume(
                                CaptureImageResult(
                                    code, null, null, null, null, null, null, 0, 0, 0,
                                    status.sessionId
                                )
                            )
                            return
                        }
                        // Non-negative results are resumed from a separate Default-dispatcher
                        // coroutine that switches into AppCoroutineScope's context, so isActive
                        // must be checked again there: the timeout can fire between this callback
                        // and that check.
                        CoroutineScope(Dispatchers.Default)
                            .launch {
                                val bitmap = status.bitmap
                                withContext(AppCoroutineScope.coroutineContext) {
                                    //此时可能已经调用过cancel
                                    if (continuation.isActive) {
                                        TaggedLog.info(TAG, "CameraEx onComplete")
                                        // The caller's onComplete runs before the resume, on
                                        // AppCoroutineScope's context, and only when the result is
                                        // actually delivered.
                                        callback.onComplete(status)
                                        try {
                                            continuation.resume(
                                                CaptureImageResult(
                                                    status.result,
                                                    null,
                                                    bitmap,
                                                    status.watermark,
                                                    status.path,
                                                    status.thumbnail,
                                                    null,
                                                    message = status.sessionId,
                                                    cameraClient = status.client.ordinal,
                                                    rawWidth = status.width,
                                                    rawHeight = status.height,
                                                    innerLayoutSize = status.previewSize,
                                                    markRects = status.layoutRect,
                                                    snapShotData = status.extras,
                                                    exifInfo = status.exifInfo
                                                )
                                            )
                                        } catch (t: Throwable) {
                                            //上报异常，但是可以继续，做的进一步保护
                                            StatisticManager.instance.reportException(
                                                TakePictureException(
                                                    -1236,
                                                    t
                                                )
                                            )
                                        }
                                    } else {
                                        //cancel后 无法阻止自此处触发onComplete
                                        if (!continuation.isCancelled) {
                                            //重复回调,上报异常
                                            StatisticManager.instance.reportException(
                                                TakePictureException(
                                                    -1235, IllegalStateException("拍摄存在重复回调 2")
                                                )
                                            )
                                        }
                                    }
                                }

                            }

                    }
                })
            continuation.invokeOnCancellation {
                TaggedLog.info(TAG, "takePicture cancel")
            }
        }
    }

    TaggedLog.info(TAG, "takePicture real end ")

    // withTimeoutOrNull returns null only when timeoutMs elapses before a resume; that case is
    // mapped to -1989 with no image.
    return captureResult ?: CaptureImageResult(-1989, null, null)
}
