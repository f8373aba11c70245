/*
 * Adapts the camera SDK's picture callback to an optional ITakePictureListenerExt, using Ref
 * holders supplied by the caller as shared state between two stages. onCaptureSuccess fills those
 * holders and reports the capture time. onProcessSuccess then reads them back, pulls optional
 * entries out of bizContext and draws any overlay and route-map bitmaps onto the image. It
 * delivers everything in one CaptureResult2. Because of this, onCaptureSuccess must run before
 * onProcessSuccess. onError sends a CaptureResult2 that carries only an error code and a message.
 */
package com.ai.marki.camera2.kit

import android.graphics.Bitmap
import android.util.Size
import app.camera.ImageExifInfo
import app.capture.ScreenshotInfo
import com.ai.marki.camera2.biz.routemap.RouteMapRenderManager
import com.ai.marki.camera2.biz.routemap.routeMapRender
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.camera2.sdkapi.kit.ImageExifInfoExt
import com.ai.marki.common.statistic.StatisticManager
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureCallback
import com.galvolia.camera.WhichClient
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.render.BitmapRenderer
import kotlin.jvm.internal.Ref

/**
 * CapturePhoto 回调, 承载中间状态较多
 */
class CapturePhotoCallback(
    private val captureTimeRef: Ref.IntRef,
    private val clientRef: Ref.ObjectRef<WhichClient>,
    private val pictureSizeRef: Ref.ObjectRef<Size>,
    private val useSnapshotRef: Ref.BooleanRef,
    private val listener: ITakePictureListenerExt?
) : TakePictureCallback {
    /**
     * Saves the capture details into the caller's Ref holders so that onProcessSuccess can later
     * copy them into the final result.
     */
    override fun onCaptureSuccess(
        client: WhichClient,
        pictureSize: Size,
        captureDuration: Long,
        isUseSnapshot: Boolean
    ) {
        TaggedLog.info(
            "ExoCameraPreviewViewImpl",
            "capturePhoto: onCaptureComplete.. . client=$client pictureSize=$pictureSize captureDuration=$captureDuration"
        )
        // Long to Int keeps only the low 32 bits, so the duration survives unchanged only if it
        // fits in an Int.
        captureTimeRef.element = captureDuration.toInt()
        clientRef.element = client
        pictureSizeRef.element = pictureSize
        useSnapshotRef.element = isUseSnapshot
        listener?.onCaptureComplete(captureTimeRef.element)
    }

    override fun onError(ex: CameraException) {
        TaggedLog.info("ExoCameraPreviewViewImpl", "capturePhoto: onCaptureError", ex)
        listener?.let {
            val result = ITakePictureListenerExt.CaptureResult2()
            // A non-negative SDK code is collapsed to RESULT_ERROR, while a negative code passes
            // through unchanged. For example, code 3 is reported as RESULT_ERROR and code -2 as
            // -2.
            val resultCode = if (ex.code >= 0) {
                TaggedLog.warn(
                    "ExoCameraPreviewViewImpl",
                    "capturePhoto: onCaptureError: 异常code值=${ex.code}, message=${ex.message}"
                )
                ITakePictureListenerExt.RESULT_ERROR
            } else {
                ex.code
            }
            result.result = resultCode
            // The error message travels in sessionId; a null message is replaced by a fixed text.
            result.sessionId = ex.message ?: "Exo Unknown error"
            it.onComplete(result)
        }
    }

    override fun onExposureBegin(exposureTime: Int) {
        TaggedLog.info(
            "ExoCameraPreviewViewImpl",
            "capturePhoto: onExposureBegin: exosureTime=$exposureTime"
        )
        listener?.onCaptureExposureBegin(exposureTime)
    }

    /**
     * Builds the single success result. Each optional bizContext entry is read, and the final
     * bitmap is chosen with its overlays drawn on top. Then every value, together with those
     * stored by onCaptureSuccess, is copied into one CaptureResult2.
     */
    override fun onProcessSuccess(
        image: Bitmap, bizContext: Map<String, Any>,
        processDuration: Long, exifInfo: ImageExifInfo?
    ) {
        // Each optional entry below is used only when its key is present and its value has the
        // expected type. Otherwise it becomes null, so a value of the wrong type is dropped
        // instead of throwing.
        TaggedLog.info("ExoCameraPreviewViewImpl", "onProcessSuccess: bizContext=${bizContext.keys}")

        // 原图
        val originalBitmap =
            if (bizContext.containsKey("OriginalBitmap") &&
                bizContext["OriginalBitmap"] is Bitmap
            ) {
                TaggedLog.info("ExoCameraPreviewViewImpl", "onProcessSuccess: originalBitmap is not Null")
                bizContext["OriginalBitmap"] as Bitmap
            } else {
                null
            }

        // diffData
        val diffData =
            if (bizContext.containsKey("DiffData") &&
                bizContext["DiffData"] is WatermarkData
            ) {
                TaggedLog.info("ExoCameraPreviewViewImpl", "onProcessSuccess: diffData is not Null")
                bizContext["DiffData"] as WatermarkData
            } else {
                null
            }
        // metaData
        val metaData =
            if (bizContext.containsKey("MetaData") &&
                bizContext["MetaData"] is String
            ) {
                TaggedLog.info("ExoCameraPreviewViewImpl", "onProcessSuccess: metaData is not Null")
                bizContext["MetaData"] as String
            } else {
                null
            }
        // previewSize
        val previewSize = Size(image.width, image.height)

        // 绘制水印 && 线路图
        val bitmapWithWatermask: Bitmap? =
            if (bizContext.containsKey("OuterLayoutBitmap") || bizContext.containsKey(
                    "RouteMapInfo"
                )
            ) {
                // The renderer draws over the processed image: first the outer layout bitmap, if
                // it is a Bitmap, and then the route map.
                val bitmapRenderer = BitmapRenderer<ScreenshotInfo?>(image)
                val waterMarkBitmap = bizContext["OuterLayoutBitmap"] as? Bitmap
                waterMarkBitmap?.let {
                    bitmapRenderer.addRenderBitmap(it)
                }

                val routeMapInfo = bizContext["RouteMapInfo"] as? ScreenshotInfo
                routeMapInfo?.let {
                    val routeMapBitmap =
                        it.bitmap ?: RouteMapRenderManager.loadErrorBitmap()
                    bitmapRenderer.addRenderBitmap(
                        routeMapBitmap, it, ::routeMapRender
                    )
                }
                val result = bitmapRenderer.render()
                // The source image is recycled only when rendering produced a different bitmap. If
                // render returns null or the same image, the image is kept, because it becomes the
                // fallback result.
                if (result != null && result != image) image.recycle()
                // The overlay bitmaps are recycled once they have been drawn into the result.
                waterMarkBitmap?.recycle()
                routeMapInfo?.recycleBitmap()
                result
            } else {
                null
            }

        val total =
            if (bizContext.containsKey("Total") &&
                bizContext["Total"] is Long
            ) {
                TaggedLog.info("ExoCameraPreviewViewImpl", "onProcessSuccess: timeStatistics total is not Null")
                // A missing Total, or one that is not a Long, defaults to 0L.
                bizContext["Total"] as Long
            } else {
                0L
            }

        // glError
        val glError =
            if (bizContext.containsKey("GL_ERROR") &&
                bizContext["GL_ERROR"] != null
            ) {
                // Unlike the other entries, this is a hard cast, so a GL_ERROR value that is not a
                // Map throws ClassCastException.
                val glErrorMap = bizContext["GL_ERROR"] as Map<*, *>
                // An empty error map counts as no error. The result code stays 0, and the map is
                // copied so that the result does not share the SDK's map.
                if (glErrorMap.size > 0) {
                    val errorMap = mutableMapOf<Any?, Any?>()
                    errorMap.putAll(glErrorMap)
                    TaggedLog.info("ExoCameraPreviewViewImpl", "onProcessSuccess: gl error is not Null=${errorMap}")
                    errorMap
                } else {
                    null
                }
            } else {
                null
            }

        // The SDK exif values are copied field by field into the listener's own type. A null
        // exifInfo gives a null exif result.
        val imageExifInfo = exifInfo?.let {
            ImageExifInfoExt(
                it.exifVersion,
                it.colorSpace,
                it.flash,
                it.flashPixVersion,
                it.flashEnergy,
                it.digitalZoomRatio,
                it.fNumber,
                it.isoSpeedRatings,
                it.exposureTime,
                it.exposureMode,
                it.exposureIndex,
                it.shutterSpeedValue,
                it.meteringMode,
                it.lightSource,
                it.focalLength
            )
        }

        val targetSize =
            if (bizContext.containsKey("RouteMapSize")) {
                // This is the renderer model's Size, not android.util.Size; a value of another
                // type becomes null.
                bizContext["RouteMapSize"] as? com.galvolia.prirolia.model.Size
            } else {
                null
            }

        val layoutRectResult =
            if (bizContext.containsKey("MarkRects")) {
                bizContext["MarkRects"] as? AllLayoutRectResult
            } else {
                null
            }

        val snapShotData =
            if (bizContext.containsKey("SnapShotData")) {
                // At runtime the cast checks only for HashMap; the key and value types are not
                // verified.
                bizContext["SnapShotData"] as? HashMap<Pair<Int, String>, String>
            } else {
                null
            }

        val navigateQrCodeId = bizContext["NavigateQRCodeId"] as? String

        listener?.let {
            val result = ITakePictureListenerExt.CaptureResult2()
            // The result code is RESULT_ERROR only when a non-empty GL error map was found;
            // otherwise it is 0.
            result.result = glError?.let {
                ITakePictureListenerExt.RESULT_ERROR
            } ?: 0
            // bitmapWithWatermask=null 只有绘制出错或者没有绘制水印才会存在该情况
            val watermarkBitmap = bitmapWithWatermask ?: image
            result.bitmap = watermarkBitmap
            result.thumbnail = originalBitmap
            // Timings travel in fields named status, rotation and quality: the capture time stored
            // by onCaptureSuccess, the processing duration and the Total value.
            result.status = captureTimeRef.element
            result.rotation = processDuration.toInt()
            result.quality = total.toInt()
            result.watermark = diffData
            result.path = metaData
            // With no GL error, Gson serialises null to the text "null".
            result.outputPath = Gson().toJson(glError)
            result.client = clientRef.element
            // This requires pictureSizeRef to be set already, as onCaptureSuccess does; if it is
            // still null, the !! throws.
            result.width = pictureSizeRef.element!!.width
            result.height = pictureSizeRef.element!!.height
            result.targetSize = targetSize
            result.previewSize = previewSize
            result.layoutRect = layoutRectResult
            // 快照数据
            result.extras = snapShotData
            result.exifInfo = imageExifInfo
            result.tag = navigateQrCodeId
            // This flag is the snapshot choice recorded in onCaptureSuccess.
            result.flag = useSnapshotRef.element
            it.onComplete(result)
        }
    }

    /**
     * Forwards the preview and capture exposure and ISO figures to statistics only, as strings
     * under key1 to key8 in parameter order; the listener is not told.
     */
    override fun onReport(
        previewExposureTime: Long,
        previewISOValue: Int,
        exposureTime: Long,
        isoValue: Int,
        minExposureTime: Long,
        maxExposureTime: Long,
        minIsoValue: Int,
        maxIsoValue: Int
    ) {
        StatisticManager.reportResult(
            "99099",
            mapOf(
                "key1" to "$previewExposureTime",
                "key2" to "$previewISOValue",
                "key3" to "$exposureTime",
                "key4" to "$isoValue",
                "key5" to "$minExposureTime",
                "key6" to "$maxExposureTime",
                "key7" to "$minIsoValue",
                "key8" to "$maxIsoValue",
            )
        )
    }

}
