/*
 * Receives the camera library's events for one photo capture and turns them into calls on an
 * optional ITakePictureListenerExt. onCaptureSuccess writes the client, picture size, duration and
 * snapshot flag into Ref holders shared with the creator. onProcessSuccess later reads these
 * holders to fill the final result, so it depends on onCaptureSuccess having run first.
 * onProcessSuccess also pulls optional entries out of bizContext. It composites any outer layout
 * and route map onto the image and packs everything into a CaptureResult2. Errors reach the
 * listener as a result carrying the exception code, and exposure readings go to the statistics
 * service.
 */
package com.ai.marki.camera2.scancamera.detect

import android.graphics.Bitmap
import android.util.Size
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
import app.camera.ImageExifInfo
import kotlin.jvm.internal.Ref

/**
 * The Ref parameters are mutable holders the creator also keeps, so values written here are
 * visible to it after the callbacks run.
 */
class CapturePhotoCallback(
    private val captureDurationRef: Ref.IntRef,
    private val clientRef: Ref.ObjectRef<WhichClient>,
    private val pictureSizeRef: Ref.ObjectRef<Size>,
    private val isUseSnapshotRef: Ref.BooleanRef,
    private val listener: ITakePictureListenerExt?,
) :TakePictureCallback{
    override fun onExposureBegin(exposureTime: Int) {
        TaggedLog.i("DetectCameraPreviewViewImpl", "capturePhoto: onExposureBegin: exosureTime=$exposureTime")
        val listener = listener
        listener?.onCaptureExposureBegin(exposureTime)
    }

    override fun onCaptureSuccess(
        client: WhichClient,
        pictureSize: Size,
        captureDuration: Long,
        isUseSnapshot: Boolean,
    ) {
        TaggedLog.i(
            "DetectCameraPreviewViewImpl", "capturePhoto: onCaptureComplete.. . client=$client" +
                    " pictureSize=$pictureSize" +
                    " captureDuration=$captureDuration"
        )
        // Capture duration is truncated from Long to Int before it is stored and passed on.
        captureDurationRef.element = captureDuration.toInt()
        clientRef.element = client
        pictureSizeRef.element = pictureSize
        isUseSnapshotRef.element = isUseSnapshot
        listener?.onCaptureComplete(captureDurationRef.element)
    }

    override fun onError(ex: CameraException) {
        TaggedLog.i("DetectCameraPreviewViewImpl", "capturePhoto: onCaptureError", ex)
        if (listener != null) {
            // On failure the exception code becomes the result, and the message is carried in the
            // session id field, with fixed fallback text when the message is null.
            val result = ITakePictureListenerExt.CaptureResult2()
            result.setResult(ex.code)
            result.setSessionId(ex.message ?: "Exo Unknown error")
            listener.onComplete(result)
        }
    }

    override fun onProcessSuccess(
        image: Bitmap,
        bizContext: Map<String, Any>,
        processDuration: Long,
        exifInfo: ImageExifInfo?,
    ) {
        TaggedLog.i("DetectCameraPreviewViewImpl", "onProcessSuccess: bizContext=" + bizContext.keys)

        // Every bizContext entry is read with a key check plus a safe cast, so a missing key or a
        // value of the wrong type yields null instead of throwing.
        val originalBitmap: Bitmap? =
            if (bizContext.containsKey("OriginalBitmap")) bizContext["OriginalBitmap"] as? Bitmap else null
        if (originalBitmap != null) {
            TaggedLog.i("DetectCameraPreviewViewImpl", "onProcessSuccess: originalBitmap is not Null")
        }
        val diffData: WatermarkData? =
            if (bizContext.containsKey("DiffData")) bizContext["DiffData"] as? WatermarkData else null
        if (diffData != null) {
            TaggedLog.i("DetectCameraPreviewViewImpl", "onProcessSuccess: diffData is not Null")
        }
        val metaData: String? = if (bizContext.containsKey("MetaData")) bizContext["MetaData"] as? String else null
        if (metaData != null) {
            TaggedLog.i("DetectCameraPreviewViewImpl", "onProcessSuccess: metaData is not Null")
        }
        // Taken from the processed image before compositing, because image may be recycled below;
        // it is later sent as the preview size.
        val size = Size(image.width, image.height)
        // 地图添加
        var bitmap: Bitmap? = null
        val outerLayoutBitmap: Bitmap?
        if (bizContext.containsKey("OuterLayoutBitmap") || bizContext.containsKey("RouteMapInfo")) {
            val renderer = BitmapRenderer(image)
            outerLayoutBitmap = bizContext["OuterLayoutBitmap"] as? Bitmap
            if (outerLayoutBitmap != null) {
                renderer.addRenderBitmap(outerLayoutBitmap)
            }
            val info = bizContext["RouteMapInfo"] as? ScreenshotInfo
            if (info != null) {
                // A route map without its own bitmap is drawn with the load-error bitmap instead.
                renderer.addRenderBitmap(
                    info.bitmap ?: RouteMapRenderManager.loadErrorBitmap(), info, ::routeMapRender
                )
            }
            bitmap = renderer.render()
            // The source is recycled only when render produced a different bitmap, so the
            // delivered bitmap is never a recycled one. The overlay and route map bitmaps are
            // recycled right after rendering, so the listener cannot use them.
            if (bitmap != null && bitmap != image) {
                image.recycle()
            }
            outerLayoutBitmap?.recycle()
            info?.recycleBitmap()
        }
        // 耗时统计
        var totalTime: Long = 0
        // Total counts only if it is a Long; any other type leaves totalTime at 0.
        if (bizContext.containsKey("Total")) {
            val total = bizContext["Total"]
            if (total is Long) {
                TaggedLog.i("DetectCameraPreviewViewImpl", "onProcessSuccess: timeStatistics total is not Null")
                totalTime = total
            }
        }
        //error tracking
        val glError =
            if (bizContext.containsKey("GL_ERROR")) bizContext["GL_ERROR"] as Map<*, *>? else null
        val glErrorMap = if (glError?.isNotEmpty() == true) LinkedHashMap(
            glError
        ) else null
        if (glErrorMap != null) {
            TaggedLog.i("DetectCameraPreviewViewImpl", "onProcessSuccess: gl error is not Null=$glErrorMap")
        }

        // Exif data is copied field by field into the extended type; a null exifInfo gives a null
        // exif result.
        val imageExifInfo = if (exifInfo != null) ImageExifInfoExt(
            exifInfo.exifVersion,
            exifInfo.colorSpace,
            exifInfo.flash,
            exifInfo.flashPixVersion,
            exifInfo.flashEnergy,
            exifInfo.digitalZoomRatio,
            exifInfo.fNumber,
            exifInfo.isoSpeedRatings,
            exifInfo.exposureTime,
            exifInfo.exposureMode,
            exifInfo.exposureIndex,
            exifInfo.shutterSpeedValue,
            exifInfo.meteringMode,
            exifInfo.lightSource,
            exifInfo.focalLength,
        ) else {
            null
        }

        // 地图大小
        val routeMapSize: com.galvolia.prirolia.model.Size? =
            if (bizContext.containsKey("RouteMapSize")) bizContext["RouteMapSize"] as? com.galvolia.prirolia.model.Size else null

        // 排版信息
        val markRects: AllLayoutRectResult? =
            if (bizContext.containsKey("MarkRects")) bizContext["MarkRects"] as? AllLayoutRectResult else null

        //快拍标签子
        val snapShotMap: HashMap<Int, SnapShot>? = if (bizContext.containsKey("SnapShotData")) {
            // The cast is unchecked, so the key and value types inside the map are not verified
            // here.
            bizContext["SnapShotData"] as? HashMap<Int, SnapShot>
        } else {
            null
        }

        // Several setters carry values unrelated to their names. Status holds the capture
        // duration, rotation the process duration, quality the total time, path the metadata and
        // outputPath the GL error JSON. Readers must take the values from these same fields. With
        // no GL error, Gson serializes the null map as the string "null".
        listener?.let {
            it.onComplete(ITakePictureListenerExt.CaptureResult2().apply {
                // The result code is 0 on success or the GL error code when GL errors were
                // recorded; the bitmap is delivered in both cases.
                setResult(if (glErrorMap != null) ITakePictureListenerExt.ErrorCode2.glErrorCode() else 0)
                setBitmap(bitmap ?: image)
                setThumbnail(originalBitmap)
                setStatus(captureDurationRef.element)
                setRotation(processDuration.toInt())
                setQuality(totalTime.toInt())
                setWatermark(diffData)
                setPath(metaData)
                setOutputPath(Gson().toJson(glErrorMap))
                setClient(clientRef.element)
                setWidth(pictureSizeRef.element.width)
                setHeight(pictureSizeRef.element.height)
                setTargetSize(routeMapSize)
                setPreviewSize(size)
                setLayoutRect(markRects)
                setExtras(snapShotMap)
                setExifInfo(imageExifInfo)
            })
        }
    }

    /**
     * @param previewExposureTime // 获取实际预览时的曝光时间
     * @param previewISOValue     // 获取实际预览时的Iso感光度值
     * @param exposureTime        // 获取当前的曝光时间
     * @param isoValue            // 获取当前的Iso感光度值
     * @param minExposureTime     // 支持手动设置的最小曝光值
     * @param maxExposureTime     // 支持手动设置的最大曝光值
     * @param minIsoValue         // 支持手动设置的最小Iso的值
     * @param maxIsoValue         // 支持手动设置的最大Iso的值
     */
    override fun onReport(
        previewExposureTime: Long,
        previewISOValue: Int,
        exposureTime: Long,
        isoValue: Int,
        minExposureTime: Long,
        maxExposureTime: Long,
        minIsoValue: Int,
        maxIsoValue: Int,
    ) {
        // The eight readings are sent as strings under key1 to key8, in parameter order.
        val map = mapOf(
            "key1" to previewExposureTime.toString(),
            "key2" to previewISOValue.toString(),
            "key3" to exposureTime.toString(),
            "key4" to isoValue.toString(),
            "key5" to minExposureTime.toString(),
            "key6" to maxExposureTime.toString(),
            "key7" to minIsoValue.toString(),
            "key8" to maxIsoValue.toString()
        )
        StatisticManager.instance.reportResult(
            "99099",
            map
        )
    }


}
