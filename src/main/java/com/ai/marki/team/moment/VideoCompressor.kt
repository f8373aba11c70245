/*
 * Wraps one video transcode in an RxJava Observable that emits progress results and then a final
 * result. That final result points at either the compressed file or the untouched source. The work
 * starts on subscription: an existing destination is reused, the source is opened as a file
 * descriptor, and media info from a YmrService decides whether compression can be skipped.
 * Otherwise a MediaTranscoderEngine writes destPath using a strategy chosen by autoUpload. The
 * engine and inputStream fields are shared between the running job and the dispose hook added by
 * compress. Each handled outcome that opened the source closes it through closeStream2 before the
 * emitter terminates.
 */
package com.ai.marki.team.moment

import com.ai.marki.camera2.api.YmrService
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.team.api.bean.VideoCompressResult
import com.ai.marki.videocompress.engine.InvalidOutputFormatException
import com.ai.marki.videocompress.engine.MediaTranscoderEngine
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.min
import tv.athena.core.axis.Axis

class VideoCompressor {
    companion object {
        private const val TAG = "VideoCompressionV2"
    }

    /**
     * Created only when a transcode is actually needed, and kept so the dispose hook in compress
     * can cancel it mid-run.
     */
    var engine: MediaTranscoderEngine? = null
    var inputStream: FileInputStream? = null

    /**
     * autoUpload defaults to false, which selects the lower skip threshold and
     * ScaledMediaFormatStrategy; disposal cancels any running engine and releases the source
     * stream.
     */
    fun compress(srcPath: String, destPath: String, autoUpload: Boolean = false): Observable<VideoCompressResult> {
        return startObservable(srcPath, destPath, autoUpload).doOnDispose {
            TaggedLog.info(TAG, "doOnDispose")
            engine?.cancel()
            engine = null
            closeStream2()
        }
    }


    fun startObservable(srcPath: String, destPath: String, autoUpload: Boolean): Observable<VideoCompressResult> {
        TaggedLog.info(TAG, "startObservable srcPath=$srcPath destPath=$destPath")
        // Nothing runs until subscription, and each new subscription repeats the whole
        // check-and-transcode sequence.
        return Observable.create { emitter ->
            val hasCompressed = FileUtil2.fileExists(destPath)
            // An existing destPath is treated as a finished result without inspecting its
            // contents.
            if (hasCompressed) {
                emitter.onNext(VideoCompressResult(true, srcPath, destPath, 1.0f))
                emitter.onComplete()
                return@create
            }
            var fileDescriptor: FileDescriptor? = null
            try {
                // Only the file descriptor is handed to the engine, so this stream must stay open
                // until transcodeVideo returns.
                inputStream = FileInputStream(srcPath)
                fileDescriptor = inputStream!!.fd
            } catch (e: IOException) {
                closeStream2()
                emitter.onError(e)
                return@create
            }
            try {
                // A missing service and a null media info both end in the same
                // NullPointerException error below.
                val mediaInfo = Axis.getService(YmrService::class.java)?.getMediaInfo(srcPath, false)
                if (mediaInfo == null) {
                    TaggedLog.warn(TAG, "startObservable: getMediaInfo error.")
                    closeStream2()
                    emitter.onError(NullPointerException("startObservable: getMediaInfo error."))
                    return@create
                }
                val bitRate = mediaInfo.bitRate
                TaggedLog.info(TAG, "mediaInfo.bitRate:$bitRate, min :${min(mediaInfo.width, mediaInfo.height)}")
                // 3500 * 1024 = 3,584,000 and 1000 * 1024 = 1,024,000. A 1280x720 source with
                // bitRate 2,000,000 is returned unchanged when autoUpload is true but transcoded
                // otherwise. A 1920x1080 source is never skipped, since its short side 1080
                // exceeds 720.
                if (autoUpload) {
                    //比特率不超过3.5m且短边不超过720时不压缩
                    if (bitRate <= 3500 * 1024 && min(mediaInfo.width, mediaInfo.height) <= 720) {
                        //不用压缩
                        TaggedLog.info(TAG, "autoUpload no need to compress")
                        closeStream2()
                        // A skipped compression reports srcPath as the output, so callers keep
                        // using the original file.
                        emitter.onNext(VideoCompressResult(true, srcPath, srcPath, 1.0f))
                        emitter.onComplete()
                        return@create
                    }
                } else {
                    //比特率不超过1m且短边不超过720时不压缩
                    if (bitRate <= 1000 * 1024 && min(mediaInfo.width, mediaInfo.height) <= 720) {
                        //不用压缩
                        TaggedLog.info(TAG, "no need to compress")
                        closeStream2()
                        emitter.onNext(VideoCompressResult(true, srcPath, srcPath, 1.0f))
                        emitter.onComplete()
                        return@create
                    }
                }
                engine = MediaTranscoderEngine()
                engine!!.setProgressCallback { progress ->
                    emitProgress(emitter, srcPath, destPath,
                        progress
                    )
                }
                engine!!.setDataSource(fileDescriptor)
                // autoUpload picks FixedSizeMediaFormatStrategy; every other call uses
                // ScaledMediaFormatStrategy.
                val outFormatStrategy = if (autoUpload) FixedSizeMediaFormatStrategy() else ScaledMediaFormatStrategy()
                // The completed result below is emitted only after this call returns on the
                // subscribing thread.
                engine!!.transcodeVideo(destPath, outFormatStrategy)
                closeStream2()

                emitter.onNext(VideoCompressResult(true, srcPath, destPath, 1.0f))
                emitter.onComplete()
            } catch (e: IOException) {
                TaggedLog.error(
                    TAG, "IOException Transcode failed: input file (fd: $fileDescriptor) not found"
                            + " or could not open output file ('$destPath') .", e
                )
                closeStream2()
                emitter.onError(e)
            } catch (e: InterruptedException) {
                TaggedLog.info(TAG, "InterruptedException Cancel transcode video file.", e)
                closeStream2()
                emitter.onError(e)
            } catch (e: InvalidOutputFormatException) {
                //输出格式无效时，原视频直接进行上传
                TaggedLog.error(TAG, "InvalidOutputFormatException.", e)
                closeStream2()
                emitter.onNext(VideoCompressResult(true, srcPath, srcPath, 1.0f))
                emitter.onComplete()
            } catch (e: RuntimeException) {
                TaggedLog.error(
                    TAG,
                    "RuntimeException Fatal error while transcoding, this might be invalid format or bug in engine or Android.",
                    e
                )
                closeStream2()
                emitter.onError(e)
            }
        }
    }

    /**
     * Intermediate results carry false and the engine's Double progress narrowed to Float, which
     * distinguishes them from final results that carry true and 1.0f.
     */
    private fun emitProgress(
        emitter: ObservableEmitter<VideoCompressResult>, srcPath: String, destPath: String, progress: Double
    ) {
        emitter.onNext(VideoCompressResult(false, srcPath, destPath, progress.toFloat()))
    }

    /**
     * Null-safe and clears the field, so repeated calls from exit paths and the dispose hook do
     * nothing more; if close throws, the field stays set.
     */
    fun closeStream2() {
        try {
            inputStream?.close()
            inputStream = null
        } catch (e: IOException) {
            TaggedLog.error(TAG, "closeStream Can't close input stream: e=$e")
        }
    }
}
